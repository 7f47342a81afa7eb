/*
 * A LinearLayout that turns vertical flings over itself and its children into up or down
 * callbacks. onInterceptTouchEvent records where the press starts and feeds the down event to the
 * gesture detector. Once vertical movement passes the touch slop, it takes the gesture away from
 * the children. From then on onTouchEvent feeds events to the detector, and onFling picks a
 * callback by the sign of the vertical velocity.
 */
package com.miralio.commons.ui.xml.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.LinearLayout
import androidx.core.view.GestureDetectorCompat
import kotlin.math.abs

class LinearLayoutWithSwipe(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    private val touchSlop: Int = ViewConfiguration.get(context).scaledTouchSlop
    private val gestureDetector = GestureDetectorCompat(
        context,
        object : GestureDetector.SimpleOnGestureListener() {
            // Only the sign of velocityY is checked, so a mostly horizontal fling still fires one
            // of the two callbacks; e1 may be null and is not used.
            override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
                // A negative vertical velocity means the fling went upwards
                if (velocityY < 0) {
                    onSwipeUp()
                } else {
                    onSwipeDown()
                }
                // Returning true tells the detector the fling was handled.
                return true
            }
        },
    )

    private var touchStartY = 0f

    var onSwipeUp: () -> Unit = { }
    var onSwipeDown: () -> Unit = { }

    /**
     * Compares event.action rather than actionMasked, so only single-pointer down and move events
     * reach these branches.
     */
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                touchStartY = event.rawY
                gestureDetector.onTouchEvent(event)
            }
            MotionEvent.ACTION_MOVE -> {
                // Raw screen Y is compared with the start, so the distance holds even if the
                // layout moves. Returning true makes the children receive ACTION_CANCEL, and later
                // events go to onTouchEvent.
                if (abs(event.rawY - touchStartY) > touchSlop) {
                    return true
                }
            }
        }

        return false
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Claiming ACTION_DOWN keeps the rest of the stream coming to this view when no child
        // consumed the press.
        return gestureDetector.onTouchEvent(event) || event.actionMasked == MotionEvent.ACTION_DOWN
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
