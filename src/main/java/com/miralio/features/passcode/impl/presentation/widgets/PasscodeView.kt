/*
 * Draws a row of six circular dots for passcode entry and lets callers mark how many are filled or
 * in error. Each Dot is given this view and supplies the color, fill radius and animator that
 * onDraw and playDotAnimations read. setFilled and setError only push a state into each dot. The
 * view sizes itself from the dot count, radius and spacing alone, ignoring the parent's measure
 * specs.
 */
package com.miralio.features.passcode.impl.presentation.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import com.miralio.android.uikit.utils.dpToPxf
import dots.Dot
import dots.DotState
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.math.roundToInt

class PasscodeView(
    context: Context,
    attrs: AttributeSet?
) : View(context, attrs, 0) {

    private val dotRadius: Float = dpToPxf(8)
    private val dotSpacing: Float = dpToPxf(8)
    private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        strokeWidth = this@PasscodeView.dpToPxf(2)
    }

    private val dots: Array<Dot> = Array(6) { Dot(this) }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Six dots of 8dp radius with 8dp gaps give 6*16 + 5*8 = 136dp wide and 16dp high,
        // converted to pixels and rounded.
        val w = (dots.size * dotRadius * 2 + (dots.size - 1) * dotSpacing).roundToInt()
        val h = (dotRadius * 2).roundToInt()
        setMeasuredDimension(w, h)
    }

    // Suspends until every running dot animation has ended
    suspend fun playDotAnimations() {
        // Waits on the dots one after another; a dot whose animation ended while an earlier one
        // was awaited fails the isRunning check and is skipped.
        dots.forEach { dot ->
            val animator = dot.animator
            if (animator != null && animator.isRunning) {
                suspendCoroutine<Unit> { continuation ->
                    animator.addListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            // Removing the listener keeps a later run of the same animator from
                            // resuming this continuation a second time, which would throw.
                            animation.removeListener(this)
                            continuation.resume(Unit)
                        }
                    })
                }
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        val isRtl = layoutDirection == View.LAYOUT_DIRECTION_RTL

        for (index in dots.indices) {
            // In right-to-left layouts the last dot is drawn first, so dot 0 ends up at the right
            // edge.
            val dotIndex = if (isRtl) dots.lastIndex - index else index
            dots[dotIndex].apply {
                val p = paint

                // border
                p.color = color
                p.style = Paint.Style.STROKE
                // Shrinks the border by half the stroke width so it stays inside the dot's cell:
                // 8dp - 1dp gives a 7dp radius.
                val strokeRadius = p.strokeWidth / 2f
                val cx = dotRadius
                val cy = cx
                canvas.drawCircle(cx, cy, dotRadius - strokeRadius, p)
                if (fillRadius > 0f) {
                    // filled circle
                    p.style = Paint.Style.FILL
                    canvas.drawCircle(cx, cy, fillRadius, p)
                }
            }
            // Shifts the origin one cell right per dot, so each dot can be drawn at the same local
            // center.
            canvas.translate(dotRadius * 2 + dotSpacing, 0f)
        }

    }

    /**
     * The first count dots become ERROR and the rest EMPTY; with count 2 that is two errors then
     * four empty dots, and a count of 6 or more marks them all.
     */
    fun setError(count: Int) {
        for (index in dots.indices) {
            dots[index].setState(
                if (index < count) DotState.ERROR
                else DotState.EMPTY
            )
        }
    }

    fun setFilled(count: Int) {
        for (index in dots.indices) {
            dots[index].setState(
                if (index < count) DotState.FILLED
                else DotState.EMPTY
            )
        }
    }

    companion object {
        const val INITIAL_INDEX = 0
    }

}
