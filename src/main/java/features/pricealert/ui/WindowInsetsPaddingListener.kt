/*
 * Pads a view with the top and bottom system insets once, keeping its left and right padding.
 */
package features.pricealert.ui

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import kotlin.jvm.internal.Ref

internal class WindowInsetsPaddingListener(
    private val paddingApplied: Ref.BooleanRef,
) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // Type mask 7: status bars, navigation bars and caption bar.
        val systemInsets = insets.getInsets(7)

        // The flag is a shared reference, so after the first pass later inset dispatches leave the
        // padding as it is.
        if (!paddingApplied.element) {
            val bottomPadding = systemInsets.bottom
            val topPadding = systemInsets.top
            v.setPadding(v.paddingLeft, topPadding, v.paddingRight, bottomPadding)
            paddingApplied.element = true
        }

        // Insets are returned unconsumed, so child views still receive them.
        return insets
    }
}
