/*
 * Sets a view's top padding to the window's top inset once per shared flag, keeps the start, end
 * and bottom padding, and passes the insets on unchanged.
 */
package app.watchlist.ui

import android.view.View
import kotlin.jvm.internal.Ref
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.OnApplyWindowInsetsListener

class TopInsetsPaddingListener(
    private val paddingApplied: Ref.BooleanRef
) : OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(
        view: View,
        windowInsets: WindowInsetsCompat
    ): WindowInsetsCompat {
        val insets = windowInsets.getInsets(7)

        if (!paddingApplied.element) {
            // Unlike the bottom listener, this replaces the padding instead of adding to it: a top
            // padding of 8 with a 24 inset becomes 24, not 32.
            view.setPaddingRelative(
                view.paddingStart,
                insets.top,
                view.paddingEnd,
                view.paddingBottom
            )
            paddingApplied.element = true
        }

        return windowInsets
    }
}
