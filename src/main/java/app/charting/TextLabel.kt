/*
 * Holds one string, its font metrics and its measured width for a given TextPaint. setText marks
 * it unmeasured only when the text changes, and measure refreshes the metrics and the width.
 */
package app.charting

import android.graphics.Canvas
import android.text.TextPaint

class TextLabel(
    val paint: TextPaint
) : Drawable2 {

    val metrics = paint.fontMetrics
    var text: String? = null
        private set
    var textWidth: Float = 0f
        private set

    override var isMeasured: Boolean = false

    fun draw(canvas: Canvas) {
        canvas.let {
            text ?: return
            // Drawing the baseline at -ascent puts the top of the text at y = 0.
            it.drawText(text!!, 0f, -metrics.ascent, paint)
        }
    }

    override fun measure() {
        paint.getFontMetrics(metrics)
        textWidth = text?.let(paint::measureText) ?: 0f
        isMeasured = true
    }

    fun setText(text: String?) {
        if (this.text != text) {
            this.text = text
            isMeasured = false
        }
    }
}
