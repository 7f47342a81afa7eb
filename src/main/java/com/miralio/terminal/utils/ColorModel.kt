/*
 * Pairs a display name with a parsed ARGB color int.
 */
package com.miralio.terminal.utils

data class ColorModel(val name: String, val color: Int)
