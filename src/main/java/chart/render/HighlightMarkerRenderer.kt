/*
 * Draws a dashed horizontal line for each PriceAlert in items, with a price label flush against
 * the right edge, and reports taps on those labels. There are two styled sets of label and line,
 * normal and highlight. draw paints every unselected alert first and then only the first selected
 * one, so the highlighted marker sits on top. While drawing, it records the lowest and highest
 * alert price in bounds, which computeBounds returns. onSingleTap uses the canvasWidth and
 * labelWidth left by the last draw, so before any draw both are zero.
 */
package chart.render

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.text.TextPaint
import androidx.annotation.ColorInt
import androidx.annotation.Px
import androidx.core.graphics.withTranslation
import app.animation.DisplayUtils
import app.animation.ViewPort
import app.chart.gesture.ChartTapListener
import app.chart.model.ExpCurve
import app.chart.model.LinePathDrawer
import app.chart.model.PriceAlert
import app.charting.Insets2
import app.charting.PaddedDrawable
import app.charting.TextLabel
import app.credentials.ContextHolder
import app.injection.fragments.OrdersActionHandler
import com.miralio.chart.dataset.CandleDataSet
import com.google.android.recaptcha.internal.u7
import utils.ensureActive
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

internal class HighlightMarkerRenderer(
  context: Context,
  private val pixelConverter: ContextHolder,
  @Px private val padding: Float,
  private val linePathEffect: DashPathEffect,
  @Px private val strokeWidth: Float,
  normalLineColor: Int,
  highlightLineColor: Int,
  @Px private val textSize: Float,
  normalLabelTextColor: Int,
  highlightLabelTextColor: Int,
  @Px private val iconSize: Float,
  normalLabelBackgroundColor: Int,
  highlightLabelBackgroundColor: Int,
  private val icon: Drawable,
  @ColorInt private val iconTint: Int,
  normalLabelIconTint: Int,
  highlightLabelIconTint: Int,
  private val onClick: OrdersActionHandler,
) : Renderer, ChartTapListener {

  /**
   * Each label gets its own copy of the icon through newDrawable().mutate(), so the normal and
   * highlight labels do not share drawable state.
   */
  private fun createLabel(
    @ColorInt textColor: Int,
    @ColorInt iconColor: Int,
    @ColorInt backgroundColor: Int,
  ): u7 {
    val background = Paint(Paint.ANTI_ALIAS_FLAG).also { it.color = backgroundColor }

    val labelPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
      textSize = this@HighlightMarkerRenderer.textSize
      color = textColor
    }

    val label = TextLabel(labelPaint)
    // Despite its name, this value is passed as the icon's insets.
    val labelBackground = Insets2(pixelConverter.getDimensionPx(1), pixelConverter.getDimensionPx(5), pixelConverter.getDimensionPx(1), pixelConverter.getDimensionPx(1))

    val icon = PaddedDrawable(iconSize, iconSize, labelBackground, ColorStateList.valueOf(iconColor)).also { 
      it.background = this.icon.constantState?.newDrawable()?.mutate()
    }

    val back = Insets2(pixelConverter.getDimensionPx(8), pixelConverter.getDimensionPx(4), pixelConverter.getDimensionPx(2), pixelConverter.getDimensionPx(2))
    
    return u7(background, background, label, icon, back, iconSize, iconSize)
  }

  private val normalLabel = createLabel(normalLabelTextColor, normalLabelIconTint, normalLabelBackgroundColor)
  private val highlightLabel = createLabel(highlightLabelTextColor, highlightLabelIconTint, highlightLabelBackgroundColor)

  private fun createLine(@ColorInt color: Int): LinePathDrawer {
    val paint = Paint().apply {
      this.color = color
      this.pathEffect = linePathEffect
      this.style = Paint.Style.STROKE
      this.strokeWidth = this@HighlightMarkerRenderer.strokeWidth
    }

    return LinePathDrawer(paint)
  }

  private val normalLine = createLine(normalLineColor)
  private val highlightLine = createLine(highlightLineColor)

  /**
   * Read by draw, isEnabled and onSingleTap, so a replaced list takes effect on the next frame or
   * tap.
   */
  var items: List<PriceAlert> = emptyList()

  /**
   * ratio holds the highest drawn price and scale the lowest. The starting MAX_VALUE and MIN_VALUE
   * values are sentinels that computeBounds checks to tell that nothing has been drawn.
   */
  private val bounds = ExpCurve(0F).apply { scale = Float.MAX_VALUE; ratio = Float.MIN_VALUE }

  private val touchSlop = DisplayUtils.dpToPx(15F, context).toInt()

  private var canvasWidth = 0F
  private var labelWidth = 0F

  override fun draw(canvas: Canvas, viewPort: ViewPort, screen: Rect, data: CandleDataSet) {
    // The sentinels are reset every frame, so prices from alerts that have been removed drop out
    // of the range.
    bounds.ratio = Float.MIN_VALUE
    bounds.scale = Float.MAX_VALUE

    canvasWidth = canvas.width.toFloat()

    items.forEach {
      if(!it.selected) {
        drawItem(it, false, viewPort, canvas)
      }
    }

    // Only the first selected alert is drawn, and it is drawn highlighted; any later selected
    // alerts are skipped by both passes.
    items.firstOrNull { it.selected }?.let { 
      drawItem(it, true, viewPort, canvas)
    }
  }

  private fun drawItem(it: PriceAlert, selected: Boolean, viewPort: ViewPort, canvas: Canvas) {
    val line = if(selected) highlightLine else normalLine
    val label = if(selected) highlightLabel else normalLabel

    // For example, prices 10 and 12 leave ratio at 12 and scale at 10.
    bounds.ratio = max(it.price, bounds.ratio)
    bounds.scale = min(it.price, bounds.scale)

    label.r(it.label)
    label.ensureActive()

    val bounds = (label.f as RectF)
    // This keeps only the width of the last label drawn, and onSingleTap uses it for every alert.
    labelWidth = bounds.width()

    val y = viewPort.mapY(it.price)
    val x = viewPort.mapX(0F) + padding

    // This puts the label's right edge exactly at the canvas's right edge.
    val centeredX = canvas.width - bounds.width()
    val centeredY = y - bounds.height() / 2

    // label
    canvas.withTranslation(centeredX, centeredY) {
      label.o(canvas)
    }

    // line
    run {
      // The line runs from the start point to the label's left edge. For example, a canvas 1000
      // wide, a label 120 wide and x = 16 give centeredX = 880 and lineWidth = 864.
      val lineWidth = centeredX - x

      // Both lines are shared by all items, so drawn is cleared whenever the length stored in
      // isDone differs from the previous item's.
      if(line.isDone != lineWidth) {
        line.isDone = lineWidth
        line.drawn = false
      }
    }

    line.ensureActive()

    // The path is drawn after translating to the line's start, so its coordinates are relative to
    // that point.
    canvas.withTranslation(x, y) {
      drawPath(line.path, line.paint)
    }
  }

  override fun isEnabled() = items.any()

  override fun computeBounds(dataSet: CandleDataSet, x: Float?, y: Float?): ExpCurve? {
    val ratio = bounds.ratio
    val last = bounds.scale

    // This returns null until at least one alert has been drawn since the last reset.
    if(last == Float.MAX_VALUE || ratio == Float.MIN_VALUE) return null

    return bounds
  }

  /**
   * Collects every alert whose line lies within touchSlop of the tap vertically and whose tap x
   * falls in the label strip at the right, then passes all of them to onClick together. For
   * example, with canvasWidth 1000, labelWidth 120 and touchSlop 40, x must be between 840 and
   * 1000.
   */
  override fun onSingleTap(viewPort: ViewPort, x: Float, y: Float): Boolean {
    var iterator = items.iterator()
    val right = canvasWidth

    val nearest = mutableListOf<PriceAlert>()

    while(iterator.hasNext()) {
      val alert = iterator.next()
      
      val alertY = viewPort.mapY(alert.price)

      // hit only when near the line vertically and over the label at the right edge
      val inTouchSlop = abs(y - alertY) < touchSlop
      val withinBound = right - labelWidth - touchSlop <= x && x <= right

      if(inTouchSlop && withinBound) {
        nearest += alert
      }
    }

    if(nearest.any()) {
      onClick(nearest)
    }

    return nearest.any()
  }
}
