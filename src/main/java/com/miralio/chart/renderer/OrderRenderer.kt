/*
 * Draws each current order as a circle at its mapped time and price, reports the price span of the
 * orders inside a visible x range so the chart can scale to include them, and turns taps into
 * lists of nearby orders. Drawing and hit testing both convert data coordinates to screen pixels
 * through the ViewPort. The paint, point buffer and range object are reused across calls, so every
 * non-null result of measure is the same mutable instance.
 */
package com.miralio.chart.renderer

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import com.miralio.chart.Utils
import com.miralio.chart.ViewPort
import com.miralio.chart.data.Order
import com.miralio.chart.dataset.CandleDataSet
import com.miralio.chart.dataset.OrderDataSet
import com.miralio.chart.gesture.SingleTapUpListener
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlin.math.sqrt

class OrderRenderer(
    context: Context,
    private val orderDataSet: OrderDataSet,
    stroke: Float,
    private val radius: Float,
    private val sellColor: Int,
    private val buyColor: Int,
    private val backgroundColor: Int,
    private val highlightBorderColor: Int,
    private val onOrdersClick: (List<Order>) -> Unit = {}
) : SimpleRenderer, SingleTapUpListener {

    companion object {
        val TAG: String = OrderRenderer::class.java.simpleName
    }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { strokeWidth = stroke }
    private val points = FloatArray(2)
    private val range = SimpleRenderer.Size(0F, 0F)

    // Tap tolerance in pixels, compared against distances measured on screen after mapping.
    private val clickRadius: Int = Utils.convertToPx(15F, context)

    var selectionEnabled: Boolean = true

    override fun measure(dataSet: CandleDataSet, begin: Float?, end: Float?): SimpleRenderer.Size? {
        val candles = orderDataSet.current
        if (candles.isEmpty()) {
            return null
        } else if (begin != null && end != null) {
            var minPrice = Float.MAX_VALUE
            var maxPrice = Float.MIN_VALUE
            var hasItems = false
            for (candle in candles) {
                // Only orders whose x falls in the closed range begin..end count, and if none do
                // the result is null rather than the starting extremes.
                if (candle.x in begin..end) {
                    minPrice = minOf(candle.value, minPrice)
                    maxPrice = maxOf(candle.value, maxPrice)
                    hasItems = true
                }
            }
            return if (hasItems) {
                range.min = minPrice
                range.max = maxPrice
                range
            } else {
                null
            }
        } else {
            return null
        }
    }

    override fun onSingleTapUp(viewPort: ViewPort, x: Float, y: Float): Boolean {
        if (!selectionEnabled) {
            return false
        }
        // A separate buffer leaves the points array that render fills untouched.
        val tempPoint = FloatArray(2)
        val foundOrders = mutableListOf<Order>()
        // Searches all orders, not just current ones, and keeps each one whose straight-line
        // screen distance to the tap is strictly below clickRadius, so overlapping orders are all
        // returned.
        orderDataSet.all.forEach {
            tempPoint[0] = it.x
            tempPoint[1] = it.value
            viewPort.mapPoints(tempPoint)
            val distance = sqrt(tempPoint[0].minus(x).pow(2)
                                + tempPoint[1].minus(y).pow(2))
            if (distance < clickRadius) {
                foundOrders.add(it)
            }
        }
        // The callback runs on every enabled tap, with an empty list when nothing was hit, while
        // the return value tells the gesture code whether the tap was consumed.
        onOrdersClick.invoke(foundOrders)
        return foundOrders.isNotEmpty()
    }

    override fun render(canvas: Canvas, viewPort: ViewPort, screen: Rect, dataSet: CandleDataSet) {
        // The clip is undone in the finally block, so the early return for an empty list still
        // restores the canvas.
        val state = canvas.save()
        canvas.clipRect(screen)
        try {
            val orders = orderDataSet.current
            if (orders.isEmpty()) return

            val selectedOrder = orderDataSet.selected

            orders.forEach { order ->
                if (order.x != -1f) {
                    points[0] = order.x
                    points[1] = order.value
                    viewPort.mapPoints(points)
                    // A selected order gets a highlight ring first and then a filled circle of the
                    // same radius in its buy or sell color on top, so only the outer half of the
                    // stroke stays visible.
                    if (order == selectedOrder) {
                        paint.color = highlightBorderColor
                        paint.style = Paint.Style.STROKE
                        canvas.drawCircle(points[0], points[1], radius, paint)

                        paint.color = if (order.isBuy()) buyColor else sellColor
                        paint.style = Paint.Style.FILL
                        canvas.drawCircle(points[0], points[1], radius, paint)
                    } else {
                        // Unselected orders are drawn half transparent while another order is selected
                        val alpha = if (selectedOrder == null) 255 else (0.5 * 255).roundToInt()
                        // setColor also replaces the alpha, so the alpha is set again after each
                        // color; half of 255 is 127.5, which rounds to 128.
                        paint.color = backgroundColor
                        paint.alpha = alpha
                        paint.style = Paint.Style.FILL
                        canvas.drawCircle(points[0], points[1], radius, paint)

                        paint.color = if (order.isBuy()) buyColor else sellColor
                        paint.alpha = alpha
                        paint.style = Paint.Style.STROKE
                        canvas.drawCircle(points[0], points[1], radius, paint)
                    }
                }
            }
        } finally {
            canvas.restoreToCount(state)
        }
    }

    override fun isScaleEnabled(): Boolean {
        return true
    }
}
