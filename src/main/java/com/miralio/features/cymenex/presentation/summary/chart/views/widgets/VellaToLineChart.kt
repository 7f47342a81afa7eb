/*
 * Draws a line chart of a model's points, with one extra circle marking the model's cymeNexPoint.
 * Custom x-axis and left-axis renderers are installed at construction, and setModel gives both of
 * them that marked point. On every draw, the point is first converted to pixels in each renderer's
 * buffer and only then does the library draw, so the renderers work from current pixel positions.
 * startTime and endTime keep the model's date range, exposed publicly.
 */
package com.miralio.features.cymenex.presentation.summary.chart.views.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.util.AttributeSet
import com.miralio.android.uikit.utils.dpToPxf
import com.miralio.android.pa.R
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import app.performance.equity.AxisValueFormatter
import kotlin.math.ceil
import kotlin.math.floor
import app.chart.render.XAxisEdgeRenderer
import app.chart.render.YAxisLimitLineRenderer
import com.miralio.features.cymenex.presentation.summary.chart.models.VellaToChartModel as ChartModel
import app.theme5.ThemeUtils

public class VellaToLineChart @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LineChart(context, attrs) {

    /**
     * Set from the model's start date in setModel. Stays 0 until a model arrives.
     */
    public var startTime = 0L

    public var endTime = 0L

    private val xAxisRenderer: XAxisEdgeRenderer
    private val leftAxisRenderer: YAxisLimitLineRenderer

    init {
        // Both renderers are built on the left-axis transformer, so the marked point is mapped in
        // left-axis value space.
        xAxisRenderer = XAxisEdgeRenderer(context, viewPortHandler, xAxis, mLeftAxisTransformer)
        leftAxisRenderer = YAxisLimitLineRenderer(context, viewPortHandler, axisLeft, mLeftAxisTransformer)

        extraTopOffset = dpToPxf(12)
        extraBottomOffset = dpToPxf(12)

        description.isEnabled = false
        legend.isEnabled = false
        axisRight.isEnabled = false
        isHighlightPerDragEnabled = false
        isHighlightPerTapEnabled = false
        isDoubleTapToZoomEnabled = false

        // Swaps the library's default renderers for the custom ones. This must come after they are
        // built above.
        mAxisRendererLeft = leftAxisRenderer
        mXAxisRenderer = xAxisRenderer

        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.valueFormatter = AxisValueFormatter(this)
    }

    /**
     * The value-to-pixel mapping depends on the current viewport, so the conversion is redone on
     * every frame instead of once in setModel.
     */
    override fun onDraw(canvas: Canvas) {
        // Convert the marked point from chart values to pixels before the axis renderers draw it
        val centerPointBuffer = xAxisRenderer.pointBuffer
        centerPointBuffer[0] = xAxisRenderer.centerPoint.time
        centerPointBuffer[1] = xAxisRenderer.centerPoint.amount
        // Overwrites the buffer in place with pixel coordinates.
        xAxisRenderer.transformer.pointValuesToPixel(centerPointBuffer)

        val valuePointBuffer = leftAxisRenderer.positionBuffer
        valuePointBuffer[0] = leftAxisRenderer.valuePoint.time
        valuePointBuffer[1] = leftAxisRenderer.valuePoint.amount
        leftAxisRenderer.transformer.pointValuesToPixel(valuePointBuffer)

        // Runs last so the axis renderers read the converted buffers during this draw.
        super.onDraw(canvas)
    }

    public fun setModel(model: ChartModel) {
        // Both renderers share the same point, so the edge marker and the limit line line up.
        xAxisRenderer.centerPoint = model.cymeNexPoint
        leftAxisRenderer.valuePoint = model.cymeNexPoint

        startTime = model.startDate.time
        endTime = model.endDate.time

        with(axisLeft) {
            textColor = ThemeUtils.resolveViewThemeColor(
                this@VellaToLineChart,
                R.attr.color_neutral_main,
                Color.MAGENTA
            )
            setLabelCount(3)
            setCenterAxisLabels(true)
            setDrawAxisLine(false)

            // Points must not be empty: max(), min() and first() throw on an empty list.
            val yValues = model.points.map { point -> point.amount }
            // Pads by 0.1 before rounding outward. For example, a max of 5.0 gives ceil(5.1) = 6
            // and a min of 2.0 gives floor(1.9) = 1, so data never touches a whole-number bound.
            axisMaximum = ceil(yValues.max() + 0.1f)
            axisMinimum = floor(yValues.min() - 0.1f)
            textSize = 12f
        }

        with(xAxis) {
            yOffset = 12f
            textSize = 12f
            setLabelCount(0, true)
            setAvoidFirstLastClipping(true)

            // The x range runs from the first point to the last, so points are expected in
            // ascending time order.
            axisMinimum = model.points.first().time
            axisMaximum = model.points.last().time
            textColor = ThemeUtils.resolveViewThemeColor(
                this@VellaToLineChart,
                R.attr.color_neutral_main,
                Color.MAGENTA
            )
            // Dashes are 30 px drawn, then 8 px gap.
            setAxisLineDashedLine(DashPathEffect(floatArrayOf(30f, 8f), 0f))
        }

        // Holds a single entry, so only its circle shows. The 3 px hole inside a 6 px circle draws
        // a ring at the marked point.
        val marginLine = LineDataSet(listOf(Entry(model.cymeNexPoint.time, model.cymeNexPoint.amount)), "balance").apply {
            setDrawValues(false)
            circleHoleRadius = 3f
            circleRadius = 6f
            setCircleColor(
                ThemeUtils.resolveViewThemeColor(
                    this@VellaToLineChart,
                    R.attr.color_error_main,
                    Color.MAGENTA
                )
            )
        }

        // The main series, drawn as a plain line with no per-point circles.
        val line = LineDataSet(model.points.map { point -> Entry(point.time, point.amount) }, "balance").apply {
            setDrawValues(false)
            color = ThemeUtils.resolveViewThemeColor(
                this@VellaToLineChart,
                R.attr.color_dataviz_a_d,
                Color.MAGENTA
            )
            setDrawCircles(false)
        }

        this.data = LineData(marginLine, line)
        // Requests a redraw, so onDraw converts the new marked point again.
        invalidate()
    }
}
