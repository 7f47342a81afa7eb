/*
 * Defines three chart indicators as data classes with defaulted parameters, each taking a random
 * id and random color unless given one. The companion constants are the values used for method and
 * apply.
 */
package com.miralio.features.terminal.impl.domain.models

import com.miralio.features.terminal.impl.presentation.commons.utils.ColorUtils

sealed class Indicator(id: String, @Transient open val color: Int) : Layer(id) {

    /**
     * Defaults are evaluated per instance, so two MovingAverage() calls get different ids and
     * colors and are therefore not equal.
     */
    data class MovingAverage(
        override val id: String = randomId(),
        override val color: Int = ColorUtils.getRandomColor().color,
        val period: Int = 14,
        val shift: Int = 0,
        val method: String = METHOD_SIMPLE,
        val apply: String = APPLY_CLOSE
    ) : Indicator(id, color)

    data class ParabolicSAR(
        override val id: String = randomId(),
        override val color: Int = ColorUtils.getRandomColor().color,
        val step: Double = 0.02,
        val maximum: Double = 0.2
    ) : Indicator(id, color)

    data class BollingerBands(
        override val id: String = randomId(),
        override val color: Int = ColorUtils.getRandomColor().color,
        val period: Int = 12,
        val shift: Int = 0,
        val apply: String = APPLY_CLOSE,
        val deviations: Double = 2.0
    ) : Indicator(id, color)

    companion object {

        /**
         * Values for MovingAverage.method.
         */
        const val METHOD_SIMPLE = "simple"
        const val METHOD_EXPONENTIAL = "exponential"

        /**
         * Values for the apply field, naming a price field.
         */
        const val APPLY_CLOSE = "close"
        const val APPLY_HIGH = "high"
        const val APPLY_LOW = "low"
        const val APPLY_OPEN = "open"
    }
}
