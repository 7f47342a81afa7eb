package com.miralio.performance.presentation.common.views.widgets

import android.graphics.Canvas
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.renderer.BarChartRenderer
import com.github.mikephil.charting.utils.ViewPortHandler

/**
 * Draws the bars of a PerformanceBarDataSet widthRatio times the chart's bar width, centred on
 * their x; other data sets are drawn as usual.
 */
internal class PerformanceBarChartRenderer(
    chart: BarChart,
    animator: ChartAnimator,
    viewPortHandler: ViewPortHandler,
) : BarChartRenderer(chart, animator, viewPortHandler) {

    override fun drawDataSet(c: Canvas, dataSet: BarDataSet, index: Int) {
        val data = mChart.data
        val barWidth = data.barWidth
        if (dataSet is PerformanceBarDataSet) {
            data.barWidth = barWidth * dataSet.widthRatio
        }
        try {
            super.drawDataSet(c, dataSet, index)
        } finally {
            data.barWidth = barWidth
        }
    }
}
