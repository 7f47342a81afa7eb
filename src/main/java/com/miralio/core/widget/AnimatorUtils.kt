/*
 * Interpolates between two values for animations. Colors are split into ARGB channels, the RGB
 * channels are blended in linear light using a 2.2 power curve and then converted back, and alpha
 * is blended directly. Floats use straight linear interpolation.
 */
package com.miralio.core.widget

import kotlin.math.pow
import kotlin.math.roundToInt

fun lerpColor(startValue: Int, endValue: Int, fraction: Float): Int {
    val startA = ((startValue shr 24) and 0xff) / 255.0f
    var startR = ((startValue shr 16) and 0xff) / 255.0f
    var startG = ((startValue shr 8) and 0xff) / 255.0f
    var startB = (startValue and 0xff) / 255.0f

    val endA = ((endValue shr 24) and 0xff) / 255.0f
    var endR = ((endValue shr 16) and 0xff) / 255.0f
    var endG = ((endValue shr 8) and 0xff) / 255.0f
    var endB = (endValue and 0xff) / 255.0f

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
    // Example: blending black and white at fraction 0.5 gives linear 0.5, which converts back to
    // about 0.73, so the channel is 186 rather than the 128 a plain sRGB blend would give.
    r = r.toDouble().pow(1.0 / 2.2).toFloat() * 255.0f
    g = g.toDouble().pow(1.0 / 2.2).toFloat() * 255.0f
    b = b.toDouble().pow(1.0 / 2.2).toFloat() * 255.0f

    // Each channel is rounded to the nearest integer and then packed back as alpha, red, green and
    // blue from the high byte down.
    return a.roundToInt() shl 24 or (r.roundToInt() shl 16) or
            (g.roundToInt() shl 8) or b.roundToInt()
}

fun lerpFloat(startValue: Float, endValue: Float, fraction: Float): Float = startValue + fraction * (endValue - startValue)
