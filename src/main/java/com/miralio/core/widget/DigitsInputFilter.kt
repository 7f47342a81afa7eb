/*
 * Limits a text field to decimal numbers with bounded digit counts. It builds the text that each
 * edit would produce and rejects the edit when that text does not match a regex.
 */
package com.miralio.core.widget

import android.text.InputFilter
import android.text.Spanned
import java.util.regex.Pattern

class DigitsInputFilter(digitsBeforeDecimal: Int, digitsAfterDecimal: Int) : InputFilter {

    /**
     * Accepts an optional minus sign with a limited number of integer and fraction digits,
     * a lone decimal point or an empty string.
     */
    private val pattern: Pattern = Pattern.compile(
        "-?\\d{0," +
            Math.min(digitsBeforeDecimal, 20) +
            "}+((\\.\\d{0," +
            Math.min(digitsAfterDecimal, 20) +
            "})?)|(\\.)?"
    )

    override fun filter(
        source: CharSequence?,
        startIndex: Int,
        endIndex: Int,
        destination: Spanned?,
        destinationStartIndex: Int,
        destinationEndIndex: Int
    ): CharSequence? {

        // The resulting text is the kept prefix, the inserted slice of source and the kept suffix.
        // For example, destination "12.3" with "4" inserted at position 4 gives "12.34".
        val start = destination?.subSequence(0, destinationStartIndex)
        val middle = source?.subSequence(startIndex, endIndex)
        val end = destination?.subSequence(destinationEndIndex, destination.length)

        val destPrefix: String = start.toString() + middle + end
        val matches = pattern.matcher(destPrefix).matches()

        // An empty string discards the inserted text; null accepts the edit as typed.
        return if (!matches) "" else null
    }

    companion object
}
