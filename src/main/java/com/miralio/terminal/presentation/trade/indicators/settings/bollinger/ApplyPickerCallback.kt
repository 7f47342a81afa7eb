/*
 * Handles a picked apply option by storing its key on the indicator and showing its label in
 * tvApply.
 */
package com.miralio.terminal.presentation.trade.indicators.settings.bollinger

import com.miralio.terminal.model.Indicator
import unnamed.ApplyOption
import unnamed.BollingerBandsBinding

internal class ApplyPickerCallback(
    private val indicator: Indicator.BollingerBands,
    private val binding: BollingerBandsBinding,
) : (ApplyOption) -> Unit {
    override fun invoke(value: ApplyOption) {
        indicator.apply = value.key()
        binding.tvApply.text = value.label()
    }
}
