/*
 * Each call returns the fragment's factory for mode 0 and Unit for every other mode, so callers
 * that need the factory must cast the Any result.
 */
package app.terminal.orders

import account.query.ComposeUtils
import com.miralio.terminal.presentation.order.open.evlalor.view.EvlaLorFragment
import com.miralio.features.terminal.impl.presentation.order.open.list.views.OpenOrdersFragment

// mode 0 supplies the factory, mode 1 opens the bulk close dialog, any other mode clears the selection
class OpenOrdersAction(
    private val fragment: OpenOrdersFragment,
    private val mode: Int
) : Function0<Any> {
    override fun invoke(): Any = when (mode) {
        0 -> fragment.factory
        1 -> {
            val evlaLor = EvlaLorFragment()
            // The dialog gets no symbol and the origin "close_all". It is shown through the child
            // fragment manager, so it is attached to the open-orders fragment.
            evlaLor.arguments = ComposeUtils.bundleOfPairs(
                "symbol" to null,
                "origin" to "close_all"
            )
            evlaLor.show(fragment.childFragmentManager, null)
            Unit
        }
        else -> {
            fragment.selectedItem = null
            Unit
        }
    }
}
