package app.insets3

import android.view.View
import app.compat.p1_2
import app.compat.t_2

/**
 * Only the bottom padding changes; left, top and right are kept as they are.
 */
class PaddingInsetsListener : t_2 {

    override fun onApplyWindowInsets(view: View, windowInsets: p1_2): p1_2 {
        // inset type mask 15: system bars and IME
        val insets = windowInsets.a.g(15)
        // The bottom inset is added to whatever bottom padding the view already has.
        val bottomPadding = view.paddingBottom + insets.d

        view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, bottomPadding)
        return windowInsets
    }
}
