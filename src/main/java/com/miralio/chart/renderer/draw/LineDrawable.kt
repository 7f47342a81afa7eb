/*
 * Draws a horizontal line from the canvas origin, with a height equal to the paint's stroke width.
 * Changing width clears isMeasured, and measure() rebuilds the path from (0,0) to (width,0).
 * draw() paints whatever path the last measure() left.
 */
package com.miralio.chart.renderer.draw

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path

internal class LineDrawable(private val paint: Paint) : Drawable {

    private val path: Path = Path()

    override var width: Float = 0f
        set(value) {
            if (field == value) return
            field = value
            isMeasured = false
        }

    override val height: Float get() = paint.strokeWidth

    override var isMeasured: Boolean = false

    override fun measure() {
        path.rewind()

        path.moveTo(0f, 0f)
        path.lineTo(width, 0f)

        isMeasured = true
    }

    override fun draw(canvas: Canvas) {
        canvas.drawPath(path, paint)
    }
}
