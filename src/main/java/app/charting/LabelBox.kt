/*
 * Measures and paints a rounded chart label made of up to three side-by-side segments: a title, a
 * value and an icon. measure lays the present segments out left to right, widening contentBounds
 * as each one is added. It also builds the title's fill path and records the icon's rectangle in
 * labelBounds for hit tests. draw relies on those results: it paints the background and border,
 * then moves the canvas origin rightwards across the segments, putting a divider line at each
 * boundary.
 */
package app.charting

import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.text.TextPaint
import io.sentry.config.a_2
import gx1.AppUtils
import kotlin.math.max
import kotlin.math.roundToInt

class LabelBox(
    val icon: PaddedDrawable?,
    val textPadding: Insets2,
    val backgroundColor: Int,
    textSize: Float,
    strokeWidth: Float,
    val cornerRadius: Float
) : Drawable2 {
    /**
     * Plain fields the caller sets before each draw: selectedColor fills the title segment,
     * unselectedColor colours the title text, valueColor the value text, and borderColor the
     * outline and dividers.
     */
    var borderColor: Int = 0
    var selectedColor: Int = 0
    var unselectedColor: Int = 0
    var valueColor: Int = 0

    var dashEffect: DashPathEffect? = null

    /**
     * Icon segment rectangle relative to the box origin, written only by measure when an icon
     * exists; RangeSlider tests taps against it.
     */
    val labelBounds = RectF()

    private val strokePaint = Paint().also {
        it.strokeWidth = strokeWidth
    }
    private val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).also {
        it.textSize = textSize
    }

    private val path = Path()

    // Only the left-hand corners of the title section are rounded
    private val cornerRadii = floatArrayOf(
        cornerRadius,
        cornerRadius,
        0f,
        0f,
        0f,
        0f,
        cornerRadius,
        cornerRadius
    )

    /**
     * left and top stay 0 after setEmpty, so width and height equal right and bottom.
     */
    val contentBounds = RectF()
    private val innerBounds = RectF()

    /**
     * Both labels share textPaint, so the title's font metrics give the height of both segments in
     * measure.
     */
    val titleLabel = TextLabel(textPaint)
    val valueLabel = TextLabel(textPaint)

    /**
     * Also requires a non-empty path, which measure builds only when the title has text.
     */
    override val isMeasured: Boolean
        get() = titleLabel.isMeasured && valueLabel.isMeasured && (icon == null || icon.isMeasured) && !path.isEmpty

    override fun measure() {
        AppUtils.ensureMeasured(titleLabel)
        val fontMetrics = titleLabel.metrics

        AppUtils.ensureMeasured(valueLabel)
        if (icon != null) {
            AppUtils.ensureMeasured(icon)
        }

        path.rewind()
        innerBounds.setEmpty()
        contentBounds.setEmpty()

        if (!titleLabel.text.isNullOrEmpty()) {
            innerBounds.right = a_2.N(textPadding) + titleLabel.textWidth
            innerBounds.bottom = a_2.O(textPadding) + (fontMetrics.descent - fontMetrics.ascent)
            path.addRoundRect(innerBounds, cornerRadii, Path.Direction.CCW)

            contentBounds.right = innerBounds.right
            contentBounds.bottom = innerBounds.bottom
        }

        if (!valueLabel.text.isNullOrEmpty()) {
            // The value segment is appended after whatever width the title gave; with no title it
            // starts at 0.
            contentBounds.right = a_2.N(textPadding) + valueLabel.textWidth + contentBounds.right
            contentBounds.bottom = max(contentBounds.bottom, a_2.O(textPadding) + (fontMetrics.descent - fontMetrics.ascent))
        }

        // The icon goes last, and labelBounds spans from the current right edge to the new one.
        // For example, a title ending at 50 and a value adding 60 put the icon's left edge at 110.
        if (icon != null) {
            val offset = contentBounds.right
            labelBounds.left = offset
            labelBounds.top = 0f
            contentBounds.right = a_2.N(icon) + icon.width + offset
            contentBounds.bottom =
                max(contentBounds.bottom, a_2.O(icon) + icon.height)
            labelBounds.right = contentBounds.right
            labelBounds.bottom = contentBounds.bottom
        }
    }


    fun draw(canvas: Canvas){
        canvas.apply {
            val sR = textPadding.right
            val sT = textPadding.top
            val sL = textPadding.left

            AppUtils.ensureMeasured(this@LabelBox)
            strokePaint.pathEffect = dashEffect

            val drawTitle = !titleLabel.text.isNullOrEmpty()
            val drawValue = !valueLabel.text.isNullOrEmpty()

            val drawDividers = drawTitle && drawValue

            // With neither text set nothing is drawn, not even the icon. The background is filled
            // first, then outlined with the border colour and any dash effect.
            if (drawTitle || drawValue) {
                strokePaint.style = Paint.Style.FILL_AND_STROKE
                strokePaint.color = backgroundColor
                drawRoundRect(0f, 0f, contentBounds.width(), contentBounds.height(), cornerRadius, cornerRadius, strokePaint)

                strokePaint.style = Paint.Style.STROKE
                strokePaint.color = borderColor
                drawRoundRect(
                    0f, 0f, contentBounds.width(), contentBounds.height(), cornerRadius, cornerRadius,
                    strokePaint
                )

                if(drawTitle){
                    strokePaint.style = Paint.Style.FILL
                    strokePaint.color = selectedColor
                    drawPath(path, strokePaint)
                    textPaint.color = unselectedColor
                    // These translations are not undone here. Each segment leaves the origin at
                    // the next segment's left edge, so dividers and later labels draw at x = 0,
                    // and the caller's save and restore resets the origin afterwards.
                    translate(sL, 0f)
                    val titleSave = save()
                    translate(0f, sT)
                    try {
                        titleLabel.draw(canvas)
                    } finally {
                        restoreToCount(titleSave)
                    }
                    translate(titleLabel.textWidth + sR, 0f)
                }

                if(drawValue){
                    if(drawDividers){
                        drawDivider(canvas)
                    }

                    translate(sL, 0f)
                    textPaint.color = valueColor
                    val valueSave = save()
                    translate(0f, sT)
                    try {
                        valueLabel.draw(canvas)
                    } finally {
                        restoreToCount(valueSave)
                    }
                    translate(valueLabel.textWidth + sR, 0f)
                }

                // The icon always gets a divider before it, while the value gets one only when a
                // title precedes it.
                if (icon != null && icon.pxDrawable != null) {
                    drawDivider(canvas)

                    val iconHeight = a_2.O(icon) + icon.height
                    // Example: a 30 px box and a 20 px padded icon leave 10 px, so the icon moves
                    // down 5 px; a taller icon gets no shift.
                    val freeSpace = contentBounds.height() - iconHeight
                    // Centre the icon vertically when there is room for it
                    val adjustY = (if (freeSpace < 0f) 0f else freeSpace) / 2f

                    val iconSave = save()
                    translate(icon.padding.left, icon.padding.top + adjustY)
                    try {
                        icon.pxDrawable?.draw(canvas)
                    } finally {
                        restoreToCount(iconSave)
                    }
                }
            }
        }
    }

    private fun drawDivider(canvas: Canvas) {
        strokePaint.style = Paint.Style.STROKE
        strokePaint.color = borderColor
        // 0.48 × 255 = 122.4, which rounds to 122. Alpha goes back to 255 afterwards because
        // strokePaint is reused for later fills.
        strokePaint.alpha = 0.48.times(255).roundToInt()
        canvas.drawLine(0f, 0f, 0f, contentBounds.height(), strokePaint)
        strokePaint.alpha = 0xFF
    }
}
