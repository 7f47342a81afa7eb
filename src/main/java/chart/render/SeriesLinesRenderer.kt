/*
 * Draws two horizontal price lines, one per quote, each running from a time-derived x to the right
 * edge of the chart area. For each line it also draws an arrow-shaped tag and the quote's symbol
 * in the strip between screen.right and the canvas edge. Nothing is drawn and no bounds are given
 * unless both quotes are set and ready. drawSeries must run for both quotes before the tags are
 * drawn, because it records each line's y and end x in edgeBounds, which draw then reads.
 */
package chart.render

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import app.animation.DisplayUtils
import app.animation.ViewPort
import app.chart.model.ExpCurve
import app.chart.model.Quote
import com.miralio.chart.dataset.CandleDataSet
import com.miralio.chart.CandleChart

class SeriesLinesRenderer(private val chart: CandleChart) : Renderer {

    private val linePaint = Paint().apply {
        style = Paint.Style.STROKE
    }

    private val arrowPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private val labelPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = DisplayUtils.dpToPx(12f, chart.context)
        color = Color.WHITE
    }

    private val arrowPath = Path()

    private val pointRange = ExpCurve(0f)

    var firstSeries: Quote? = null

    var secondSeries: Quote? = null

    var firstColor = Color.BLACK

    var secondColor = Color.BLACK

    override fun isEnabled(): Boolean = true

    var labelGap: Float = DisplayUtils.dpToPx(4f, chart.context)

    private val fontMetrics = Paint.FontMetrics().also(labelPaint::getFontMetrics)

    private val arrowHeight = DisplayUtils.dpToPx(16f, chart.context)

    private val arrowWidth = DisplayUtils.dpToPx(12f, chart.context)

    private val arrowRect = RectF()

    // left/top hold the first series' line y and end x, right/bottom the second's
    private val edgeBounds = MutableRect(0).apply {
        left = 0f
        top = 0f
        right = 0f
        bottom = 0f
    }

    /**
     * ratio carries the first quote's value and scale the second's, in the same reused pointRange
     * instance.
     */
    override fun computeBounds(dataSet: CandleDataSet, left: Float, right: Float): ExpCurve? {
        val seriesA = firstSeries
        val seriesB = secondSeries

        return if(!isEnabled || seriesA == null || seriesB == null
            || !seriesA.ready || !seriesB.ready) null else pointRange.apply {
            ratio = seriesA.value.toFloat()
            scale = seriesB.value.toFloat()
        }
    }

    override fun draw(canvas: Canvas, viewPort: ViewPort, screen: Rect, data: CandleDataSet) {
        // Reset each frame so values from an earlier draw cannot carry over when a quote is
        // missing.
        edgeBounds.left = 0f
        edgeBounds.top = 0f
        edgeBounds.right = 0f
        edgeBounds.bottom = 0f

        val seriesA = firstSeries ?: return
        if(!seriesA.ready) return
        val seriesB = secondSeries ?: return
        if(!seriesB.ready) return

        drawSeries(canvas, seriesA, firstColor, viewPort, screen, data)

        drawSeries(canvas, seriesB, secondColor, viewPort, screen, data)

        // Offsetting by half a stroke places the first tag just above its line and the second just
        // below.
        val topLine = edgeBounds.left + linePaint.strokeWidth / 2
        val bottomLine = edgeBounds.right - linePaint.strokeWidth / 2

        drawArrow(canvas, edgeBounds.top, topLine, firstColor, screen, true)
        drawArrow(canvas, edgeBounds.bottom, bottomLine, secondColor, screen, false)

        val textHeight = fontMetrics.run {
            descent - ascent
        }

        // The first baseline centers the text in the band from topLine minus arrowHeight to
        // topLine. For example, topLine 300, arrowHeight 48 and textHeight 42 put the text top at
        // 255, leaving 3px above and below. The second baseline centers it in the band from
        // bottomLine to bottomLine plus arrowHeight.
        val textOffsetFirst = -fontMetrics.ascent +
            topLine - (textHeight + arrowHeight) / 2

        val textOffsetSecond = -fontMetrics.ascent +
            bottomLine + (arrowHeight - textHeight) / 2

        canvas.drawText(
            seriesA.symbol, screen.right + labelGap, textOffsetFirst, labelPaint
        )

        canvas.drawText(
            seriesB.symbol, screen.right + labelGap, textOffsetSecond, labelPaint
        )
    }

    private fun drawArrow(
        canvas: Canvas, left: Float, lineY: Float, color: Int, screen: Rect, isUp: Boolean
    ) {
        // The tag spans the whole strip right of the chart area, since left is that area's right
        // edge.
        val width = (canvas.width - screen.right).toFloat()
        val direction = if(isUp) 1 else -1

        arrowPath.rewind()
        arrowPath.moveTo(left, lineY)
        arrowRect.set(
            left, lineY - arrowHeight, arrowWidth * 2 + left, lineY + arrowHeight)
        // From the oval's left point at lineY, a sweep of 90 curves up to lineY minus arrowHeight,
        // and -90 curves down by the same amount. The path then runs right to the strip's end,
        // returns vertically to lineY and closes, so an up tag sits above the line and a down tag
        // below it.
        arrowPath.arcTo(arrowRect, -180f, 90f * direction, true)
        arrowPath.rLineTo(width - arrowWidth, .0f)
        arrowPath.rLineTo(.0f, direction * arrowHeight)
        arrowPath.close()
        arrowPaint.color = color
        canvas.drawPath(arrowPath, arrowPaint)
    }

    private fun drawSeries(
        canvas: Canvas, series: Quote, lineColor: Int,
        viewPort: ViewPort, screen: Rect, data: CandleDataSet
    ) {
        val y = viewPort.mapY(series.value.toFloat())
        val right = screen.right.toFloat()
        // A time of 0 starts the line at the chart's left edge and -1 at the last candle; any
        // other time is converted to a bar index and mapped. An x at or past the right edge falls
        // back to the left edge.
        val xCandle = series.time.run {
            when (this) {
                0L -> screen.left.toFloat()
                -1L -> viewPort.mapX(chart.getLastCandleX())
                else -> data.findIndexAtTime(this).run(viewPort::mapX)
            }
        }
        val left = if(xCandle < right) xCandle else screen.left.toFloat()

        // Only the line is skipped below the bottom edge; edgeBounds is still written, so the tag
        // is drawn anyway.
        if(y <= screen.bottom) {

            arrowPath.rewind()
            arrowPath.moveTo(left, y)
            arrowPath.lineTo(right, y)

            linePaint.color = lineColor
            canvas.drawPath(arrowPath, linePaint)
        }

        // This compares by identity, so only the first quote's own instance writes into
        // left/top.
        if(series === firstSeries) {
            edgeBounds.left = y
            edgeBounds.top = right
        }
        else {
            edgeBounds.right = y
            edgeBounds.bottom = right
        }
    }
}
