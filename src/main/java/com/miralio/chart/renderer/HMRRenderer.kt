/*
 * Shades full-height vertical bands, from 0 down to screen.bottom, for a list of time ranges. For
 * each range, both ends are turned into x positions by mapTimeX. Times classified as Left are
 * pinned to screen.left. Other times are placed after their nearest left candle, as a fraction of
 * the gap to the next candle or of the data period. The fill paint is created on first use.
 */
package com.miralio.chart.renderer

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.Range
import com.miralio.chart.ViewPort
import com.miralio.chart.dataset.CandleDataSet

class HMRRenderer(private val color: Int) : SimpleRenderer {

    /**
     * A null list draws nothing; setItems replaces the whole list.
     */
    private var items: List<Range<Long>>? = null

    private val paintLazy = lazy {
        Paint().apply {
            color = this@HMRRenderer.color
            style = Paint.Style.FILL_AND_STROKE
        }
    }

    private val paint: Paint by paintLazy

    fun setItems(items: List<Range<Long>>?) {
        this.items = items
    }

    override fun render(canvas: Canvas, viewPort: ViewPort, screen: Rect, data: CandleDataSet) {
        val items = items ?: return

        items.forEach {
            val startX = mapTimeX(viewPort, data, screen, it.lower)
            val stopX = mapTimeX(viewPort, data, screen, it.upper)

            // A band whose end does not lie right of its start is drawn 1px wide, so it stays
            // visible.
            canvas.drawRect(
                startX,
                0f,
                stopX.takeIf { it > startX } ?: (startX + 1),
                screen.bottom.toFloat(),
                paint
            )
        }
    }

    private fun mapTimeX(
        viewPort: ViewPort,
        data: CandleDataSet,
        screen: Rect,
        time: Long
    ): Float {
        val position = data.getPosition(time)

        return if (position == CandleDataSet.Position.Left) {
            screen.left.toFloat()
        } else {
            computeTimeX(data, time, position, viewPort, screen)
        }
    }

    private fun computeTimeX(
        data: CandleDataSet,
        time: Long,
        position: CandleDataSet.Position,
        viewPort: ViewPort,
        screen: Rect
    ): Float {
        val leftCandle = data.getNearestLeftCandleByTs(time)

        // Fractional candle offset past leftCandle. For Inside it is a fraction of the gap to the
        // next candle: left at 1000, next at 1600 and time 1300 give 0.5. For Right it is measured
        // in periods: 90 past with a period of 60 gives 1.5. Any other case gives 0.
        val xRatio = if (leftCandle == null) {
            0f
        } else if (position === CandleDataSet.Position.Inside) {

            // If no candle follows at x + 1, the ratio falls back to 0 and the band edge snaps to
            // leftCandle.
            val rightCandle = data.findCandle(leftCandle.x + 1)
            if (rightCandle == null) 0f else (time - leftCandle.timestamp).toFloat() / (rightCandle.timestamp - leftCandle.timestamp)
        } else if (position === CandleDataSet.Position.Right) {
            (time - leftCandle.timestamp).toFloat() / data.period
        } else {
            0f
        }

        // Clamped so bands never extend past screen.right. With no left candle the result is 0,
        // the canvas edge, not screen.left.
        val timeX = if (leftCandle == null) 0f else viewPort.mapPointX(leftCandle.x + xRatio).coerceAtMost(screen.right.toFloat())

        return timeX
    }

    /**
     * Bands never contribute a size, and isScaleEnabled is false.
     */
    override fun measure(data: CandleDataSet?, begin: Float?, end: Float?): SimpleRenderer.Size? {
        return null
    }

    override fun isScaleEnabled(): Boolean =
        false
}
