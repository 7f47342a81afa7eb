/*
 * Pads the top of the orders fragment's root view by the system bars inset, using a shared boolean
 * flag so that the padding is set only on the first insets pass.
 */
package cymenex.orders.ui

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.miralio.features.cymenex.presentation.orders.views.fragments.CymeNexOrdersFragment
import kotlin.jvm.internal.Ref

class InsetsPaddingListener(
    private val insetsApplied: Ref.BooleanRef,
    private val fragment: CymeNexOrdersFragment,
) : OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        val systemBarsInsets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
        // The top padding is applied only once
        if (!insetsApplied.element) {
            val binding = fragment.binding
            val root = binding.root
            // Left, right and bottom padding keep their current values.
            root.setPadding(
                root.paddingLeft,
                systemBarsInsets.top,
                root.paddingRight,
                root.paddingBottom,
            )
            insetsApplied.element = true
        }
        // The insets are returned unconsumed so that child views still receive them.
        return windowInsets
    }
}
