/*
 * Formats a number for display by putting the grouping separator between every three digits of the
 * integer part, counted from the right, and leaving the decimal part as it is. The raw and
 * formatted strings are then passed to DecimalOffsetMapping, which maps cursor positions between
 * them.
 */
package app.decimal

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

/**
 * Visual transformation with decimal grouping
 * i.e:
 * `123456.789 -> 123,456.789`
 * or
 * `123456,789 -> 123 456,789`
 *
 * @see DecimalOffsetMapping
 */
data class DecimalInputVisualTransformation(
    private val groupingSeparator: Char,
    private val decimalSeparator: Char,
) : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        val source = text.text

        val decimalFormatted = source.split(decimalSeparator)
        val integerPart = decimalFormatted[0].reversed()
        // Reversing before and after chunking makes the groups count from the right: 1234567
        // becomes 7654321, then the chunks 765, 432 and 1, then 765,432,1, which reversed gives
        // 1,234,567.
        val formattedIntegerPart = integerPart.chunked(3).joinToString(
            separator = groupingSeparator.toString(),
        ).reversed()
        val decimalPart = decimalFormatted.getOrNull(1)
        val result = AnnotatedString(
            if (decimalPart != null) {
                "$formattedIntegerPart$decimalSeparator$decimalPart"
            } else {
                formattedIntegerPart
            },
        )
        return TransformedText(
            result,
            DecimalOffsetMapping(source, result.text, groupingSeparator, decimalSeparator),
        )
    }
}
