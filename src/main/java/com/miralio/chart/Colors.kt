package com.miralio.chart

import androidx.core.graphics.ColorUtils
import kotlin.math.roundToInt

/**
 * The same colour with its alpha set to the given fraction of opaque, e.g. 0.9f gives alpha 230.
 */
fun Int.withAlpha(alpha: Float): Int = ColorUtils.setAlphaComponent(this, (alpha * 255).roundToInt())
