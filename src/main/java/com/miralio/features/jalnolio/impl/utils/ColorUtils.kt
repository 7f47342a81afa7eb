/*
 * Formats a color Int as #RRGGBB without alpha: 0xFF0000FF becomes "#0000FF".
 */
package com.miralio.features.jalnolio.impl.utils

import java.util.Locale

fun Int.toColorHexString(): String =
    String.format(Locale.ROOT, "#%06X", this and 0xFFFFFF)
