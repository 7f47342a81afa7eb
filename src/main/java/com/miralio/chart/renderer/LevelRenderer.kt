/*
 * Draws one draggable horizontal price line across the chart, with a label badge on the left, a
 * badge flush with the right edge and a move badge in the middle, and lets the user drag it up and
 * down. render maps the line's value, or the value being dragged, to a y position, draws the line
 * and badges, and refills two hit rectangles, lineBounds and badgeBounds. The gesture callbacks
 * test touches against those rectangles, so hit testing always reflects the last rendered frame.
 * onMoveStart starts a drag, onMove tracks the value and the extremes reached, onMoveEnd reports
 * the final value, and measure widens the reported range to include those extremes while a drag
 * lasts.
 */
package com.miralio.chart.renderer

import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PathEffect
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.text.TextPaint
import androidx.core.graphics.withTranslation
import com.miralio.chart.PixelConverter
import com.miralio.chart.ViewPort
import com.miralio.chart.data.PriceLine
import com.miralio.chart.dataset.CandleDataSet
import com.miralio.chart.gesture.MoveListener
import com.miralio.chart.gesture.SingleTapUpListener
import com.miralio.chart.renderer.draw.BadgeDrawable
import com.miralio.chart.renderer.draw.IconDrawable
import com.miralio.chart.renderer.draw.LineDrawable
import com.miralio.chart.renderer.draw.Padding
import com.miralio.chart.renderer.draw.TextDrawable
import com.miralio.chart.renderer.draw.measureIfNeeded
import kotlin.math.max
import kotlin.math.min

