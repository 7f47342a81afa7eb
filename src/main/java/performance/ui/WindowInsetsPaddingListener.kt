/*
 * Adds the system-bar top inset to a view's top padding only once, using the shared BooleanRef as
 * the done flag, and passes the insets on unconsumed.
 */
package performance.ui

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import kotlin.jvm.internal.Ref

class WindowInsetsPaddingListener(private val paddingApplied: Ref.BooleanRef) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
        // Without this check, each insets dispatch would add the inset again: padding 8 with inset
        // 24 becomes 32, then 56.
        if (!paddingApplied.element) {
            view.setPaddingRelative(
                view.getPaddingStart(),
                view.getPaddingTop() + insets.top,
                view.getPaddingEnd(),
                view.getPaddingBottom()
            )
            paddingApplied.element = true
        }
        return windowInsets
    }
}
