/*
 * Insets listener that adds the system bars' bottom inset to a view's padding. The caller supplies
 * the boolean flag, so repeated inset dispatches do not stack extra padding.
 */
package app.view.ids

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import kotlin.jvm.internal.Ref

// Adds the system bars' bottom inset to the view's padding only once.
class BottomInsetsListener(private val paddingApplied: Ref.BooleanRef) : OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(
        view: View,
        windowInsets: WindowInsetsCompat
    ): WindowInsetsCompat {
        val insets =
            windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())

        // Once the flag is set, later calls only pass the insets through, even if the inset size
        // changes.
        if (!paddingApplied.element) {
            view.setPaddingRelative(
                view.paddingStart,
                view.paddingTop,
                view.paddingEnd,
                view.paddingBottom + insets.bottom
            )
            paddingApplied.element = true
        }

        // Insets are returned unconsumed, so they keep propagating.
        return windowInsets
    }

}
