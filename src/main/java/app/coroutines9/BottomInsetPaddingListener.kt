/*
 * Grows a view's bottom padding by the system bars' bottom inset on the first insets pass only.
 * The shared Ref.BooleanRef records that this was done, so later dispatches pass the insets
 * through unchanged instead of adding the inset again.
 */
package app.coroutines9

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import kotlin.jvm.internal.Ref

/**
 * Adds the system bars' bottom inset to the original bottom padding once.
 */
class BottomInsetPaddingListener(
    val paddingApplied: Ref.BooleanRef,
) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        val bottomInset = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
        if (!paddingApplied.element) {
            // Adds to the current bottom padding, so 16px of padding with a 48px inset becomes
            // 64px.
            view.setPaddingRelative(
                view.paddingStart, view.paddingTop, view.paddingEnd, view.paddingBottom + bottomInset,
            )
            paddingApplied.element = true
        }
        return windowInsets
    }
}
