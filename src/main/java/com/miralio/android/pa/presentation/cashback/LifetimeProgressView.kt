/*
 * Draws a thin rounded progress bar split into equal month segments, with a short month name under
 * each segment that has a date. setData stores the segment count and dates and invalidates, and
 * onDraw reads both. The segments are composited with SRC_IN onto the rounded background, so the
 * two end segments take its rounded corners.
 */
package com.miralio.android.pa.presentation.cashback

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import com.miralio.android.pa.R
import unnamed.ContextColorUtils
import unnamed.DensityUtils
import androidx.core.content.ContextCompat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class LifetimeProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private val bgColor by lazy { ContextColorUtils.getColorFromAttr(context, R.attr.mainColor) }
    private val activeColor by lazy { ContextCompat.getColor(context, R.color.brand_400) }
    private val greyColor by lazy { ContextCompat.getColor(context, R.color.neutral_500) }
    private val textColor by lazy {
        ContextColorUtils.getColorFromAttr(
            context,
            android.R.attr.textColorSecondary
        )
    }
    private val textMargin by lazy { DensityUtils.dpToPx(context, 4).toFloat() }
    private val barHeight by lazy { DensityUtils.dpToPx(context, 4).toFloat() }
    private val gapWidth by lazy { DensityUtils.dpToPx(context, 4).toFloat() }
    private val textHeight by lazy {
        val fontMetrics = textPaint.fontMetrics
        fontMetrics.descent - fontMetrics.ascent
    }
    private val monthFormat by lazy { SimpleDateFormat("MMM", Locale.getDefault()) }

    private val bgPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = bgColor
    }

    // SRC_IN keeps the month segments inside the rounded background bar
    private val activePaint = Paint().apply {
        style = Paint.Style.FILL
        xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
    }

    private val textPaint = Paint().apply {
        color = textColor
        textSize = DensityUtils.dpToPx(context, 12).toFloat()
        isAntiAlias = true
    }

    private var activeMonths: List<Date> = emptyList()
    private var monthCount = 0
    private var monthLabel: String = ""
    private val textBounds = Rect()

    init {
        // Xfermode compositing needs a software layer
        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }

    /**
     * requiredMonth sets the number of segments, and dates fill them in list order. Dates beyond
     * the count are never drawn, and segments without a date stay grey.
     */
    fun setData(requiredMonth: Int, months: List<Date>) {
        this.activeMonths = months
        monthCount = requiredMonth
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // A zero count draws nothing and avoids dividing by zero in the segment width below.
        if (monthCount == 0) {
            return
        }

        // Example: width 300 px, 3 months, gap 8 px gives (300 - 2 * 8) / 3 ≈ 94.7 px per segment.
        val eachWidth = (width.toFloat() - gapWidth * (monthCount - 1)) / monthCount
        // The background must be drawn first, because SRC_IN only paints where this bar already
        // has pixels.
        canvas.drawRoundRect(
            0f, 0f, width.toFloat(), barHeight, barHeight / 2, barHeight / 2, bgPaint
        )

        for (index in 0 until monthCount) {
            if (index < activeMonths.size) {
                // The date is shown as a short month name in the default locale, such as "Mar" for
                // a March date in English.
                monthLabel = monthFormat.format(activeMonths[index])
                textPaint.getTextBounds(
                    monthLabel,
                    0,
                    monthLabel.length,
                    textBounds
                )
                // Each segment is drawn at x = 0 because the canvas is shifted after every pass.
                // The single shared paint is recoloured before each draw.
                canvas.drawRect(0f, 0f, eachWidth, barHeight, activePaint.apply { color = activeColor })
                // The label's left edge lines up with its segment, and its baseline sits below the
                // bar by the text's bounds height plus the margin.
                canvas.drawText(
                    monthLabel,
                    0f,
                    textBounds.height() + textMargin + barHeight,
                    textPaint
                )
            } else {
                canvas.drawRect(0f, 0f, eachWidth, barHeight, activePaint.apply { color = greyColor })
            }
            // Moves the origin past this segment and its gap, so the next segment and label start
            // there.
            canvas.translate(eachWidth + gapWidth, 0f)
        }
    }
}
