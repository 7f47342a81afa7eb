package app.insets3

import android.view.View
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.OnApplyWindowInsetsListener
import java.util.WeakHashMap

/**
 * Only the bottom padding changes; left, top and right are kept as they are.
 */
class PaddingInsetsListener : OnApplyWindowInsetsListener {

    private val basePaddingBottom = WeakHashMap<View, Int>()

    override fun onApplyWindowInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        // inset type mask 15: system bars and IME
        val insets = windowInsets.getInsets(15)
        // The bottom inset is added to the bottom padding the view had before any insets were applied.
        val bottomPadding = basePaddingBottom.getOrPut(view) { view.paddingBottom } + insets.bottom

        view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, bottomPadding)
        return windowInsets
    }
}
