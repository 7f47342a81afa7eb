/*
 * Draws a profit or loss badge centered just above each order's point, or only above the selected
 * order when one exists. The selected badge is filled with the profit or loss color and uses
 * selectedTextColor, while other badges use that color for text on a neutral fill. During each
 * visible pass it rebuilds a min/max range of order values and a drawn flag, which measure and
 * isScaleEnabled read back. Drawing is clipped to the screen rect and skipped while hidden.
 */
package com.miralio.chart.renderer

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.text.TextPaint
import androidx.core.graphics.withClip
import androidx.core.graphics.withTranslation
import com.miralio.chart.ViewPort
import com.miralio.chart.dataset.CandleDataSet
import com.miralio.chart.dataset.OrderDataSet
import com.miralio.chart.renderer.draw.BadgeDrawable
import com.miralio.chart.renderer.draw.Padding
import com.miralio.chart.renderer.draw.TextDrawable
import com.miralio.chart.renderer.draw.measureIfNeeded
import java.util.Locale

class ProfitLossRenderer(
    private val orderDataSet: OrderDataSet,
    private val profitColor: Int,
    private val lossColor: Int,
    private val selectedTextColor: Int,
    private val unselectedBadgeColor: Int,
    textSize: Float,
    badgeCorners: Float,
    badgePadding: Float,
    private val badgeMargin: Float,
) : SimpleRenderer {

    private val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        this.textSize = textSize
        typeface = Typeface.DEFAULT_BOLD
    }

    private val badgePaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private val badge = BadgeDrawable(
        paint = badgePaint,
        text = TextDrawable(textPaint),
        leftIcon = null,
        padding = Padding(badgePadding),
        corners = badgeCorners,
    )

    /**
     * This buffer is reused for each order, with x at index 0 and value at index 1, and is
     * overwritten in place by mapPoints with pixel coordinates.
     */
    private val points = FloatArray(2)
    private var drawn = false

    private val priceRange = SimpleRenderer.Size(0f, 0f)
    /**
     * The default gives two decimals with a dot: 12.5 becomes "+12.50", -3 becomes "-3.00", and 0
     * becomes "0.00", with no plus sign.
     */
    private var profitTextFormatter: ValueFormatter = ValueFormatter { profit ->
        val formatted = String.format(Locale.ROOT, "%.2f", profit)
        if (profit > 0) "+$formatted" else formatted
    }

    private var visible: Boolean = true

    fun setProfitTextFormatter(formatter: ValueFormatter) {
        profitTextFormatter = formatter
    }

    fun setVisible(visible: Boolean) {
        this.visible = visible
    }

    override fun isScaleEnabled(): Boolean {
        return drawn
    }

    override fun measure(dataSet: CandleDataSet, begin: Float, end: Float): SimpleRenderer.Size? {
        // Returns null until a render drew at least one order.
        return takeIf { priceRange.min != Float.MAX_VALUE && priceRange.max != Float.MIN_VALUE }
            ?.let { priceRange }
    }

    override fun render(canvas: Canvas, viewPort: ViewPort, screen: Rect, dataSet: CandleDataSet) {
        canvas.withClip(screen) {
            // withClip is inline, so this return leaves render, and the canvas is still restored.
            if (!visible) return

            drawn = false

            priceRange.min = Float.MAX_VALUE
            priceRange.max = Float.MIN_VALUE

            val selectedOrder = orderDataSet.selected
            orderDataSet.current.forEach { order ->
                if (selectedOrder != null && order != selectedOrder) return@forEach

                priceRange.min = minOf(priceRange.min, order.value)
                priceRange.max = maxOf(priceRange.max, order.value)

                points[0] = order.x
                points[1] = order.value

                viewPort.mapPoints(points)

                if (order == selectedOrder) {
                    textPaint.color = selectedTextColor
                    badgePaint.color = if (order.profit < 0) lossColor else profitColor
                } else {
                    textPaint.color = if (order.profit < 0) lossColor else profitColor
                    badgePaint.color = unselectedBadgeColor
                }

                badge.setText(profitTextFormatter.format(order.profit))
                badge.measureIfNeeded()

                // Centered on the point's x, with the bottom edge badgeMargin above it. For
                // example, with x 300, width 80, y 500, height 30, and margin 6, left is 260 and
                // top is 464.
                val left = points[0] - badge.width / 2
                val top = points[1] - badge.height - badgeMargin

                canvas.withTranslation(left, top) {
                    badge.draw(this)
                }

                drawn = true
            }
        }
    }
}
