/*
 * LinearLayout that turns vertical flings into swipe-up or swipe-down callbacks while still
 * letting children receive taps. onInterceptTouchEvent watches each gesture and takes it over once
 * vertical travel exceeds the touch slop. After that, onTouchEvent passes events to a gesture
 * detector, and its fling handler chooses the direction.
 */
package com.miralio.android.pa.widget

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.LinearLayout
import androidx.core.view.GestureDetectorCompat
import kotlin.math.abs

class LinearLayoutWithSwipe @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private var startY = 0f
    /**
     * Minimum travel in pixels before a drag counts as a scroll rather than a tap, scaled to the
     * device.
     */
    private val touchSlop: Int = ViewConfiguration.get(context).scaledTouchSlop

    private val gestureDetector = GestureDetectorCompat(context, SwipeGestureListener())

    private object DefaultSwipeUpAction : () -> Unit {
        override fun invoke() {
        }
    }

    private object DefaultSwipeDownAction : () -> Unit {
        override fun invoke() {
        }
    }

    var onSwipeUp: () -> Unit = DefaultSwipeUpAction
    var onSwipeDown: () -> Unit = DefaultSwipeDownAction

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            // rawY is in screen coordinates, so the distance stays correct even if the layout
            // moves during the gesture.
            MotionEvent.ACTION_DOWN -> startY = event.rawY
            // Only vertical travel counts: with a slop of 8 px, a 10 px vertical drag takes the
            // events from the children, while any horizontal drag never does.
            MotionEvent.ACTION_MOVE -> return abs(event.rawY - startY) > touchSlop
        }
        return false
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return gestureDetector.onTouchEvent(event)
    }

    inner class SwipeGestureListener : GestureDetector.SimpleOnGestureListener() {

        /**
         * Returning true claims the down event, so later events of the gesture still reach the
         * detector when no child consumes it.
         */
        override fun onDown(e: MotionEvent?): Boolean = true

        override fun onFling(
                e1: MotionEvent?,
                e2: MotionEvent?,
                velocityX: Float,
                velocityY: Float
        ): Boolean {
            // With no recorded start or end event the direction can't be determined, so nothing
            // fires.
            if (e1 == null || e2 == null) return false

            // Only direction is checked, not distance or velocity. For example, e1.y 300 and e2.y
            // 250 give -50, which fires onSwipeUp; a difference of 0 also counts as up.
            if (e2.y - e1.y > 0) {
                onSwipeDown()
            } else {
                onSwipeUp()
            }
            return true
        }
    }
}
