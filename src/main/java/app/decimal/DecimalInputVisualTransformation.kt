package app.decimal

import app.dispatch5.g_2
import i3.f0_2
import i3.i0_2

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
) : i0_2 {
    override fun a(text: g_2): f0_2 {
        val source = text.e

        val decimalFormatted = source.split(decimalSeparator)
        // The text is reversed so that chunked(3) groups from the right. For example, "1234567"
        // becomes "765,432,1", which reverses back to "1,234,567".
        val integerPart = decimalFormatted[0].reversed()
        val formattedIntegerPart = integerPart.chunked(3).joinToString(
            separator = groupingSeparator.toString(),
        ).reversed()
        // This is null when the source has no decimal separator, so none is appended.
        val decimalPart = decimalFormatted.getOrNull(1)
        val result = g_2(
            if (decimalPart != null) {
                "$formattedIntegerPart$decimalSeparator$decimalPart"
            } else {
                formattedIntegerPart
            },
        )
        return f0_2(
            result,
            DecimalOffsetMapping(source, result.e, groupingSeparator, decimalSeparator),
        )
    }
}
