/*
 * Holds a fixed palette of seven colors keyed by hex string. On each call the palette is turned
 * into ColorModel values, and one of them can also be picked at random.
 */
package com.miralio.features.terminal.impl.presentation.commons.utils

import android.graphics.Color
import kotlin.random.Random

internal object ColorUtils {
    private val hexToNameMap = mapOf(
        "#357BEB" to "Blue",
        "#EE538B" to "Magenta",
        "#C4D220" to "Lime",
        "#E88A37" to "Orange",
        "#A56EFF" to "Lilac",
        "#0AC9D6" to "Ultramarine",
        "#3F4AC2" to "Violet",
    )

    /**
     * Every hex string is parsed again on each call. mapOf keeps insertion order, so the list
     * comes out in the same order as the declarations above.
     */
    fun getColors(): List<ColorModel> = hexToNameMap.map { (hex, name) ->
        val colorValue = Color.parseColor(hex)
        ColorModel(name, colorValue)
    }

    fun getRandomColor(): ColorModel {
        val colors = getColors()
        // The upper bound is exclusive, so with seven colors the index falls between 0 and 6.
        val index = Random.nextInt(0, colors.size)
        return colors[index]
    }
}
