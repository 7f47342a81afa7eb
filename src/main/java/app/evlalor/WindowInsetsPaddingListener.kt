package app.evlalor

import android.view.View
import kotlin.jvm.internal.Ref
import app.compat.p1_2
import app.compat.t_2

// Applies the bottom system inset as bottom padding only once.
class WindowInsetsPaddingListener(private val applied: Ref.BooleanRef) : t_2 {
        override fun onApplyWindowInsets(view: View, insets: p1_2): p1_2 {
            val insetsImpl = insets.a

            val bottomInset = insetsImpl.g(7).d
            // The flag lives in a shared Ref, so insets dispatched again later leave the first
            // bottom padding in place. Left, top and right padding are kept as they are.
            val isInitialized = applied.element
            if (!isInitialized) {
                val padding = view.paddingLeft
                view.setPadding(padding, view.paddingTop, view.paddingRight, bottomInset)
                applied.element = true
            }

            return insets
        }
    }
