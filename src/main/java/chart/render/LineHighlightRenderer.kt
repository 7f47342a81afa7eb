/*
 * Draws nothing; it only adds the price stored in line.isDone to the chart's range. It does so
 * only while the line is drawn and that price lies close to the bars between indices x and y.
 */
package chart.render

import android.graphics.Canvas
import android.graphics.Rect
import app.animation.ViewPort
import app.chart.model.ExpCurve
import app.chart.model.LinePathDrawer
import com.miralio.chart.dataset.CandleDataSet
import kotlin.math.max
import kotlin.math.min

internal class LineHighlightRenderer(private val line: LinePathDrawer) : Renderer {
  override fun draw(canvas: Canvas, viewPort: ViewPort, screen: Rect, data: CandleDataSet) {
    // nop
  }

  override fun isEnabled() = line.drawn

  override fun computeBounds(data: CandleDataSet, x: Float?, y: Float?): ExpCurve? {
    // Both arguments are required, since !! throws when either is null; they are treated as the
    // first and last bar index.
    x!!; y!!

    if(!line.drawn) return null

    var lower: Float = Float.MAX_VALUE
    var higher = -Float.MAX_VALUE
    var anyFetched = false

    // For example, x = 10 and y = 20 scan indices 9 through 21, and missing bars are skipped.
    var index = (x - 1).toInt()
    
    while(index < (y + 2).toInt()) {
      val y = data.getBarAt(index++) ?: continue
      val low = y.low
      val high = y.high

      lower = min(lower, low)
      higher = max(higher, high)
      
      anyFetched = true
    }

    // the line counts only if it lies within the visible bars' range plus a 10% margin
    val yOffset = 0.1F * (higher - lower)

    if(!anyFetched || line.isDone !in lower - yOffset..higher + yOffset) return null

    point.ratio = line.isDone
    point.scale = line.isDone

    return point
  }

  private val point = ExpCurve(0F)
}
