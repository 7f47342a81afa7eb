/*
 * Draws an icon for each pending order at the right edge of the canvas, centred vertically on its
 * price, and hit-tests taps against those icons. Render records the canvas width that getIconX
 * uses and rebuilds the price range that measure reports, so measure and taps depend on the last
 * render pass. Buy and sell orders use separate drawables whose bounds are fixed at the origin
 * once, and each draw translates the canvas to the icon's place.
 */
package com.miralio.chart.renderer

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import com.miralio.chart.Utils
import com.miralio.chart.ViewPort
import com.miralio.chart.data.Order
import com.miralio.chart.dataset.CandleDataSet
import com.miralio.chart.dataset.OrderDataSet
import com.miralio.chart.gesture.SingleTapUpListener
import kotlin.math.pow
import kotlin.math.sqrt

class PendingRenderer(
    context: Context,
    private val orderDataSet: OrderDataSet,
    private val buyIcon: Drawable,
    private val sellIcon: Drawable,
    private val iconSize: Int,
    private val iconMargin: Float,
    private val onOrdersClick: (List<Order>) -> Unit = {},
) : SimpleRenderer, SingleTapUpListener {

    companion object {
        private const val CLICK_RADIUS_DP: Float = 15F
    }

    // Canvas width from the last render, or 0 before the first one.
    private var width =0

    private val range = SimpleRenderer.Size(0F, 0F)

    private val clickRadius: Int = Utils.convertToPx(CLICK_RADIUS_DP, context)
    // With bounds anchored at the origin, render places each icon by translating the canvas rather
    // than by changing its bounds.
    init {
        buyIcon.setBounds(0,0, iconSize, iconSize)
        sellIcon.setBounds(0,0, iconSize, iconSize)
    }

    var selectionEnabled: Boolean = true

    // For example, a width of 1080, a margin of 8 and a size of 48 give x = 1024.
    fun getIconX(): Float {
        return width - iconMargin - iconSize
    }

    fun getIconY(viewPort: ViewPort, order: Order): Float {
        // Subtracting half the size puts the icon's centre on the price line.
        return viewPort.mapPointY(order.value) - iconSize.toFloat() / 2
    }

    var scaleEnabled: Boolean = false

    override fun isScaleEnabled(): Boolean {
        return scaleEnabled
    }

    override fun measure(data: CandleDataSet?, begin: Float?, end: Float?): SimpleRenderer.Size? {
        // The range is only known after a render pass
        if(range.min == Float.MAX_VALUE || range.max == Float.MIN_VALUE) {
            return null
        }
        // This is the same object render fills, and it stays at the reset extremes, so measure
        // returns null, when the last render had no pending orders.
        return range
    }

    override fun onSingleTapUp(viewPort: ViewPort, x: Float, y: Float): Boolean {
        if (!selectionEnabled) {
            return false
        }
        val orders = orderDataSet.pending
        val foundOrders = mutableListOf<Order>()
        orders.forEach { order ->
            val iconX = getIconX() + (iconSize / 2)
            val iconY = getIconY(viewPort, order) + (iconSize / 2)

            // A tap hits when it lies strictly within half the icon size plus clickRadius of the
            // icon centre, and every matching order is collected.
            if (sqrt(iconX.minus(x).pow(2) + iconY.minus(y).pow(2)) < iconSize / 2F + clickRadius) {
                foundOrders.add(order)
            }
        }
        // The callback runs only when at least one icon was hit.
        if (foundOrders.isNotEmpty()) onOrdersClick(foundOrders)
        return foundOrders.isNotEmpty()
    }

    override fun render(canvas: Canvas, viewPort: ViewPort, screen: Rect, data: CandleDataSet) {
        // The range is reset on every pass and then widened by each pending order's price.
        range.min = Float.MAX_VALUE
        range.max = Float.MIN_VALUE

        width = canvas.width
        val pendingOrders = orderDataSet.pending
        pendingOrders.forEach { order ->
            range.min = minOf(range.min, order.value)
            range.max = maxOf(range.max, order.value)

            val drawable = if (order.isBuy()) buyIcon else sellIcon

            val iconX = getIconX()
            val iconY = getIconY(viewPort, order)
            // Saving and restoring around each icon makes every translate start from the
            // untranslated canvas.
            val state = canvas.save()
            canvas.translate(iconX, iconY)
            try {
                drawable.draw(canvas)
            } finally {
                canvas.restoreToCount(state)
            }
        }
    }
}
