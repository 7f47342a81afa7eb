package com.miralio.core.utils

import android.annotation.SuppressLint
import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs

/**
 * A touch listener that tells taps from swipes: a tap on the touched view calls onClick, a fling
 * mostly up or down calls onSwipeTop or onSwipeBottom. Every event passes through onTouchView
 * first; what it returns is what onTouch returns.
 */
open class OnSwipeTouchListener(context: Context) : View.OnTouchListener {

    private var touchedView: View? = null

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {

        override fun onDown(e: MotionEvent): Boolean = true

        override fun onSingleTapUp(e: MotionEvent): Boolean {
            touchedView?.let(::onClick)
            return true
        }

        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            val start = e1 ?: return false
            val dx = e2.x - start.x
            val dy = e2.y - start.y
            // Only a mostly vertical fling, long and fast enough, counts as a swipe.
            if (abs(dy) <= abs(dx) || abs(dy) < SWIPE_DISTANCE || abs(velocityY) < SWIPE_VELOCITY) {
                return false
            }
            if (dy > 0) onSwipeBottom() else onSwipeTop()
            return true
        }
    })

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean = onTouchView(view, event)

    open fun onTouchView(view: View, event: MotionEvent): Boolean {
        touchedView = view
        return gestureDetector.onTouchEvent(event)
    }

    open fun onClick(view: View) = Unit

    open fun onSwipeTop() = Unit

    open fun onSwipeBottom() = Unit

    private companion object {
        const val SWIPE_DISTANCE = 100
        const val SWIPE_VELOCITY = 100
    }
}
