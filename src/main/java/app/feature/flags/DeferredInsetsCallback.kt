package app.feature.flags

import android.view.View
import com.google.android.recaptcha.internal.b0_2
import app.dispatch11.ActionDispatchRunnable
import app.compat.InsetsAnimation
import androidx.core.view.OnApplyWindowInsetsListener
import app.compat.ViewCompatTags
import androidx.core.view.WindowInsetsCompat

/**
 * Keeps the view and insets from onApplyWindowInsets so that d can dispatch them again.
 */
class DeferredInsetsCallback(
    dispatchMode: Int
) : b0_2(dispatchMode), OnApplyWindowInsetsListener {

    var view: View? = null

    var lastInsets: WindowInsetsCompat? = null



    // Set while an animation of type mask 8 is running; the last insets are dispatched again when it ends
    var insetsPending = false


    override fun d(animation: InsetsAnimation) {
        if (insetsPending &&
            (animation.impl.typeMask and 8) != 0
        ) {
            insetsPending = false
            // Local copies give a stable, null-checked value of the mutable properties.
            val lastInsets = lastInsets
            val view = view
            if (lastInsets != null && view != null) {
                ViewCompatTags.dispatchApplyWindowInsets(view, lastInsets)
            }
        }
    }

    override fun e(animation: InsetsAnimation) {
        if ((animation.impl.typeMask and 8) != 0) {
            insetsPending = true
        }
    }


    override fun f(insets: WindowInsetsCompat, runningAnims: List<*>): WindowInsetsCompat {
        return insets
    }

    override fun onApplyWindowInsets(v: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        view = v
        lastInsets = windowInsets
        // Type mask 8 is left out while an animation of it is pending
        val typeMask = if (insetsPending) 7 else 15
        v.post(ActionDispatchRunnable(6, v, windowInsets.impl.getInsets(typeMask)))
        // Returning CONSUMED stops the insets from reaching children; the work is posted so it
        // runs after this pass.
        return WindowInsetsCompat.CONSUMED
    }

}
