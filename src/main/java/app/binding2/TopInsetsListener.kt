/*
 * Adds the top value from getInsets(7) to a view's top padding only once. Start, end and bottom
 * padding are kept, and the insets are returned unchanged.
 */
package app.binding2

import android.view.View
import kotlin.jvm.internal.Ref
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.OnApplyWindowInsetsListener

class TopInsetsListener(private val paddingApplied: Ref.BooleanRef) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val systemBarsInsets = insets.getInsets(7)
        // The shared flag stops repeat passes from stacking. For example, top padding 8 with an
        // inset of 24 becomes 32 and stays there.
        if (!paddingApplied.element) {
            v.setPaddingRelative(
                /* start = */ v.paddingStart,
                /* top = */ v.paddingTop + systemBarsInsets.top,
                /* end = */ v.paddingEnd,
                /* bottom = */ v.paddingBottom,
            )
            paddingApplied.element = true
        }
        return insets
    }
}
