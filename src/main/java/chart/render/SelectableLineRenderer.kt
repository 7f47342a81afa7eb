/*
 * Draws a price line with a label for each Order in orderDataSet.item, and routes taps to either a
 * close action or a general click. One OrderLine and one RangeSlider are reused for all orders:
 * bindEntry loads one order's values into them right before each draw or hit test, so each step
 * must run inside bindEntry. computeBounds spans the lowest to highest openPrice. The scroll, move
 * and end gesture callbacks do nothing.
 */
package chart.render

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import app.animation.ViewPort
import app.binding3.ActionRouter
import app.chart.gesture.ChartGestureListener
import app.chart.gesture.ChartTapListener
import app.chart.model.ExpCurve
import app.chart.model.Order
import app.charting.OrderLine
import app.charting.RangeSlider
import app.credentials.ContextHolder
import app.injection.fragments.OrdersActionHandler
import com.miralio.chart.dataset.CandleDataSet
import app.security.ui.MultiUseHolder
import kotlin.math.max
import kotlin.math.min

internal class SelectableLineRenderer(
  pixelConverter: ContextHolder,
  private val orderDataSet: MultiUseHolder<List<Order>>,
  @ColorInt order: Int,
  @ColorInt private val highlightColor: Int,
  @ColorInt private val normalColor: Int,
  private val highlightHeight: Int,
  private val normalHeight: Int,
  closeIcon: Drawable?,
  private val onClick: ActionRouter<List<Order>>,
  private val onCloseClick: OrdersActionHandler) : Renderer, ChartGestureListener, ChartTapListener {

  /**
   * When false, bindEntry replaces each order's comment with an empty description.
   */
  var showLabels: Boolean = true

  private val labelStyle = OrderLine()
  private val labelPaint = RangeSlider(pixelConverter, 0, 0, order, false, { labelStyle }, closeIcon)

  /**
   * Reused on every call, so callers get the same object with its values overwritten.
   */
  private val bounds = ExpCurve(0F)
  var enabled: Boolean = true

  override fun draw(canvas: Canvas, viewPort: ViewPort, screen: Rect, data: CandleDataSet) {
    if(!enabled) return

    val lines = this.orderDataSet.item

    lines.forEach { line ->
      bindEntry(line) { it.draw(canvas, viewPort, screen, data) }
    }
  }

  override fun isEnabled() = enabled

  override fun computeBounds(data: CandleDataSet, x: Float?, y: Float?): ExpCurve? {
    if(!enabled) return null

    val lines = this.orderDataSet.item

    if(lines.isEmpty()) return null

    // These are reset before folding; for example, openPrices 1.2 and 1.5 leave scale at 1.2 and
    // ratio at 1.5.
    bounds.ratio = Float.MIN_VALUE
    bounds.scale = Float.MAX_VALUE

    lines.forEach {
      bounds.scale = min(bounds.scale, it.openPrice)
      bounds.ratio = max(bounds.ratio, it.openPrice)
    }

    return bounds
  }

  override fun onScroll(viewPort: ViewPort, x: Float, y: Float): Boolean {
    return false
  }

  override fun onMove(viewPort: ViewPort, x: Float, y: Float) {
    // nop
  }

  override fun onEnd() {
    // nop
  }

  override fun onSingleTap(viewPort: ViewPort, x: Float, y: Float): Boolean {
    if(!enabled) return false

    val lines = this.orderDataSet.item
    val clickedLines = mutableListOf<Order>()
    var anyClicked = false

    lines.forEach { line ->
      bindEntry(line) {
        // This callback is set fresh for each order before its hit test, and it only raises a flag
        // shared by all the lines.
        it.onCloseClick = { anyClicked = true }

        if(it.onSingleTap(viewPort, x, y)) {
          clickedLines += line
        }
      }
    }

    // The close action fires only when exactly one line was hit and a close was flagged; with
    // several hits, the list goes to onClick even if a close was flagged.
    if(anyClicked && clickedLines.size == 1) {
      onCloseClick(clickedLines[0])
    } else if(clickedLines.isNotEmpty()) {
      onClick(clickedLines)
    }

    return clickedLines.any()
  }

  /**
   * The colour comes from buy, and the slider's order field takes highlightHeight when commission
   * is 0 or more, otherwise normalHeight.
   */
  fun bindEntry(x: Order, update: (RangeSlider) -> Unit) {
    val position = x.openPrice

    labelStyle.apply {
      value = position
      description = if(showLabels) x.comment else ""
      price = x.formattedOpenPrice
      label = x.formattedVolume
    }

    val color = if(x.buy) highlightColor else normalColor

    labelPaint.apply {
      // In rangeMode the unselected colour keeps the slider's own lineColor instead of the order's
      // colour.
      unselectedColor = if(rangeMode) lineColor else color
      selectedColor = color
      iconTint = color
      order = if(x.commission >= 0) highlightHeight else normalHeight
    }

    update(labelPaint)
  }
}
