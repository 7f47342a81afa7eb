package app.ui.insets

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import kotlin.jvm.internal.Ref

/** Adds the system bars inset to the view's top padding, once per [applied] flag. */
class TopInsetPadder(val applied: Ref.BooleanRef) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        val systemBars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())

        // The flag makes later inset passes leave padding alone, so the inset is never added
        // twice; sharing one flag pads only the first view.
        if (!applied.element) {
            // Adds the inset to the current padding: padding 0 under a 24px bar gets 24px.
            val topPadding = view.paddingTop + systemBars.top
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
