/*
 * Builds and styles a CandleChart of a fixed pixel size: a smooth line in the main color, an x
 * axis without grid lines, a y axis with one-pixel grid lines, and two identically styled
 * PriceTagRenderers drawn behind the data. Colors and dimensions come from the theme through
 * ChartValueSupplier, each resolved on first use via a lazy. The chart is laid out in the
 * constructor and left disabled, so it has bounds without a parent view.
 */
package app.push.payload

import android.content.ContextWrapper
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.view.ViewGroup
import app.animation.DisplayUtils
import app.coroutines5.TaggedCallbackAdapter
import app.support3.SupportCallbackHandler
import app.view.setBackgroundFromAttr
import chart.render.LineRenderer
import chart.render.PriceTagRenderer
import com.miralio.android.pa.R
import com.miralio.chart.CandleChart
import functions.IndexedFunction
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale

internal class ChartConfigurator(
    val context: ContextWrapper,
    val width: Int,
    val height: Int,
) {

    /**
     * The lazies and the dash effect are property initializers, which run in declaration order
     * before the init block reads them; moved below init they would still be null there.
     */
    private val mainColorLazy = lazy(ChartValueSupplier(this, 0))
    private val whiteColorLazy = lazy(ChartValueSupplier(this, 1))
    val axisColorLazy = lazy(ChartValueSupplier(this, 2))

    private val priceTextSizeLazy = lazy(ChartValueSupplier(this, 3))
    private val priceLineWidthLazy = lazy(ChartValueSupplier(this, 4))
    /**
     * Dashes of 10 px drawn and 5 px gap, starting at phase 0, shared by both price lines.
     */
    private val dashEffect = DashPathEffect(floatArrayOf(10f, 5f), 0f)
    private val topSpaceLazy = lazy(ChartValueSupplier(this, 5))
    private val bottomSpaceLazy = lazy(ChartValueSupplier(this, 6))

    var labelsFormatter: Function1<*, *> = IndexedFunction(18, this)

    /**
     * Day of month followed by the abbreviated month name in the device locale.
     */
    val dateFormatter: SimpleDateFormat =
        SimpleDateFormat("d MMM", Locale.getDefault())

    val timeFormatter: DateFormat =
        DateFormat.getTimeInstance(DateFormat.SHORT)

    val chart = CandleChart(context, null, 6)

    val topRenderer: PriceTagRenderer

    val bottomRenderer: PriceTagRenderer

    init {
        chart.setBackgroundFromAttr(R.attr.color_text_primary)

        chart.layoutParams = ViewGroup.LayoutParams(width, height)
        // Calling layout directly gives the view bounds of 0..width by 0..height without a layout
        // pass from a parent.
        chart.layout(0, 0, width, height)

        val lineRenderer = LineRenderer()
        lineRenderer.color = mainColor
        lineRenderer.strokeWidth = DisplayUtils.dpToPx(2f, context).toInt()
        lineRenderer.isSmooth = true
        chart.dataRenderer = lineRenderer

        chart.xAxisRenderer.showLines = false
        chart.xAxisRenderer.labelFormatter = TaggedCallbackAdapter(29, this)
        chart.xAxisRenderer.labelPaint.color = axisColor

        chart.yAxisRenderer.showLines = true
        chart.yAxisRenderer.also {
            it.labelPaint.color = axisColor

            // Paint.set copies every attribute of the fresh Paint, so anything not set in apply is
            // reset to defaults rather than kept.
            it.gridPaint.set(Paint().apply {
                color = axisColor
                strokeWidth = 1f
                style = Paint.Style.STROKE
            })
        }

        chart.yAxisRenderer.callbackHandler = SupportCallbackHandler(6)

        topRenderer = PriceTagRenderer(chart)

        topRenderer.tagFillPaint.set(Paint().apply {
            color = axisColor
            isAntiAlias = true
        })

        topRenderer.linePaint.set(Paint().apply {
            style = Paint.Style.STROKE
            color = whiteColor
            pathEffect = dashEffect
            isAntiAlias = true
            strokeWidth = priceLineWidth
        })

        topRenderer.textPaint.set(Paint().apply {
            color = whiteColor
            textSize = priceTextSize
            isAntiAlias = true
        })

        DisplayUtils.tmpRect.setEmpty()
        // The bounds height of "###" in the price text paint becomes the tag text height, measured
        // into the shared scratch rect.
        topRenderer.textPaint.getTextBounds("###", 0, 3, DisplayUtils.tmpRect)
        topRenderer.textHeight = DisplayUtils.tmpRect.height().toFloat()

        // Only entries 0, 1, 6 and 7 take the text height as radius; the other four keep whatever
        // PriceTagRenderer holds.
        topRenderer.cornerRadii[0] = topRenderer.textHeight
        topRenderer.cornerRadii[1] = topRenderer.textHeight
        topRenderer.cornerRadii[6] = topRenderer.textHeight
        topRenderer.cornerRadii[7] = topRenderer.textHeight

        topRenderer.labelOffset = DisplayUtils.dpToPx(10f, context).toInt()
        topRenderer.isVisible = true

        // Configured step for step like topRenderer; a style change to one has to be repeated for
        // the other to keep the tags alike.
        bottomRenderer = PriceTagRenderer(chart)

        bottomRenderer.tagFillPaint.set(Paint().apply {
            color = axisColor
            isAntiAlias = true
        })

        bottomRenderer.linePaint.set(Paint().apply {
            style = Paint.Style.STROKE
            color = whiteColor
            pathEffect = dashEffect
            isAntiAlias = true
            strokeWidth = priceLineWidth
        })

        bottomRenderer.textPaint.set(Paint().apply {
            color = whiteColor
            textSize = priceTextSize
            isAntiAlias = true
        })

        DisplayUtils.tmpRect.setEmpty()
        bottomRenderer.textPaint.getTextBounds("###", 0, 3, DisplayUtils.tmpRect)
        bottomRenderer.textHeight = DisplayUtils.tmpRect.height().toFloat()

        bottomRenderer.cornerRadii[0] = bottomRenderer.textHeight
        bottomRenderer.cornerRadii[1] = bottomRenderer.textHeight
        bottomRenderer.cornerRadii[6] = bottomRenderer.textHeight
        bottomRenderer.cornerRadii[7] = bottomRenderer.textHeight

        bottomRenderer.labelOffset = DisplayUtils.dpToPx(10f, context).toInt()
        bottomRenderer.isVisible = true

        chart.addBackRenderer(topRenderer)
        chart.addBackRenderer(bottomRenderer)

        chart.isEnabled = false
        chart.contentPaddingTop = topSpace
        chart.contentPaddingBottom = bottomSpace
    }

    /**
     * The getters below are computed on every read, not stored, so they can follow the init block;
     * each unwraps the lazy's Any as a Number.
     */
    private val mainColor: Int
        get() = (mainColorLazy.value as Number).toInt()

    private val whiteColor: Int
        get() = (whiteColorLazy.value as Number).toInt()

    val axisColor: Int
        get() = (axisColorLazy.value as Number).toInt()

    /**
     * The supplier yields an Int pixel size for this one, so the Float is always a whole number of
     * pixels.
     */
    private val priceTextSize: Float
        get() = (priceTextSizeLazy.value as Number).toInt().toFloat()

    private val priceLineWidth: Float
        get() = (priceLineWidthLazy.value as Number).toFloat()

    private val topSpace: Float
        get() = (topSpaceLazy.value as Number).toFloat()

    private val bottomSpace: Float
        get() = (bottomSpaceLazy.value as Number).toFloat()
}
