/*
 * Shades a full-height vertical band for each time range in ranges, turning timestamps into x
 * positions through the candle data. It draws nothing while ranges is null, and it never reports
 * itself enabled or supplies bounds.
 */
package chart.render

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.Range
import androidx.annotation.ColorInt
import app.animation.ViewPort
import com.miralio.chart.dataset.CandleDataSet
import app.performance.model.HitPosition
import app.chart.model.ExpCurve

internal class RangeBandRenderer(@ColorInt private val color: Int) : Renderer {

  private val bandPaint by lazy {
    Paint().apply {
      this.color = this@RangeBandRenderer.color
    }
  }

  var ranges: List<Range<Long>>? = null

  override fun draw(canvas: Canvas, viewPort: ViewPort, screen: Rect, data: CandleDataSet) {
    val ranges = ranges ?: return

    // A time left of the data maps to the screen's left edge. A time inside the data is
    // interpolated toward the next bar's timestamp, and a time past the data is extrapolated using
    // minTimeStep. For example, a bar at x = 5 with time 1000, followed by a bar at 1060, puts
    // time 1030 at mapX(5.5). The result is clamped to screen.right.
    fun getXForTime(time: Long): Float {
      val hitTest = data.hitTest(time)

      if(hitTest == HitPosition.Left) return screen.left.toFloat()

      // If no bar is found for the time, the position falls back to x = 0.
      val bar = data.findBarAtTime(time) ?: return 0F
      val barTime = bar.timestamp

      val fraction = when {
        hitTest == HitPosition.Inside -> {
          data.getBarAt(bar.x + 1)?.let { nextBar ->
            (time - barTime).toFloat() / (nextBar.timestamp - barTime)
          } ?: 0F
        }

        hitTest == HitPosition.Right -> {
          (time - barTime).toFloat() / data.minTimeStep
        }

        else -> 0F
      }

      val drawingX = viewPort.mapX(bar.x + fraction)

      return drawingX.coerceAtMost(screen.right.toFloat())
    }

    for(r in ranges) {
      val x1 = getXForTime(r.lower)
      val x2 = getXForTime(r.upper)

      canvas.drawRect(
        x1, 0F,
        if(x2 > x1) x2 else x1 + 1F, 1f * screen.bottom,
        bandPaint
      )
    }
  }

  override fun isEnabled() = false

  override fun computeBounds(dataSet: CandleDataSet, x: Float?, y: Float?): ExpCurve? {
    return null
  }
}
