/*
 * Sets a view's bottom padding to the system-bar bottom inset on the first inset dispatch only,
 * and keeps its other padding as it was; a shared boolean flag blocks any later change.
 */
package adapter.list

import android.view.View
import kotlin.jvm.internal.Ref
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.OnApplyWindowInsetsListener

class BottomInsetListener(val flag: Ref.BooleanRef) : OnApplyWindowInsetsListener {
    override                             fun onApplyWindowInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
        if (!flag.element) {
            val bottom = insets.bottom
            view.setPaddingRelative(view.paddingStart, view.paddingTop, view.paddingEnd, bottom)
            flag.element = true
        }
        // Returned unchanged, so these insets are passed on unconsumed.
        return windowInsets
    }
}
