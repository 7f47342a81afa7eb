/*
 * Adds the bottom value from getInsets(7) to a view's bottom padding only once. Start, top and end
 * padding are kept, and the insets are returned unchanged.
 */
package app.binding2

import android.view.View
import kotlin.jvm.internal.Ref
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.OnApplyWindowInsetsListener

class BottomInsetsListener(private val paddingApplied: Ref.BooleanRef) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val systemBarsInsets = insets.getInsets(7)
        // The flag lives in a shared Ref, so later inset passes skip the addition. For example,
        // bottom padding 16 with an inset of 48 becomes 64, where a second pass would otherwise
        // give 112.
        if (!paddingApplied.element) {
            v.setPaddingRelative(
                /* start = */ v.paddingStart,
                /* top = */ v.paddingTop,
                /* end = */ v.paddingEnd,
                /* bottom = */ v.paddingBottom + systemBarsInsets.bottom,
            )
            paddingApplied.element = true
        }
        return insets
    }
}
