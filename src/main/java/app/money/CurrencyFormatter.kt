/*
 * Formats amounts as two-decimal strings with locale-independent symbols and splits such strings
 * back into whole and fractional parts.
 */
package app.money

import app.exd.state.ExdBalanceUiModel
import app.format.DecimalFormatSymbolsProvider
import app.strings.StringUtils
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class CurrencyFormatter(val decimalFormatSymbolsProvider: DecimalFormatSymbolsProvider) {
    fun formatAmount(symbol: String?, amount: Double): String {
        val symbols: DecimalFormatSymbols = DecimalFormatSymbols.getInstance(Locale.ROOT)
        val format = DecimalFormat("#,##0.00;-#,##0.00", symbols)
        // DOWN truncates toward zero instead of rounding, so 1234.567 becomes 1,234.56 and -2.999
        // becomes -2.99.
        format.setRoundingMode(RoundingMode.DOWN)
        val result = format.format(amount)
        return if (symbol != null) StringUtils.joinWith(result, " ", symbol) else result
    }

    fun splitAmount(amount: String): ExdBalanceUiModel {
        val symbols: DecimalFormatSymbols = DecimalFormatSymbols.getInstance(Locale.ROOT)
        // Locale.ROOT gives '.', the same separator formatAmount uses, so "1,234.56" splits into
        // "1,234", "56" and ".". Text with no separator becomes the whole part, with an empty
        // fraction.
        val decimalSeparator = symbols.getDecimalSeparator()
        return ExdBalanceUiModel(
            amount.substringBefore(decimalSeparator, amount),
            amount.substringAfter(decimalSeparator, ""),
            decimalSeparator.toString()
        )
    }
}
