/*
 * Adds the system bars' bottom inset to a view's bottom padding the first time insets arrive, so a
 * 48 inset on 16 padding gives 64.
 */
package app.flow21

import android.view.View
import androidx.core.graphics.Insets
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import kotlin.jvm.internal.Ref

/**
 * Adds the system bars' bottom inset to the view's bottom padding, once.
 */
class InsetsPaddingListener(
    private val paddingApplied: Ref.BooleanRef,
) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(
        view: View,
        windowInsets: WindowInsetsCompat,
    ): WindowInsetsCompat {
        val insets: Insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
        // The shared flag stops later inset dispatches from adding the inset again.
        if (!paddingApplied.element) {
            val newBottomPadding = insets.bottom + view.paddingBottom
            view.setPaddingRelative(
                view.paddingStart, view.paddingTop,
                view.paddingEnd, newBottomPadding
            )
            paddingApplied.element = true
        }
        // Insets are returned unconsumed, so other handlers still receive them.
        return windowInsets
    }
}
