/*
 * Tracks the highlight rectangle behind the selected segment of a SegmentedControlView.
 * updateBounds snaps it to a child at once. animateTo records start and end x values and runs a
 * 0-to-1 animator whose listener moves bounds on each frame. targetX holds the last drawn x, so a
 * new animation starts from wherever the previous one stopped.
 */
package ui.animation

import android.animation.ValueAnimator
import android.graphics.Paint
import android.graphics.RectF
import android.view.View
import app.codec.viewDpToPxFloat
import app.config.resolveThemeInt
import com.miralio.android.pa.R
import com.miralio.android.uikit.widgets.segmentedcontrol.SegmentedControlView
import easing.EasingInterpolator
import math.ColorMath

class SegmentedIndicator(val view: SegmentedControlView) {
    val cornerRadius = view.viewDpToPxFloat(4)
    val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    val animator: ValueAnimator = ValueAnimator.ofFloat(0f, 1f)
    val bounds = RectF()

    var currentX = 0f
    var previousX = 0f
    var targetX = 0f

    init {
        paint.color = view.resolveThemeInt(R.attr.color_neutral_states_selected)

        val easingInterpolator = EasingInterpolator(1)
        animator.interpolator = easingInterpolator

        // Moves the indicator while the animator runs
        animator.addUpdateListener(AnimationUpdateListener(0, this, view))
    }

    fun updateBounds(childView: View) {
        // Sets both currentX and targetX to the child's left edge, so a later animateTo starts
        // from here without a jump.
        val width = childView.left.toFloat()
        targetX = width
        currentX = width
        val height = childView.top.toFloat()
        val right = childView.right.toFloat()
        val bottom = childView.bottom.toFloat()
        bounds.set(width, height, right, bottom)
        view.invalidate()
    }

    fun animateTo(childView: View) {
        val targetPosition = childView.left.toFloat()
        // Returns early when the indicator is already at or heading to this x, so the running
        // animation is not restarted.
        if (targetPosition == currentX) {
            return
        }

        currentX = targetPosition
        // Starts from targetX, the last drawn position, so changing target mid-animation continues
        // from the current spot.
        previousX = targetX
        animator.cancel()

        val distance = kotlin.math.abs(currentX - previousX)
        // Duration scales with distance relative to the indicator width, capped at 500 ms. For
        // example, a 200 px wide indicator moving 100 px gets 500 × 100 / 200 = 250 ms.
        val duration = if (distance > bounds.width()) {
            500L
        } else {
            ColorMath.roundToLong(500L * distance / bounds.width())
        }

        animator.duration = duration
        animator.start()
    }
}
