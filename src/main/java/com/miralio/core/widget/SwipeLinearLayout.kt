/*
 * Lets the layout be pulled down, by direct drags or by overscroll from nested scrolling children,
 * and calls the onSwipe callback when the pull reaches swipeDistance. Both paths go through
 * setSwipeOffset, which clamps translationY to 0..swipeDistance and sets swiped at the limit.
 * swiped then blocks further pulling until reset brings translationY back to 0. activeScrollCount
 * counts nested scrolls in progress, and while it is positive, touch goes to the default handling.
 * flinging keeps fling overscroll from pulling until the last nested scroll stops.
 */
package com.miralio.core.widget

import android.annotation.SuppressLint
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
import kotlin.math.roundToInt

/**
 * LinearLayout which can be swiped vertically and notifies about successful swipes.
 *
 * To perform successful swipe, the user needs to swipe with view higher than its [swipeDistance].
 */
class SwipeLinearLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs),
    NestedScrollingParent3 {

    private companion object {
        /**
         * Divides downward drag distance, so a 90px drag moves the layout 30px.
         */
        const val Viscosity = 3f
    }

    private var onSwipeCallback: (() -> Unit)? = null
    private val swipeDistance: Float = context.dpToPxf(48)
    private var activeScrollCount: Int = 0
    private var swiped = false
    private var dragging = false
    private var flinging = false
    private val touchSlop: Int = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f

    fun onSwipe(callback: (() -> Unit)?) {
        this.onSwipeCallback = callback
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // During a nested scroll, direct drags are not tracked, so only the nested path moves the
        // layout.
        return if (activeScrollCount > 0) {
            super.onTouchEvent(event)
        } else {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    downX = event.rawX
                    downY = event.rawY
                }
                MotionEvent.ACTION_MOVE -> {
                    // Raw screen coordinates are used because event.y is relative to the view,
                    // which moves as translationY changes.
                    val diffY = event.rawY - downY
                    if (!dragging && abs(diffY) >= touchSlop) {
                        dragging = true
                    }
                    if (dragging && !swiped) {
                        // Upward drags give a negative offset, which setSwipeOffset clamps to 0.
                        val multiplier = if (diffY < 0f) 1f else 1f / Viscosity
                        // Once swiped, further move events leave the offset alone until reset
                        // clears the flag, so the callback fires once per swipe.
                        setSwipeOffset(diffY * multiplier)
                    }
                }
                MotionEvent.ACTION_CANCEL,
                MotionEvent.ACTION_UP,
                -> {
                    downX = 0f
                    downY = 0f
                    dragging = false
                    reset()
                }
            }
            // Returning true for every event, DOWN included, keeps the rest of the gesture coming
            // to this view.
            true
        }
    }

    fun reset(smoothly: Boolean = true) {
        if (translationY == 0f) return
        if (smoothly) {
            val translationSpring = SpringAnimation(
                FloatValueHolder(
                    translationY
                )
            )
            val spring = SpringForce(0f)
            spring.dampingRatio = 1f
            spring.stiffness = 200f
            translationSpring.spring = spring
            translationSpring.addUpdateListener { _, value, _ ->
                translationY = value
            }
            // swiped stays set until the spring settles, so the callback cannot fire again
            // mid-animation.
            translationSpring.addEndListener { _, _, _, _ ->
                swiped = false
            }
            translationSpring.start()
        } else {
            translationY = 0f
            swiped = false
        }
    }

    /**
     * Every nested scroll is accepted, and each start must be matched by onStopNestedScroll for
     * activeScrollCount to return to 0.
     */
    override fun onStartNestedScroll(child: View, target: View, axes: Int, type: Int): Boolean {
        activeScrollCount++
        return true
    }

    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
        // Scrolling content up retracts a partial pull first: with translationY 20 and dy 50, the
        // layout goes to 0, 20 is reported consumed and the child scrolls the remaining 30.
        if (dy > 0 && !swiped && translationY > 0) {
            val diff = dy.toFloat().coerceAtMost(translationY)
            translationY -= diff
            consumed[1] = diff.roundToInt()
        }
    }

    override fun onNestedPreFling(target: View, velocityX: Float, velocityY: Float): Boolean {
        if (velocityY != 0f) {
            flinging = true
        }
        return super.onNestedPreFling(target, velocityX, velocityY)
    }

    override fun onNestedScroll(
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        type: Int,
        consumed: IntArray,
    ) {
        // At the top, dyUnconsumed -30 raises translationY by 10, and the whole amount is reported
        // back as consumed.
        if (dyUnconsumed != 0 && !swiped && !flinging) {
            // Damp the unconsumed scroll before applying it as the swipe offset.
            val dampingDivider = 3f
            setSwipeOffset(translationY - dyUnconsumed / dampingDivider)
            consumed[1] = dyUnconsumed
        }
    }

    override fun onNestedScroll(
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        type: Int,
    ) {
        // Do nothing
    }

    override fun onNestedScrollAccepted(child: View, target: View, axes: Int, type: Int) {
        // Do nothing
    }

    /**
     * Spring-back and clearing flinging both wait for the last nested scroll to stop.
     */
    override fun onStopNestedScroll(target: View, type: Int) {
        activeScrollCount--
        if (activeScrollCount == 0 && translationY > 0f && !swiped) {
            reset()
        }
        if (activeScrollCount == 0 && flinging) {
            flinging = false
        }
    }

    private fun setSwipeOffset(offset: Float) {
        // Clamping makes any offset at or past swipeDistance exactly equal to it, which the check
        // below relies on.
        translationY = offset.coerceIn(0f, swipeDistance)
        if (translationY == swipeDistance) {
            swiped = true
            onSwipeCallback?.invoke()
        }
    }
}
