/*
 * Draws a horizontal progress bar split into progressMax equal segments separated by gaps of
 * offset pixels, and fills them according to a fractional progress value. onDraw walks the
 * segments in layout order and calls drawFirstSegment, drawMiddleSegment or drawLastSegment for
 * each one, then shifts the canvas by one segment plus one gap. A Renderer chosen by layout
 * direction maps each primitive (rect, rounded cap, bar, translation) to LTR or RTL coordinates,
 * so the segment logic is written only once. segmentWidth is shared state that is recomputed when
 * the width or progressMax changes, and every drawing helper leaves the canvas origin where it
 * found it.
 */
package com.miralio.android.uikit.widgets.progress

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.IntRange
import androidx.core.graphics.withTranslation
import com.miralio.android.uikit.R
import com.miralio.android.uikit.utils.dpToPxf
import com.miralio.android.uikit.utils.getColorByAttr
import com.miralio.android.uikit.utils.isRtl
import com.miralio.android.uikit.widgets.WidgetsConfig
import kotlin.math.max
import kotlin.math.roundToInt

public class DiscreteProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    /**
     * getRenderer keeps returning this renderer as long as its direction matches layoutDirection.
     */
    private var cachedRenderer: Renderer? = null
    /**
     * Segment width in pixels is the view width minus the gaps, divided by progressMax and
     * rounded; e.g. width 310, progressMax 3, offset 5 gives (310 - 10) / 3 = 100.
     */
    private var segmentWidth: Int = 0

    public var progress: Float = 0F
        set(value) {
            // Clipped to 0..progressMax, and an unchanged value skips invalidate. Each whole unit
            // fills one segment, so 2.5 of 3 fills two segments and half of the third.
            val clipped = value.coerceIn(0F, progressMax.toFloat())
            if (field == clipped) {
                return
            }
            field = clipped
            invalidate()
        }

    @IntRange(from = 2)
    public var progressMax: Int = 2
        set(value) {
            // A minimum of 2 keeps the first-segment and last-segment branches in onDraw distinct.
            val newValue = value.coerceAtLeast(2)
            if (field == newValue) {
                return
            }
            field = newValue
            // Before layout the width is 0, so this value only lasts until onSizeChanged
            // recomputes it with the real width.
            segmentWidth = (width - (newValue - 1) * offset).toFloat().div(newValue).roundToInt()
            // Reassigning runs the progress setter again so progress is re-clipped to the new
            // maximum; e.g. progress 4 becomes 3 when the max drops to 3.
            progress = progress
            invalidate()
        }

    /**
     * Segment i uses color i. Segments past the end of the list use the last color, and an empty
     * list paints with 0 (transparent).
     */
    @ColorInt
    public var progressColors: List<Int> = listOf(getColorByAttr(WidgetsConfig.progressColor))
        set(value) {
            if (field == value) return
            field = value
            invalidate()
        }

    /**
     * Painted under every segment before that segment's fill is drawn.
     */
    @ColorInt
    public var progressBackgroundColor: Int = getColorByAttr(R.attr.color_background_oncolor)
        set(value) {
            if (field == value) return
            field = value
            invalidate()
        }

    public companion object {
        public const val HEIGHT_DP: Int = 4
        public const val OFFSET_DP: Int = 2
    }

    private val barHeight: Int = dpToPxf(HEIGHT_DP).roundToInt()
    private val offset: Int = dpToPxf(OFFSET_DP).roundToInt()
    /**
     * Half the bar height, so the caps are semicircles and the bar ends are fully round.
     */
    private val radius: Float = barHeight / 2f

    private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Half-disc from (0,0) to (0,barHeight) that bulges right up to x = radius. In LTR it rounds
     * the far end of a rect.
     */
    private val startCapPath: Path = Path().apply {
        moveTo(0f, 0f)
        arcTo(-radius, 0f, radius, barHeight.toFloat(), -90f, 180f, true)
        close()
    }

    /**
     * Mirror half-disc inside x 0..radius that bulges left. In LTR it rounds the start of the
     * first segment.
     */
    private val endCapPath: Path = Path().apply {
        moveTo(radius, barHeight.toFloat())
        arcTo(0f, 0f, barHeight.toFloat(), barHeight.toFloat(), 90f, 180f, true)
        close()
    }

    init {
        val array = context.obtainStyledAttributes(
            attrs,
            R.styleable.DiscreteProgressView,
            defStyleAttr,
            0
        )
        // progressMax is read before progress so that progress is clipped against the XML maximum
        // and not the default of 2.
        progressMax = array.getInteger(R.styleable.DiscreteProgressView_uiKitProgressMax, progressMax)
        progress = array.getFloat(R.styleable.LinearProgressView_uiKitProgress, progress)
        progressColors = listOf(
            array.getColor(R.styleable.LinearProgressView_uiKitProgressColor, progressColors.first()),
        )
        progressBackgroundColor = array.getColor(
            R.styleable.LinearProgressView_uiKitProgressBackgroundColor,
            progressBackgroundColor,
        )
        array.recycle()

        // Fixed sample values so that layout previews show partial progress and several colors.
        if (isInEditMode) {
            progressMax = 3
            progress = 2.1F
            progressColors = listOf(0xFFFF0000.toInt(), 0xFFFFFF00.toInt(), 0xFF00FF00.toInt())
            progressBackgroundColor = 0xFFCCCCCC.toInt()
        }
    }

    /**
     * i is always progressMax - 1 here. A rect of segmentWidth - radius plus a cap of radius adds
     * up to exactly segmentWidth.
     */
    private fun drawLastSegment(renderer: Renderer, canvas: Canvas, i: Int) {
        paint.color = progressBackgroundColor
        drawSegment(
            renderer = renderer,
            canvas = canvas,
            rectWidth = segmentWidth - radius,
        )

        paint.color = progressColors.lastOrNull() ?: 0
        // Full at progress == progressMax, otherwise partial; e.g. segmentWidth 100, max 3,
        // progress 2.3 gives a rect of 30 - radius followed by a cap.
        if (progress == progressMax.toFloat()) {
            drawSegment(
                renderer = renderer,
                canvas = canvas,
                rectWidth = segmentWidth - radius,
            )
        } else if (progress > progressMax - 1) {
            drawSegment(
                renderer = renderer,
                canvas = canvas,
                rectWidth = segmentWidth * (progress - i) - radius,
            )
        }
    }

    /**
     * The background and a full fill are plain rects with square ends. A partial fill ends in a
     * rounded cap.
     */
    private fun drawMiddleSegment(renderer: Renderer, canvas: Canvas, i: Int) {
        paint.color = progressBackgroundColor
        renderer.drawSegmentRect(segmentWidth.toFloat(), canvas)

        paint.color = progressColors.getOrNull(i) ?: progressColors.lastOrNull() ?: 0
        if (progress >= i + 1) {
            renderer.drawSegmentRect(segmentWidth.toFloat(), canvas)
        } else if (progress > i) {
            drawSegment(
                renderer = renderer,
                canvas = canvas,
                rectWidth = segmentWidth * (progress - i) - radius,
            )
        }
    }

    // Draws a rect of the given width followed by a rounded cap at its end.
    private fun drawSegment(renderer: Renderer, canvas: Canvas, rectWidth: Float) {
        canvas.save()
        // When the fill is narrower than radius, only the cap is drawn at the origin, so any
        // positive fill shows at least radius pixels.
        if (rectWidth > 0) {
            renderer.drawSegmentRect(rectWidth, canvas)
            renderer.translateBy(rectWidth, canvas)
        }
        renderer.drawStartCap(canvas)
        canvas.restore()
    }

    // Draws a rounded cap at the start followed by a rect of the given width.
    private fun drawFullSegment(renderer: Renderer, canvas: Canvas, rectWidth: Float) {
        // The cap is radius wide and the rect follows it, so the total width is radius +
        // rectWidth.
        canvas.save()
        renderer.drawEndCap(canvas)
        renderer.translateBy(radius, canvas)
        renderer.drawSegmentRect(rectWidth, canvas)
        canvas.restore()
    }

    private fun drawFirstSegment(renderer: Renderer, canvas: Canvas) {
        paint.color = progressBackgroundColor
        drawFullSegment(
            renderer = renderer,
            canvas = canvas,
            rectWidth = segmentWidth - radius,
        )

        paint.color = progressColors.firstOrNull() ?: 0
        // Only progress above 1 takes the square-ended full fill. At exactly 1 the else branch
        // draws a round rect of segmentWidth; e.g. progress 0.4 with segmentWidth 100 draws a
        // 40-pixel bar.
        if (progress > 1) {
            drawFullSegment(
                renderer = renderer,
                canvas = canvas,
                rectWidth = segmentWidth - radius,
            )
        } else if (progress > 0) {
            renderer.drawBar(
                length = segmentWidth * progress,
                canvas = canvas,
            )
        }
    }

    /**
     * layoutDirection can change after creation, so the cached renderer is replaced when its
     * direction no longer matches.
     */
    private fun getRenderer(): Renderer {
        cachedRenderer?.also { cached ->
            if (cached.getDirection() == layoutDirection) {
                return cached
            }
        }

        return (if (isRtl()) {
            RtlRenderer()
        } else {
            LtrRenderer()
        }).also { new ->
            cachedRenderer = new
        }
    }

    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val renderer = getRenderer()
        // RtlRenderer moves the origin to the right edge here. The default does nothing.
        renderer.init(canvas)
        (0 until progressMax).forEach { i ->
            if (i == 0) {
                drawFirstSegment(renderer = renderer, canvas = canvas)
            } else if (i == progressMax - 1) {
                drawLastSegment(renderer = renderer, canvas = canvas, i = i)
            } else {
                drawMiddleSegment(renderer = renderer, canvas = canvas, i = i)
            }
            // The helpers leave the origin unchanged, so this is the only net translation per
            // segment.
            renderer.translateBy(
                length = (segmentWidth + offset).toFloat(),
                canvas = canvas,
            )
        }
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val defaultHeight = suggestedMinimumHeight
        // The width follows widthMeasureSpec via getDefaultSize, which falls back to
        // suggestedMinimumHeight only for an UNSPECIFIED spec.
        val measuredHeight = getDefaultSize(defaultHeight, widthMeasureSpec)

        // The height is always barHeight, whatever heightMeasureSpec asks for.
        setMeasuredDimension(measuredHeight, barHeight)
    }

    public override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Same formula as the progressMax setter, applied to the new width.
        segmentWidth = (w - (progressMax - 1) * offset).toFloat().div(progressMax).roundToInt()
    }

    // Draws segment parts along the layout direction; translations move along it too.
    public interface Renderer {
        fun drawBar(length: Float, canvas: Canvas)
        fun getDirection(): Int
        fun drawStartCap(canvas: Canvas)
        fun drawEndCap(canvas: Canvas)
        fun drawSegmentRect(length: Float, canvas: Canvas)
        fun translateBy(length: Float, canvas: Canvas)
        /**
         * Called once per onDraw, before the first segment.
         */
        fun init(canvas: Canvas) {}
    }

    public inner class LtrRenderer : Renderer {

        /**
         * max keeps the bar at least 2 * radius long, so a tiny progress still draws a full
         * circle.
         */
        override fun drawBar(length: Float, canvas: Canvas) {
            canvas.drawRoundRect(
                0f,
                0f,
                max(length, (radius * 2)),
                barHeight.toFloat(),
                radius,
                radius,
                paint,
            )
        }

        override fun getDirection(): Int {
            return View.LAYOUT_DIRECTION_LTR
        }

        override fun drawStartCap(canvas: Canvas) {
            canvas.drawPath(startCapPath, paint)
        }

        override fun drawEndCap(canvas: Canvas) {
            canvas.drawPath(endCapPath, paint)
        }

        override fun drawSegmentRect(length: Float, canvas: Canvas) {
            canvas.drawRect(0f, 0f, length, barHeight.toFloat(), paint)
        }

        override fun translateBy(length: Float, canvas: Canvas) {
            canvas.translate(length, 0f)
        }
    }

    public inner class RtlRenderer : Renderer {

        /**
         * Mirror of the LTR bar: it extends leftwards from the origin.
         */
        override fun drawBar(length: Float, canvas: Canvas) {
            canvas.drawRoundRect(
                -max(length, (radius * 2)),
                0f,
                0f,
                barHeight.toFloat(),
                radius,
                radius,
                paint,
            )
        }

        override fun getDirection(): Int {
            return View.LAYOUT_DIRECTION_RTL
        }

        // Drawing starts at the right edge of the view.
        override fun init(canvas: Canvas) {
            canvas.translate(width.toFloat(), 0f)
        }

        /**
         * endCapPath shifted by -radius sits in -radius..0 and bulges left, rounding the left end
         * of a rect that was drawn leftwards.
         */
        override fun drawStartCap(canvas: Canvas) {
            canvas.withTranslation(-radius, y = 0f) {
                drawPath(endCapPath, paint)
            }
        }

        /**
         * startCapPath shifted into -radius..0 bulges right toward the origin. drawFullSegment
         * then moves radius to the left before the rect.
         */
        override fun drawEndCap(canvas: Canvas) {
            canvas.withTranslation(-radius, y = 0f) {
                drawPath(startCapPath, paint)
            }
        }

        override fun drawSegmentRect(length: Float, canvas: Canvas) {
            // Spans leftwards from the origin, matching the negative translations.
            canvas.drawRect(-length, 0f, 0f, barHeight.toFloat(), paint)
        }

        override fun translateBy(length: Float, canvas: Canvas) {
            canvas.translate(-length, 0f)
        }
    }
}
