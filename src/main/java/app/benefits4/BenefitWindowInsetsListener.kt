/*
 * Pads the benefit screen for system insets once: app bar top padding and list bottom padding take
 * inset values, guarded by a shared flag.
 */
package app.benefits4

import android.view.View
import app.codec.fragmentDpToPxInt
import app.ui.performance.FragmentPerformanceBenefitBinding
import com.miralio.features.performance.impl.presentation.benefits.benefit.views.fragments.BaseBenefitFragment
import kotlin.jvm.internal.Ref
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.OnApplyWindowInsetsListener

class BenefitWindowInsetsListener(val consumed: Ref.BooleanRef, val fragment: BaseBenefitFragment) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        val insets = windowInsets.a.g(7)
        // The flag is a shared reference, so later inset dispatches skip this block and padding is
        // never added twice.
        if (!consumed.element) {
            val appBar = (fragment.requireBinding() as FragmentPerformanceBenefitBinding).appBarLayout
            appBar.setPaddingRelative(appBar.getPaddingStart(), insets.b, appBar.getPaddingEnd(), appBar.getPaddingBottom())
            val items = (fragment.requireBinding() as FragmentPerformanceBenefitBinding).items
            // Bottom padding is 16dp in pixels plus the inset; at 3x density with an inset of 30,
            // that is 48 + 30 = 78.
            items.setPaddingRelative(items.getPaddingStart(), items.getPaddingTop(), items.getPaddingEnd(), fragmentDpToPxInt(fragment, 16) + insets.d)
            consumed.element = true
        }
        // Insets go back unchanged, so other listeners and children still see them.
        return windowInsets
    }
}
