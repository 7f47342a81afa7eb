package app.tabhome

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

/**
 * Adds the top system bars inset to the top padding of the given view once.
 *
 * @property appliedFlag Set to `true` once the padding has been applied; after that
 * [onApplyWindowInsets] leaves the view unchanged.
 */
class TopInsetsListener(
    @JvmField val appliedFlag: kotlin.jvm.internal.Ref.BooleanRef,
) : OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(
        view: View,
        windowInsets: WindowInsetsCompat,
    ): WindowInsetsCompat {
        val systemBars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
        // The flag stops the inset from being added again on later inset passes. Without it, each
        // pass would grow the padding, e.g. 16 + 24 = 40, then 40 + 24 = 64.
        if (!appliedFlag.element) {
            view.setPaddingRelative(
                view.paddingStart,
                view.paddingTop + systemBars.top,
                view.paddingEnd,
                view.paddingBottom,
            )
            appliedFlag.element = true
        }
        // The insets are returned unconsumed, so child views still receive them.
        return windowInsets
    }
}
