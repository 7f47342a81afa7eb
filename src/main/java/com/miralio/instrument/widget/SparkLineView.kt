/*
 * Draws a compact price line for a list of candles scaled into the view, with optional gradient
 * fill, dashed open-price level, open-price value box, start and end date labels, and max/min
 * markers. Assigning items derives the extremes, time span, dates and label texts, and the other
 * setters recompute what depends on them before invalidating. onDraw first computes labelsHeight,
 * the vertical space kept free for labels, because yPosition depends on it. It then draws the
 * line, the fill, the level, the texts and finally the markers. linePath is shared: it is rewound
 * for each marker background, so markers must come after the line and fill.
 */
package com.miralio.instrument.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import app.chart4.ChartPoint
import com.miralio.android.pa.R
import com.miralio.android.uikit.utils.dpToPx
import com.miralio.core.utils.DateUtils
import com.miralio.core.utils.resolveColorAttribute
import com.miralio.terminal.connection.model.Candle
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Turns a price into display text for the max/min labels and the open-price value.
 */
typealias PriceFormatter = (price: Double) -> String

class SparkLineView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {
    private val areaPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val linePaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val pointPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val labelTextPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val labelBackgroundPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val levelLinePaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val valueTextPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val timeTextPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val valueBackgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textBounds = Rect()
    private val labelRect = RectF()
    private val linePath = Path()
    // This is the x of the last plotted point from the latest draw, and it closes the fill area on
    // the right.
    private var lastX: Float = 0F
    private val fontMetrics = Paint.FontMetrics()
    // It is taken once at construction, so the same-day and same-year checks compare against that
    // moment rather than the current clock.
    private val now = Date()
    private val dateTimeFormat = SimpleDateFormat("d MMM HH:mm", Locale.getDefault())
    private val dateFormat = SimpleDateFormat("d MMM yyyy", Locale.getDefault())
    private val timeFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
    // It is picked by updateDateFormat and used both in the max/min label texts and in the start
    // and end time labels.
    private var currentFormat: SimpleDateFormat = timeFormat
    // The label texts embed dates, so they are rebuilt after the format is picked.
    var minimumFormat: TimeFormat = TimeFormat.TIME
        set(value) {
            field = value
            updateDateFormat()
            updateMinMaxLabels()
            invalidate()
        }
    // It has no custom setter, so a change shows on the next draw.
    var timeVisible: Boolean = false
    var minMaxPointVisible: Boolean = false

    private val minMaxBackgroundPadding: Int by lazy {
        this.context.dpToPx(4)
    }

    private val minMaxPointRadius: Float by lazy {
        this.context.dpToPx(3).toFloat()
    }

    // Holds x and y radius pairs in addRoundRect order and is overwritten for each label drawn.
    private val cornerRadii = floatArrayOf(
        0f, 0f, // Top-left corner
        0f, 0f, // Top-right corner
        0f, 0f, // Bottom-right corner
        0f, 0f  // Bottom-left corner
    )
    // Recomputed whenever items, format or time range change, replacing any value assigned from
    // outside.
    var maxLabel: ChartPoint? = null

    var minLabel: ChartPoint? = null

    private var startDate: Date? = null
    private var endDate: Date? = null
    private val fillPath = Path()

    // A copy of the line color with alpha 20 that fades to transparent down the view.
    private var gradientColor = Color.TRANSPARENT
    private var gradient: LinearGradient? = null
    var gradientVisible: Boolean = true

    var openPriceValueVisible: Boolean = false

    var openPriceLevelVisible: Boolean = true

    var priceFormatter: PriceFormatter = { it.toString() }

    // When true, candles are spaced evenly by list index and timestamps are ignored.
    var fill: Boolean = false

    // Span in milliseconds used by time-based x positions; items only overwrite it when their span
    // is positive.
    private var timeRange: Long = 0L
    private var minTimestamp: Long = 0L
    private var minValue: Double = 0.0
    private var maxValue: Double = 0.0
    private var openPriceItem: Candle? = null
    private var maxItem: Candle? = null
    private var minItem: Candle? = null
    private var labelsHeight: Float = 0F

