/*
 * Maps positions to values packed densely around a centre and spreading out with growing steps.
 * setInitValue rebuilds a sorted list around the clamped centre from step multiples, then extends
 * it with evenly spaced margins toward min and max. getValue and getPosition read this list and
 * these margins, so any call to setInitValue changes both mappings.
 */
package com.miralio.terminal.presentation.keyboard

import kotlin.math.roundToInt

/**
 * Обработчик позиции и значения с прогрессивным шагом
 * вокруг начального значения.
 */
class ProgressiveValueProcessor(
    private val min: Double,
    private val max: Double,
    private val step: Double
) : ValueProcessor {
    /**
     * Генератор множителей шага.
     */
    private val generator = RecurrenceGenerator()
    /**
     * Список инициализированных значений.
     */
    private val values = mutableListOf<Double>()
    /**
     * Количество равномерных позиций слева и справа
     * от инициализированных значений.
     */
    private var leftCount = 0
    private var rightCount = 0
    /**
     * Коэффициент расстояния между значениями
     */
    private var spacing = 0.0

    /**
     * Read only by setInitValue: growth stops once a step multiple exceeds this fraction of the
     * centre.
     */
    var valueRate = 0.01

    init {
        // Builds the sequence around the range midpoint so the processor is usable right after
        // construction.
        setInitValue(min / 2 + max / 2)
    }

    override fun getCount(): Int {
        return values.size + leftCount + rightCount
    }

    override fun getValue(position: Int): Double {
        return if (position < leftCount) {
            values.first() - (leftCount - position) * spacing
        }
        else if (position >= (leftCount + values.size)) {
            // In the example under setInitValue, the last position 254 gives 504 + 124 × 4 = 1000.
            values.last() + (position - values.size - leftCount + 1) * spacing
        }
        else {
            // В диапазоне инициализированных значений
            values[(position - leftCount)]
        }
    }

    override fun getPosition(value: Double): Int {
        if (values.isEmpty()) {
            return -1
        }
        // Past the margins a value clamps to an end; inside the list it maps to the first entry
        // not below it.
        val position = when {
            value < values.first() -> {
                if (value < values.first() - leftCount * spacing) {
                    0
                }
                else {
                    leftCount - ((values.first() - value) / spacing).roundToInt()
                }
            }
            value > values.last() -> {
                if (value > (values.last() + rightCount * spacing)) {
                    getCount() - 1
                }
                else {
                    leftCount + values.size + ((value - values.last()) / spacing - 1).roundToInt()
                }
            }
            else -> {
                // В диапазоне инициализированных значений
                (values.indexOfFirst { it >= value }.takeIf { it != -1 } ?: 0) + leftCount
            }
        }
        return position
    }

    /**
     * Установка текущего значения обработчика
     * и расчет всей последовательности данных.
     *  @param initValue Начальное значение.
     */
    fun setInitValue(initValue: Double) {
        // Restarting the generator makes each rebuild use the multipliers 1, 2, 4, 7, 13 from the
        // start.
        generator.reset()
        values.clear()
        leftCount = 0
        rightCount = 0
        spacing = 0.0

        var current = initValue

        if (current < min) {
            current = min
        }
        if (current > max) {
            current = max
        }

        var spacing = step
        values.add(current)

        while (true) {
            val next = generator.next() * step

            // With min 0, max 1000, step 1 and centre 500, steps 1, 2 and 4 add 496 to 504 around
            // 500; then 7 exceeds 5, so each side gets 124 positions spaced by 4.
            if (next > valueRate * current) {
                leftCount = ((values.first() - min) / spacing).toInt()
                rightCount = ((max - values.last()) / spacing).toInt()
                this.spacing = spacing
                break
            }

            val l = (current - next) >= min
            val r = (current + next) <= max

            if (l) {
                values.add(0, current - next)
            }
            if (r) {
                values.add(current + next)
            }
            // If neither side fits, the loop ends with no margins and zero spacing, so the list
            // alone sets the count.
            if (!l && !r) {
                break
            }

            spacing = next
        }
    }

    /**
     * Стейт для генерации последовательности,
     * где каждый элемент — сумма трёх предыдущих.
     */
    private class RecurrenceGenerator {
        private var items = longArrayOf(0, 0, 1)

        fun next(): Long {
            val n = items.sum()
            items[0] = items[1]
            items[1] = items[2]
            items[2] = n
            return n
        }

        fun reset() {
            items = longArrayOf(0, 0, 1)
        }
    }
}
