/*
 * Maps a numeric range to list positions, with fine spacing near a centre value and a coarser
 * fixed spacing farther out. setInitValue builds a dense sorted list around the clamped centre,
 * then counts how many fixed steps fit on each side. getPosition and getValue treat positions as
 * lowerCount virtual items, then the listed values, then upperCount virtual items. Each
 * setInitValue call rebuilds all of this state, and valueRate only takes effect on the next call.
 */
package com.miralio.features.terminal.impl.presentation.commons.views.utils.valueprocessor

import kotlin.math.roundToInt

internal class ProgressiveValueProcessor(
    private val minValue: Double,
    private val maxValue: Double,
    private val stepSize: Double,
) : ValueProcessor {

    private var lowerCount = 0
    private var upperCount = 0
    private var currentStep = 0.0

    private val sequence = FibonacciSequence()
    private val values = mutableListOf<Double>()

    /**
     * Declared before the init block, so the first setInitValue sees 0.01, because property
     * initializers run in textual order.
     */
    var valueRate: Double = 0.01

    init {
        setInitValue(centerValue = minValue / 2 + maxValue / 2)
    }

    override val count: Int
        get() = values.size + lowerCount + upperCount

    fun setInitValue(centerValue: Double) {
        var initialValue = centerValue
        sequence.reset()
        values.clear()
        lowerCount = 0
        upperCount = 0
        currentStep = 0.0
        if (initialValue < minValue) {
            initialValue = minValue
        }
        if (initialValue > maxValue) {
            initialValue = maxValue
        }

        var previousOffset = stepSize
        var lowerSucVal: Double
        var upperSucVal: Double
        var lowerAdded: Boolean
        var upperAdded: Boolean
        values.add(initialValue)

        // Values spread around the initial one by Fibonacci multiples of the step until the offset
        // exceeds valueRate of the initial value; the rest of the range uses the last offset as a fixed step.
        while (true) {
            // The multipliers run 1, 2, 4, 7, 13 and so on, since each term is the sum of the
            // previous three.
            val itemOffset: Double = stepSize * sequence.next()

            if (itemOffset > valueRate * initialValue) {
                // Example: centre 100, step 0.1 and valueRate 0.01 list 99.3 to 100.7 and stop at
                // offset 1.3; with minValue 90 and a fixed step of 0.7, lowerCount is (99.3 - 90)
                // / 0.7 truncated to 13.
                lowerCount = ((values.first() - minValue) / previousOffset).toInt()
                upperCount = ((maxValue - values.last()) / previousOffset).toInt()
                currentStep = previousOffset
                return
            }

            lowerSucVal = initialValue - itemOffset
            upperSucVal = initialValue + itemOffset

            lowerAdded = lowerSucVal >= minValue
            if (lowerAdded) {
                values.add(index = 0, element = lowerSucVal)
            }
            upperAdded = upperSucVal <= maxValue
            if (upperAdded) {
                values.add(element = upperSucVal)
            }
            // When neither side fits, the counts and currentStep stay 0, so count is just the list
            // size.
            if (!lowerAdded && !upperAdded) break
            previousOffset = itemOffset

        }
    }

    override fun getPosition(value: Double): Int {
        var nextPositionWithValue: Int
        if (values.isEmpty()) {
            return -1
        }

        if (value < values.first()) {
            if (value < values.first() - lowerCount * currentStep) {
                return 0
            }
            // Example: first 99.3, lowerCount 13, step 0.7 and value 98.6 give 13 - 1 = 12, and
            // getValue(12) returns 98.6.
            nextPositionWithValue = lowerCount - ((values.first() - value) / currentStep).roundToInt()

            return nextPositionWithValue
        }


        if (value > values.last()) {
            if (value > values.last() + upperCount * currentStep) {
                return count - 1
            }

            // Minus 1 because the first virtual item above the list sits one step past
            // values.last(), at position lowerCount + values.size.
            nextPositionWithValue =
                lowerCount + values.size + ((value - values.last()) / currentStep - 1).roundToInt()
            return nextPositionWithValue
        }


        // Picks the first listed value not below the input, so a value between two items rounds
        // up.
        nextPositionWithValue = values.indexOfFirst { value <= it }

        if (nextPositionWithValue == -1) {
            nextPositionWithValue = 0
        }

        return nextPositionWithValue + lowerCount


    }

    override fun getValue(position: Int): Double {
        if (position < lowerCount) {
            return values.first() - (lowerCount - position) * currentStep
        }

        if (position >= values.size + lowerCount) {
            return values.last() + (position - values.size - lowerCount + 1) * currentStep
        }

        return values[position - lowerCount]
    }

    private class FibonacciSequence {
        private var items = longArrayOf()

        init {
            reset()
        }

        fun reset() {
            items = longArrayOf(0L, 0L, 1L)
        }

        operator fun next(): Long {
            val result = items.sum()
            items[0] = items[1]
            items[1] = items[2]
            items[2] = result

            return result
        }
    }
}
