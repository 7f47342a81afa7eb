/*
 * Removes the characters |, double quote and single quote from text as it is typed or pasted into
 * a field, returning the cleaned copy, or null so Android keeps the input as it is.
 */
package com.miralio.createnew.impl.presentation.settings

import android.text.InputFilter
import android.text.Spanned

internal class AccountNameInputFilter : InputFilter {
    private val forbiddenChars = listOf('|', '\"', '\'')

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        val input = source.subSequence(start, end)
        // Example: pasting a|b inserts ab, while plain ab returns null and is kept as typed.
        return if (input.any { forbiddenChars.contains(it) }) {
            // Return filtered copy
            buildString {
                input.forEach {
                    if (!forbiddenChars.contains(it)) {
                        append(it)
                    }
                }
            }
        } else {
            // Keep original
            null
        }
    }
}
