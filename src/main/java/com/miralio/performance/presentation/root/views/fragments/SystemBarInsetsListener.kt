/*
 * Adds the system bar top inset to a view's top padding once, recording that in a shared mutable
 * flag. Later inset passes leave the padding as it is, and every pass returns the insets
 * unconsumed.
 */
package com.miralio.performance.presentation.root.views.fragments

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import kotlin.jvm.internal.Ref

// Adds the top system bar inset to the view's padding only the first time insets arrive
class SystemBarInsetsListener(
    private val applied: Ref.BooleanRef
) : OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        val inset = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
        // Without the flag each dispatch would stack the inset, so a 24px bar applied twice would
        // add 48px.
        if (applied.element.not()) {
            view.setPaddingRelative(
                view.paddingStart,
                view.paddingTop + inset.top,
                view.paddingEnd,
                view.paddingBottom,
            )
            applied.element = true
        }
        // Returned as is, so child views still receive the same insets.
        return windowInsets
    }
}
