/*
 * Draws horizontal ask and bid price lines, an arrow-shaped tag at the right end of each, and each
 * line's label to the right of screen.right. Nothing is drawn unless both lines are set.
 * drawPriceLine maps a price to y and an anchor to a start x, then records those coordinates in
 * priceLines. drawArrow and the label placement read those coordinates afterwards, so within a
 * frame the line pass must come first. measure returns the ask value as max and the bid value as
 * min in one reused Size, and only when scaling is enabled.
 */
package com.miralio.chart.renderer

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import com.miralio.chart.CandleChart
import com.miralio.chart.Utils
import com.miralio.chart.ViewPort
import com.miralio.chart.data.Line
import com.miralio.chart.dataset.CandleDataSet
import com.miralio.chart.height
import com.miralio.chart.offsetY

class BidAskRenderer(private val chart: CandleChart) : SimpleRenderer {

    companion object {
        const val TAG = "LineRenderer"
    }

    /**
     * Holds the coordinates that drawPriceLine computes for the current frame, for use by the
     * arrow and label steps.
     */
    class PriceLines(
        var askY: Float = 0f,
        var askStartX: Float = 0f,
        var askEndX: Float = 0f,
        var bidY: Float = 0f,
        var bidStartX: Float = 0f,
        var bidEndX: Float = 0f
    ) {
        fun clear() {
            askY = 0f
            askStartX = 0f
            askEndX = 0f
            bidY = 0f
            bidStartX = 0f
            bidEndX = 0f
        }
    }

    private var askLine: Line? = null
    private var bidLine: Line? = null

