/*
 * Adds one extra vertical grid line and one extra label to MPAndroidChart's X axis, drawn after
 * the base grid lines and labels. Both are placed at the pixel x held in pointBuffer[0], which is
 * used as it stands with no value-to-pixel transform. The line spans the content rect from bottom
 * to top. The label shows centerPoint.time, formatted by the axis value formatter.
 */
package app.chart.render

import android.content.Context
import android.graphics.Canvas
import com.github.mikephil.charting.components.XAxis as AxisExtras
import com.github.mikephil.charting.renderer.XAxisRenderer as AxisRendererBase
import com.github.mikephil.charting.utils.MPPointF as Anchor
import com.github.mikephil.charting.utils.ViewPortHandler as ChartViewport
import com.github.mikephil.charting.utils.Transformer as CheckConfig
import com.miralio.features.cymenex.presentation.summary.chart.models.VellaToChartModel.Point as ChartPoint

class XAxisEdgeRenderer(
    context: Context,
    viewPortHandler: ChartViewport,
    xAxis: AxisExtras,
    trans: CheckConfig,
) : AxisRendererBase(viewPortHandler, xAxis, trans) {
    /**
     * Pixel coordinates, not chart values; only index 0 (the x) affects drawing.
     */
    val pointBuffer = FloatArray(2)
    var centerPoint = ChartPoint(0f, 0f)

    override fun renderGridLines(c: Canvas) {
        super.renderGridLines(c)
        // Reuses the base class's path, reset so the base grid segments are not stroked a second
        // time.
        val gridPath = mRenderGridLinesPath.apply { reset() }
        val x = pointBuffer[0]
        val y = pointBuffer[1]
        gridPath.moveTo(x, (mViewPortHandler as ChartViewport).contentRect.bottom)
        gridPath.lineTo(x, mViewPortHandler.contentRect.top)

        c.drawPath(gridPath, mGridPaint)
        gridPath.reset()
    }

    override fun drawLabels(c: Canvas, pos: Float, anchor: Anchor) {
        super.drawLabels(c, pos, anchor)
        // Adds a label for centerPoint.time at pointBuffer[0], after the base labels.
        drawLabel(c, mXAxis.valueFormatter.getFormattedValue(centerPoint.time), pointBuffer[0], pos, anchor)
    }
}
