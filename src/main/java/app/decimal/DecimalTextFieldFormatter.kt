/*
 * Holds the separators and the number of decimals for a decimal text field, and builds the
 * matching visual transformation.
 */
package app.decimal

import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * Decimal text field formatter
 *
 */
data class DecimalTextFieldFormatter(
    private val groupingSeparator: Char,
    private val decimalSeparator: Char,
    val decimals: Int = 2,
) {
    /**
     * Takes both separators from the symbols, which default to Locale.ROOT, and keeps decimals at
     * 2.
     */
    constructor(
        symbols: DecimalFormatSymbols = DecimalFormatSymbols.getInstance(Locale.ROOT),
    ) : this(symbols.groupingSeparator, symbols.decimalSeparator)

    /**
     * @see [DecimalInputVisualTransformation]
     */
    val visualTransformation = lazy {
        // Built on the first read of value and reused after that.
        DecimalInputVisualTransformation(groupingSeparator, decimalSeparator)
    }
}
