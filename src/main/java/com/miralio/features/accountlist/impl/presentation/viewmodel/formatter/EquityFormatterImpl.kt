/*
 * Formats equity by delegating entirely to toMoneyFormatWithCurrency, adding no logic of its own.
 */
package com.miralio.features.accountlist.impl.presentation.viewmodel.formatter

import com.miralio.core.utils.toMoneyFormatWithCurrency
import javax.inject.Inject

internal class EquityFormatterImpl @Inject constructor(

) : EquityFormatter {
    override fun format(equity: Double, currency: String): String {
        return equity.toMoneyFormatWithCurrency(currency)
    }
}
