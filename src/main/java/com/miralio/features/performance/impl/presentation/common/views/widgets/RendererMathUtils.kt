/*
 * Integer rounding helpers for axis steps: round up to a multiple of a scale, or to a number of
 * leading significant digits.
 */
package com.miralio.features.performance.impl.presentation.common.views.widgets

import kotlin.math.abs
import kotlin.math.log10
import kotlin.math.pow

object RendererMathUtils {

    @JvmStatic
    fun roundUpToNextSignificant(number: Int, decimals: Int = 1): Int {
        if (number <= 0) return 0

        val places = (digitCount(number) - decimals).coerceAtLeast(0)
        val factor = 10.0.pow(places).toFloat().toInt()

        // For 123 with decimals 2, factor is 10, giving 130, while 120 stays as it is.
        return if (number % factor == 0) number else (number / factor + 1) * factor
    }

    @JvmStatic
    fun roundUpToScale(number: Int, scale: Int): Int {
        return ((number + scale - 1) / scale) * scale
    }

    private fun digitCount(value: Int): Int {
        return if (value == 0) 1 else 1 + log10(abs(value.toDouble())).toInt()
    }
}