    private val linePaint = Paint().apply { style = Paint.Style.STROKE }

    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = 12.px
        color = Color.WHITE
    }

    private val fontMetrics = Paint.FontMetrics()
    /**
     * textHeight and textOffsetY read this cache, so it must be refreshed whenever textPaint
     * changes; init and setTextPaint both do this.
     */
    fun updateFontMetrics() {
        textPaint.getFontMetrics(fontMetrics)
    }

    private val arrowPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private val linePath = Path()

    /**
     * The same instance is returned from every measure call, so its values change on the next
     * call.
     */
    private val labelSize = SimpleRenderer.Size(0f, 0f)

    private var askColor = Color.BLACK
    private var bidColor = Color.BLACK

    private var scaleEnabled = true

    /**
     * Horizontal radius of the arrow's rounded nose; the arc's oval is twice this wide.
     */
    private var arrowWidth = 12.px
    private var arrowHalfHeight = 16.px

    private var textPadding = 4.px

    private val arrowRect = RectF()

    private val priceLines = PriceLines()

    init {
        updateFontMetrics()
    }

    override fun render(canvas: Canvas, viewPort: ViewPort, screen: Rect, data: CandleDataSet) {
        // Clears the previous frame's coordinates before anything is computed.
        priceLines.clear()

        // If either line is missing or unset, neither line is drawn.
        val askLine = askLine?.takeIf { it.isSet() } ?: return
        val bidLine = bidLine?.takeIf { it.isSet() } ?: return

        drawPriceLine(canvas, askLine, askColor, viewPort, screen, data)
        drawPriceLine(canvas, bidLine, bidColor, viewPort, screen, data)

        // Moves the tag base to the stroke's lower edge for the ask tag, which sits above its
        // line, and to the upper edge for the bid tag, which sits below. This makes each tag cover
        // the line's thickness.
        val askY = priceLines.askY + linePaint.strokeWidth / 2
        val bidY = priceLines.bidY - linePaint.strokeWidth / 2

        drawArrow(canvas, priceLines.askEndX, askY, askColor, screen, true)
        drawArrow(canvas, priceLines.bidEndX, bidY, bidColor, screen, false)

        // Centres a textHeight-tall box in each tag, which is arrowHalfHeight tall. For example,
        // with 16 and 12, the ask box top lands at askY − 14 and the bid box top at bidY + 2,
        // before textOffsetY is added.
        val askTextY = askY - (arrowHalfHeight + textHeight) / 2 + textOffsetY
        val bidTextY = bidY + (arrowHalfHeight - textHeight) / 2 + textOffsetY

        canvas.drawText(askLine.label, screen.right + textPadding, askTextY, textPaint)
        canvas.drawText(bidLine.label, screen.right + textPadding, bidTextY, textPaint)
    }

    private fun drawArrow(
        canvas: Canvas,
        endX: Float,
        lineY: Float,
        color: Int,
        screen: Rect,
        inverted: Boolean
    ) {
        // The tag runs from screen.right to the canvas's right edge. With a canvas 1080 wide and
        // screen.right at 960 this gives 120: the arc covers arrowWidth of it and the straight
        // segment covers the rest.
        val arrowToX = (canvas.width - screen.right).toFloat()
        val arrowHeight = arrowHalfHeight
        // A value of +1 puts the tag above the line and −1 puts it below, by flipping both the arc
        // sweep and the final vertical step.
        val dir = if (inverted) +1 else -1

        with(linePath) {
            rewind()
            moveTo(endX, lineY)

            arrowRect.left = endX
            arrowRect.top = lineY - arrowHeight
            arrowRect.right = endX + 2 * arrowWidth
            arrowRect.bottom = lineY + arrowHeight
            // Sweeps 90° from the oval's left point to its top point (for +1) or its bottom point
            // (for −1), giving the rounded nose that starts at endX.
            arcTo(arrowRect, -180f, +90f * dir, true)

            rLineTo(arrowToX - arrowWidth, 0f)
            // Returns to lineY; close then draws the flat edge back along the line to endX.
            rLineTo(0f, dir * arrowHeight)
            close()
        }
        arrowPaint.color = color
        canvas.drawPath(linePath, arrowPaint)
    }

    private fun drawPriceLine(
        canvas: Canvas,
        line: Line,
        color: Int,
        viewPort: ViewPort,
        screen: Rect,
        data: CandleDataSet
    ) {
        // draw the line
        val valueY = viewPort.mapPointY(line.value.toFloat())
        val endX = screen.right.toFloat()
        // ANCHOR_NONE spans the whole width, ANCHOR_RIGHT starts at the last candle, and any other
        // value is treated as a timestamp and mapped through the nearest candle to its left.
        val startX = when (line.anchor) {
            Line.ANCHOR_NONE -> screen.left.toFloat()
            Line.ANCHOR_RIGHT -> viewPort.mapPointX(chart.lastCandleX)
            else -> viewPort.mapPointX(data.getNearestLeftXByTs(line.anchor))
        }.let {
            // A start at or past the right edge would give an empty or reversed line, so it falls
            // back to a full-width line.
            if (it >= endX) screen.left.toFloat() else it
        }

        // Only the stroke is skipped when the price maps below the screen; the coordinates are
        // still recorded, so the tag and label are drawn regardless.
        if (valueY <= screen.bottom) {
            with(linePath) {
                rewind()
                moveTo(startX, valueY)
                lineTo(endX, valueY)
            }
            linePaint.color = color
            canvas.drawPath(linePath, linePaint)
        }

        // Uses equality with the stored ask line. If both lines compare equal, the bid call also
        // writes the ask slots and the bid slots keep their cleared zeros.
        if (line == askLine) {
            priceLines.askY = valueY
            priceLines.askStartX = startX
            priceLines.askEndX = endX
        } else {
            priceLines.bidY = valueY
            priceLines.bidStartX = startX
            priceLines.bidEndX = endX
        }
    }

    private fun Int.toPx() = Utils.convertToPxf(this.toFloat(), chart.context)
    private val Int.px get() = toPx()

    private val textHeight: Float get() = fontMetrics.height
    private val textOffsetY: Float get() = fontMetrics.offsetY

    fun setAskColor(color: Int) {
        askColor = color
    }

    fun setAskLine(line: Line?) {
        askLine = line
    }

    fun setBidColor(color: Int) {
        bidColor = color
    }

    fun setBidLine(line: Line?) {
        bidLine = line
    }

    fun setScaleEnabled(enabled: Boolean) {
        scaleEnabled = enabled
    }

    fun setTextPadding(padding: Float) {
        textPadding = padding
    }

    fun setTextPaint(paint: Paint?) {
        // Cached metrics are refreshed right after the copy because label positions depend on
        // them.
        textPaint.set(paint)
        updateFontMetrics()
    }

    fun setLinePaint(paint: Paint?) {
        linePaint.set(paint)
    }

    override fun measure(dataSet: CandleDataSet?, begin: Float?, end: Float?): SimpleRenderer.Size? {
        if (!scaleEnabled) return null

        val askLine = askLine ?: return null
        val bidLine = bidLine ?: return null

        // Lines that exist but are unset contribute no range, the same as missing ones.
        if (!askLine.isSet() || !bidLine.isSet()) return null

        with(labelSize) {
            max = askLine.value.toFloat()
            min = bidLine.value.toFloat()
        }

        return labelSize
    }

    override fun isScaleEnabled(): Boolean =
        scaleEnabled
}
