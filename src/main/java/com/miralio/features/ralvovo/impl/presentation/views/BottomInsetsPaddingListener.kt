package com.miralio.features.ralvovo.impl.presentation.views

import android.view.View
import kotlin.jvm.internal.Ref
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.OnApplyWindowInsetsListener

internal class BottomInsetsPaddingListener(
    private val paddingApplied: Ref.BooleanRef,
) : OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        val insets = windowInsets.getInsets(7)

        // Padding is applied once per shared flag, and the flag is owned by the caller. For
        // example, a bottom padding of 16 plus insets.bottom 48 gives 64.
        if (!paddingApplied.element) {
            val bottomPadding = view.paddingBottom + insets.bottom
            view.setPaddingRelative(
                view.paddingStart,
                view.paddingTop,
                view.paddingEnd,
                bottomPadding,
            )
            paddingApplied.element = true
        }

        // The insets are returned unconsumed, so children still receive them.
        return windowInsets
    }
}
