/*
 * Draws a filled sawtooth strip: the init block reads the fill colour and tooth count from styled
 * attributes, and onDraw rebuilds one closed path across the view's width on every pass and fills
 * it.
 */
package com.miralio.features.paymentmethodpicker.impl.presentation.demo.result

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import app.ui.attrs.ThemeAttrs

class SawView(context: Context, attrs: AttributeSet?) : View(context, attrs, 0) {

    private val paint: Paint = Paint()
    private val path: Path = Path()
    private var teethCount: Int = 20

    init {
        paint.color = Color.WHITE
        paint.style = Paint.Style.FILL

        context.obtainStyledAttributes(attrs, ThemeAttrs.SawView, 0, 0).apply {
            try {
                paint.color = getColor(ThemeAttrs.SawView_background, Color.WHITE)
                teethCount = getInteger(ThemeAttrs.SawView_toothCount, 20)
            } finally {
                recycle()
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val width = width.toFloat()
        val height = height.toFloat()
        path.reset()
        val toothLength = width / teethCount.toFloat()
        // The range is inclusive, so teethCount + 2 teeth are drawn. With width 200 and 20 teeth
        // each tooth is 10 wide, so the run spans 220 and, after the half-tooth shift left, covers
        // -5 to 215, past both edges.
        for (i in 0..teethCount + 1) {
            path.rLineTo(toothLength / 2f, height.toFloat())
            path.rLineTo(toothLength / 2f, -height.toFloat())
        }
        path.lineTo(0f, 0f)
        path.offset(-toothLength / 2, 0f)
        path.close()

        canvas.drawPath(path, paint)
    }

}
