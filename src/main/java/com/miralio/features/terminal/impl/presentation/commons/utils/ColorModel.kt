/*
 * Pairs a display name with a packed ARGB color int for the palette.
 */
package com.miralio.features.terminal.impl.presentation.commons.utils

import androidx.annotation.ColorInt

internal data class ColorModel(
    val name: String,
    @ColorInt val color: Int
)
