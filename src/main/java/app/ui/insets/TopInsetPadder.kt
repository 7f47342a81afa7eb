package app.ui.insets

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import kotlin.jvm.internal.Ref

/** Sets the top padding to the view's top plus the system bars inset, once per [applied] flag. */
class TopInsetPadder(val applied: Ref.BooleanRef) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        val systemBars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())

        // The flag makes later inset passes leave padding alone, so the inset is never added
        // twice; sharing one flag pads only the first view.
        if (!applied.element) {
            // Adds the view's top position, not its current padding: a view at top 0 under a 24px
            // bar gets 24px.
            val topPadding = view.top + systemBars.top
            view.setPaddingRelative(
                view.paddingStart,
                topPadding,
                view.paddingEnd,
                view.paddingBottom
            )
            applied.element = true
        }

        return windowInsets
    }
}
