/*
 * On the first insets pass, moves the window insets' top and bottom values into the view's
 * padding, keeping left and right padding as they are. It passes the insets on unchanged.
 */
package app.ui.window

import android.view.View
import kotlin.jvm.internal.Ref
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.OnApplyWindowInsetsListener

class PaddingInsetsListener(
        private val insetsApplied: Ref.BooleanRef
) : OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        val insets = windowInsets.getInsets(7)
        // the top and bottom insets become padding only once
        if (!insetsApplied.element) {
            view.setPadding(view.paddingLeft, insets.top, view.paddingRight, insets.bottom)
            // The flag is a Ref the caller also holds, so the caller sees the change. Later
            // passes, such as after a rotation, leave the padding alone.
            insetsApplied.element = true
        }
        // The insets are returned as received, so later listeners and child views still get them.
        return windowInsets
    }
}
