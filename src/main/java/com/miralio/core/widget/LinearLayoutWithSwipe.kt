/*
 * Detects vertical fling gestures over a LinearLayout and reports them through the onSwipeUp and
 * onSwipeDown callbacks. Children keep taps: the layout takes over the gesture only once the
 * finger has moved vertically beyond the system touch slop. After that, events reach onTouchEvent
 * and a GestureDetector classifies them.
 */
package com.miralio.core.widget

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.LinearLayout
import androidx.core.view.GestureDetectorCompat
import kotlin.math.abs

class LinearLayoutWithSwipe @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    /**
     * Raw screen Y of the last ACTION_DOWN, the origin for the slop check.
     */
    private var lastTouchY = 0f
    private val gestureDetector = GestureDetectorCompat(context, SwipeGestureListener())

    var onSwipeUp: () -> Unit = {}
    var onSwipeDown: () -> Unit = {}

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                lastTouchY = event.rawY
                // Feeding the down event lets the detector know where a later fling began.
                gestureDetector.onTouchEvent(event)
                return false
            }
            MotionEvent.ACTION_MOVE -> {
                // Only vertical travel counts, so horizontal drags stay with the children.
                return abs(event.rawY - lastTouchY) > touchSlop
            }
            else -> {
                return false
            }
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return gestureDetector.onTouchEvent(event)
    }

    inner class SwipeGestureListener : GestureDetector.SimpleOnGestureListener() {

        override fun onDown(e: MotionEvent): Boolean {
            // Returning true keeps the detector tracking the gesture so onFling can fire.
            return true
        }

        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            val swipeDirection = e2.y - e1!!.y
            // A positive difference means the finger moved down; zero counts as an upward swipe.
            if (swipeDirection > 0) {
                onSwipeDown.invoke()
            } else {
                onSwipeUp.invoke()
            }
            return true
        }
    }
}
