/*
 * Draws a rounded-rectangle stroke whose color follows a ColorStateList and fades between state
 * colors instead of switching at once. onStateChange picks the color for the new state and hands
 * it to the nested ColorAnimator. ColorAnimator either applies that color at once or runs a
 * ValueAnimator that feeds blended colors back through its callback. The callback updates the
 * paint, combining each color's own alpha with the alpha given through setAlpha.
 */
package com.miralio.android.uikit.widgets.buttons

import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import com.miralio.android.uikit.utils.LinearInterpolation
import kotlin.time.Duration

class AnimatedBorderDrawable(
    private val width: Float,
    private val corners: Float,
    private val colors: ColorStateList,
    animationSpec: AnimationSpec
): Drawable() {
    data class AnimationSpec(
        val duration: Duration,
        val interpolator: TimeInterpolator
    )

    /**
     * Stroke rectangle, kept apart from the drawable bounds because onBoundsChange insets it by
     * half the stroke width.
     */
    private val bounds = RectF()

    // Alpha set on the drawable, applied on top of the alpha of the shown state color.
    private var drawableAlpha = 255

    private var shownColor = colors.defaultColor

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = width
        color = colors.defaultColor
    }

    /**
     * Setting paint.color replaces the paint alpha with the color's own, so alpha is recomputed
     * right after; e.g. color alpha 128 with drawableAlpha 128 gives 128 * 128 / 255 = 64.
     */
    private val colorAnimator = ColorAnimator(animationSpec, paint.color) {
        shownColor = it
        paint.color = it
        paint.alpha = Color.alpha(it) * drawableAlpha / 255
        invalidateSelf()
    }

    override fun draw(canvas: Canvas) {
        // Skips drawing when no bounds are assigned yet or the combined alpha is zero.
        if (!getBounds().isEmpty && paint.alpha != 0) {
            canvas.drawRoundRect(bounds, corners, corners, paint)
        }
    }

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        this.bounds.set(bounds)
        // A stroke is centered on its path, so insetting by half its width keeps it inside the
        // bounds; with width 4 each edge moves in by 2.
        this.bounds.inset(width / 2, width / 2)
    }

    override fun setAlpha(alpha: Int) {
        drawableAlpha = alpha
        paint.alpha = Color.alpha(shownColor) * alpha / 255
    }

    override fun getAlpha(): Int = drawableAlpha

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java", ReplaceWith("PixelFormat.TRANSLUCENT", "android.graphics.PixelFormat"))
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    override fun isStateful(): Boolean = colors.isStateful

    /**
     * Compares against the animator's target rather than the shown color, so a quick change back
     * during a fade retargets it; returning true reports that the drawable's look changed.
     */
    override fun onStateChange(state: IntArray): Boolean {
        val targetColor = colors.getColorForState(state, colors.defaultColor)

        if (targetColor != colorAnimator.targetColor) {
            if (getBounds().isEmpty) {
                // Bounds are not assigned yet, apply color change immediately
                colorAnimator.snapTo(targetColor)
            } else {
                colorAnimator.animateTo(targetColor)
            }
            return true
        } else {
            return false
        }
    }

    private class ColorAnimator(
        spec: AnimationSpec,
        color: Int,
        private val onChange: (Int) -> Unit
    ) {
        /**
         * Runs a plain 0 to 1 fraction and maps it to a color through interpolateColor, so one
         * animator serves any pair of colors; sub-millisecond parts of the duration are dropped.
         */
        private val animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = spec.duration.inWholeMilliseconds
            interpolator = spec.interpolator
            addUpdateListener {
                // Interpolate color with fraction
                applyValue(interpolateColor(animatedFraction))
            }
        }

        private var startColor = color
        private var currentColor = color
        var targetColor = color
            private set

        fun animateTo(color: Int) {
            if (targetColor == color) return // already animated to this color

            // Set animation parameter
            startColor = currentColor
            targetColor = color

            // Start animation
            animator.cancel()
            animator.start()
        }

        fun interpolateColor(fraction: Float): Int {
            return LinearInterpolation.ofColor(fraction, startColor, targetColor)
        }

        fun snapTo(color: Int) {
            if (targetColor == color) return

            // Both ends are set so any later interpolation starts from the snapped color.
            startColor = color
            targetColor = color
            applyValue(color)
        }

        private fun applyValue(color: Int) {
            currentColor = color
            onChange(color)
        }
    }
}
