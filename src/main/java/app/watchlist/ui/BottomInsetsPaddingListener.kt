/*
 * Adds the window's bottom inset to a view's existing bottom padding, at most once per shared
 * flag, and passes the insets on unchanged.
 */
package app.watchlist.ui

import android.view.View
import kotlin.jvm.internal.Ref
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.OnApplyWindowInsetsListener

class BottomInsetsPaddingListener(
    private val paddingApplied: Ref.BooleanRef
) : OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(
        view: View,
        windowInsets: WindowInsetsCompat
    ): WindowInsetsCompat {
        val insets = windowInsets.getInsets(7)

        // The flag stops repeated inset dispatches from growing the padding: a bottom padding of
        // 16 plus a 48 inset gives 64, and later calls leave it at 64.
        if (!paddingApplied.element) {
            val bottomPadding = view.paddingBottom + insets.bottom
            view.setPaddingRelative(
                view.paddingStart,
                view.paddingTop,
                view.paddingEnd,
                bottomPadding
            )
            paddingApplied.element = true
        }

        return windowInsets
    }
}
