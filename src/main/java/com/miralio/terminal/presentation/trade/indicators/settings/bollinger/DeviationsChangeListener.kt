/*
 * Copies each non-null deviation value onto the indicator; a null value leaves the stored
 * deviation unchanged.
 */
package com.miralio.terminal.presentation.trade.indicators.settings.bollinger

import com.miralio.terminal.model.Indicator

internal class DeviationsChangeListener(
    private val indicator: Indicator.BollingerBands
) : (Double?) -> Unit {
    override fun invoke(value: Double?) {
        if (value != null) indicator.deviations = value
    }
}
