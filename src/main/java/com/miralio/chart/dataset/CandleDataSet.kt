package com.miralio.chart.dataset

import com.miralio.chart.data.Candle

/**
 * The chart's candles in time order. A candle's x is its index; update() sets it, recomputes the
 * extents and the period, and tells the change listeners.
 */
class CandleDataSet {
    val data: MutableList<Candle> = ArrayList()
    internal val comparator = CandleTimestampComparator()
    private val changeListeners = ArrayList<() -> Unit>()

    var minX: Float = Float.MAX_VALUE
        private set
    var maxX: Float = Float.MIN_VALUE
        private set
    var minY: Float = Float.MAX_VALUE
        private set
    var maxY: Float = Float.MIN_VALUE
        private set

    /**
     * The smallest gap between neighbouring timestamps, e.g. 100, 160, 190 gives 30; 0 for fewer
     * than two candles.
     */
    var period: Long = 0
        private set

    val rangeX: Float get() = maxX - minX
    val rangeY: Float get() = maxY - minY
    val isEmpty: Boolean get() = data.isEmpty()
    val firstCandle: Candle? get() = data.firstOrNull()
    val lastCandle: Candle? get() = data.lastOrNull()

    fun addChangeListener(listener: () -> Unit) {
        changeListeners.add(listener)
    }

    fun update() {
        minX = Float.MAX_VALUE
        maxX = Float.MIN_VALUE
        minY = Float.MAX_VALUE
        maxY = Float.MIN_VALUE
        var step = Long.MAX_VALUE
        var previous: Candle? = null
        data.forEachIndexed { index, candle ->
            candle.x = index.toFloat()
            minX = minOf(minX, candle.x)
            maxX = maxOf(maxX, candle.x)
            minY = minOf(minY, candle.low)
            maxY = maxOf(maxY, candle.high)
            if (previous != null) {
                step = minOf(step, candle.timestamp - previous!!.timestamp)
            }
            previous = candle
        }
        period = if (step == Long.MAX_VALUE) 0 else step
        changeListeners.forEach { it() }
    }

    /**
     * Truncates toward zero, so 2.7 gives the candle at index 2; null outside the data.
     */
    fun findCandle(x: Float): Candle? {
        val index = x.toInt()
        return if (x < 0 || index >= data.size) null else data[index]
    }

    /**
     * The last candle at or before the time; null when the time precedes every candle.
     */
    fun getNearestLeftCandleByTs(ts: Long): Candle? = data.lastOrNull { it.timestamp <= ts }

    /**
     * The x of getNearestLeftCandleByTs, or -1 when there is none.
     */
    fun getNearestLeftXByTs(ts: Long): Float = getNearestLeftCandleByTs(ts)?.x ?: -1f

    fun containsTs(ts: Long): Boolean = !isEmpty && getPosition(ts) == Position.Inside

    /**
     * Where a time lies against the candles; the last candle spans one period, e.g. last 190 and
     * period 30: 215 is Inside, 221 is Right. With no candles every time lies to the Right.
     */
    fun getPosition(ts: Long): Position {
        val first = firstCandle ?: return Position.Right
        val last = lastCandle ?: return Position.Right
        return when {
            ts < first.timestamp -> Position.Left
            ts > last.timestamp + period -> Position.Right
            else -> Position.Inside
        }
    }

    enum class Position {
        Left,
        Inside,
        Right,
    }
}
