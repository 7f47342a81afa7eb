/*
 * Adds the bottom size of one window inset type to a view's bottom margin, and does this a single
 * time.
 */
package app.ui3

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.marginBottom
import app.view.setMargins
import kotlin.jvm.internal.Ref

/**
 * Applies the system bars' bottom inset once; [appliedFlag] records that it was done.
 */
class BottomInsetListener(
    val appliedFlag: Ref.BooleanRef
) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        val insets = windowInsets.getInsets(7)
        // Insets can be dispatched many times. Without this check each pass would add the inset
        // again and keep growing the margin. Sharing one flag across listeners limits the change
        // to one application in total.
        if (!appliedFlag.element) {
            // For example, a 16px margin with a 48px inset becomes 64px.
            view.setMargins(bottomMargin = view.marginBottom + insets.bottom)
            appliedFlag.element = true
        }
        return windowInsets
    }
}
