package app.drawing

import android.graphics.Paint
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance
import c2.e_2 as DrawStyle
import c2.g_2 as Fill
import c2.h_2 as Stroke
import app.lazy.p_2

/**
 * A [CharacterStyle] for span of text.
 *
 * @param style  The [DrawStyle] to apply.
 */
class PaintStyleSpan(
    val style: DrawStyle
) : CharacterStyle(), UpdateAppearance {

    override fun updateDrawState(tp: TextPaint?) {
        if (tp == null) {
            return
        }

        // Fill.a is matched by equality; Stroke matches any instance of that type.
        when (style) {
            Fill.a -> tp.style = Paint.Style.FILL
            is Stroke -> {
                tp.style = Paint.Style.STROKE
                tp.strokeWidth = style.a
                tp.strokeMiter = style.b
                // Join codes 0, 1 and 2 map to MITER, ROUND and BEVEL, and any other value falls
                // back to MITER.
                tp.strokeJoin = when (style.d) {
                    0 -> Paint.Join.MITER
                    1 -> Paint.Join.ROUND
                    2 -> Paint.Join.BEVEL
                    else -> Paint.Join.MITER
                }
                // Cap codes 0, 1 and 2 map to BUTT, ROUND and SQUARE, and any other value falls
                // back to BUTT.
                tp.strokeCap = when (style.c) {
                    0 -> Paint.Cap.BUTT
                    1 -> Paint.Cap.ROUND
                    2 -> Paint.Cap.SQUARE
                    else -> Paint.Cap.BUTT
                }
                // Clears any path effect already on the paint, so an earlier effect does not carry
                // over into this stroke.
                tp.pathEffect = null
            }
            else -> throw p_2(0)
        }
    }
}
