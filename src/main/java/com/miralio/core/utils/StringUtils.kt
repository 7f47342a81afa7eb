/*
 * Small string helpers: shared constants, hex color formatting, word capitalization, an RTL
 * prefix, whole-string coloring and blank-to-null conversions.
 */
package com.miralio.core.utils

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorInt

const val SPACE = " "
const val COLON = ":"
const val RTL_SYMBOL = "\u200E"
const val EMPTY_STRING = ""

@OptIn(ExperimentalStdlibApi::class)
fun Int.toHexColorString(alpha: Boolean = true): String {
    // toHexString gives eight lowercase hex digits with alpha first, so 0xFF112233 becomes
    // ff112233, and dropping two characters leaves 112233.
    var colorString = toHexString()

    if (!alpha) {
        colorString = colorString.substring(2)
    }

    return "#$colorString"
}

/**
 * Splits only on single spaces, so repeated spaces produce empty parts that survive the join.
 */
fun String.capitalizeEachWord(): String = split(SPACE)
        .joinToString(SPACE) { part -> part.capitalize() }

fun String.toSupportRtl() = RTL_SYMBOL + this

fun String.withColor(@ColorInt color: Int): CharSequence =
    SpannableString(this).apply {
        setSpan(
            ForegroundColorSpan(color),
            0,
            length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
    }

/**
 * Return null if `this` is `null`, blank or empty
 */
fun String?.nullIfBlank(): String? {
    return this.takeIf { !it.isNullOrBlank() }
}

/**
 * Return `null` if `this` is blank
 */
fun String.takeUnlessBlank(): String? {
    return takeUnless { it.isBlank() }
}
