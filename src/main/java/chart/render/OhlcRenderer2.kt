/*
 * Draws OHLC candles for every bar index the viewport shows, plus one index of margin on each
 * side. Each bar is mapped from data coordinates to screen pixels through the viewport. Two
 * vertical wicks are drawn, then a body whose shape and paint depend on how open compares with
 * close. The public colour fields are copied into the paints for every bar, so a change to them
 * shows on the next draw.
 */
package chart.render

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import app.animation.DisplayUtils
import app.animation.ViewPort
import com.miralio.chart.dataset.CandleDataSet
import kotlin.math.max
import kotlin.math.min

class OhlcRenderer2(context: Context) : RangeRenderer() {

    private val downPaint: Paint

    private val upPaint: Paint

    private val flatPaint: Paint

    var colorUp = 0

    var colorDown = 0

    var colorFlat = 0

    private val defaultColor = -1

    private val strokeWidth = 2f

    private val coloredBars = true

    private val bodyPoints: FloatArray

    private val linePoints: FloatArray

    private val wickPaint = Paint()

    init {
        downPaint = Paint().apply {
            style = Paint.Style.STROKE
            // The 1dp width is truncated to whole pixels, so at a density of 2.75 it becomes 2px;
            // upPaint and flatPaint do the same.
            strokeWidth = DisplayUtils.dpToPx(1f, context).toInt().toFloat()
        }
        upPaint = Paint().apply {
            style = Paint.Style.FILL_AND_STROKE
            strokeWidth = DisplayUtils.dpToPx(1f, context).toInt().toFloat()
        }
        flatPaint = Paint().apply {
            style = Paint.Style.STROKE
            strokeWidth = DisplayUtils.dpToPx(1f, context).toInt().toFloat()
        }
        linePoints = FloatArray(4)
        bodyPoints = FloatArray(4)
    }

    override fun draw(canvas: Canvas, viewPort: ViewPort, rect: Rect, data: CandleDataSet) {

        val viewRect = viewPort.rect
        // Bounds are widened by one index before truncation, so a view spanning 10.6..40.2 visits
        // indices 9 through 41; indices outside the bar list are skipped below.
        val start = (viewRect.left - 1).toInt()
        val end = (viewRect.right + 1).toInt()

        for(index in start..end) {
            if(index < 0 || data.bars.size <= index)
                continue
            val item = data.getBarAt(index) ?: continue
            val openPrice = item.open.toDouble()

            upPaint.color = colorUp
            downPaint.color = colorDown
            flatPaint.color = colorFlat

            if(coloredBars) {
                wickPaint.color = when {
                    openPrice > item.close -> colorUp
                    openPrice < item.close -> colorDown
                    else -> colorFlat
                }
            }
            else
                wickPaint.color = defaultColor

            // The wick width is a fixed 2 pixels, not scaled by density like the body paints.
            wickPaint.strokeWidth = strokeWidth
            linePoints[0] = item.x
            linePoints[1] = item.low
            linePoints[2] = item.x
            linePoints[3] = min(openPrice, item.close.toDouble()).toFloat()
            viewPort.mapPoints(linePoints)
            canvas.drawLine(linePoints[0], linePoints[1],
                linePoints[2], linePoints[3], wickPaint)

            // mapPoints overwrote linePoints with screen values, so all four entries must be
            // refilled before the upper wick.
            linePoints[0] = item.x
            linePoints[1] = item.high
            linePoints[2] = item.x
            linePoints[3] = max(openPrice, item.close.toDouble()).toFloat()
            viewPort.mapPoints(linePoints)
            canvas.drawLine(linePoints[0], linePoints[1],
                linePoints[2], linePoints[3], wickPaint)

            // The body extends 0.3 x-units to each side of the bar, covering 0.6 of one index
            // step.
            bodyPoints[0] = item.x - 0.3f
            bodyPoints[1] = item.close
            bodyPoints[2] = item.x + 0.3f
            bodyPoints[3] = item.open

            viewPort.mapPoints(bodyPoints)
            when {
                // The corners are passed in a different order per case so the rect spans open to
                // close. Open above close gets the filled paint, open below close the stroke-only
                // paint, and equal prices draw a flat line.
                openPrice > item.close -> canvas.drawRect(
                    bodyPoints[0], bodyPoints[3], bodyPoints[2], bodyPoints[1], upPaint)
                openPrice < item.close -> canvas.drawRect(
                    bodyPoints[0], bodyPoints[1], bodyPoints[2], bodyPoints[3], downPaint)
                else -> canvas.drawLine(bodyPoints[0], bodyPoints[1],
                    bodyPoints[2], bodyPoints[3], flatPaint)
            }
        }
    }
}
