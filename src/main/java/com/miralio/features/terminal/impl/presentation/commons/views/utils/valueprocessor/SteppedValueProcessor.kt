/*
 * Maps positions to the values 1-9, 10-90, 100-900 and so on, each times the step size, clipped to
 * the range.
 */
package com.miralio.features.terminal.impl.presentation.commons.views.utils.valueprocessor

import kotlin.math.log10
import kotlin.math.pow
import kotlin.math.roundToInt

internal class SteppedValueProcessor(
    private val minValue: Double,
    private val maxValue: Double,
    step: Double
) : ValueProcessor {

    /**
     * The effective step is never below minValue.
     */
    private val stepSize = maxOf(minValue, step)

    override val count: Int
        get() {
            var result: Int
            val rank = log10(maxValue / stepSize).toInt()
            var next = 10.0.pow(rank) * stepSize
            // Example: maxValue 50 with step 1 gives rank 1, next 10 and 9 + 4 + 1 = 14 items
            // (1..9, then 10..50).
            result = rank * 9 + ((maxValue - next) / next).toInt()

            result++

            return result
        }

    override fun getPosition(value: Double): Int {
        if (value < minValue) return 0
        if (value > maxValue) return count - 1
        val period = (value / stepSize)
        val rank = log10(period).toInt()
        // Rounds to the nearest item. Example: stepSize 0.1, value 0.3 gives 2, which maps to 0.3.
        return (rank * 9 + (period / 10.0.pow(rank))).roundToInt().minus(1).coerceIn(0, count - 1)
    }

    override fun getValue(position: Int): Double {
        // Example: position 10 gives index 11, magnitude 1 and digit 2, so 20 times the step.
        var index = position + 1

        var magnitude = index / 9

        // a remainder of 0 is the last item (9) of the previous order of magnitude
        var valueIndex = index % 9
        if (valueIndex == 0) {
            magnitude--
            valueIndex = 9
        }

        val multiplier = 10.0.pow(magnitude)
        val rawVal = multiplier * valueIndex

        return (rawVal * stepSize).coerceIn(minValue, maxValue)
    }
}