    // On ties maxByOrNull and minByOrNull keep the first candle. For example, (t=0,h=5,l=3) then
    // (t=60000,h=7,l=4) gives max 7 from the second, min 3 from the first, and timeRange 60000. An
    // empty list zeroes the extremes and nulls the open candle and both dates.
    var items: List<Candle> = emptyList()
        set(value) {
            field = value
            maxItem = value.maxByOrNull { it.high }
            minItem = value.minByOrNull { it.low }
            maxValue = maxItem?.high ?: 0.0
            minValue = minItem?.low ?: 0.0
            openPriceItem = value.firstOrNull()
            minTimestamp = value.firstOrNull()?.time ?: 0L
            // A single candle or equal timestamps leave timeRange as it was, keeping any span set
            // through setTimeRange.
            if (value.isNotEmpty() && value.last().time - minTimestamp > 0L) {
                timeRange = value.last().time - minTimestamp
            }
            // These replace any dates previously given to setTimeRange.
            startDate = value.firstOrNull()?.time?.let { Date(it) }
            endDate = value.lastOrNull()?.time?.let { Date(it) }
            updateDateFormat()
            updateMinMaxLabels()
            invalidate()
        }

    init {
        linePaint.style = Paint.Style.STROKE
        linePaint.strokeWidth = context.dpToPx(1).toFloat()

        pointPaint.style = Paint.Style.FILL

        labelTextPaint.color =
            resolveColorAttribute(R.attr.color_neutral_contrast, context, Color.MAGENTA)
        labelTextPaint.textSize = context.dpToPx(12).toFloat()

        labelBackgroundPaint.style = Paint.Style.FILL
        labelBackgroundPaint.color = resolveColorAttribute(R.attr.color_neutral_main, context, Color.MAGENTA)

        timeTextPaint.color = resolveColorAttribute(R.attr.color_text_secondary, context, Color.MAGENTA)
        timeTextPaint.textSize = context.dpToPx(10).toFloat()

        levelLinePaint.style = Paint.Style.STROKE
        levelLinePaint.strokeWidth = context.dpToPx(1).toFloat()
        levelLinePaint.color = resolveColorAttribute(R.attr.color_text_secondary, context, Color.MAGENTA)
        val filter = floatArrayOf(context.dpToPx(4).toFloat(), context.dpToPx(2).toFloat())
        levelLinePaint.pathEffect = DashPathEffect(filter, 0f)

        valueTextPaint.color = resolveColorAttribute(R.attr.color_text_primary, context, Color.MAGENTA)
        valueTextPaint.textSize = context.dpToPx(12).toFloat()

        valueBackgroundPaint.style = Paint.Style.FILL
        valueBackgroundPaint.color = resolveColorAttribute(R.attr.color_background_default, context, Color.MAGENTA)
    }

    // Each label is null when there are no items, and otherwise reads like "max <price> <date>"
    // using the current format.
    private fun updateMinMaxLabels() {
        maxLabel = maxItem?.let {
            val value = it.high
            val valueFormatted = priceFormatter(value)
            val dateFormatted = currentFormat.format(Date(it.time))
            ChartPoint(
                candle = it,
                y = value,
                text = "max $valueFormatted $dateFormatted"
            )
        }

        minLabel = minItem?.let {
            val value = it.low
            val valueFormatted = priceFormatter(value)
            val dateFormatted = currentFormat.format(Date(it.time))
            ChartPoint(
                candle = it,
                y = value,
                text = "min $valueFormatted $dateFormatted"
            )
        }
    }

    // Fill mode: with 5 items and width 400 the step is 100, so index 3 lands at 300. indexOf
    // returns the first equal candle, so equal candles share one x. Time mode: time 30000 with
    // minTimestamp 0, range 60000 and width 400 gives 200. Padding is not applied horizontally.
    private fun xPosition(candle: Candle): Float {
        return if (fill) {
            val index = items.indexOf(candle).toFloat()
            if (items.size < 2) 0F else width.toFloat() / (items.size - 1) * index
        } else {
            if (timeRange == 0L) 0F else ((candle.time - minTimestamp) / timeRange.toDouble() * width).toFloat()
        }
    }

    // Maps maxValue to paddingTop + labelsHeight/2 and minValue to height - paddingBottom -
    // labelsHeight/2. For example, height 200, no padding, labelsHeight 40, range 10..20 and price
    // 15 gives (200-100)*160/200 + 20 = 100. A flat range is drawn in the middle of that band.
    private fun yPosition(price: Double): Float {
        if (maxValue == minValue) return paddingTop + labelsHeight / 2 + (height - paddingTop - paddingBottom - labelsHeight) / 2
        return paddingTop + labelsHeight / 2 + (height - ((price - minValue) / (maxValue - minValue) * height).toFloat()) * (height - paddingTop - paddingBottom - labelsHeight) / height
    }

