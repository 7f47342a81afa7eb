/*
 * Y-axis renderer that draws the library's labels and then, when title is not blank, a title line
 * at the left edge above the chart content.
 */
package com.miralio.features.performance.impl.presentation.common.views.widgets

import android.graphics.Canvas
import android.graphics.Paint
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.renderer.YAxisRenderer
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.Utils
import com.github.mikephil.charting.utils.ViewPortHandler

open class PerformanceYAxisRenderer(
    viewPortHandler: ViewPortHandler?,
    yAxis: YAxis?,
    trans: Transformer?
) : YAxisRenderer(viewPortHandler, yAxis, trans) {

    var titleLineMargin = 0f
    var title = ""

    override fun drawYLabels(c: Canvas, fixedPosition: Float, positions: FloatArray, offset: Float) {
        super.drawYLabels(c, fixedPosition, positions, offset)

        if (title.isNotBlank()) {
            // Left alignment makes the text start at the axis xOffset.
            mAxisLabelPaint.textAlign = Paint.Align.LEFT

            val textHeight = Utils.calcTextHeight(mAxisLabelPaint, "A")

            // The baseline sits one text height, measured on "A", plus titleLineMargin above the
            // content top.
            val y = mViewPortHandler.contentTop() - textHeight - titleLineMargin

            c.drawText(
                title,
                mYAxis.xOffset,
                y,
                mAxisLabelPaint
            )
        }
    }

    companion object
}
