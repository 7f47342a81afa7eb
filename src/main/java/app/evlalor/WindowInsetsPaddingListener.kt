/*
 * Pads a view's bottom by the system bars' bottom inset and keeps its other padding as it is. The
 * shared BooleanRef records that this happened, so later inset passes leave the padding untouched.
 */
package app.evlalor

import android.view.View
import kotlin.jvm.internal.Ref
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.OnApplyWindowInsetsListener

// Applies the bottom system inset as bottom padding only once.
class WindowInsetsPaddingListener(private val applied: Ref.BooleanRef) : OnApplyWindowInsetsListener {
        override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
            val bottomInset = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
            val isInitialized = applied.element
            if (!isInitialized) {
                val padding = view.paddingLeft
                view.setPadding(padding, view.paddingTop, view.paddingRight, bottomInset)
                applied.element = true
            }

            // The insets are returned unchanged, so they are not consumed here.
            return insets
        }
    }
