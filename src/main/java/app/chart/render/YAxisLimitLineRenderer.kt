package app.chart.render

import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.RectF
import app.chart.axis.PaddedAxis
import app.codec.dpToPxFloat
import chart.AxisRenderer2
import chartutil.ChartUtils
import chartutil.ChartViewport
import com.miralio.android.pa.R
import config.CheckConfig
import points.ChartPoint
import app.theme5.ThemeUtils

class YAxisLimitLineRenderer(
    context: Context,
    viewPortHandler: ChartViewport,
    yAxis: PaddedAxis,
    trans: CheckConfig,
) : AxisRenderer2(viewPortHandler, yAxis, trans) {
    val positionBuffer = FloatArray(2)

    val limitLinePaint = Paint()
    val labelPaint = Paint()
    val labelPadding = context.dpToPxFloat(4)
    val labelOffset = context.dpToPxFloat(8)

    var valuePoint = ChartPoint(0f, 0f)

    init {
        labelPaint.apply {
            textSize = context.dpToPxFloat(12)
            color = ThemeUtils.resolveThemeColor(context, R.attr.color_common_white, 0)
        }

        limitLinePaint.apply {
            strokeWidth = 1f
            color = ThemeUtils.resolveThemeColor(context, R.attr.color_error_main, 0)
            // 30 px dashes with 8 px gaps.
            pathEffect = DashPathEffect(floatArrayOf(30f, 8f), 0f)
        }
    }

    override fun drawLabels(c: Canvas) {
        super.drawLabels(c)
        val viewPortHandler = (viewPortHandler as ChartViewport)

        computeLabelPositions()

        val yAxis = axis
        val labelPaint = labelPaint.apply {
            typeface = null
        }
        val xOffset = yAxis.xOffset
        val axisDependency = yAxis.decimals
        val axisSide = yAxis.granularity

        // When decimals is 1 the label sits at the left edge, otherwise at the right. When
        // granularity is 1 it sits outside the content rect, otherwise inside. Alignment points
        // the text away from the edge.
        val xPos = when {
            axisDependency == 1 && axisSide == 1 -> {
                labelPaint.textAlign = Paint.Align.RIGHT
                viewPortHandler.contentRect.left - xOffset
            }
            axisDependency == 1 -> {
                labelPaint.textAlign = Paint.Align.LEFT
                viewPortHandler.contentRect.left + xOffset
            }
            axisSide == 1 -> {
                labelPaint.textAlign = Paint.Align.LEFT
                viewPortHandler.contentRect.right + xOffset
            }
            else -> {
                labelPaint.textAlign = Paint.Align.RIGHT
                viewPortHandler.contentRect.right - xOffset
            }
        }

        val pos = positionBuffer[1]
        val valueText = yAxis.valueFormatter.format(valuePoint.y)
        val labelHeight = ChartUtils.calcTextHeight(fillPaint, "A")
        // For example, a 10 px text height and a yOffset of 2 place the baseline 10 / 2.5 + 2 = 6
        // px below pos.
        val offtext = labelHeight / 2.5f + yAxis.yOffset

        // The badge runs from x 0 to labelOffset past the left content edge. Vertically it covers
        // the text height plus labelPadding above and below pos.
        val rect = RectF(0f, pos - labelHeight / 2 - labelPadding, viewPortHandler.contentRect.left + labelOffset, pos + labelHeight / 2 + labelPadding)

        val shapeRadius = rect.height()
        // The same paint is stroked in drawGridLines, so the style is set again before each use.
        limitLinePaint.apply {
            style = Paint.Style.FILL
        }

        c.drawRoundRect(rect, shapeRadius, shapeRadius, limitLinePaint)
        // Squares off the left end so only the right end of the badge stays rounded.
        c.drawRect(0f, rect.top, shapeRadius, rect.bottom, limitLinePaint)

        c.drawText(valueText, xPos, pos + offtext, labelPaint)
    }

    override fun drawGridLines(c: Canvas) {
        val viewPortHandler = viewPortHandler as ChartViewport
        super.drawGridLines(c)
        val limitLinePaint = limitLinePaint

        // Restoring in finally removes the clip even if drawing throws.
        val clipRestoreCount = c.save()
        try {
            clipRect.apply {
                set(viewPortHandler.contentRect)
                // The negative inset grows the clip vertically by the grid width, so a line on the
                // top or bottom edge is not cut.
                inset(0f, -baseAxis.gridWidth)
            }

            c.clipRect(clipRect)

            val limitLinePath = gridPath.apply { reset() }
            limitLinePaint.style = Paint.Style.STROKE

            val line = positionBuffer
            // A horizontal line across the content width at positionBuffer[1], the same y the
            // label badge is centred on.
            limitLinePath.moveTo(viewPortHandler.contentRect.left, line[1])
            limitLinePath.lineTo(viewPortHandler.contentRect.right, line[1])

            c.drawPath(limitLinePath, limitLinePaint)

            limitLinePath.reset()
        } finally {
            c.restoreToCount(clipRestoreCount)
        }
    }
}
