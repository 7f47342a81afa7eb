/*
 * Rejects any edit that would leave text other than an optionally negative number with one
 * optional decimal separator and at most decimalDigits fraction digits.
 */
package com.miralio.terminal.presentation.keyboard

import android.text.InputFilter
import android.text.Spanned
import java.text.DecimalFormatSymbols
import java.util.Locale
import java.util.regex.Pattern

/**
 * Входящий текст поля ввода процессор,
 * проверяющий формат на единственный разделитель,
 * отрицательные и только положительные числа.
 */
class DigitsInputFilter(
    private val decimalDigits: Int
) : InputFilter {
    private val symbols = DecimalFormatSymbols.getInstance(Locale.ROOT)
    private val decimalSeparator = symbols.decimalSeparator.toString()
    private val pattern = Pattern.compile("^-?\\d*(\\" + decimalSeparator + "\\d{0," + decimalDigits + "})?$")

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        // Checks the whole text after the edit, not just the typed fragment.
        val result = dest.replaceRange(dstart, dend, source.slice(start until end))
        // Null accepts the edit and an empty string rejects it; partial input like "-" or "12."
        // still matches.
        return if (pattern.matcher(result).matches()) {
            null
        } else ""
    }
}
