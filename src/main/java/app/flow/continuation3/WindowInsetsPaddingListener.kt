/*
 * Applies system bar insets to the details screen once. The shared flag is read and then set, so
 * later inset passes leave the padding alone. The insets are returned as received, not consumed.
 */
package app.flow.continuation3

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.miralio.signals.presentation.details.TradingAnalyticsDetailsFragment
import kotlin.jvm.internal.Ref
import ui.viewbinding.TradingAnalyticsDetailsBinding

// Pads the app bar and the root by the system bar insets, only the first time.
internal class WindowInsetsPaddingListener(
    private val paddingApplied: Ref.BooleanRef,
    private val fragment: TradingAnalyticsDetailsFragment,
) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        val bars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
        if (!paddingApplied.element) {
            // The binding cast throws if requireBinding returns another binding type.
            val appBar = (fragment.requireBinding() as TradingAnalyticsDetailsBinding).appBarLayout
            // Only the app bar's top and the root's bottom change, and the other sides keep their
            // padding. For example, a top inset of 80 px sets the app bar's top padding to 80 px,
            // replacing the old value rather than adding to it.
            appBar.setPaddingRelative(appBar.paddingStart, bars.top, appBar.paddingEnd, appBar.paddingBottom)
            val root = (fragment.requireBinding() as TradingAnalyticsDetailsBinding).root
            root.setPaddingRelative(root.paddingStart, root.paddingTop, root.paddingEnd, bars.bottom)
            paddingApplied.element = true
        }
        return windowInsets
    }
}
