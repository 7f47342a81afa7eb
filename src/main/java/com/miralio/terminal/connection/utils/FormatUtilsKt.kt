/*
 * Formats numbers with Locale.ROOT, so the decimal separator is always a dot.
 */
package com.miralio.terminal.connection.utils

import java.util.Locale

fun Number.toPriceFormat(digits: Int? = 5): String {
    // A null digits value falls back to plain %f, which gives six decimals.
    return String.format(Locale.ROOT, if (digits == null) "%f" else "%.${digits}f", this)
}

fun Double.toVolumeFormat(): String {
    return String.format(Locale.ROOT, "%.2f", this)
}
