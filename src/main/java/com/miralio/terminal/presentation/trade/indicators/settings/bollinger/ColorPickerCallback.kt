/*
 * Stores a picked colour on the indicator and asks the fragment to retint its preview, keeping
 * model and view in step.
 */
package com.miralio.terminal.presentation.trade.indicators.settings.bollinger

import com.miralio.terminal.model.Indicator

internal class ColorPickerCallback(
    private val indicator: Indicator.BollingerBands,
    private val fragment: BollingerFragment,
) : (Int) -> Unit {
    override fun invoke(value: Int) {
        indicator.color = value
        fragment.setColorPreview(value)
    }
}
