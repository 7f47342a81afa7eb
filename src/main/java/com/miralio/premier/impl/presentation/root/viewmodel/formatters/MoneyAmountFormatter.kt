/*
 * Formats money amounts with the slim currency format, always using USD because
 * ONLY_AVAILABLE_CURRENCY is a fixed constant.
 */
package com.miralio.premier.impl.presentation.root.viewmodel.formatters

import com.miralio.core.utils.toMoneyFormatWithCurrencySlim
import javax.inject.Inject

class MoneyAmountFormatter @Inject constructor() {

    companion object {
        const val ONLY_AVAILABLE_CURRENCY = "USD"
    }

    fun formatWithCommas(amount: Double): String {
        return amount.toMoneyFormatWithCurrencySlim(ONLY_AVAILABLE_CURRENCY)
    }
}
