/*
 * Adds the top inset of the type mask 7 to a view's top padding exactly once, using a shared flag,
 * and passes the insets on unconsumed so child views still receive them.
 */
package app.pdfviewer2

import android.view.View
import androidx.core.view.WindowInsetsCompat
import kotlin.jvm.internal.Ref

class WindowInsetsPaddingListener(
    private val paddingApplied: Ref.BooleanRef
) : androidx.core.view.OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val systemInsets = insets.getInsets(7)
        // Without the flag each new insets dispatch would add the inset again; with padding 8 and
        // an inset of 24 the top becomes 32 and stays 32, while start, end and bottom are kept.
        if (!paddingApplied.element) {
            view.setPaddingRelative(
                view.paddingStart,
                view.paddingTop + systemInsets.top,
                view.paddingEnd,
                view.paddingBottom
            )
            paddingApplied.element = true
        }
        return insets
    }
}