    // Draws the dot, then sets the text horizontally toward the centre and vertically away from
    // it. A point in the right half gets text to its left, and a point in the lower half gets its
    // baseline below.
    private fun drawMinMaxLabel(label: ChartPoint, canvas: Canvas) {

        val centerX = xPosition(label.candle)
        val centerY = yPosition(label.y)
        canvas.drawCircle(centerX, centerY, minMaxPointRadius, pointPaint)

        val text = label.text
        labelTextPaint.getTextBounds(text, 0, text.length, textBounds)
        val textW = textBounds.width()
        val textH = textBounds.height()

        val leftX = if (centerX > width / 2) {
            centerX - textW - minMaxBackgroundPadding
        } else {
            centerX + minMaxBackgroundPadding
        }
        val bottomY = if (centerY > height / 2) {
            centerY + textH * 1.5f + minMaxBackgroundPadding
        } else {
            centerY - textH - minMaxBackgroundPadding
        }

        // textBounds is relative to the baseline, so the offset puts it at the drawn text, and
        // padding then grows it on every side.
        labelRect.set(textBounds)
        labelRect.offset(leftX, bottomY)
        labelRect.left -= minMaxBackgroundPadding
        labelRect.right += minMaxBackgroundPadding
        labelRect.top -= minMaxBackgroundPadding
        labelRect.bottom += minMaxBackgroundPadding
        val radius = textBounds.height().toFloat()
        // The corner nearest to the point stays sharp
        val topLeft = if (centerX <= width / 2 && centerY > height / 2) 0F else radius
        val topRight = if (centerX > width / 2 && centerY > height / 2) 0F else radius
        val bottomRight = if (centerX > width / 2 && centerY <= height / 2) 0F else radius
        val bottomLeft = if (centerX <= width / 2 && centerY <= height / 2) 0F else radius
        cornerRadii[0] = topLeft
        cornerRadii[1] = topLeft
        cornerRadii[2] = topRight
        cornerRadii[3] = topRight

        cornerRadii[4] = bottomRight
        cornerRadii[5] = bottomRight

        cornerRadii[6] = bottomLeft
        cornerRadii[7] = bottomLeft

        // Reusing linePath discards the chart line path, which is why this runs only after the
        // line and fill are drawn.
        linePath.rewind()
        linePath.addRoundRect(labelRect, cornerRadii, Path.Direction.CW)
        canvas.drawPath(linePath, labelBackgroundPaint)

        canvas.drawText(text, leftX, bottomY, labelTextPaint)
    }

    // Without a start date the format stays unchanged. Example: a start today with minimumFormat
    // TIME gives HH:mm. DATE_TIME skips to dateTimeFormat, because the same day implies the same
    // year. A start in an earlier year always gives the date with year.
    private fun updateDateFormat() {
        val start = startDate ?: return

        currentFormat = when {
            DateUtils.isSameDay(start, now) && minimumFormat <= TimeFormat.TIME -> timeFormat
            DateUtils.isSameYear(start, now) && minimumFormat <= TimeFormat.DATE_TIME -> dateTimeFormat
            else -> dateFormat
        }
    }

    // Sets the x span and the shown dates while minTimestamp stays at the first candle's time.
    // With end - start of an hour, candles covering half an hour fill only the left half. The next
    // items assignment replaces both dates.
    fun setTimeRange(start: Long, end: Long) {
        timeRange = end - start
        startDate = Date(start)
        endDate = Date(end)
        updateDateFormat()
        updateMinMaxLabels()
        invalidate()
    }

    // The gradient is rebuilt only once setColor has created one, so its end tracks the new
    // height.
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (gradient != null) gradient = verticalGradient(h)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // A zero size or an empty list draws nothing.
        if (height == 0 || width == 0 || items.isEmpty()) return
        // Recomputed on every draw before any yPosition call. Markers reserve two label lines plus
        // eight paddings, and time labels add two lines of their own text.
        labelsHeight = 0f
        if (minMaxPointVisible) {
            labelTextPaint.getFontMetrics(fontMetrics)
            labelsHeight += ((fontMetrics.descent - fontMetrics.ascent) * 2 + (minMaxBackgroundPadding * 8))
        }
        if (timeVisible) {
            timeTextPaint.getFontMetrics(fontMetrics)
            labelsHeight += (fontMetrics.descent - fontMetrics.ascent) * 2
        }
        linePath.rewind()
        items.forEach { candle ->

            val x = xPosition(candle)
            // Plotting the max candle at its high and the min candle at its low makes the line
            // pass through the markers. A candle equal to both takes the high.
            val y = yPosition(
                when (candle) {
                    maxItem -> candle.high
                    minItem -> candle.low
                    else -> candle.close
                }
            )
            if (linePath.isEmpty) {
                linePath.moveTo(x, y)
            }
            linePath.lineTo(x, y)

            lastX = x
        }
        canvas.drawPath(linePath, linePaint)

