package app.drawing

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.Spanned
import android.text.style.LeadingMarginSpan
import kotlin.math.absoluteValue
import kotlin.math.max
import kotlin.math.roundToInt
import p3.c_2 as Density

/**
 * A [LeadingMarginSpan] that draws with [PathDrawAction] at the start of the span.
 *
 * @param firstLineMargin  First value of the size handed to the drawing; part of the indent.
 * @param startMargin  Second value of the size handed to the drawing.
 * @param gap  Added to [firstLineMargin] to get the indent.
 * @param hangingIndent  The leading margin is the amount by which the indent exceeds this value.
 */
class IndentSpan(
    val firstLineMargin: Float,
    val startMargin: Float,
    gap: Float,
    density: Density,
    hangingIndent: Float
) : LeadingMarginSpan {

    /**
     * For example, a firstLineMargin of 10.4 plus a gap of 5.3 gives 15.7, which rounds to 16.
     */
    val indentPx: Int = (firstLineMargin + gap).roundToInt()
    /**
     * For example, a hangingIndent of 20 with an indent of 16 gives 4, and a hangingIndent of 10
     * gives -6.
     */
    val hangingIndentPx: Int = hangingIndent.roundToInt() - indentPx

    override fun getLeadingMargin(first: Boolean): Int {
        // A margin is reserved only when the indent exceeds the hanging indent: -6 gives 6 px,
        // while 4 gives 0.
        return if (hangingIndentPx >= 0) 0 else hangingIndentPx.absoluteValue
    }

    override fun drawLeadingMargin(
        c: Canvas?,
        p: Paint?,
        x: Int,
        dir: Int,
        top: Int,
        baseline: Int,
        bottom: Int,
        text: CharSequence?,
        start: Int,
        end: Int,
        first: Boolean,
        layout: Layout?
    ) {
        if (c == null) {
            return
        }

        val y = (top + bottom) / 2f

        // The drawing is moved back by the indent, but never left of 0.
        val indent = max(0, x - indentPx)

        // Draws only on the line where this span begins, and not at all without a paint; text that
        // is not Spanned fails the cast.
        if ((text as Spanned).getSpanStart(this@IndentSpan) == start && p != null) {
            val paintStyle = p.style
            // The style is forced to FILL for the drawing and the old style is put back
            // afterwards.
            p.style = Paint.Style.FILL
            // Both floats packed into one long, the first in the high bits
            val packedSize = (firstLineMargin.toRawBits().toLong() shl 32) or
                (startMargin.toRawBits().toLong() and 0xffffffffL)
            val drawAction = PathDrawAction(
                /* span = */ this@IndentSpan,
                /* size = */ packedSize,
                /* dir = */ dir,
                /* canvas = */ c,
                /* paint = */ p,
                /* x = */ indent,
                /* y = */ y
            )
            // No alpha is given, so the paint's alpha is left untouched
            val alpha = Float.NaN
            // The previous alpha is saved only when it is changed, so it is restored only in that
            // case.
            var previousAlpha: Int? = null
            if (!alpha.isNaN()) {
                previousAlpha = p.alpha
                p.alpha = Math.rint(alpha.toDouble()).toFloat().toInt()
            }
            drawAction.invoke()
            if (previousAlpha != null) {
                p.alpha = previousAlpha
            }
            p.style = paintStyle
        }
    }
}
