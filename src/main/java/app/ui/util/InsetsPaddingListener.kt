package app.ui.util

import android.view.View
import androidx.core.graphics.Insets
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import kotlin.jvm.internal.Ref

class InsetsPaddingListener(private val paddingApplied: Ref.BooleanRef) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        // Adds the system bar insets to the top and bottom padding, only on the first call.
        val i: Insets = windowInsets.getInsets(
            WindowInsetsCompat.Type.systemBars()
        )
        // The ref carries the flag across calls, so later inset passes never stack the insets onto
        // padding that already holds them.
        if (!paddingApplied.element) {
            view.setPadding(view.paddingLeft, i.top + view.paddingTop, view.paddingRight, i.bottom + view.paddingBottom)
            paddingApplied.element = true
        }
        // The insets are returned unconsumed, so child views still receive them.
        return windowInsets
    }
}
