/*
 * Acts as an Android InputFilter that removes the characters |, " and ' from text typed or pasted
 * into the field.
 */
package com.miralio.android.pa.presentation.account.inputfilter

import android.text.InputFilter
import android.text.Spanned

class AccountNameInputFilter : InputFilter {

    private val forbiddenChars = listOf(
        '|', '"', '\''
    )

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        val sub = source.subSequence(start, end)
        val allCorrect = sub.none { ch ->
            forbiddenChars.contains(ch)
        }
        // Returning null tells Android to accept the source range unchanged.
        if (allCorrect)
            return null

        // Otherwise the kept characters replace the range in order, so a"b|c becomes abc. If every
        // character is forbidden, the empty result drops the insertion.
        val builder = StringBuilder()
        sub.forEach { ch ->
            if (!forbiddenChars.contains(ch))
                builder.append(ch)

        }
        return builder
    }
}
