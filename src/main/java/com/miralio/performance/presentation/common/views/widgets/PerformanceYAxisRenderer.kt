/*
 * Y-axis renderer that draws the usual labels plus an optional title line above the chart content,
 * left-aligned at the axis x offset.
 */
package com.miralio.performance.presentation.common.views.widgets

import android.graphics.Canvas
import android.graphics.Paint
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.renderer.YAxisRenderer
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.Utils
import com.github.mikephil.charting.utils.ViewPortHandler

internal open class PerformanceYAxisRenderer(
    view: ViewPortHandler?,
    yAxis: YAxis?,
    trans: Transformer?
) : YAxisRenderer(view, yAxis, trans) {

    var titleLineMargin = 0f
    /**
     * A blank value turns the title off.
     */
    var title = ""

    override fun drawYLabels(c: Canvas, fixedPosition: Float, positions: FloatArray, offset: Float) {
        super.drawYLabels(c, fixedPosition, positions, offset)

        if (title.isNotBlank()) {
            mAxisLabelPaint.textAlign = Paint.Align.LEFT
            val textHeight = Utils.calcTextHeight(mAxisLabelPaint, "A")
            // The baseline sits one text height, measured on "A", plus titleLineMargin above the
            // content top, so a larger margin moves the title up.
            val y = mViewPortHandler.contentTop() - textHeight - titleLineMargin
            c.drawText(title, mYAxis.xOffset, y, mAxisLabelPaint)
        }
    }

    companion object {
    }

}
