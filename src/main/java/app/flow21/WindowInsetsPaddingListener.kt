/*
 * Adds the system-bar top inset to a view's top padding once, then returns the insets unchanged so
 * other listeners still see them.
 */
package app.flow21

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import kotlin.jvm.internal.Ref

class WindowInsetsPaddingListener(
    private val applied: Ref.BooleanRef,
    private val targetView: View,
) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        val barsInsets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
        // The shared flag blocks repeat passes: with top padding 8 and an inset of 24, the first
        // pass gives 32, and without the flag each later pass would add another 24.
        if (!applied.element) {
            targetView.setPaddingRelative(targetView.paddingStart, targetView.paddingTop + barsInsets.top, targetView.paddingEnd, targetView.paddingBottom);
            applied.element = true;
        }

        return windowInsets;
    }
}
