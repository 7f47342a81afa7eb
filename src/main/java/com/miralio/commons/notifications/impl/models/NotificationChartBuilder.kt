/*
 * Renders a price series into a fixed-size Bitmap by setting up an off-screen CandleChart once at
 * construction and drawing it on demand. Construction gives the chart bounds, a curved line
 * renderer, axis formatters and two dashed foreground line renderers for the min and max marks.
 * setChart loads data: it picks the x-axis label format, turns the prices into flat candles that
 * end at the chart timestamp, and places the min and max lines. build draws whatever state
 * setChart last left, so one builder can render several charts in turn.
 */
package com.miralio.commons.notifications.impl.models

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.view.ViewGroup
import com.miralio.android.uikit.R.attr
import com.miralio.chart.CandleChart
import com.miralio.chart.Utils
import com.miralio.chart.data.Candle
import com.miralio.chart.data.Line
import com.miralio.chart.renderer.DataLineRenderer
import com.miralio.chart.renderer.LineRenderer
import com.miralio.core.utils.resolveColorAttribute
import com.miralio.core.utils.setBackgroundAttr
import com.miralio.core.utils.toQuoteFormat
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale

internal class NotificationChartBuilder(private val context: Context, private val width: Int, private val height: Int) {

    private val mainColor by lazy {
        resolveColorAttribute(attr.color_miralio_main, context)
    }
    private val whiteColor by lazy {
        resolveColorAttribute(attr.color_white, context)
    }
    private val neutralColor by lazy {
        resolveColorAttribute(attr.color_neutral_main, context)
    }
    private val textSize by lazy {
        Utils.convertToPx(12f, context)
    }
    private val strokeWidth by lazy {
        Utils.convertToPx(0.5f, context).toFloat()
    }
    /**
     * Dash pattern of 10 px drawn and 5 px skipped, shared by the min and max line paints.
     */
    private val dashEffect = DashPathEffect(floatArrayOf(10f, 5f), 0f)
    private val topPadding by lazy {
        Utils.convertToPx(20f, context).toFloat()
    }
    private val bottomPadding by lazy {
        Utils.convertToPx(20f, context).toFloat()
    }
    /**
     * Produces labels such as "5 Mar" in the default locale, while timeFormat gives the locale's
     * short time.
     */
    private val dateFormat = SimpleDateFormat("d MMM", Locale.getDefault())
    private val timeFormat = DateFormat.getTimeInstance(DateFormat.SHORT)

    /**
     * The x-axis formatter reads this var on every call, so setChart can swap formats without
     * registering a new formatter.
     */
    private var labelFormatter: (Long) -> String = timeFormat::format
    private val chart: CandleChart = CandleChart(context)
    private val minRenderer: LineRenderer
    private val maxRenderer: LineRenderer

    init {
        chart.setBackgroundAttr(attr.color_text_primary)
        // The chart is never attached to a parent here, so layout is called directly to give it
        // width-by-height bounds before draw.
        chart.layoutParams = ViewGroup.LayoutParams(width, height)
        chart.layout(0, 0, width, height)

        val dataRenderer = DataLineRenderer()
        dataRenderer.lineColor = mainColor
        dataRenderer.lineWidth = Utils.convertToPx(2f, context).toFloat()
        dataRenderer.setDrawCurve(true)
        chart.dataRenderer = dataRenderer

        // setup xAxis label
        chart.xAxisRenderer.setDrawGridLineEnabled(false)
        // Wrapping labelFormatter in a lambda defers the lookup; capturing the function itself
        // would freeze the initial time format.
        chart.xAxisRenderer.setValueFormatter { value ->
            labelFormatter(value)
        }
        chart.xAxisRenderer.setLabelColor(neutralColor)

        // show grid line on y-axis
        chart.yAxisRenderer.setDrawGridLineEnabled(true)
        chart.yAxisRenderer.setLabelColor(neutralColor)
        chart.yAxisRenderer.setGridPaint(Paint().apply {
            color = neutralColor
            strokeWidth = 1f
            style = Paint.Style.STROKE
        })

        // setup y-axis label
        chart.yAxisRenderer.setValueFormatter { price ->
            formatPriceLabel(price)
        }

        // setup min value
        minRenderer = LineRenderer(chart).apply {
            setBadgePaint(Paint().apply {
                color = neutralColor
                isAntiAlias = true
            })

            setLinePaint(Paint().apply {
                style = Paint.Style.STROKE
                color = whiteColor
                pathEffect = dashEffect
                isAntiAlias = true
                // The qualifier is needed because inside Paint.apply a bare strokeWidth (and
                // textSize below) refers to the Paint's own property.
                strokeWidth = this@NotificationChartBuilder.strokeWidth
            })

            setTextPaint(Paint().apply {
                color = whiteColor
                textSize = this@NotificationChartBuilder.textSize.toFloat()
                isAntiAlias = true
            })

            textPadding = Utils.convertToPx(10f, context).toFloat()
            isScaleEnabled = true
        }

        // setup max value
        maxRenderer = LineRenderer(chart).apply {
            setBadgePaint(Paint().apply {
                color = neutralColor
                isAntiAlias = true
            })

            setLinePaint(Paint().apply {
                style = Paint.Style.STROKE
                color = whiteColor
                pathEffect = dashEffect
                isAntiAlias = true
                strokeWidth = this@NotificationChartBuilder.strokeWidth
            })

            setTextPaint(Paint().apply {
                color = whiteColor
                textSize = this@NotificationChartBuilder.textSize.toFloat()
                isAntiAlias = true
            })

            textPadding = Utils.convertToPx(10f, context).toFloat()
            isScaleEnabled = true
        }

        chart.addForegroundRenderer(minRenderer)
        chart.addForegroundRenderer(maxRenderer)
        chart.isEnabled = false
        chart.setContentPaddingTop(topPadding)
        chart.setContentPaddingBottom(bottomPadding)
    }

