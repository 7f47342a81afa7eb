package app.feature.flags

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsAnimationCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Keeps the view and insets from onApplyWindowInsets so that d can dispatch them again.
 */
class DeferredInsetsCallback(
    dispatchMode: Int
) : WindowInsetsAnimationCompat.Callback(dispatchMode), OnApplyWindowInsetsListener {

    var view: View? = null

    var lastInsets: WindowInsetsCompat? = null



    // Set while an animation of type mask 8 is running; the last insets are dispatched again when it ends
    var insetsPending = false


    override fun onEnd(animation: WindowInsetsAnimationCompat) {
        if (insetsPending &&
            (animation.typeMask and 8) != 0
        ) {
            insetsPending = false
            // Local copies give a stable, null-checked value of the mutable properties.
            val lastInsets = lastInsets
            val view = view
            if (lastInsets != null && view != null) {
                ViewCompat.dispatchApplyWindowInsets(view, lastInsets)
            }
        }
    }

    override fun onPrepare(animation: WindowInsetsAnimationCompat) {
        if ((animation.typeMask and 8) != 0) {
            insetsPending = true
        }
    }


    override fun onProgress(insets: WindowInsetsCompat, runningAnims: List<WindowInsetsAnimationCompat>): WindowInsetsCompat {
        return insets
    }

    override fun onApplyWindowInsets(v: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        view = v
        lastInsets = windowInsets
        // Type mask 8 is left out while an animation of it is pending
        val typeMask = if (insetsPending) 7 else 15
        val padding = windowInsets.getInsets(typeMask)
        v.post { v.setPadding(padding.left, padding.top, padding.right, padding.bottom) }
        // Returning CONSUMED stops the insets from reaching children; the padding is posted so it
        // is set after this pass.
        return WindowInsetsCompat.CONSUMED
    }

}
