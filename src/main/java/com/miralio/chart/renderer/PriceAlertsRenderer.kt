/*
 * Draws price alerts, each as a line from near the chart's left side to a label badge pinned to
 * the right edge of the canvas at the alert's price level, and reports which alerts a tap lands
 * on. Each render pass resets a shared min/max range, widens it with every alert drawn, and
 * measure hands that range back, or null when no alert was drawn. Render also stores the canvas
 * width and the last badge width, which onSingleTapUp uses, so tap tests rely on an earlier
 * render. Selected alerts use a second badge and line built from the selected colors.
 */
package com.miralio.chart.renderer

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PathEffect
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.TextPaint
import androidx.core.graphics.withTranslation
import com.miralio.chart.PixelConverter
import com.miralio.chart.Utils
import com.miralio.chart.ViewPort
import com.miralio.chart.data.PriceAlert
import com.miralio.chart.dataset.CandleDataSet
import com.miralio.chart.gesture.SingleTapUpListener
import com.miralio.chart.renderer.draw.BadgeDrawable
import com.miralio.chart.renderer.draw.IconDrawable
import com.miralio.chart.renderer.draw.LineDrawable
import com.miralio.chart.renderer.draw.Padding
import com.miralio.chart.renderer.draw.TextDrawable
import com.miralio.chart.renderer.draw.measureIfNeeded
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

