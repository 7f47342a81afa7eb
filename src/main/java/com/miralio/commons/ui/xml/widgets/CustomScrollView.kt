/*
 * Scroll view that scales its top and bottom fading-edge strengths by adjustable multipliers. Its
 * scrolling can be switched off with scrollable, which stops it from intercepting touches and
 * makes it refuse the initial touch-down.
 */
package com.miralio.commons.ui.xml.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.ScrollView

class CustomScrollView(context: Context, attrs: AttributeSet?) : ScrollView(context, attrs, 0) {
    var topFadingEdgeStrengthMultiplier: Float = 1f
    var bottomFadingEdgeStrengthMultiplier: Float = 1f
    var scrollable = true

    override fun getBottomFadingEdgeStrength(): Float {
        val strength = super.getBottomFadingEdgeStrength()

        // The product is clamped to 0..1: multiplier 2 turns a base of 0.3 into 0.6 and a base of
        // 0.7 into 1.0, while 0 removes the fade.
        return (bottomFadingEdgeStrengthMultiplier * strength).coerceIn(0.0f, 1.0f)
    }

    override fun getTopFadingEdgeStrength(): Float {
        val strength = super.getTopFadingEdgeStrength()

        // The top edge follows the same scaling and clamping as the bottom edge, using its own
        // multiplier.
        return (topFadingEdgeStrengthMultiplier * strength).coerceIn(0.0f, 1.0f)
    }

    final override fun onInterceptTouchEvent(event: MotionEvent?): Boolean {
        // While scrollable is false this returns false, so events stay with the children and the
        // scroll view never takes over a gesture.
        return scrollable && super.onInterceptTouchEvent(event)
    }

    // When scrolling is disabled, the initial down event is not consumed
    final override fun onTouchEvent(ev: MotionEvent): Boolean {
        return if (ev.action == MotionEvent.ACTION_DOWN) {
            scrollable && super.onTouchEvent(ev)
        } else {
            super.onTouchEvent(ev)
        }
    }
}
