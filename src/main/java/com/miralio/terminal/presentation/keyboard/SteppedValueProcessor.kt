/*
 * Maps positions to nine multiples of step, then nine of step × 10, and so on up to max, with step
 * raised to min if smaller; all three methods share this nine-per-decade layout.
 */
package com.miralio.terminal.presentation.keyboard

import kotlin.math.log10
import kotlin.math.max
import kotlin.math.pow
import kotlin.math.roundToInt

/**
 * Обрабатывает позиции по паттерну:
 * 0.1, 0.2, ... 0.9, 1, 2, 3...
 *
 * @param min Минимальное значение.
 * @param max Максимальное значение.
 * @param step Начальное значение паттерна.
 */
class SteppedValueProcessor(
    private val min: Double,
    private val max: Double,
    step: Double
) : ValueProcessor {
    private val step = max(min, step)

    override fun getCount(): Int {
        val stages = log10(max / step).toInt()
        val diff = step * 10.0.pow(stages)
        // With step 0.1 and max 5, stages is 1 and diff is 1, giving 9 + 4 + 1 = 14 positions.
        return stages * 9 + ((max - diff) / diff).toInt() + 1
    }

    override fun getValue(position: Int): Double {
        var p = position + 1
        val degree = (p / 9).let { index ->
            if (p % 9 == 0) {
                p = 9
                index - 1
            }
            else {
                p %= 9
                index
            }
        }
        return (step * (10.0.pow(degree) * p)).coerceIn(min, max)
    }

    override fun getPosition(value: Double): Int {
        return when {
            value < min -> 0
            value > max -> getCount() - 1
            else -> {
                val ratio = value / step
                // Value 3 with step 0.1 gives ratio 30, degree 1 and position 3 + 9 − 1 = 11.
                val degree = log10(ratio).toInt()
                (ratio / 10.0.pow(degree) + degree * 9).roundToInt()
                    .minus(1).coerceIn(0..getCount() - 1)
            }
        }
    }
}
