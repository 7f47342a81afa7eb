package com.miralio.core.utils.edittext

import android.text.InputFilter
import android.text.Spanned

/**
 * [InputFilter] that limits the number of fractional digits
 */
class DecimalDigitsInputFilter(private val digits: Int) : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        // Either separator counts as the decimal point, and only the first one in the text is
        // used.
        val dotIndex = dest.indexOfFirst { it == '.' || it == ',' }

        if (dotIndex >= 0) {
            // Only keep the first '.' or ','
            if (source == "." || source == ",") {
                return ""
            }
            // if anything comes before the dot, fine
            if (dend <= dotIndex) {
                return null
            }
            // This counts the dot plus the fractional digits of the text after the edit. With
            // digits 2, "1.23" gives 3 and is accepted, while "1.234" gives 4 and is rejected.
            val result = dest.replaceRange(dstart, dend, source.subSequence(start, end))
            val resultDotIndex = result.indexOfFirst { it == '.' || it == ',' }
            if (resultDotIndex < 0 || result.length - resultDotIndex <= digits + 1) {
                return null
            }
            // An empty result rejects the insertion.
            return ""
        }
        return null
    }
}
