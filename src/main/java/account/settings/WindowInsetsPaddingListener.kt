/*
 * Raises a view's bottom padding by the system bar bottom inset at most once, guarded by a shared
 * boolean ref.
 */
package account.settings

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import kotlin.jvm.internal.Ref

class WindowInsetsPaddingListener(
    val paddingApplied: Ref.BooleanRef,
) : OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
        if (!paddingApplied.element) {
            view.setPaddingRelative(
                view.paddingStart,
                view.paddingTop,
                view.paddingEnd,
                view.paddingBottom + insets.bottom,
            )
            // Without the flag every inset pass would stack again, e.g. bottom 16 with inset 48
            // gives 64, then 112.
            paddingApplied.element = true
        }
        return windowInsets
    }
}
