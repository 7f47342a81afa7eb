/*
 * Handles each animation frame for one of several targets chosen by type, with param1 and param2
 * cast to whatever that case expects. Type 0 slides a SegmentedIndicator. Type 1 pushes an
 * animated float into shape backgrounds. Type 2 tints a label and icon with an animated color. Any
 * other type redraws a content view's parent. If the params do not match the type, the first cast
 * throws ClassCastException.
 */
package ui.animation

import android.animation.ValueAnimator
import android.content.res.ColorStateList
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.dispatch15.MultiHandler
import app.injection.ShapeBackground
import com.miralio.android.uikit.widgets.segmentedcontrol.SegmentedControlView
import com.google.android.material.appbar.AppBarLayout
import helpers.Helpers
import requests.RequestFactory

class AnimationUpdateListener(
    val type: Int,
    val param1: Any?,
    val param2: Any?
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (type) {
            0 -> {
                val indicator = param1 as SegmentedIndicator
                val view = param2 as SegmentedControlView
                val delta = indicator.currentX - indicator.previousX
                val fraction = animation.animatedFraction
                // Interpolates from previousX toward currentX. For example, previousX 100,
                // currentX 300 and fraction 0.25 give 100 + 200 × 0.25 = 150.
                val animatedX = indicator.previousX + delta * fraction
                
                indicator.targetX = animatedX
                val bounds = indicator.bounds
                val dx = animatedX - bounds.left
                // Shifts the rect sideways by the gap between its left edge and animatedX, so the
                // left edge lands on animatedX and the width stays the same.
                bounds.offset(dx, 0f)
                view.invalidate()
            }
            1 -> {
                val appBarLayout = param1 as AppBarLayout
                val badge = param2 as ShapeBackground
                // This case needs an animator that yields Float values; any other value type fails
                // the cast.
                val value = animation.animatedValue as Float
                
                badge.setAnimatedValue(value)
                val background = appBarLayout.y
                if (background is ShapeBackground) {
                    background.setAnimatedValue(value)
                }
                
                val iterator = appBarLayout.u.iterator()
                if (iterator.hasNext()) {
                    throw Helpers.failureFor(iterator)
                }
            }
            2 -> {
                val textView = param1 as TextView
                val imageView = param2 as ImageView
                // The animated value must be an Int color. It drives both the text color and the
                // icon tint, so the two change together.
                val color = animation.animatedValue as Int
                
                textView.setTextColor(color)
                imageView.imageTintList = ColorStateList.valueOf(color)
            }
            else -> {
                val handler = param1 as MultiHandler
                val multiHandler = handler.target as RequestFactory
                // Redraws the parent rather than contentView itself.
                val parentView = multiHandler.contentView.parent as View
                parentView.invalidate()
            }
        }
    }
}
