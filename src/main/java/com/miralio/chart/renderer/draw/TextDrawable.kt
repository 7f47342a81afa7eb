/*
 * Draws one string with a TextPaint, its left edge at x 0 and its baseline offset using the font
 * metrics. Setting a different text clears isMeasured. measure() refreshes the cached metrics in
 * place and stores the measured width, which is 0 for null text.
 */
package com.miralio.chart.renderer.draw

import android.graphics.Canvas
import android.text.TextPaint
import com.miralio.chart.height
import com.miralio.chart.offsetY

internal class TextDrawable(private val paint: TextPaint) : Drawable {

    var text: String? = null
        set(value) {
            if (field == value) return
            field = value
            isMeasured = false
        }

    private val fontMetrics = paint.fontMetrics

    override var isMeasured: Boolean = false

    override var width: Float = 0f
        private set

    override val height: Float get() = fontMetrics.height

    override fun measure() {
        paint.getFontMetrics(fontMetrics)
        width = text?.let { paint.measureText(it) } ?: 0f
        isMeasured = true
    }

    override fun draw(canvas: Canvas) {
        val text = text ?: return
        val x = 0f
        val y = fontMetrics.offsetY
        canvas.drawText(text, x, y, paint)
    }
}
