/*
 * On each call this returns either the header fragment's factory (kind 0) or a new mini account
 * card fragment with its menu dots turned off (any other kind).
 */
package terminal.account.view

import androidx.core.os.bundleOf
import com.miralio.card.impl.presentation.mini.views.MiniAccountCardFragment
import com.miralio.features.terminal.impl.presentation.trade.views.fragments.FullScreenHeaderFragment

internal class FullScreenAccountCardFactory(
    private val fragment: FullScreenHeaderFragment,
    private val kind: Int
) : () -> Any?{
    override fun invoke(): Any? {
        return when(kind){
            0 -> fragment.factory
            else -> {
                // Fails while the card factory is not injected yet
                fragment.accountCardFragmentFactory
                // A fresh fragment is built on every invoke, so no card instance is shared between
                // callers.
                MiniAccountCardFragment().apply {
                    arguments = bundleOf("menu_dots_visible" to false)
                }
            }
        }
    }
}
