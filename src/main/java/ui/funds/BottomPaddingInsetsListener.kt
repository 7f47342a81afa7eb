/*
 * Adds the system bars' bottom inset to a view's existing bottom padding when insets arrive,
 * keeping the start, top and end padding. The shared BooleanRef marks the padding as applied, and
 * the insets are returned unconsumed so children still receive them.
 */
package ui.funds

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import kotlin.jvm.internal.Ref

class BottomPaddingInsetsListener(
    val `$paddingApplied`: Ref.BooleanRef,
) : OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        val systemBarsInsets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
        // The bottom inset is added to the padding only once
        if (!`$paddingApplied`.element) {
            val bottom = view.paddingBottom + systemBarsInsets.bottom
            view.setPaddingRelative(view.paddingStart, view.paddingTop, view.paddingEnd, bottom)
            `$paddingApplied`.element = true
        }
        return windowInsets
    }
}
