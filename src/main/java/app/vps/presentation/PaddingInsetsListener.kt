/*
 * A window-insets listener that sets a view's top padding from the insets once, then passes the
 * insets on.
 */
package app.vps.presentation

import android.view.View
import kotlin.jvm.internal.Ref
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.OnApplyWindowInsetsListener

class PaddingInsetsListener(private val paddingApplied: Ref.BooleanRef) : OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        // Insets for type mask 7; their top value is applied once as top padding.
        val currentInsetTypeMask = windowInsets.getInsets(7)
        // The flag lives in a Ref supplied from outside, so the padding is applied once per flag,
        // not once per view. For example, an inset top of 63 gives top padding 63 once, and later
        // inset changes are ignored.
        if (!paddingApplied.element) {
            view.setPaddingRelative(view.paddingStart, currentInsetTypeMask.top, view.paddingEnd, view.paddingBottom)

            paddingApplied.element = true
        }
        // The insets are returned unchanged, so they still reach further handling.
        return windowInsets
    }

}
