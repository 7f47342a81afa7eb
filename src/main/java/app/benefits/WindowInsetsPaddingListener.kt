/*
 * Window-insets listener that pads a view's top edge by the system-bar inset the first time insets
 * arrive; a shared flag blocks every later update.
 */
package app.benefits

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePaddingRelative
import kotlin.jvm.internal.Ref

internal class WindowInsetsPaddingListener(
    private val insetsPaddingApplied: Ref.BooleanRef,
) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
        // The top system-bar inset is applied only once.
        if (!insetsPaddingApplied.element) {
            view.updatePaddingRelative(top = insets.top)
            insetsPaddingApplied.element = true
        }

        // Returning the insets unconsumed lets them keep propagating to child views.
        return windowInsets
    }
}
