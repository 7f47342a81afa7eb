/*
 * Adapts a RangeSlider draw call to a one-argument function. Each call casts its argument to
 * RangeSlider, draws it with the canvas, viewport, screen rect and data set captured at
 * construction, and returns Unit.
 */
package chart.render

import android.graphics.Canvas
import android.graphics.Rect

import app.animation.ViewPort
import app.charting.RangeSlider
import com.miralio.chart.dataset.CandleDataSet

import kotlin.Unit

// Draws the line it receives on the captured canvas
class LineUpdateLambda(private val canvas: Canvas, private val viewPort: ViewPort, private val screen: Rect, private val dataSet: CandleDataSet, private val index: Int) : Function1<Any?, Any?> {
    override fun invoke(p0: Any?): Any? {
        when(index) {
        0 -> (p0 as RangeSlider).draw(canvas = canvas, viewPort = viewPort, screen = screen, dataSet = dataSet)
        else  -> (p0 as RangeSlider).draw(canvas = canvas, viewPort = viewPort, screen = screen, dataSet = dataSet)
        }
        return Unit
    }
}
