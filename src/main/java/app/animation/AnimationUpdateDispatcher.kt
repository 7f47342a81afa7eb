/*
 * Routes each ValueAnimator frame to one UI target, picked by the kind number given at
 * construction: chart candle progress, options indicator offset, icon fade-and-scale, text field,
 * overlay or view fades, an Int callback, or a tab width. Each branch casts target to the type its
 * kind expects, so a mismatched pair throws ClassCastException on the first frame.
 */
package app.animation

import android.animation.ValueAnimator
import android.view.View
import app.chart.internal.IconButtonState
import app.ui.options.OptionsView
import com.miralio.chart.CandleChart
import overlay.OverlayState
import textfield.TextFieldState
import elvivik.AccountTabView

class AnimationUpdateDispatcher(val kind: Int, val target: Any?) : ValueAnimator.AnimatorUpdateListener {
    /**
     * Wraps an Int callback as kind 6; the animator must then produce Int values, since that
     * branch casts animatedValue to Int.
     */
    constructor(block: (Int) -> Unit) : this(6, block)

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            0 -> {
                val chart = target as CandleChart
                // Passes the fraction (0 to 1) instead of animatedValue, so this kind works
                // whatever value type the animator holds.
                chart.lastCandleUpdater(animation.animatedFraction)
            }
            1 -> {
                val view = target as OptionsView
                view.indicatorOffset = animation.animatedValue as Float
                view.invalidate(view.invalidateRegion)
            }
            2 -> {
                val state = target as IconButtonState
                val value = animation.animatedValue as Float
                state.button.alpha = value
                state.button.scaleX = value
                state.button.scaleY = value
            }
            3 -> {
                val state = target as TextFieldState
                state.view.alpha = animation.animatedValue as Float
            }
            4 -> {
                val state = target as OverlayState
                val value = animation.animatedValue as Float
                // Drawable alpha is an Int from 0 to 255, so 0.5 gives 127 after truncation, while
                // the state keeps the raw float.
                state.drawable.alpha = (value * 255f).toInt()
                state.alpha = value
            }
            5 -> {
                val view = target as View
                view.alpha = animation.animatedValue as Float
            }
            6 -> {
                @Suppress("UNCHECKED_CAST")
                val block = target as Function1<Int, Unit>
                block.invoke(animation.animatedValue as Int)
            }
            else -> {
                // Any kind outside 0..6 ends here, and the Int value becomes the tab's layout
                // width.
                val view = target as AccountTabView
                val value = animation.animatedValue as Int
                val lp = view.layoutParams
                if (lp != null) {
                    val width = value
                    lp.width = width
                    view.layoutParams = lp
                } else {
                    throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")
                }
            }
        }
    }

}
