/*
 * Draws a filled zigzag band. Styled attributes set the fill color and the number of teeth, and
 * onDraw rebuilds a single path on each draw: down-and-up strokes across the width, a return along
 * the top edge, and a half-tooth shift left.
 */
package com.miralio.android.pa.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import com.miralio.commons.core.R

class SawView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val path = Path()

    private var paint: Paint = Paint().apply {
        color = Color.WHITE
        style = Paint.Style.FILL
    }

    private var anglesCount: Int = 20

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.SawView, 0, 0)

        try {
            paint.color = array.getColor(R.styleable.SawView_backgroundColor, Color.WHITE)
            anglesCount = array.getInteger(R.styleable.SawView_anglesCount, 20)
        } finally {
            array.recycle()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val cx = width.toFloat()
        val cy = height.toFloat()

        // The path field is reused across draws, so reset clears the previous frame's segments.
        path.reset()
        val angleWidth = cx / anglesCount
        // Runs anglesCount + 2 times so the band overshoots both edges after the shift; for
        // example, width 200 and 20 teeth give 10px teeth and 22 of them, spanning from -5 to 215.
        for (i in 0..anglesCount + 1) {
            path.rLineTo(angleWidth / 2, cy)
            path.rLineTo(angleWidth / 2, -cy)
        }

        // Closes along the top edge, so the fill covers the area between y=0 and the tooth tips.
        path.lineTo(0f, 0f)
        path.offset(-angleWidth / 2, 0f)
        path.close()

        canvas.drawPath(path, paint)
    }

    companion object
}
