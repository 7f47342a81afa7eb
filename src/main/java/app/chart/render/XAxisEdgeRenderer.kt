package app.chart.render

import android.content.Context
import android.graphics.Canvas
import app.chart.axis.AxisExtras
import chart.AxisRendererBase
import chartutil.Anchor
import chartutil.ChartViewport
import config.CheckConfig
import points.ChartPoint

class XAxisEdgeRenderer(
    context: Context,
    viewPortHandler: ChartViewport,
    xAxis: AxisExtras,
    trans: CheckConfig,
) : AxisRendererBase(viewPortHandler, xAxis, trans) {
    val pointBuffer = FloatArray(2)
    var centerPoint = ChartPoint(0f, 0f)

    override fun drawLabels(c: Canvas) {
        super.drawLabels(c)
        val gridPath = gridPath.apply { reset() }
        val x = pointBuffer[0]
        val y = pointBuffer[1]
        // One vertical line at pointBuffer[0], spanning the full content height and drawn with the
        // grid paint.
        gridPath.moveTo(x, (viewPortHandler as ChartViewport).contentRect.bottom)
        gridPath.lineTo(x, (viewPortHandler as ChartViewport).contentRect.top)

        c.drawPath(gridPath, gridPaint)
        // Cleared so the shared grid path carries nothing into later drawing.
        gridPath.reset()
    }

    override fun drawAxisLabels(c: Canvas, pos: Float, anchor: Anchor) {
        super.drawAxisLabels(c, pos, anchor)
        // Adds a label for centerPoint.x at pointBuffer[0], after the base labels.
        drawLabelTexts(c, axis.valueFormatter.format(centerPoint.x), pointBuffer[0], pos, anchor)
    }
}
