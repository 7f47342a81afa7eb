/*
 * Pads a view's bottom by the system bars' bottom inset the first time insets arrive, with a
 * shared boolean ref as the done flag.
 */
package app.factory8

import android.view.View
import androidx.core.graphics.Insets
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import kotlin.jvm.internal.Ref

class BottomPaddingListener(private val paddingApplied: Ref.BooleanRef) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        val navigationBarInsets: Insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
        // Once the flag is set, later inset changes leave the padding as it is.
        if (!paddingApplied.element) {
            view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, navigationBarInsets.bottom)
            paddingApplied.element = true
        }
        // The insets are returned unconsumed, so child views still receive them.
        return windowInsets
    }
}
