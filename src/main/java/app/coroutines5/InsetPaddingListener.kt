/*
 * Pushes a view's content below the system bars by adding the top bar inset to its current top
 * padding. A caller-supplied flag makes sure this happens only once.
 */
package app.coroutines5

import android.view.View

import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

import kotlin.jvm.internal.Ref

/**
 * Listener that applies the top system bar inset as padding once.
 */
class InsetPaddingListener(
    private val paddingApplied: Ref.BooleanRef
) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        if (!paddingApplied.element) {
            // Without the flag check, every new inset dispatch would add the inset again and grow
            // the padding.
            v.setPaddingRelative(
                v.paddingStart,
                v.paddingTop + bars.top,
                v.paddingEnd,
                v.paddingBottom
            )
            paddingApplied.element = true
        }
        return insets
    }
}
