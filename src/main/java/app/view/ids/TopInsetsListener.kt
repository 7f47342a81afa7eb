/*
 * Insets listener that adds the system bars' top inset to a view's top padding, for example to
 * clear the status bar. A caller-supplied flag makes later inset passes leave the padding
 * unchanged.
 */
package app.view.ids

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import kotlin.jvm.internal.Ref

// Adds the system bars' top inset to the view's padding only once.
class TopInsetsListener(private val paddingApplied: Ref.BooleanRef) : OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {

        val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())

        if (!paddingApplied.element) {
            view.setPaddingRelative(
                view.paddingStart,
                view.paddingTop + insets.top,
                view.paddingEnd,
                view.paddingBottom
            )
            paddingApplied.element = true
        }

        // Returning the insets unconsumed lets other views still receive them.
        return windowInsets
    }
}
