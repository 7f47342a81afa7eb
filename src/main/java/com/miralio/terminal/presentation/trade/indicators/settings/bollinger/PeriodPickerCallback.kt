/*
 * Writes a picked period onto the indicator and shows it as text in tvPeriod, so the field matches
 * the model without rebinding.
 */
package com.miralio.terminal.presentation.trade.indicators.settings.bollinger

import com.miralio.terminal.model.Indicator
import unnamed.BollingerBandsBinding

internal class PeriodPickerCallback(
    private val indicator: Indicator.BollingerBands,
    private val binding: BollingerBandsBinding,
) : (Int) -> Unit {
    override fun invoke(value: Int) {
        indicator.period = value
        binding.tvPeriod.text = value.toString()
    }
}
