/*
 * Adds the system-bar bottom inset to the view's bottom padding a single time, using the shared
 * flag as a guard, and returns the insets unchanged so other listeners and children still see
 * them.
 */
package app.pdfviewer.emit

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import kotlin.jvm.internal.Ref

internal class BottomPaddingInsetsListener(private val paddingApplied: Ref.BooleanRef) :
    OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val inset = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        // Insets are dispatched again on layout changes, and without the flag the inset would be
        // added again each time.
        if (!paddingApplied.element) {
            v.setPaddingRelative(
                v.paddingStart,
                v.paddingTop,
                v.paddingEnd,
                v.paddingBottom + inset.bottom,
            )
            paddingApplied.element = true
        }
        return insets
    }
}