        // The fill copies the line, then drops to the bottom at lastX and at x 0.
        if (gradientVisible) {
            areaPaint.apply {
                style = Paint.Style.FILL
                shader = gradient
            }
            fillPath.rewind()
            fillPath.addPath(linePath)
            fillPath.lineTo(lastX, height.toFloat())
            fillPath.lineTo(0F, height.toFloat())
            fillPath.close()
            canvas.drawPath(fillPath, areaPaint)
        }

        // Drawn at the first candle's open price, dashed per the paint set up in init.
        if (openPriceLevelVisible) {
            val openPrice = openPriceItem?.open

            if (openPrice != null) {
                val openPriceY = yPosition(openPrice)
                canvas.drawLine(
                    0F,
                    openPriceY,
                    width.toFloat(),
                    openPriceY,
                    levelLinePaint,
                )
            }
        }
        // Both texts sit on a baseline one text height above the bottom, with the start text at
        // the left and the end text at the right.
        if (timeVisible) {
            val padding = context.dpToPx(4)
            startDate?.apply {
                val timeStr = currentFormat.format(this)
                timeTextPaint.getTextBounds(timeStr, 0, timeStr.length, textBounds)
                canvas.drawText(
                    timeStr,
                    0f + padding,
                    height.toFloat() - textBounds.height(),
                    timeTextPaint
                )
            }
            endDate?.apply {
                val timeStr = currentFormat.format(this)
                timeTextPaint.getTextBounds(timeStr, 0, timeStr.length, textBounds)
                canvas.drawText(
                    timeStr,
                    width.toFloat() - textBounds.width() - padding,
                    height.toFloat() - textBounds.height(),
                    timeTextPaint
                )
            }
        }
        // The background box is offset by the same amount as the text baseline, so the box and the
        // text sit one text height below the level line at the left edge.
        if (openPriceValueVisible) {
            val openPrice = openPriceItem?.open
            if (openPrice != null) {
                val openPriceValueStr = priceFormatter(openPrice)
                valueTextPaint.getTextBounds(
                    openPriceValueStr,
                    0,
                    openPriceValueStr.length,
                    textBounds
                )

                val openPriceY = yPosition(openPrice) + textBounds.height()

                val padding = context.dpToPx(2)
                textBounds.apply {
                    left -= padding
                    right += padding
                    top -= padding
                    bottom += padding
                    offset(0, openPriceY.toInt())
                }
                canvas.drawRect(
                    textBounds,
                    valueBackgroundPaint,
                )
                canvas.drawText(openPriceValueStr, 0F, openPriceY, valueTextPaint)
            }
        }
        // Markers are drawn last so they sit above the line, fill and level.
        if (minMaxPointVisible) {
            maxLabel?.apply { drawMinMaxLabel(this, canvas) }
            minLabel?.apply { drawMinMaxLabel(this, canvas) }
        }
    }

    // An unchanged color returns at once, skipping gradient and invalidation.
    fun setColor(color: Int) {
        if (linePaint.color == color) return

        linePaint.color = color

        pointPaint.color = color

        // Example: 0xFF2196F3 becomes 0x142196F3, because alpha 20 is 0x14.
        gradientColor = Color.argb(
            20,
            Color.red(color),
            Color.green(color),
            Color.blue(color)
        )
        // The gradient spans the current view height and is rebuilt when the size changes.
        gradient = verticalGradient(height)
        invalidate()
    }

    // The gradient runs from gradientColor at the top to transparent at the given height, and
    // CLAMP keeps it transparent below that.
    private fun verticalGradient(height: Int) = LinearGradient(
        0F,
        0F,
        0F,
        height.toFloat(),
        gradientColor,
        Color.TRANSPARENT,
        Shader.TileMode.CLAMP,
    )

    // There is no invalidate here, so the new width shows on the next draw.
    fun setStrokeWidth(width: Float) {
        linePaint.strokeWidth = width
    }

    /**
     * The least detailed date format the labels may use, in declaration order: a range within today
     * shows the time only when TIME is allowed, one within this year date and time up to
     * DATE_TIME, anything else the date with the year.
     */
    enum class TimeFormat {
        TIME,
        DATE_TIME,
        DATE,
    }
}
