/*
 * Pads a view's top by its inset once, recording that in a flag the caller supplies.
 */
package swapfree.lambdas

import android.view.View
import kotlin.jvm.internal.Ref
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

/** Applies the top inset as top padding, only the first time insets arrive. */
class PaddingInsetsListener(
    private val appliedFlag: Ref.BooleanRef,
) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        val topInsets = windowInsets.impl.getInsets(7)
        // Once the flag is set, later inset passes leave the padding alone for as long as the flag
        // stays true.
        if (!appliedFlag.element) {
            view.setPaddingRelative(
                view.paddingStart,
                topInsets.top,
                view.paddingEnd,
                view.paddingBottom,
            )
            appliedFlag.element = true
        }
        // Insets are returned unchanged, not consumed.
        return windowInsets
    }
}
