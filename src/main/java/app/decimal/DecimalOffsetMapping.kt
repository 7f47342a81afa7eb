package app.decimal

import androidx.compose.ui.text.input.OffsetMapping
import kotlin.math.min

/**
 * Offset mapping for [DecimalInputVisualTransformation]
 *
 */
data class DecimalOffsetMapping(
    val originalNumber: String,
    val formattedNumber: String,
    private val groupSeparator: Char,
    private val decimalSeparator: Char,
) : OffsetMapping {

    /**
     * Offset is cursor position in the text
     *
     * Here we count number of group separators before cursor position
     * and subtract it from current offset.
     *
     * e.g
     * ```
     * originalNumber:      123456456.1
     * formattedNumber:     123,456,456.1
     *                              ^
     *
     * offset:              6
     * countOfSeparators:   1 // comma is before from cursor
     * resultingOffset:     6 - 1 = 5
     * originalNumber:      12345|6456.1
     *                        ^
     * ```
     * @see [DecimalOffsetMapping]
     */
    override fun transformedToOriginal(offset: Int): Int {
        // The offset must not exceed formattedNumber.length, or slice throws.
        val before = formattedNumber.slice(0 until offset)
        var separatorCount = 0

        for (i in before.indices) {
            if (before[i] == groupSeparator) separatorCount++
        }

        // For example, offset 5 in "1,234" is past one comma and maps to 4.
        return offset - separatorCount
    }

    /**
     * Offset is cursor position in the text
     *
     * Since we know the position of the first group separator in the formatted number,
     * we know the size of the leading group and can count the group separators
     * before the offset (capped at the decimal separator), which are added to the offset.
     *
     * @see [DecimalOffsetMapping]
     */
    override fun originalToTransformed(offset: Int): Int {
        val decimalPositionInOriginal = originalNumber.indexOf(decimalSeparator).takeIf { it != -1 }
        val groupSeparatorPositionInFormatted = formattedNumber.indexOf(groupSeparator)

        // Group separators exist only in the integer part, so counting stops at the decimal
        // separator.
        val actualOffset = min(decimalPositionInOriginal ?: Int.MAX_VALUE, offset)
        // The first separator's index is the leading group's size. For example, with index 1 and
        // offset 4 in "1234567", (4+1)/3 = 1 separator, giving 5 in "1,234,567". With index -1
        // there is no separator, and (offset-1)/3 is 0 for offsets 0 to 3.
        val countOfSeparators = when (groupSeparatorPositionInFormatted) {
            1 -> (actualOffset + 1) / 3
            2 -> actualOffset / 3
            else -> (actualOffset - 1) / 3

        }
        // Any negative count is treated as zero.
        val originalMappedOffset = offset + if (countOfSeparators < 0) 0 else countOfSeparators
        // The result is clamped so it never points past the end of the formatted text.
        return if (originalMappedOffset > formattedNumber.length) formattedNumber.length else originalMappedOffset
    }
}
