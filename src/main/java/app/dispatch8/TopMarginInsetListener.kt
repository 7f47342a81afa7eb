/*
 * Adds the system bars' top inset to a view's top margin once, and records that in the shared Ref
 * flag so repeated inset passes don't stack the margin. The new value comes from the current top
 * margin plus the inset.
 */
package app.dispatch8

import android.view.View
import android.view.ViewGroup
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import kotlin.jvm.internal.Ref
import app.view.setMargins

/** Adds the system bars' top inset to the view's top margin once. */
class TopMarginInsetListener(val applied: Ref.BooleanRef) : OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
        if (!applied.element) {
            val layoutParams = view.layoutParams
            // Layout params without margins count as a 0 top margin, so only the inset is applied.
            val marginLayoutParams = layoutParams as? ViewGroup.MarginLayoutParams
            var i = 0
            if (marginLayoutParams != null) {
                i = marginLayoutParams.topMargin
            }
            // For example, a top margin of 8 and a 24 inset pass 32 to setMargins.
            view.setMargins(i + insets.top)
            applied.element = true
        }
        // The insets are returned unconsumed, so other handlers still get them.
        return windowInsets
    }
}
