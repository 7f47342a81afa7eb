/*
 * Draws an order's price level as a line that starts at the order's mapped x position plus
 * lineXOffset and runs right to a badge flush with the canvas's right edge, and reports taps on
 * that badge. render also fills the range that measure returns. It first resets measureSize to
 * sentinel values, then sets both ends to line.y when the line is set, so measure reports a range
 * only after a render has seen a set line. hitBounds is rebuilt the same way on each render and
 * read by onSingleTapUp.
 */
package com.miralio.chart.renderer

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PathEffect
import android.graphics.Rect
import android.graphics.RectF
import android.text.TextPaint
import androidx.core.graphics.withTranslation
import com.miralio.chart.PixelConverter
import com.miralio.chart.Utils
import com.miralio.chart.ViewPort
import com.miralio.chart.data.OrderLine
import com.miralio.chart.dataset.CandleDataSet
import com.miralio.chart.gesture.SingleTapUpListener
import com.miralio.chart.renderer.draw.BadgeDrawable
import com.miralio.chart.renderer.draw.IconDrawable
import com.miralio.chart.renderer.draw.LineDrawable
import com.miralio.chart.renderer.draw.Padding
import com.miralio.chart.renderer.draw.TextDrawable
import com.miralio.chart.renderer.draw.measureIfNeeded

class OrderLineRenderer(
    context: Context,
    pixelConverter: PixelConverter,
    private val line: OrderLine,
    private val lineXOffset: Float,
    linePathEffect: PathEffect,
    lineWidth: Float,
    lineColor: Int,
    textSize: Float,
    textColor: Int,
    badgeCorner: Float,
    badgeColor: Int,
    iconSize: Int,
    iconTint: Int,
    private val onClickIcon: () -> Unit
) : SimpleRenderer, SingleTapUpListener, PixelConverter by pixelConverter {

    /**
     * Extra touch area added to the left of, above and below the badge.
     */
    private val touchPadding = Utils.convertToPx(10f, context)
    private val measureSize = SimpleRenderer.Size(0f, 0f)
    private val badgePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = badgeColor
    }
    /**
     * The border uses the fill paint, so the border always matches the fill colour.
     */
    private val badge = BadgeDrawable(
        paint = badgePaint,
        borderPaint = badgePaint,
        text = TextDrawable(
            TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
                this.textSize = textSize
                color = textColor
            }
        ),
        leftIcon = IconDrawable(
            size = iconSize,
            padding = Padding(
                left = 1.px,
                right = 1.px,
                bottom = 1.px,
                top = 5.px,
            ),
            tint = ColorStateList.valueOf(iconTint)
        ),
        padding = Padding(
            left = 8.px,
            top = 4.px,
            right = 2.px,
            bottom = 2.px,
        ),
        leftTopCorner = badgeCorner,
        leftBottomCorner = badgeCorner,
    )
    private val lineDrawable = LineDrawable(
        Paint().apply {
            color = lineColor
            pathEffect = linePathEffect
            style = Paint.Style.STROKE
            strokeWidth = lineWidth
        }
    )
    /**
     * Empty until the first render, so taps miss until then.
     */
    private val hitBounds = RectF()

    /**
     * Ignores its arguments. The sentinel values written by render mean that the last render had
     * no set line, and in that case the result is null.
     */
    override fun measure(
        data: CandleDataSet?,
        begin: Float?,
        end: Float?
    ): SimpleRenderer.Size? {
        return if (line.isSet) {
            if (measureSize.min != Float.MAX_VALUE && measureSize.max != Float.MIN_VALUE) {
                measureSize
            } else null
        } else null
    }

    /**
     * Tests the badge area from the last render.
     */
    override fun onSingleTapUp(viewPort: ViewPort, x: Float, y: Float): Boolean {
        if (!line.isSet) return false
        return if (hitBounds.contains(x, y)) {
            onClickIcon.invoke()
            true
        } else false
    }

    override fun render(canvas: Canvas, viewPort: ViewPort, screen: Rect, data: CandleDataSet) {
        // The reset runs before the isSet check, so a line that becomes unset clears the range
        // left by an earlier frame.
        measureSize.min = Float.MAX_VALUE
        measureSize.max = Float.MIN_VALUE
        if (!line.isSet) return
        measureSize.min = line.y
        measureSize.max = line.y
        badge.setText(line.label)
        badge.setIcon(line.icon)
        badge.measureIfNeeded()
        val lY = viewPort.mapPointY(line.y)
        // Example: mapped x 120 and lineXOffset 8 start the line at 128. With a canvas width of
        // 1080 and a badge width of 200, rB is 880, so the line is 752 wide.
        val dX = viewPort.mapPointX(line.x) + lineXOffset
        val width = canvas.width.toFloat()
        val rB = width - badge.width
        val dY = lY - badge.height / 2
        canvas.withTranslation(rB, dY) {
            badge.draw(canvas)
        }

        lineDrawable.width = rB - dX
        lineDrawable.measureIfNeeded()
        canvas.withTranslation(dX, lY) {
            lineDrawable.draw(canvas)
        }
        // The area reaches touchPadding to the left of, above and below the badge, and ends at the
        // canvas's right edge.
        hitBounds.set(
            (rB - touchPadding),
            (dY - touchPadding),
            width,
            (dY + badge.height + touchPadding)
        )
    }

    override fun isScaleEnabled(): Boolean =
        true
}