class PriceAlertsRenderer(
    context: Context,
    private val pixelConverter: PixelConverter,
    private val lineXOffset: Float,
    private val linePathEffect: PathEffect,
    private val lineWidth: Float,
    lineColor: Int,
    selectedLineColor: Int,
    private val textSize: Float,
    textColor: Int,
    selectedTextColor: Int,
    private val badgeCorner: Float,
    badgeColor: Int,
    selectedBadgeColor: Int,
    private val icon: Drawable,
    private val iconSize: Int,
    iconTint: Int,
    selectedIconTint: Int,
    private val onClick: (List<PriceAlert>) -> Unit,
) : SimpleRenderer, SingleTapUpListener, PixelConverter by pixelConverter {

    var alerts: List<PriceAlert> = emptyList()
    /**
     * The MAX_VALUE/MIN_VALUE pair marks "no alert drawn yet"; measure compares against exactly
     * these values.
     */
    private val priceRange = SimpleRenderer.Size(0f, 0f).apply { min = Float.MAX_VALUE; max = Float.MIN_VALUE }
    /**
     * 15 units converted to pixels through the context; this is used both as vertical distance
     * from the line and as extra width left of the badge.
     */
    private val tapTolerance = Utils.convertToPx(15f, context)

    /**
     * Holds the width of the last badge measured in render, so the tap test uses one width for
     * every alert.
     */
    private var badgeWidth = 0f
    private var canvasWidth = 0f

    /**
     * Called twice, once per color set; each badge gets its own mutated copy of the icon so
     * tinting one cannot change the other, and the icon is left null if the drawable has no
     * constant state.
     */
    private fun createBadge(textColor: Int, iconTint: Int, badgeColor: Int): BadgeDrawable {
        val badgePaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = badgeColor
        }
        val textDrawable = TextDrawable(TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            textSize = this@PriceAlertsRenderer.textSize
            color = textColor
        })
        val iconDrawable = IconDrawable(
            size = iconSize,
            padding = Padding(1.px, 5.px, 1.px, 1.px),
            tint = ColorStateList.valueOf(iconTint),
        ).apply {
            icon = this@PriceAlertsRenderer.icon.constantState?.newDrawable()?.mutate()
        }
        // The same paint fills the badge and draws its border.
        return BadgeDrawable(
            paint = badgePaint,
            borderPaint = badgePaint,
            text = textDrawable,
            leftIcon = iconDrawable,
            padding = Padding(8.px, 4.px, 2.px, 2.px),
            leftTopCorner = badgeCorner,
            leftBottomCorner = badgeCorner,
        )
    }

    private val badge = createBadge(
        textColor = textColor,
        iconTint = iconTint,
        badgeColor = badgeColor,
    )

    private val selectedBadge = createBadge(
        textColor = selectedTextColor,
        iconTint = selectedIconTint,
        badgeColor = selectedBadgeColor,
    )

    private fun createLine(lineColor: Int): LineDrawable {
        val paint = Paint().apply {
            color = lineColor
            pathEffect = linePathEffect
            style = Paint.Style.STROKE
            strokeWidth = lineWidth
        }
        return LineDrawable(paint)
    }

    private val line = createLine(lineColor = lineColor)
    private val selectedLine = createLine(lineColor = selectedLineColor)

    /**
     * Widens priceRange with this alert's price, then puts the badge flush against the right edge,
     * centered on the price's y, and stretches the line from lineLeft to the badge's left edge.
     * For example, with canvas width 1000, badge width 120, and lineLeft 40, the badge starts at
     * 880 and the line is 840 wide.
     */
    private fun drawAlert(
        alert: PriceAlert,
        isSelected: Boolean,
        viewPort: ViewPort,
        canvas: Canvas,
    ) {
        val badge = if (isSelected) selectedBadge else badge
        val line = if (isSelected) selectedLine else line

        priceRange.min = min(alert.price, priceRange.min)
        priceRange.max = max(alert.price, priceRange.max)

        badge.setText(alert.label)
        badge.measureIfNeeded()

        badgeWidth = badge.width

        val y = viewPort.mapPointY(alert.price)
        val lineLeft = viewPort.mapPointX(0f) + lineXOffset
        val badgeLeft = canvas.width - badge.width

        canvas.withTranslation(badgeLeft, y - badge.height / 2) {
            badge.draw(this)
        }

        line.width = badgeLeft - lineLeft
        line.measureIfNeeded()

        canvas.withTranslation(lineLeft, y) {
            line.draw(this)
        }
    }

    /**
     * Scaling is enabled only while at least one alert is set.
     */
    override fun isScaleEnabled(): Boolean {
        return alerts.isNotEmpty()
    }

    override fun measure(data: CandleDataSet?, begin: Float?, end: Float?): SimpleRenderer.Size? {
        // Returns null until a render pass has drawn at least one alert; otherwise returns the
        // same live range object.
        return takeIf { priceRange.min != Float.MAX_VALUE && priceRange.max != Float.MIN_VALUE }
            ?.let { priceRange }
    }

    /**
     * For example, with canvasWidth 1000, badgeWidth 120, and tolerance 40, the x range is
     * 840..1000. Every alert within 40 px of y is passed to onClick together, and true consumes
     * the tap.
     */
    override fun onSingleTapUp(viewPort: ViewPort, x: Float, y: Float): Boolean {
        // An alert is hit when the tap is near its line and within the badge area at the right edge
        val clicked = alerts.filter { alert ->
            abs(y - viewPort.mapPointY(alert.price)) < tapTolerance &&
            x in canvasWidth - badgeWidth - tapTolerance..canvasWidth
        }

        if (clicked.isNotEmpty()) {
            onClick(clicked)
        }
        return clicked.isNotEmpty()
    }

    override fun render(canvas: Canvas, viewPort: ViewPort, screen: Rect, data: CandleDataSet) {
        // The range is reset on every pass, so it covers only alerts drawn in this render.
        priceRange.min = Float.MAX_VALUE
        priceRange.max = Float.MIN_VALUE
        canvasWidth = canvas.width.toFloat()

        // Unselected alerts are drawn first so the selected one is painted over them.
        alerts.forEach {
            if (!it.selected) {
                drawAlert(alert = it, isSelected = false, viewPort = viewPort, canvas = canvas)
            }
        }

        // Only the first selected alert is drawn; any further selected alerts are skipped by both
        // loops.
        alerts.firstOrNull { it.selected }?.let {
            drawAlert(alert = it, isSelected = true, viewPort = viewPort, canvas = canvas)
        }
    }

    companion object
}
