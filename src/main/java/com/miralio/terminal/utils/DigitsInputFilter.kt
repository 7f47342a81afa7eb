/*
 * Input filter that rejects any edit leaving the field outside a signed decimal format with
 * bounded digit counts.
 */
package com.miralio.terminal.utils

import android.text.InputFilter
import android.text.Spanned
import java.util.regex.Pattern

class DigitsInputFilter(digitsBeforeDecimal: Int, digitsAfterDecimal: Int) : InputFilter {

    /**
     * Both counts are capped at 20. The lone-dot alternative also accepts an empty field.
     */
    private val pattern: Pattern =
        Pattern.compile("-?\\d{0," + minOf(digitsBeforeDecimal, 20) + "}+((\\.\\d{0," + minOf(digitsAfterDecimal, 20) + "})?)|(\\.)?")

    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        // Builds the text as it would read after the edit. Returning "" drops the edit and null
        // keeps it. With limits 3 and 2, typing 5 at the end of "1.23" is dropped.
        val matcher = pattern.matcher(
            "" +
                dest?.subSequence(0, dstart) +
                source?.subSequence(start, end) +
                dest?.subSequence(dend, dest.length)
        )
        return if (!matcher.matches()) "" else null
    }

    companion object
}
