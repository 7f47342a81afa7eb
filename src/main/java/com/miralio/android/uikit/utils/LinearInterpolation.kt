/*
 * Interpolates between two floats or two ARGB colors by a fraction, where 0 gives the start and 1
 * the end; the fraction is not clamped.
 */
package com.miralio.android.uikit.utils

import kotlin.math.pow
import kotlin.math.roundToInt

object LinearInterpolation {

    fun ofFloat(
        fraction: Float,
        start: Float,
        end: Float,
    ): Float {
        return start + (end - start) * fraction
    }

    fun ofColor(
        fraction: Float,
        start: Int,
        end: Int,
    ): Int {
        // Each channel is unpacked to 0..1; red, green and blue are later gamma-converted, while
        // alpha is blended as it is.
        val startA = (start shr 24 and 0xff) / 255.0f
        var startR = (start shr 16 and 0xff) / 255.0f
        var startG = (start shr 8 and 0xff) / 255.0f
        var startB = (start and 0xff) / 255.0f
        val endA = (end shr 24 and 0xff) / 255.0f
        var endR = (end shr 16 and 0xff) / 255.0f
        var endG = (end shr 8 and 0xff) / 255.0f
        var endB = (end and 0xff) / 255.0f

        // convert from sRGB to linear
        startR = startR.toDouble().pow(2.2).toFloat()
        startG = startG.toDouble().pow(2.2).toFloat()
        startB = startB.toDouble().pow(2.2).toFloat()
        endR = endR.toDouble().pow(2.2).toFloat()
        endG = endG.toDouble().pow(2.2).toFloat()
        endB = endB.toDouble().pow(2.2).toFloat()

        // compute the interpolated color in linear space
        var a = startA + fraction * (endA - startA)
        var r = startR + fraction * (endR - startR)
        var g = startG + fraction * (endG - startG)
        var b = startB + fraction * (endB - startB)

        // convert back to sRGB in the [0..255] range
        a *= 255.0f
        // Example with fraction 0.5 from opaque black to opaque white: red is 0.5 in linear space,
        // 0.5^(1/2.2) ≈ 0.7297, times 255 rounds to 186, so the result is 0xFFBABABA rather than
        // the 0xFF808080 a direct per-channel blend would give.
        r = r.toDouble().pow(1.0 / 2.2).toFloat() * 255.0f
        g = g.toDouble().pow(1.0 / 2.2).toFloat() * 255.0f
        b = b.toDouble().pow(1.0 / 2.2).toFloat() * 255.0f

        return a.roundToInt() shl 24 or (r.roundToInt() shl 16) or (g.roundToInt() shl 8) or b.roundToInt()
    }
}
