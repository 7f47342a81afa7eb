/*
 * Builds spanned copies of text. bold spans the whole text, and highlight colors the first
 * occurrence of a substring. The String overload of highlight first derives that substring from
 * the string itself.
 */
package com.miralio.core.utils

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.annotation.ColorInt

fun CharSequence.bold(): CharSequence = SpannableString(this)
    .apply { setSpan(StyleSpan(Typeface.BOLD), 0, length, 0) }

fun CharSequence.highlight(
    text: String,
    @ColorInt color: Int
): CharSequence {
    // Only the first match is colored: highlighting "ab" in "xabab" spans indices 1 to 3. With no
    // match, the receiver is returned unchanged.
    val startIndex = indexOf(text)
    return if (startIndex != -1) {
        SpannableString(this).apply {
            setSpan(
                ForegroundColorSpan(color),
                startIndex,
                startIndex + text.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
    } else this
}

inline fun String.highlight(
    action: (String) -> String,
    @ColorInt color: Int
): CharSequence = highlight(action(this), color)
