/*
 * Writes a picked shift onto the indicator and shows it as text in tvShift, so the field matches
 * the model without rebinding.
 */
package com.miralio.terminal.presentation.trade.indicators.settings.bollinger

import com.miralio.terminal.model.Indicator
import unnamed.BollingerBandsBinding

internal class ShiftPickerCallback(
    private val indicator: Indicator.BollingerBands,
    private val binding: BollingerBandsBinding,
) : (Int) -> Unit {
    override fun invoke(value: Int) {
        indicator.shift = value
        binding.tvShift.text = value.toString()
    }
}
