/*
 * Models chart indicators as a sealed set of layers; each subtype is a data class holding its own
 * parameters and overriding the id and color it passes to the base constructor.
 */
package com.miralio.terminal.model

import androidx.annotation.ColorInt
import com.miralio.terminal.utils.ColorUtils

sealed class Indicator private constructor(
    id: String,
    @Transient
    @get:ColorInt
    open val color: Int,
) : Layer(id) {

    /**
     * Default id and color are evaluated on each construction, so two indicators built with
     * defaults differ and are not equal.
     */
    data class BollingerBands(
        override val id: String = createId(),
        override val color: Int = ColorUtils.randomColor.color,
        val period: Int = 12,
        val shift: Int = 0,
        val apply: String = APPLY_CLOSE,
        val deviations: Double = 2.0,
    ) : Indicator(id, color)

    data class MovingAverage(
        override val id: String = createId(),
        override val color: Int = ColorUtils.randomColor.color,
        val period: Int = 14,
        val shift: Int = 0,
        val method: String = METHOD_SIMPLE,
        val apply: String = APPLY_CLOSE,
    ) : Indicator(id, color)

    data class ParabolicSAR(
        override val id: String = createId(),
        override val color: Int = ColorUtils.randomColor.color,
        val step: Double = 0.02,
        val maximum: Double = 0.2,
    ) : Indicator(id, color)

    companion object {

        /**
         * Allowed values for the apply field of MovingAverage and BollingerBands.
         */
        const val APPLY_CLOSE = "close"
        const val APPLY_HIGH = "high"
        const val APPLY_LOW = "low"
        const val APPLY_OPEN = "open"

        /**
         * Allowed values for MovingAverage.method.
         */
        const val METHOD_EXPONENTIAL = "exponential"
        const val METHOD_SIMPLE = "simple"
    }
}
