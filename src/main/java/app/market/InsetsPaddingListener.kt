/*
 * Pushes a view below the system bars by adding the top system-bar inset to its top padding, at
 * most once per shared BooleanRef. Because the flag is passed in, several listeners sharing one
 * ref apply the padding only once between them.
 */
package app.market

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import kotlin.jvm.internal.Ref

class InsetsPaddingListener(private val paddingApplied: Ref.BooleanRef) :
    OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
        // Insets can be dispatched many times; without the flag each pass would stack the inset
        // again, e.g. top padding 8 plus inset 24 gives 32, then 56.
        if (!paddingApplied.element) {
            view.setPaddingRelative(
                view.paddingStart,
                view.paddingTop + insets.top,
                view.paddingEnd,
                view.paddingBottom
            )
            paddingApplied.element = true
        }
        // Returned as received, so child views still get the same insets.
        return windowInsets
    }
}
