/*
 * Holds the fixed named palette and hands it out as ColorModel values.
 */
package com.miralio.terminal.utils

import android.graphics.Color
import kotlin.random.Random

object ColorUtils {

    private val colorNames = mapOf(
        "#357BEB" to "Blue",
        "#EE538B" to "Magenta",
        "#C4D220" to "Lime",
        "#E88A37" to "Orange",
        "#A56EFF" to "Lilac",
        "#0AC9D6" to "Ultramarine",
        "#3F4AC2" to "Violet"
    )

    /**
     * Rebuilt and reparsed on every read, in the map's insertion order.
     */
    val colors: List<ColorModel>
        get() = colorNames.map { entry ->
            ColorModel(entry.value, Color.parseColor(entry.key))
        }

    /**
     * The upper bound is exclusive, so the index always falls inside the list.
     */
    val randomColor: ColorModel
        get() = colors.let { it[Random.nextInt(0, it.size)] }
}
