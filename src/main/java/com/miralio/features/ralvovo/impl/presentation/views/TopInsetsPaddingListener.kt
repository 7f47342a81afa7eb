package com.miralio.features.ralvovo.impl.presentation.views

import android.view.View
import kotlin.jvm.internal.Ref
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.OnApplyWindowInsetsListener

internal class TopInsetsPaddingListener(
    private val paddingApplied: Ref.BooleanRef,
) : OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        val insets = windowInsets.getInsets(7)

        // Padding is applied once per shared flag, and the flag is owned by the caller. For
        // example, a top padding of 10 plus insets.top 24 gives 34.
        if (!paddingApplied.element) {
            val topPadding = view.paddingTop + insets.top
            view.setPaddingRelative(
                view.paddingStart,
                topPadding,
                view.paddingEnd,
                view.paddingBottom,
            )
            paddingApplied.element = true
        }

        // The insets are returned unconsumed, so children still receive them.
        return windowInsets
    }
}
