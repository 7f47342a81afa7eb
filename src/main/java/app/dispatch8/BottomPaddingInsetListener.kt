/*
 * Adds the system bars' bottom inset to a view's bottom padding once, and records that in the
 * shared Ref flag so later inset passes skip the change.
 */
package app.dispatch8

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import kotlin.jvm.internal.Ref

/** Adds the system bars' bottom inset to the view's bottom padding once. */
class BottomPaddingInsetListener(val applied: Ref.BooleanRef) : OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
        // Insets can arrive many times, so without this check 16 padding plus a 48 inset would
        // become 64, then 112.
        if (!applied.element) {
            view.setPaddingRelative(view.paddingStart, view.paddingTop, view.paddingEnd, view.paddingBottom + insets.bottom)
            applied.element = true
        }
        // The insets are returned unconsumed, so other handlers still get them.
        return windowInsets
    }
}
