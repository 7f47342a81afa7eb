package app.ui.insets

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import kotlin.jvm.internal.Ref

/** Adds the system bars inset to the view's bottom padding, once per [applied] flag. */
class BottomInsetPadder(val applied: Ref.BooleanRef) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        val systemBars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())

        // Once the flag is set, later inset passes keep the padding unchanged, even when bar sizes
        // change.
        if (!applied.element) {
            // Adds the inset to the current padding: padding 16px above a 48px bar gets 64px.
            val bottomPadding = view.paddingBottom + systemBars.bottom
            view.setPaddingRelative(
                view.paddingStart,
                view.paddingTop,
                view.paddingEnd,
                bottomPadding
            )
            applied.element = true
        }

        return windowInsets
    }
}
