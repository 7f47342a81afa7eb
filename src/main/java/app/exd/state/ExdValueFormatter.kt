/*
 * Formats doubles with a DecimalFormat pattern and Locale.ROOT symbols, always rounding up.
 */
package app.exd.state

import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

data class ExdValueFormatter(val format: String) {
    /**
     * Locale.ROOT keeps the separators fixed whatever the device locale. CEILING rounds toward
     * positive infinity, so with pattern "0" the value 2.1 gives "3" and -2.9 gives "-2".
     */
    val decimalFormat = DecimalFormat(format, DecimalFormatSymbols.getInstance(Locale.ROOT))
        .apply { roundingMode = RoundingMode.CEILING }

    fun formatValue(value: Double): String = decimalFormat.format(value)
}
