package com.miralio.terminal.presentation.keyboard

import kotlin.math.roundToInt

/**
 * Обработчик значений с равномерным шагом.
 *
 * @param min Минимальное значение.
 * @param max Максимальное значение.
 * @param step Размер шага.
 */
data class LinearValueProcessor(
    val min: Double,
    val max: Double,
    val step: Double
) : ValueProcessor {
    override fun getCount(): Int {
        // Counts both ends. With min 0, max 1 and step 0.25 there are 5 positions.
        return ((max - min + step) / step).toInt()
    }

    override fun getValue(position: Int): Double {
        // Position 0 is max, and values fall by step as the position grows.
        return max - step * position
    }

    override fun getPosition(value: Double): Int {
        return when {
            // Out-of-range values clamp to the end positions.
            value < min -> getCount() - 1
            value > max -> 0
            else -> ((max - value) / step).roundToInt().coerceAtMost(getCount() - 1)
        }
    }
}
