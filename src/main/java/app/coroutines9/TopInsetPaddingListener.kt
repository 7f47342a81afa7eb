/*
 * Sets a view's top padding to the system bars' top inset on the first insets pass only. The
 * shared Ref.BooleanRef stops later dispatches from changing it again, and the insets are returned
 * unconsumed.
 */
package app.coroutines9

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import kotlin.jvm.internal.Ref

/**
 * Applies the system bars' top inset as top padding once.
 */
class TopInsetPaddingListener(
    val paddingApplied: Ref.BooleanRef,
) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        val topInset = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars()).top
        if (!paddingApplied.element) {
            // Replaces the old top padding instead of adding to it: a 24px inset gives a top
            // padding of 24 whatever it was before.
            view.setPaddingRelative(
                view.paddingStart, topInset, view.paddingEnd, view.paddingBottom,
            )
            paddingApplied.element = true
        }
        return windowInsets
    }
}