    fun build(): Bitmap {
        // A new bitmap is made on each call, so the caller gets its own image.
        val result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)
        chart.draw(canvas)
        return result
    }

    fun setChart(chart: DataChart): NotificationChartBuilder {
        // timeFrame is treated as minutes per price, e.g. 15 × 100 = 1500 ≤ 2880 gives time
        // labels, while 15 × 300 = 4500 gives date labels.
        labelFormatter = if (chart.timeFrame * chart.prices.size <= TWO_DAYS_IN_MINUTES) {
            { value -> timeFormat.format(value) }
        } else {
            { value -> dateFormat.format(value) }
        }

        // With 4 prices and timeFrame 5, the span is 1,200,000 ms, so candles sit at T−1,200,000,
        // T−900,000, T−600,000 and T−300,000, the last one frame before the timestamp T.
        val startTime = chart.timestamp - chart.prices.size * chart.timeFrame * 60L * 1000L
        val data = chart.prices.mapIndexed { index, price ->
            Candle(startTime + index * chart.timeFrame * 60L * 1000L, price, price, price, price)
        }
        this.chart.setCandles(data)
        this.chart.zoomOut()

        // Lines are cleared first, so a reused builder given an empty price list shows no stale
        // min or max marks.
        minRenderer.setLine(null)
        maxRenderer.setLine(null)
        if (data.isNotEmpty()) {
            // On ties, maxByOrNull and minByOrNull keep the first matching candle, which is the
            // earliest one.
            val maxPriceData = data.maxByOrNull(Candle::close)
            val minPriceData = data.minByOrNull(Candle::close)
            if (minPriceData != null) {
                minRenderer.setLine(
                    Line().apply {
                        // Anchors the min line at its candle's close and time, with the
                        // quote-formatted close as text and the "Min" caption below it.
                        this[minPriceData.close, minPriceData.timestamp] = minPriceData.close.toQuoteFormat()
                        setAnchorLabel(CAPTION_MIN, Line.ANCHOR_LABEL_GRAVITY_BOTTOM)
                    }
                )
            }

            if (maxPriceData != null) {
                maxRenderer.setLine(
                    Line().apply {
                        // Same as the min line, but the "Max" caption is anchored above it.
                        this[maxPriceData.close, maxPriceData.timestamp] = maxPriceData.close.toQuoteFormat()
                        setAnchorLabel(CAPTION_MAX, Line.ANCHOR_LABEL_GRAVITY_TOP)
                    }
                )
            }
        }

        // Returning this allows chaining, as in setChart(data).build().
        return this
    }

    /**
     * Uses the same toQuoteFormat as the min and max labels, so the axis and the marks show prices
     * alike.
     */
    private fun formatPriceLabel(price: Float) = price.toQuoteFormat()

    companion object {
        private const val CAPTION_MIN = "Min"

        private const val CAPTION_MAX = "Max"

        // 48 hours × 60 minutes.
        private const val TWO_DAYS_IN_MINUTES = 2880L
    }
}
