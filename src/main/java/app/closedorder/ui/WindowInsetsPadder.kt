/*
 * Applies the bottom window inset as the view's bottom padding only on the first inset dispatch. A
 * Ref.BooleanRef records whether this has happened, and it can be shared with other code.
 */
package app.closedorder.ui

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import kotlin.jvm.internal.Ref

// Целевое назначение: Один раз выставить нижний отступ view по window insets.
class WindowInsetsPadder(
    private val paddingApplied: Ref.BooleanRef
) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        // 7 = statusBars | navigationBars | captionBar
        val bottomInset = windowInsets.getInsets(7).bottom
        // Later dispatches, such as after rotation, leave the padding unchanged. For example, a
        // first bottom inset of 48 px gives a bottom padding of 48 while keeping the left, top and
        // right padding.
        if (!paddingApplied.element) {
            view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, bottomInset)
            paddingApplied.element = true
        }
        // The insets are returned unchanged, so child views still receive them.
        return windowInsets
    }
}
