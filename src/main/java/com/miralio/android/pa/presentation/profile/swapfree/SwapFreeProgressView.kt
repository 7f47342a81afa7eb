/*
 * Draws a segmented bar: a rounded white background with a thin grey baseline, a fixed grey first
 * segment, then, depending on value, a green second segment and a darker green third segment. Gaps
 * between segments are cleared to transparency, and fills use SRC_IN so they only show where the
 * background already drew. Setting value triggers a redraw, and onDraw rebuilds offsetX from zero
 * on each pass.
 */
package com.miralio.android.pa.presentation.profile.swapfree

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.AttributeSet
import android.view.View
import com.miralio.android.pa.R
import androidx.core.content.ContextCompat
import com.miralio.android.uikit.utils.dpToPx

class SwapFreeProgressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {

    private val bgColor by lazy { ContextCompat.getColor(context, R.color.white) }
    private val lineColor by lazy { ContextCompat.getColor(context, R.color.neutral_400) }
    private val greyColor by lazy { ContextCompat.getColor(context, R.color.neutral_600) }
    private val green1Color by lazy { ContextCompat.getColor(context, R.color.success_500) }
    private val green2Color by lazy { ContextCompat.getColor(context, R.color.success_600) }

    private val section1Width by lazy { context.dpToPx(30).toFloat() }
    private val section2Width by lazy { context.dpToPx(60).toFloat() }
    private val lineHeight by lazy { context.dpToPx(2).toFloat() }
    private val barHeight by lazy { context.dpToPx(4).toFloat() }
    private val gapWidth by lazy { context.dpToPx(4).toFloat() }

    val fillPaint = Paint().apply {
        style = Paint.Style.FILL
        xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
    }

    val clearPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }

    val bgPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = bgColor
    }

    init {
        // A software layer makes the CLEAR and SRC_IN modes composite against this view's own
        // pixels.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }

    var value = 1
        set(value) {
            // Values outside 1 to 6 throw before the field changes or a redraw happens. At 6 only
            // the grey segment shows, at 5 the first green is added, and at 1 to 4 the third
            // segment is added too.
            if (value !in 1..6) {
                throw IllegalArgumentException()
            }
            field = value
            invalidate()
        }

    var offsetX = 0f

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawRoundRect(0f, 0f, width.toFloat(), barHeight, barHeight / 2, barHeight / 2, bgPaint)

        // Reset so each draw starts at the left edge rather than adding to the previous pass.
        offsetX = 0f

        canvas.drawRect(0f, barHeight - lineHeight, width.toFloat(), barHeight, fillPaint.apply {
            color = lineColor
        })

        canvas.drawRect(0f, 0f, section1Width, barHeight, fillPaint.apply { color = greyColor })

        if (value < 6) {
            offsetX += section1Width + gapWidth
            // Clears the gapWidth strip just left of the segment being drawn.
            canvas.drawRect(offsetX - gapWidth, 0f, offsetX, barHeight, clearPaint)
            canvas.drawRect(offsetX, 0f, offsetX + section2Width, barHeight, fillPaint.apply { color = green1Color })
            if (value < 5) {
                offsetX += section2Width + gapWidth
                canvas.drawRect(offsetX - gapWidth, 0f, offsetX, barHeight, clearPaint)
                // The remaining width is split into four steps; fewer are filled as the value grows
                val section3Width = (width - offsetX) / 4 * (5 - value)
                canvas.drawRect(offsetX, 0f, offsetX + section3Width, barHeight, fillPaint.apply { color = green2Color })
            }
        }
    }
}
