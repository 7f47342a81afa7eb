/*
 * Draws a three-part horizontal bar for a score from 1 to 6. The first and second segments have
 * fixed widths, and the third fills whatever width is left. onDraw first paints every segment in
 * its base colour and then overlays coloured fills chosen by value. The outer ends of the first
 * and last segments are rounded. Setting value checks the range and triggers a redraw. One Paint,
 * Path and RectF are reused for every section.
 */
package com.miralio.feature.swapfree.presentation.views.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.miralio.android.uikit.R
import com.miralio.android.uikit.utils.PathCorners
import com.miralio.android.uikit.utils.dpToPxf
import com.miralio.core.utils.getColorByAttr

class SwapFreeProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    init {
        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }

    private val backgroundColor: Int = getColorByAttr(R.attr.color_background_oncolor)
    private val colors = SwapFreeColors(this)

    private val section1Width = context.dpToPxf(28)
    private val section2Width = context.dpToPxf(58)

    private val gapWidth = context.dpToPxf(2)

    private val paint = Paint().apply { style = Paint.Style.FILL }

    private val section1Offset = 0f
    /**
     * With 2dp gaps, the second segment starts at 0 + 28 + 2 = 30dp and the third at 30 + 58 + 2 =
     * 90dp.
     */
    private val section2Offset = section1Offset + section1Width + gapWidth
    private val section3Offset = section2Offset + section2Width + gapWidth

    /**
     * This is recomputed on each read from the current view width, so the third segment stretches
     * with the layout.
     */
    private val section3Width: Float
        get() = width - section3Offset

    var value: Int = 1
        set(value) {
            // An out-of-range score throws IllegalArgumentException and leaves the previous value
            // in place.
            require(value in 1..6) { "score is not in 1..6" }
            field = value
            invalidate()
        }

    private val pathCorners = PathCorners()
    private val path = Path()
    private val rect = RectF()

    private fun drawSection(
        canvas: Canvas,
        from: Float,
        width: Float,
        color: Int,
        first: Boolean = false,
        last: Boolean = false
    ) {
        rect.set(from, 0f, from + width, canvas.height.toFloat())
        // Only a first or last segment gets rounded ends, with the canvas height passed as the
        // corner value on that side. Middle segments are plain rectangles.
        if (first || last) {
            pathCorners.setHorizontalCorners(
                left = if (first) canvas.height.toFloat() else 0f,
                right = if (last) canvas.height.toFloat() else 0f
            )
            path.addRoundRect(rect, pathCorners.corners, Path.Direction.CW)
            canvas.drawPath(path, paint.applyColor(color))
            // The path is shared between calls. Without this reset, later drawPath calls would
            // also paint the shapes added earlier.
            path.reset()
        } else {
            canvas.drawRect(rect, paint.applyColor(color))
        }
    }

    private fun Paint.applyColor(color: Int): Paint {
        this.color = color
        return this
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        drawSection(canvas, section1Offset, section1Width, colors.standard, first = true)

        drawSection(canvas, section2Offset, section2Width, backgroundColor)
        drawSection(canvas, section3Offset, section3Width, backgroundColor, last = true)

        // Scores 1 to 5 overlay the second segment in the warning colour. Score 6 leaves it in the
        // background colour.
        if (value <= 5) {
            drawSection(canvas, section2Offset, section2Width, colors.extendedYellow)
        }

        when {
            value == 1 -> {
                drawSection(canvas, section3Offset, section3Width, colors.extended, last = true)
            }

            // Scores 2 to 4 fill a shrinking share of the third segment, (5 - value) / 4. For
            // example, 2 gives 0.75 and 4 gives 0.25. This partial fill has no rounded end. Scores
            // 5 and 6 leave the third segment in the background colour.
            value < 5 -> {
                drawSection(
                    canvas,
                    section3Offset,
                    section3Width * ((5 - value).toFloat() / 4),
                    colors.extended
                )
            }
        }
    }
}
