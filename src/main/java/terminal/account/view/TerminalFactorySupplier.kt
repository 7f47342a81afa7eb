/*
 * Depending on kind, this returns either the terminal fragment's factory (kind 0) or its portrait
 * flag (any other kind), read fresh on every call.
 */
package terminal.account.view

import app.ui.util.isPortraitFragment
import com.miralio.features.terminal.impl.presentation.trade.views.fragments.TerminalFragment

internal class TerminalFactorySupplier(
    private val fragment : TerminalFragment,
    private val kind: Int
) : () -> Any?{
    override fun invoke(): Any? {
        return when(kind){
            0 -> fragment.factory
            else -> fragment.isPortraitFragment
        }
    }
}
