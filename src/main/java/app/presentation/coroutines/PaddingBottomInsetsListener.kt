package app.presentation.coroutines

import android.view.View
import kotlin.jvm.internal.Ref
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

class PaddingBottomInsetsListener(
    private val doneFlag: Ref.BooleanRef
) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        val insets = windowInsets.getInsets(7)
        // The padding is applied once per flag, so repeated dispatches don't grow it. The bottom
        // is the existing bottom padding plus the inset bottom.
        if (!doneFlag.element) {
            val bottom = view.paddingBottom + insets.bottom
            view.setPaddingRelative(view.paddingStart, view.paddingTop, view.paddingEnd, bottom)
            doneFlag.element = true
        }
        // The insets are returned unconsumed, so other views still receive them.
        return windowInsets
    }
}
