package app.ui3

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import kotlin.jvm.internal.Ref

class InsetsPaddingListener(
    private val handled: Ref.BooleanRef
) : OnApplyWindowInsetsListener {
    /**
     * The insets are returned unconsumed, so other listeners and children still see them.
     */
    override fun onApplyWindowInsets(
        view: View,
        windowInsets: WindowInsetsCompat
    ): WindowInsetsCompat {
        val systemInsets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
        // The top padding is applied only once
        if (!handled.element) {
            // The new top is the old top padding plus the system-bar inset: padding 0 with a 24 px
            // inset gives 24.
            view.setPaddingRelative(
                view.paddingStart,
                view.paddingTop + systemInsets.top,
                view.paddingEnd,
                view.paddingBottom
            )
            // The flag lives in the shared BooleanRef.
            handled.element = true
        }
        return windowInsets
    }
}