class LevelRenderer(
    pixelConverter: PixelConverter,
    linePathEffect: PathEffect,
    lineWidth: Float,
    lineColor: Int,
    textSize: Float,
    textColor: Int,
    leftBadgeCorner: Float,
    rightBadgeCorner: Float,
    badgeColor: Int,
    moveIcon: Drawable?,
    val leftBadgeIcon: Drawable? = null,
    val rightBadgeIcon: Drawable? = null,
    var line: PriceLine? = null,
    val onMoveStart: (Double) -> Unit = {},
    val onMove: (Double) -> Unit = {},
    val onMoveEnd: (Double) -> Unit = {},
    val rightBadgeClick: () -> Unit = {}
) : SimpleRenderer, MoveListener, SingleTapUpListener, PixelConverter by pixelConverter {
    // Gates both dragging and tap handling; setEditEnabled(false) also clears isMoving.
    private var editEnabled = true
    // Lowest and highest values reached since the current drag began, reset in onMoveStart and
    // read by measure only while isMoving.
    private var maxValue = 0f
    private var minValue = 0f
    // Value under the finger during a drag; render draws it instead of line.value while isMoving,
    // and onMoveEnd reports it.
    private var currentValue = 0f
    var isMoving = false
        private set
    // Both rectangles start empty, so RectF.contains is false and no gesture hits until the first
    // render fills them.
    private val lineBounds = RectF()
    private val badgeBounds = RectF()
    private val leftOffset: Float
    private val padding: Float
    private val moveBadge: BadgeDrawable
    private val rightBadge: BadgeDrawable
    private val leftBadge: BadgeDrawable
    private val lineDrawable: LineDrawable
    private val measureSize = SimpleRenderer.Size(0f, 0f)
    // Each wrapper holds a mutated copy made from the drawable's constant state, so setIconTint
    // never touches the caller's drawable; with no constant state the wrapper holds no icon.
    private val moveIcon = moveIcon?.let {
        IconDrawable(
            width = 12.px,
            height = 12.px,
            padding = Padding(),
            tint = ColorStateList.valueOf(textColor)
        ).apply {
            icon = it.constantState?.newDrawable()?.mutate()
        }
    }
    private val leftIcon = leftBadgeIcon?.let {
        IconDrawable(
            width = 12.px,
            height = 12.px,
            padding = Padding(top = 4.px),
            tint = ColorStateList.valueOf(textColor)
        ).apply {
            icon = it.constantState?.newDrawable()?.mutate()
        }
    }
    private val rightIcon = rightBadgeIcon?.let {
        IconDrawable(
            width = 12.px,
            height = 12.px,
            padding = Padding(top = 4.px),
            tint = ColorStateList.valueOf(textColor)
        ).apply {
            icon = it.constantState?.newDrawable()?.mutate()
        }
    }
    // Shared by the text of all three badges, so setTextColor recolours every badge at once.
    private val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        this.textSize = textSize
        color = textColor
    }
    // Fill and border paints are shared by all three badges and changed in place by setBadgeColor
    // and setBadgeBorderColor.
    private val badgePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = badgeColor
    }
    private val badgeBorderPaint = Paint().apply {
        color = badgeColor
        strokeWidth = lineWidth
        style = Paint.Style.STROKE
    }
    private val linePaint = Paint().apply {
        color = lineColor
        pathEffect = linePathEffect
        strokeWidth = lineWidth
        style = Paint.Style.STROKE
    }

    init {
        leftOffset = 16.px
        // Touch slop that render adds to the hit rectangles.
        padding = 10.px

        leftBadge = BadgeDrawable(
            paint = badgePaint,
            borderPaint = badgeBorderPaint,
            text = TextDrawable(textPaint),
            leftIcon = leftIcon,
            padding = Padding(
                left = 8.px,
                top = 8.px,
                right = 2.px,
                bottom = 2.px,
            ),
            corners = leftBadgeCorner
        )

        // The move badge never gets text here; it shows only moveIcon, which setEditEnabled
        // removes when editing is off.
        moveBadge = BadgeDrawable(
            paint = badgePaint,
            borderPaint = badgeBorderPaint,
            text = TextDrawable(textPaint),
            leftIcon = this@LevelRenderer.moveIcon,
            padding = Padding(
                left = 2.px,
                top = 2.px,
                right = 2.px,
                bottom = 2.px,
            ),
            corners = leftBadgeCorner
        )

        // Only the left corners are rounded because this badge sits flush against the canvas's
        // right edge.
        rightBadge = BadgeDrawable(
            paint = badgePaint,
            borderPaint = badgeBorderPaint,
            text = TextDrawable(textPaint),
            leftIcon = rightIcon,
            padding = Padding(
                left = 8.px,
                top = 4.px,
                right = 2.px,
                bottom = 2.px,
            ),
            leftTopCorner = rightBadgeCorner,
            leftBottomCorner = rightBadgeCorner,
        )

        lineDrawable = LineDrawable(linePaint)
    }

    private val isLineSet: Boolean
        get() = line?.isSet == true

    // Returns the same measureSize object on each call, overwritten each time, or null when no
    // line is set. Example: line.value 100 and a drag that reached 95 gives min(95, 100) = 95 and
    // max(100, 100) = 100.
    override fun measure(
        dataSet: CandleDataSet,
        begin: Float,
        end: Float
    ): SimpleRenderer.Size? {
        val line = line
        return if (line?.isSet == true) {
            measureSize.min = if (isMoving) min(minValue, line.value) else line.value
            measureSize.max = if (isMoving) max(maxValue, line.value) else line.value
            measureSize
        } else null
    }

    override fun onMove(viewPort: ViewPort, x: Float, y: Float) {
        // The call at the end of this method goes to the constructor's callback, not to this
        // override, because it passes a Double.
        currentValue = viewPort.unmapPointY(y)
        minValue = min(minValue, currentValue)
        maxValue = max(maxValue, currentValue)
        onMove(currentValue.toDouble())
    }

    // Reports only when onMoveStart really began a drag, so a drag cancelled by
    // setEditEnabled(false) is never reported.
    override fun onMoveEnd() {
        if (isMoving) {
            isMoving = false
            onMoveEnd(currentValue.toDouble())
        }
    }

    // Claims the gesture only for a touch inside the strip around the move badge. It seeds min,
    // max and current with the touched value, then fires onMoveStart and onMove with that same
    // value.
    override fun onMoveStart(viewPort: ViewPort, x: Float, y: Float): Boolean {
        if (editEnabled && isLineSet && lineBounds.contains(x, y)) {
            maxValue = viewPort.unmapPointY(y)
            minValue = maxValue
            currentValue = maxValue
            isMoving = true
            onMoveStart(currentValue.toDouble())
            onMove(currentValue.toDouble())
            return true
        } else return false
    }

    override fun isScaleEnabled(): Boolean =
        true

    // A tap in lineBounds is consumed with no callback. A tap in badgeBounds fires
    // rightBadgeClick. lineBounds is checked first, so a tap in the padding-wide strip where the
    // two overlap does not fire the click.
    override fun onSingleTapUp(viewPort: ViewPort, x: Float, y: Float): Boolean =
        if (editEnabled && isLineSet) {
            if (!lineBounds.contains(x, y)) {
                if (badgeBounds.contains(x, y)) {
                    rightBadgeClick()
                } else return false
            }
            true
        } else false

    override fun render(canvas: Canvas, viewPort: ViewPort, screen: Rect, dataSet: CandleDataSet) {
        val line = line
        if (line?.isSet != true) return
        leftBadge.setText(line.leftLabel)
        leftBadge.measureIfNeeded()
        val value = if (isMoving) currentValue else line.value
        val mY = viewPort.mapPointY(value)
        val lB = leftOffset
        // Each badge is centred on the line. Example: mY 200 and a badge height of 30 give a top
        // of 185.
        val tB = mY - leftBadge.height / 2f + 0
        rightBadge.setText(line.rightLabel)
        rightBadge.measureIfNeeded()
        // The line runs from x 0, since only y is translated, to rB, where the right badge begins.
        val rB = canvas.width - rightBadge.width
        val rY = mY - rightBadge.height / 2f + 0
        moveBadge.measureIfNeeded()
        // The move badge is centred horizontally.
        val ddX = (canvas.width - moveBadge.width) / 2f
        val ddY = mY - moveBadge.height / 2f + 0

        lineDrawable.width = rB
        lineDrawable.measureIfNeeded()

        canvas.withTranslation(y = mY) {
            lineDrawable.draw(canvas)
        }

        canvas.withTranslation(lB, tB) {
            leftBadge.draw(canvas)
        }
        canvas.withTranslation(rB, rY) {
            rightBadge.draw(canvas)
        }
        canvas.withTranslation(ddX, ddY) { moveBadge.draw(canvas) }

        // The padding is added above only. Example: ddY 190, badge height 20, padding 10 gives top
        // 180 and bottom 180 + 20 + 10 = 210, the badge's own bottom.
        lineBounds.left = 0f
        lineBounds.top = ddY - padding
        lineBounds.right = rB
        lineBounds.bottom = lineBounds.top + moveBadge.height + padding

        // The padding is added on the left and top only; the right side ends at rB + width, the
        // canvas edge.
        badgeBounds.left = rB - padding
        badgeBounds.top = rY - padding
        badgeBounds.right = badgeBounds.left + rightBadge.width + padding
        badgeBounds.bottom = badgeBounds.top + rightBadge.height + padding
    }

    fun setBadgeBorderColor(color: Int) {
        badgeBorderPaint.color = color
    }

    fun setBadgeColor(color: Int) {
        badgePaint.color = color
    }

    // Both badges are remeasured at once, so their new widths shift rB and the hit areas on the
    // next render. onMoveEnd is not called for a drag cut short here.
    fun setEditEnabled(enabled: Boolean) {
        editEnabled = enabled
        if (!enabled) isMoving = false
        moveBadge.leftIcon = if (enabled) moveIcon else null
        moveBadge.measure()
        rightBadge.leftIcon = if (enabled) rightIcon else null
        rightBadge.measure()
    }

    fun setIconTint(color: Int) {
        // Tints the wrapped copies, not the drawables passed to the constructor.
        moveIcon?.icon?.setTint(color)
        rightIcon?.icon?.setTint(color)
        leftIcon?.icon?.setTint(color)
    }

    fun setLineColor(color: Int) {
        linePaint.color = color
    }

    fun setTextColor(color: Int) {
        textPaint.color = color
    }
}
