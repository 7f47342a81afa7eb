/*
 * Turns possibly null text into styled text with android.text.Html, using compact mode from API 24
 * on; null becomes empty.
 */
package com.miralio.core.utils

import android.os.Build
import android.text.Html

/**
 * Greedy, so it spans from the first '<' to the last '>' on a line; only its presence matters.
 */
private val tagRegex = "<.*>".toRegex()

fun String?.fromHtml(): CharSequence {
    val text = this ?: ""
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT)
    } else {
        @Suppress("DEPRECATION")
        Html.fromHtml(text)
    }
}

/**
 * "a < b" has no '>', so it is returned as it is; "<b>x</b>" is parsed.
 */
fun CharSequence?.fromHtmlIfHasTags(): CharSequence {
    return if (this != null && this.contains(tagRegex)) {
        fromHtml()
    } else this ?: ""
}

/**
 * Existing spans are lost because of the toString before parsing.
 */
fun CharSequence?.fromHtml(): CharSequence {
    return this?.toString().fromHtml()
}
