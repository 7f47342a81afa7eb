/*
 * Sets a view's top padding to the system-bar top inset on the first inset dispatch only. Start,
 * end and bottom padding stay as they were. The shared flag then blocks later changes, and the
 * insets are returned unconsumed.
 */
package adapter.list

import android.view.View
import kotlin.jvm.internal.Ref
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.OnApplyWindowInsetsListener

class TopInsetListener(val flag: Ref.BooleanRef) : OnApplyWindowInsetsListener {
    override                                                                                                fun onApplyWindowInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
        if (!flag.element) {
            val top = insets.top
            view.setPaddingRelative(view.paddingStart, top, view.paddingEnd, view.paddingBottom)
            flag.element = true
        }
        return windowInsets
    }
}
