package app.ui.insets

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import kotlin.jvm.internal.Ref

/** Sets the bottom padding to the view's bottom plus the system bars inset, once per [applied] flag. */
class BottomInsetPadder(val applied: Ref.BooleanRef) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        val systemBars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())

        // Once the flag is set, later inset passes keep the padding unchanged, even when bar sizes
        // change.
        if (!applied.element) {
            // Adds the view's bottom edge, not its current padding: a view ending at 1000px above
            // a 48px bar gets 1048px.
            val bottomPadding = view.bottom + systemBars.bottom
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
