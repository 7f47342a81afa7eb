/*
 * Adds the system-bar top inset to the view's top padding a single time, using the shared flag as
 * a guard, and returns the insets unchanged so other listeners and children still see them.
 */
package app.pdfviewer.emit

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import kotlin.jvm.internal.Ref

internal class TopPaddingInsetsListener(private val paddingApplied: Ref.BooleanRef) :
    OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val inset = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        // Insets can arrive more than once, and without this check the top padding would grow by
        // the inset on every dispatch.
        if (!paddingApplied.element) {
            v.setPaddingRelative(
                v.paddingStart,
                v.paddingTop + inset.top,
                v.paddingEnd,
                v.paddingBottom
            )
            paddingApplied.element = true
        }
        return insets
    }
}
