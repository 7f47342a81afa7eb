/*
 * Adds an optional left-aligned text label to the base q1 drawing, placed above the top of d's
 * rectangle b.
 */
package chart.crosshair

import android.graphics.Canvas
import android.graphics.Paint
import chart.i_2
import zp1.f_2
import zp1.g_2

abstract class TextLabelRenderer(
    viewport: g_2,
    axis: rp1.i_2,
    checkConfig: te.a_2
) : i_2(viewport, axis, checkConfig) {
    var verticalOffset: Float = 0f
    var text: String? = null

    override fun q1(c: Canvas, f1: Float, positions: FloatArray, f2: Float) {
        super.q1(c, f1, positions, f2)

        val text = text
        // Null or blank text draws nothing beyond the base output.
        if (!text.isNullOrBlank()) {
            h.textAlign = Paint.Align.LEFT
            val textHeight = f_2.a(h, "A")
            // The baseline sits one "A" text height plus verticalOffset above b.top. For example,
            // top 50, height 12 and offset 4 give 34.
            val y = (d as g_2).b.top - textHeight - verticalOffset
            c.drawText(
                text, j.b, y, h
            )
        }
    }
}
