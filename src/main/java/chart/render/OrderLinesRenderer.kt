/*
 * Draws each order as a dashed line from its open point to its close point with a dot at each end,
 * then labels the summed commission of orders closing at the same screen x. Orders come from
 * orderDataSet: its second list holds the originals, and its indexer yields the positioned order
 * for each. Drawing and tapping skip any order lacking a close x or y, while computeBounds skips
 * only those lacking a close y. computeBounds reports the price span of orders opening inside an x
 * range, and onSingleTap passes the orders near a tap to onOrdersClick.
 */
package chart.render

import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.text.TextPaint
import androidx.core.graphics.withClipRect
import androidx.core.graphics.withTranslation
import app.animation.DisplayUtils
import app.animation.ViewPort
import app.binding3.ActionRouter
import app.chart.gesture.ChartTapListener
import app.chart.model.ExpCurve
import app.chart.model.Order
import app.charting.Insets2
import app.charting.TextLabel
import app.core.util.MultiFunctionAdapter
import com.miralio.chart.dataset.CandleDataSet
import app.performance.model.OrderPosition
import app.security.ui.MultiUseHolder
import com.google.android.recaptcha.internal.u7
import kotlin.math.pow
import kotlin.math.sqrt
import gx1.AppUtils

class OrderLinesRenderer(

    context: Context,

    private val orderDataSet: MultiUseHolder<List<Order>, OrderPosition?>,

    private val bidColor: Int,

    private val askColor: Int,

    private val profitColor: Int,

    private val lossColor: Int,

    private val labelColor: Int,

    private val dotRadius: Float,

    textSize: Float,

    borderRadius: Float,

    borderSize: Float,

    private val labelPadding: Float,

    lineWidth: Float,

    linePathEffect: DashPathEffect,

    private val onOrdersClick: ActionRouter<Collection<Order>>
)
    : Renderer, ChartTapListener {

    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        strokeWidth = lineWidth
        style = Paint.Style.STROKE
        pathEffect = linePathEffect
    }

    private val dotPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
    }

    private val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
        .apply {
            this.textSize = textSize
            typeface = Typeface.DEFAULT_BOLD
        }

    private val labelBackgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private val labelView = u7(
        labelBackgroundPaint, labelBackgroundPaint,
        TextLabel(textPaint), null,
        Insets2(borderSize, borderSize, borderSize, borderSize),
        borderRadius
    )

    private val startPoint = FloatArray(2)

    private val endPoint = FloatArray(2)

    private val rangeCache = ExpCurve(0f)

    /**
     * The tap radius is 15dp truncated to whole pixels, compared with distances in screen pixels.
     */
    private val hitRadius = DisplayUtils.dpToPx(15f, context).toInt()

    private val clickable = true

    override fun isEnabled() = true

    private val priceFormatter = MultiFunctionAdapter(10)

    private val labelsEnabled = true

    /**
     * Keeps orders whose mapped open or close point lies within hitRadius of the tap. If any
     * remain, they go to onOrdersClick and the tap is reported as handled (true); otherwise the
     * callback is not called and the result is false.
     */
    override fun onSingleTap(viewPort: ViewPort, x: Float, y: Float) =
        if(clickable) orderDataSet.second
            .filter {
                orderDataSet[it]?.let { o ->
                    o.closeX != null && o.closeY != null
                        && (
                            isNear(viewPort, x, y, o.openX, o.openY)
                                || isNear(viewPort, x, y, o.closeX!!, o.closeY!!)
                        )
                } ?: false
            }
            .takeIf { it.isNotEmpty() }
            ?.also(onOrdersClick::invoke)
            .let { !it.isNullOrEmpty() }
        else false

    override fun computeBounds(dataSet: CandleDataSet, left: Float, right: Float): ExpCurve? {
        // Only orders whose open x lies within left..right are counted, and orders without a close
        // price are skipped. Both ends take open and close prices into account.
        val items = orderDataSet.second.takeIf { it.isNotEmpty() } ?: return null

        var maxRange = Float.MIN_VALUE
        var minRange = Float.MAX_VALUE
        var found = false

        for (origin in items) {
            val order = orderDataSet[origin]
            val closeY = order?.closeY ?: continue
            if(left <= order.openX && order.openX <= right) {
                minRange = minOf(minRange, order.openY, closeY)
                maxRange = maxOf(maxRange, order.openY, closeY)
                found = true
            }
        }

        // The same rangeCache instance is returned and overwritten on every call, with scale
        // holding the lowest price and ratio the highest, so a caller that keeps it sees it change
        // on the next call.
        return if(!found) null else rangeCache
            .also { it.scale = minRange; it.ratio = maxRange }
    }

    private fun isNear(
        viewPort: ViewPort, pointX: Float, pointY: Float, x: Float, y: Float): Boolean {
        // The data point is mapped to screen pixels before taking the Euclidean distance. For
        // example, a point mapped to (100, 200) and a tap at (106, 208) are 10px apart, which
        // counts as near only when hitRadius exceeds 10.
        val xy = floatArrayOf(x, y).also(viewPort::mapPoints)
        val distance =
            sqrt((xy[0] - pointX).pow(2F) + (xy[1] - pointY).pow(2F))
        return distance < hitRadius
    }

    override fun draw(canvas: Canvas, viewPort: ViewPort, screen: Rect, dataSet: CandleDataSet) {
        // Drawing is clipped to the chart area and stops when there are no orders. Lines go down
        // before labels, so labels sit on top.
        canvas.withClipRect(screen) {
            (orderDataSet.second.takeIf { it.isNotEmpty() } ?: return@withClipRect)
                .also { drawOrderLines(it, viewPort, canvas) }
                .takeIf { labelsEnabled }
                ?.also { drawProfitLabels(it, viewPort, canvas) }
        }
    }

    // Sums commissions of orders closing at the same x and draws one label per x
    private fun drawProfitLabels(
        originOrders: List<Order>, viewPort: ViewPort, canvas: Canvas) {
        // A lastX of 0 means no group is open yet, so the first order starts a group without
        // drawing. Only consecutive orders merge: with close points mapped to x 100, 100, 150 and
        // commissions 2, 3, -1, a label of 5 is drawn at x 100 when x 150 arrives, and the -1
        // group is drawn after the loop.
        var lastX = 0f
        var lastY = 0f
        var total = 0f

        loop@ for (origin in originOrders) {
            val order = orderDataSet[origin] ?: continue@loop
            // An order without close values is skipped.
            val closeTime = order.closeX ?: continue@loop
            val closePrice = order.closeY ?: continue@loop

            endPoint[0] = closeTime
            endPoint[1] = closePrice
            viewPort.mapPoints(endPoint)

            if(lastX == endPoint[0]) {
                // Within a group, the label anchors at the largest mapped y among its close
                // points.
                lastY = maxOf(lastY, endPoint[1])
                total += origin.commission
                continue@loop
            }

            if(lastX != 0f)
                drawLabel(canvas, lastX, lastY, total)

            lastX = endPoint[0]
            lastY = endPoint[1]
            total = origin.commission
        }

        // The last open group is never flushed inside the loop, so it is drawn here.
        drawLabel(canvas, lastX, lastY, total)
    }

    private fun drawLabel(canvas: Canvas, baseX: Float, baseY: Float, total: Float) {
        // A negative total uses lossColor; zero and positive totals use profitColor.
        textPaint.color = total.takeIf { it < .0 }
            ?.let { lossColor } ?: profitColor
        labelBackgroundPaint.color = labelColor
        labelView.r(priceFormatter.format(total))

        val bounds = labelView.f as RectF
        AppUtils.measure(labelView)
        // The label is centered horizontally on baseX and placed its own height plus labelPadding
        // above baseY.
        canvas.withTranslation(
            baseX - bounds.width() / 2, baseY - bounds.height() - labelPadding
        ) {
            labelView.o(this)
        }
    }

    private fun drawOrderLines(originOrders: List<Order>, viewPort: ViewPort, canvas: Canvas) {
        loop@ for (origin in originOrders) {
            val order = orderDataSet[origin] ?: continue@loop
            // As with the labels, an order with a missing close value is skipped.
            val closeX = order.closeX ?: continue@loop
            val closePrice = order.closeY ?: continue@loop

            with(endPoint) {
                this[0] = closeX
                this[1] = closePrice
                // endPoint and startPoint are overwritten in place by mapPoints, so they hold
                // screen pixels only until the next order refills them.
                viewPort.mapPoints(this)
                startPoint[0] = order.openX
                startPoint[1] = order.openY
                viewPort.mapPoints(startPoint)

                // Buy orders take askColor and all others bidColor, for the line and both dots.
                val color =
                    if(origin.isBuy) askColor else bidColor
                linePaint.color = color
                dotPaint.color = color

                canvas.drawLine(startPoint[0], startPoint[1],
                    this[0], this[1], linePaint)
                canvas.drawCircle(startPoint[0], startPoint[1],
                    dotRadius, dotPaint)
                canvas.drawCircle(
                    this[0], this[1], dotRadius, dotPaint)
            }
        }
    }
}
