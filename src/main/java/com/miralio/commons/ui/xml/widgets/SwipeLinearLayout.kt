/*
 * Lets a vertical LinearLayout be pulled down by up to 48 dp, either by direct touch drags or by
 * scroll distance that a nested scrolling child leaves unconsumed, and springs it back to zero
 * otherwise. Both pull paths go through setSwipeOffset, which clamps translationY and, on reaching
 * the maximum, sets isOpen and calls onOpenedListener; while isOpen is set, further pulling is
 * ignored. nestedScrollDepth counts active nested scrolls, so onTouchEvent defers to default
 * handling while a child scrolls, and the last onStopNestedScroll springs back a partial pull.
 * isFlinging blocks overscroll pulling during a fling until every nested scroll has stopped.
 */
package com.miralio.commons.ui.xml.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.LinearLayout

import androidx.core.view.NestedScrollingParent3
import androidx.dynamicanimation.animation.FloatValueHolder
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce

import com.miralio.android.uikit.utils.dpToPxf

import kotlin.math.abs
import kotlin.math.min
import kotlin.math.roundToInt

class SwipeLinearLayout(
    context: Context,
    attrs: AttributeSet?,
) : LinearLayout(context, attrs), NestedScrollingParent3 {
    companion object {
        const val DEFAULT_VALUE = 0

        @JvmStatic
        fun resetTranslation(swipe: SwipeLinearLayout) {
            // When the view is already at rest no spring is started, so no listeners fire.
            if (swipe.translationY == DEFAULT_VALUE.toFloat()) return

            val y = swipe.translationY
            // The spring animates a detached FloatValueHolder seeded with the current offset, not
            // the view property, and the update listener copies each value into translationY.
            val spring = SpringAnimation(FloatValueHolder().apply { value = y })

            spring.setSpring(SpringForce(DEFAULT_VALUE.toFloat()).apply {
                setDampingRatio(SpringForce.DAMPING_RATIO_NO_BOUNCY)
                setStiffness(SpringForce.STIFFNESS_LOW)
            })

            spring.addUpdateListener { _, value, _ -> swipe.translationY = value }
            // Sets an exact zero at the end, whether the spring finished or was cancelled.
            spring.addEndListener { _, _, _, _ -> swipe.translationY = DEFAULT_VALUE.toFloat() }
            spring.start()
        }
    }

    /**
     * Largest pull distance; reaching it exactly opens the layout.
     */
    private val maxTranslationY = context.dpToPxf(48)

    private var isOpen: Boolean = false
    private var isDragging: Boolean = false
    private var isFlinging = false
    /**
     * Raw screen Y of ACTION_DOWN; drags are measured from here, so each MOVE yields a total
     * offset, not an increment.
     */
    private var touchStartY = DEFAULT_VALUE.toFloat()
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    // Number of nested scrolls currently in progress
    private var nestedScrollDepth: Int = 0
    var onOpenedListener: (() -> Unit)? = null

    /**
     * Takes a total offset, not a delta, and clamps it to 0..maxTranslationY; e.g. with a max of
     * 144 px, 200 gives 144, sets isOpen and notifies the listener, while -10 gives 0.
     */
    private fun setSwipeOffset(actualDs: Float) {
        translationY = actualDs.coerceIn(DEFAULT_VALUE.toFloat(), maxTranslationY)
        if (translationY == maxTranslationY) {
            isOpen = true
            onOpenedListener?.invoke()
        }
    }

    override fun onNestedScroll(target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, type: Int, consumed: IntArray) {
        if (dyUnconsumed != 0 && !isOpen && !isFlinging) {
            // Unconsumed dy is negative when the child is already at its top and the user pulls
            // down, so subtracting it grows the offset; dividing by 3 adds resistance, e.g. -30
            // adds 10 px. All of it is reported consumed so the child does not react further.
            setSwipeOffset(translationY - dyUnconsumed / 3f)
            consumed[1] = dyUnconsumed
        }
    }

    override fun onNestedScroll(target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, type: Int) {
    }

    /**
     * Accepts every nested scroll on any axis and counts it; onStopNestedScroll decrements the
     * count.
     */
    override fun onStartNestedScroll(child: View, target: View, axes: Int, type: Int): Boolean {
        nestedScrollDepth++
        return true
    }

    override fun onNestedScrollAccepted(child: View, target: View, axes: Int, type: Int) {
    }

    override fun onStopNestedScroll(target: View, type: Int) {
        // Only when the last nested scroll ends does a partial, unopened pull spring back to zero.
        if (--nestedScrollDepth == DEFAULT_VALUE) {
            if (translationY > DEFAULT_VALUE && !isOpen)
                resetTranslation(this)
        }

        if (nestedScrollDepth == DEFAULT_VALUE && isFlinging) {
            isFlinging = false
        }
    }

    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
        // Scrolling back up while partly pulled shrinks the offset before the child scrolls; e.g.
        // dy 20 with translationY 8 takes 8 and leaves 12 for the child.
        if (dy > DEFAULT_VALUE && !isOpen && translationY > DEFAULT_VALUE) {
            val maxDelta = min(dy.toFloat(), translationY)
            translationY -= maxDelta
            consumed[1] = maxDelta.roundToInt()
        }
    }

    override fun onNestedPreFling(target: View, velocityX: Float, velocityY: Float): Boolean {
        // Any nonzero vertical velocity sets the flag, and it stays set until onStopNestedScroll
        // finds the depth back at zero.
        isFlinging = isFlinging || (velocityY != DEFAULT_VALUE.toFloat())
        return super.onNestedPreFling(target, velocityX, velocityY)
    }


    override fun onTouchEvent(event: MotionEvent): Boolean {
        // While a child is nested-scrolling, this layout's own drag handling is skipped.
        if (nestedScrollDepth > 0) {
            return super.onTouchEvent(event)
        }

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                event.rawX
                touchStartY = event.rawY
            }

            MotionEvent.ACTION_MOVE -> {
                val dy = event.rawY - touchStartY

                if (!isDragging && abs(dy) >= touchSlop) {
                    isDragging = true
                }

                if (isDragging && !isOpen) {
                    // Upward drags pass through 1:1 but clamp to 0; downward drags get a third,
                    // e.g. 90 px of finger travel gives a 30 px offset.
                    setSwipeOffset(dy * if (dy < DEFAULT_VALUE) 1f else 1 / 3f)
                }
            }

            MotionEvent.ACTION_CANCEL,
            MotionEvent.ACTION_UP -> {
                touchStartY = DEFAULT_VALUE.toFloat()
                isDragging = false
                // Every release or cancel springs back, including when the layout has opened.
                resetTranslation(this)
            }
        }

        // Claims the whole gesture so MOVE and UP events keep arriving.
        return true
    }
}
