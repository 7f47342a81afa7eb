/*
 * Adds the bottom system-bar inset as bottom padding to a view, keeping its left, top and right
 * padding.
 */
package app.config4

import android.view.View
import kotlin.jvm.internal.Ref
import androidx.core.graphics.Insets
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

class PaddingInsetsListener(val paddingApplied: Ref.BooleanRef) :
    OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(
        view: View,
        windowInsets: WindowInsetsCompat
    ): WindowInsetsCompat {
        // 7 = system bars (status, navigation and caption bars)
        val insets: Insets = windowInsets.getInsets(7)
        // The shared flag makes the padding apply at most once per flag, so later inset dispatches
        // leave it unchanged even if the inset differs.
        if (!this.paddingApplied.element) {
            view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, insets.bottom)
            this.paddingApplied.element = true
        }
        // The insets go back unconsumed, so they are not marked as handled.
        return windowInsets
    }
}
