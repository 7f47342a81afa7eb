/*
 * Integer helpers used to round axis steps upward.
 */
package com.miralio.performance.presentation.common.views.widgets

import kotlin.math.abs
import kotlin.math.log10
import kotlin.math.pow

internal object RendererMathUtils {

    @JvmStatic
    fun roundUpToNextSignificant(number: Int, decimals: Int = 1): Int {
        return if (number <= 0) {
            0
        } else {
            // Fewer digits than decimals gives deviation 1, so the number is returned as is.
            val deviation = 10f.pow((countDigits(number) - decimals).coerceAtLeast(0)).toInt()
            // s keeps the leading digits and any remainder bumps it: 309 with 2 digits gives 310,
            // and 1234 gives 1300.
            val s = number / deviation
            if (number != s * deviation) {
                (s + 1) * deviation
            } else {
                number
            }
        }
    }

    @JvmStatic
    fun roundUpToScale(number: Int, scale: Int): Int = (number + scale - 1) / scale * scale

    /**
     * Zero is handled separately because log10 of 0 is negative infinity.
     */
    fun countDigits(number: Int): Int = if (number == 0) 1 else 1 + log10(abs(number.toDouble())).toInt()

}
