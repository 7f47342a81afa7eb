/*
 * Draws a row of equal-width bars, one per required month. The first bars are filled in the main
 * color with a month abbreviation below them, and the rest use the background color. setData turns
 * the dates into abbreviations for the default locale, stores the bar count and requests a redraw,
 * and onDraw reads that state. onMeasure keeps the offered width and sizes the height to the bar
 * plus margin plus one text line.
 */
package com.miralio.features.exd.impl.presentation.details.views.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View

import com.miralio.android.uikit.R
import com.miralio.android.uikit.utils.dpToPx
import com.miralio.core.utils.getColorFromAttr

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class LifetimeProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(
    context,
    attrs,
    defStyleAttr
) {

    private val mainColor = getColorFromAttr(context, R.attr.color_miralio_main)
    private val backgroundColor = getColorFromAttr(context, R.attr.color_background_oncolor)
    private val textColor = getColorFromAttr(context, R.attr.color_text_secondary)

    private val barHeight = context.dpToPx(4)
    private val labelMargin = context.dpToPx(8)
    private val barSpacing = context.dpToPx(8)

    private val textSize = context.dpToPx(12).toFloat()

    private val paint = Paint().apply {
        style = Paint.Style.FILL
    }

    private val textPaint = TextPaint().apply {
        color = textColor
        this.textSize = this@LifetimeProgressView.textSize
        isAntiAlias = true
    }

    private val monthFormat by lazy {
        SimpleDateFormat("MMM", Locale.getDefault())
    }

    private var labels = listOf<String>()
    private var textBounds = Rect()
    private var requiredMonths = 0

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Nothing is drawn until setData supplies a nonzero count, which also keeps the width
        // division below from dividing by zero.
        if (requiredMonths == 0) return

        val viewWidth = width.toFloat()
        // Equal share of the width left after the spacings: 300 px, 3 months and 8 px spacing give
        // (300 - 2 * 8) / 3 ≈ 94.7 px per bar.
        val singleWidth = (viewWidth - barSpacing * (requiredMonths - 1)) / requiredMonths

        repeat(requiredMonths) { index ->
            if (index < labels.size) {
                paint.color = mainColor
                canvas.drawRect(0f, 0f, singleWidth, barHeight.toFloat(), paint)

                val label = labels[index]
                textPaint.getTextBounds(label, 0, label.length, textBounds)
                canvas.drawText(
                    label,
                    0f,
                    barHeight + labelMargin + textBounds.height().toFloat(),
                    textPaint
                )
            } else {
                paint.color = backgroundColor
                canvas.drawRect(0f, 0f, singleWidth, barHeight.toFloat(), paint)
            }
            // Every bar is drawn at x 0 and the canvas is shifted instead, so shifts accumulate.
            // With 94.7 px bars and 8 px spacing, the second bar starts at 102.7 px.
            canvas.translate(singleWidth + barSpacing, 0f)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        // Uses the font's full ascent-to-descent span rather than any label, so the measured
        // height does not depend on the data.
        val textHeight = textPaint.fontMetrics.run {
            descent - ascent
        }
        val height = barHeight + labelMargin + textHeight

        // The height spec is ignored, and the float height is truncated by toInt.
        setMeasuredDimension(width, height.toInt())
    }

    fun setData(requiredMonth: Int, months: List<Date>) {
        this.labels = months.map { date ->
            monthFormat.format(date)
        }
        this.requiredMonths = requiredMonth
        invalidate()
    }
}
