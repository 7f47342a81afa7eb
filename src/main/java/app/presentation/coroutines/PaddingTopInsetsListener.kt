package app.presentation.coroutines

import android.view.View
import kotlin.jvm.internal.Ref
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

class PaddingTopInsetsListener(
    private val doneFlag: Ref.BooleanRef
) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        val insets = windowInsets.getInsets(7)
        // The padding is applied once per flag, so later inset dispatches don't stack it. The top
        // is the existing top padding plus the inset top, e.g. 0 + 24 = 24.
        if (!doneFlag.element) {
            val top = view.paddingTop + insets.top
            view.setPaddingRelative(view.paddingStart, top, view.paddingEnd, view.paddingBottom)
            doneFlag.element = true
        }
        // The insets are returned unconsumed, so other views still receive them.
        return windowInsets
    }
}
