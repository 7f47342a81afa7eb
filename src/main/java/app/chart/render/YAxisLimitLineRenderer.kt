/*
 * Extends MPAndroidChart's Y axis renderer to mark one level with a dashed horizontal line and a
 * filled value badge, both at the pixel y held in positionBuffer[1]. renderAxisLabels draws the
 * badge, then its text over it, after the base labels. renderGridLines draws the line after the
 * base grid lines, clipped to the content rect. Both methods share limitLinePaint, each setting
 * its style before use: fill for the badge, stroke for the line. The badge text is
 * valuePoint.amount, formatted by the axis value formatter.
 */
package app.chart.render

import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.RectF
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.components.YAxis as PaddedAxis
import com.miralio.android.uikit.utils.dpToPxf as dpToPxFloat
import com.github.mikephil.charting.renderer.YAxisRenderer as AxisRenderer2
import com.github.mikephil.charting.utils.Utils as ChartUtils
import com.github.mikephil.charting.utils.ViewPortHandler as ChartViewport
import com.miralio.android.pa.R
import com.github.mikephil.charting.utils.Transformer as CheckConfig
import com.miralio.features.cymenex.presentation.summary.chart.models.VellaToChartModel.Point as ChartPoint
import app.theme5.ThemeUtils

class YAxisLimitLineRenderer(
    context: Context,
    viewPortHandler: ChartViewport,
    yAxis: PaddedAxis,
    trans: CheckConfig,
) : AxisRenderer2(viewPortHandler, yAxis, trans) {
    /**
     * Pixel coordinates; only index 1 (the y) is read when drawing.
     */
    val positionBuffer = FloatArray(2)

    val limitLinePaint = Paint()
    val labelPaint = Paint()
    val labelPadding = context.dpToPxFloat(4)
    /**
     * Sets how far the badge reaches past the left edge of the content rect into the chart.
     */
    val labelOffset = context.dpToPxFloat(8)

    /**
     * Its amount is the value printed in the badge.
     */
    var valuePoint = ChartPoint(0f, 0f)

    init {
        labelPaint.apply {
            textSize = context.dpToPxFloat(12)
            color = ThemeUtils.resolveThemeColor(context, R.attr.color_common_white, 0)
        }

        limitLinePaint.apply {
            strokeWidth = 1f
            color = ThemeUtils.resolveThemeColor(context, R.attr.color_error_main, 0)
            // Dashes 30 px long with 8 px gaps, starting at phase 0.
            pathEffect = DashPathEffect(floatArrayOf(30f, 8f), 0f)
        }
    }

    override fun renderAxisLabels(c: Canvas) {
        super.renderAxisLabels(c)
        val viewPortHandler = (mViewPortHandler as ChartViewport)

        getTransformedPositions()

        val yAxis = mYAxis
        val labelPaint = labelPaint.apply {
            // Resets to the default typeface on every draw.
            typeface = null
        }
        val xOffset = yAxis.xOffset
        val axisDependency = yAxis.axisDependency
        val axisSide = yAxis.labelPosition

        // A LEFT axis puts the label at the left edge, otherwise at the right. OUTSIDE_CHART puts
        // it outside the content rect, otherwise inside. Alignment points the text away from the
        // edge.
        val xPos = when {
            axisDependency == YAxis.AxisDependency.LEFT && axisSide == YAxis.YAxisLabelPosition.OUTSIDE_CHART -> {
                labelPaint.textAlign = Paint.Align.RIGHT
                viewPortHandler.contentRect.left - xOffset
            }
            axisDependency == YAxis.AxisDependency.LEFT -> {
                labelPaint.textAlign = Paint.Align.LEFT
                viewPortHandler.contentRect.left + xOffset
            }
            axisSide == YAxis.YAxisLabelPosition.OUTSIDE_CHART -> {
                labelPaint.textAlign = Paint.Align.LEFT
                viewPortHandler.contentRect.right + xOffset
            }
            else -> {
                labelPaint.textAlign = Paint.Align.RIGHT
                viewPortHandler.contentRect.right - xOffset
            }
        }

        val pos = positionBuffer[1]
        val valueText = yAxis.valueFormatter.getFormattedValue(valuePoint.amount)
        val labelHeight = ChartUtils.calcTextHeight(mAxisLabelPaint, "A")
        // Moves the baseline below pos so the text sits about centred on the line. For example, a
        // text height of 20 and a yOffset of 0 give 8, so the baseline is at pos + 8.
        val offtext = labelHeight / 2.5f + yAxis.yOffset

        // The badge runs from x 0 to 8 dp past the content's left edge and is padded 4 dp above
        // and below the text height. For example, pos 300, text height 20 and padding 4 give top
        // 286, bottom 314 and height 28.
        val rect = RectF(0f, pos - labelHeight / 2 - labelPadding, viewPortHandler.contentRect.left + labelOffset, pos + labelHeight / 2 + labelPadding)

        val shapeRadius = rect.height()
        // The same paint is stroked in renderGridLines, so the style is set again before each use.
        limitLinePaint.apply {
            style = Paint.Style.FILL
        }

        c.drawRoundRect(rect, shapeRadius, shapeRadius, limitLinePaint)
        // Covers the badge's first shapeRadius pixels from x 0, so the left end is square and only
        // the right end stays rounded.
        c.drawRect(0f, rect.top, shapeRadius, rect.bottom, limitLinePaint)

        c.drawText(valueText, xPos, pos + offtext, labelPaint)
    }

    override fun renderGridLines(c: Canvas) {
        val viewPortHandler = mViewPortHandler as ChartViewport
        super.renderGridLines(c)
        val limitLinePaint = limitLinePaint

        // The clip is undone in the finally block, so it does not carry over into later drawing
        // even if drawing throws.
        val clipRestoreCount = c.save()
        try {
            mGridClippingRect.apply {
                set(viewPortHandler.contentRect)
                // A negative inset grows the clip by the grid line width at the top and bottom, so
                // a line at the very edge is not cut off.
                inset(0f, -mYAxis.gridLineWidth)
            }

            c.clipRect(mGridClippingRect)

            val limitLinePath = mRenderGridLinesPath.apply { reset() }
            limitLinePaint.style = Paint.Style.STROKE

            val line = positionBuffer
            limitLinePath.moveTo(viewPortHandler.contentRect.left, line[1])
            limitLinePath.lineTo(viewPortHandler.contentRect.right, line[1])

            c.drawPath(limitLinePath, limitLinePaint)

            limitLinePath.reset()
        } finally {
            c.restoreToCount(clipRestoreCount)
        }
    }
}
