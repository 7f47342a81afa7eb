package com.miralio.chart.dataset

import android.graphics.RectF
import com.miralio.chart.data.Candle

class CandleDataSet {
    /**
     * Positions come from list order: update() overwrites each bar's x with its index.
     */
    val bars: ArrayList<Candle> = ArrayList<Candle>()
    var minTimeStep: Long = Long.Companion.MAX_VALUE
        private set

    var maxX: Float = Float.Companion.MIN_VALUE
        private set
    var minX: Float = Float.Companion.MAX_VALUE
        private set
    var maxY: Float = Float.Companion.MIN_VALUE
        private set
    var minY: Float = Float.Companion.MAX_VALUE
        private set
    val bounds: RectF = RectF()
    val updateCallbacks: ArrayList<() -> Unit> = ArrayList<() -> Unit>()
    val pool: Comparator<Candle> = CandleTimestampComparator()

    /**
     * Resets all extents, then recomputes them; callbacks run even when there are no bars.
     */
    fun update() {
        minTimeStep = Long.Companion.MAX_VALUE
        maxX = Float.Companion.MIN_VALUE
        minX = Float.Companion.MAX_VALUE
        maxY = Float.Companion.MIN_VALUE
        minY = Float.Companion.MAX_VALUE

        bounds.setEmpty()
        if (!bars.isEmpty()) {
            var i = 0
            var total: Candle? = null
            for (bar in bars) {
                bar.x = i++.toFloat()

                maxX = kotlin.math.max(maxX, bar.x)
                minX = kotlin.math.min(minX, bar.x)

                maxY = kotlin.math.max(maxY, bar.high)
                minY = kotlin.math.min(minY, bar.low)

                // minTimeStep is the smallest gap between neighbouring timestamps, e.g. 100, 160,
                // 190 gives 30.
                if (total != null) {
                    minTimeStep = kotlin.math.min(minTimeStep, bar.timestamp - total.timestamp)
                }
                total = bar
            }
            // top gets the highest price and bottom the lowest, so top is numerically above
            // bottom.
            bounds.set(minX, maxY, maxX, minY)
            // A single bar has no gap, so the step becomes 0.
            if (minTimeStep == Long.Companion.MAX_VALUE) {
                minTimeStep = 0
            }
        }
        for (updateCallback in updateCallbacks) {
            updateCallback()
        }
    }

    /**
     * Truncates toward zero, so 2.7 maps to the bar at index 2.
     */
    fun getBarAt(f: Float): Candle? {
        val i: Int = f.toInt()
        if (i < 0 || i >= bars.size) {
            return null
        }
        return bars.get(i)
    }

    fun getLastBar(): Candle? {
        return bars.lastOrNull()
    }

    /**
     * Scans from the end and returns the last bar at or before j; null when j precedes every bar.
     */
    fun findBarAtTime(j: Long): Candle? {
        for (i in bars.size - 1 downTo 0) {
            if (bars.get(i).timestamp <= j) {
                return bars.get(i)
            }
        }
        return null
    }

    /**
     * Same scan as findBarAtTime, but returns the index, or -1 when none matches.
     */
    fun findIndexAtTime(j: Long): Float {
        for (i in bars.size - 1 downTo 0) {
            if (bars.get(i).timestamp <= j) {
                return i.toFloat()
            }
        }
        return -1.0f
    }

    // Tells whether a time lies before, inside or after the bars; null when there are no bars.
    fun hitTest(j: Long): Position? {
        val candle = bars.firstOrNull()
        if (candle != null) {
            val d = candle.timestamp

            val last = getLastBar()
            if (last != null) {
                val d2 = last.timestamp
                if (j < d) {
                    return Position.Left
                }
                // The last bar counts as spanning minTimeStep, e.g. last 190 and step 30: 215 is
                // Inside, 221 is Right.
                return if (j > d2 + minTimeStep) Position.Right else Position.Inside
            }
        }
        return null
    }

    val data: ArrayList<Candle> get() = bars
    val period: Long get() = minTimeStep
    val rangeX: Float get() = maxX - minX
    val rangeY: Float get() = maxY - minY
    val isEmpty: Boolean get() = bars.isEmpty()
    val firstCandle: Candle? get() = bars.firstOrNull()
    val lastCandle: Candle? get() = getLastBar()
    fun addChangeListener(listener: () -> Unit) {
        updateCallbacks.add(listener)
    }
    fun findCandle(x: Float): Candle? = getBarAt(x)
    fun getNearestLeftCandleByTs(ts: Long): Candle? = findBarAtTime(ts)
    fun getNearestLeftXByTs(ts: Long): Float = findIndexAtTime(ts)
    fun containsTs(ts: Long): Boolean = hitTest(ts) == Position.Inside

    /**
     * As hitTest, but with no candles every time lies to the Right.
     */
    fun getPosition(ts: Long): Position = hitTest(ts) ?: Position.Right

    enum class Position {
        Left,
        Inside,
        Right,
    }
}
