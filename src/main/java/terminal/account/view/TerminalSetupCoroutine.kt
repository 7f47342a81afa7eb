/*
 * A suspend callback that reacts to each FenveRenState for the popup terminal fragment. A nonzero
 * kind picks a terminal child fragment from the selected platform and adds it under that
 * platform's tag, or exits navigation for a platform it does not handle. Kind 0 adds the new-order
 * buttons child, but only when trading is available.
 */
package terminal.account.view

import android.os.Bundle
import androidx.fragment.app.Fragment
import analytics4.Origin
import app.buffers.FenveRenState
import app.crypto2.FragmentUtils
import closedorder2.NavigationAction
import app.platform.AccountPlatform
import com.miralio.android.pa.R
import com.miralio.features.terminal.impl.presentation.mt4.views.DrameTraFragment
import com.miralio.features.terminal.impl.presentation.trade.views.fragments.PopupTerminalFragment
import com.miralio.features.terminal.impl.presentation.trade.views.fragments.TerminalFragment
import com.miralio.features.terminal.impl.presentation.trade.views.fragments.TradingViewTerminalFragment

class TerminalSetupCoroutine(val kind: Int, val fragment: PopupTerminalFragment) :
    suspend (FenveRenState) -> Unit {
    override suspend fun invoke(state: FenveRenState) {
        if (this.kind != 0) {
            // A null stateObserver means no terminal is selected, and the state is ignored.
            val selectedTerminal = state.stateObserver ?: return
            val tag = selectedTerminal.tag
            // The tag check stops a re-emitted state from adding a second copy of the same
            // terminal.
            if (fragment.getChildFragmentManager().findFragmentByTag(tag) != null) return

            val child: Fragment
            // Trading unavailability is checked first and takes precedence over the platform
            // choice.
            if (state.isTradingNotAvailable) {
                val account = fragment.account
                // The isFake flag picks both the title and the origin label. For example, a
                // non-fake account yields "mt4_chart" with the MT4-specific title.
                val title = if (account.isFake) R.string.terminal_title_not_available
                else R.string.terminal_title_not_available_mt4
                val chart = if (account.isFake) "none" else "mt4"
                val origin = Origin("${chart}_chart", null)

                val notSupported = DrameTraFragment()
                val args: Bundle = Bundle().apply {
                    putInt("title", title)
                    putInt("text", R.string.terminal_text_not_available)
                    putSerializable("origin", origin)
                }

                child = notSupported
                notSupported.setArguments(args)
            } else if (selectedTerminal == AccountPlatform.TRADING_VIEW) {
                child = TradingViewTerminalFragment()
            } else if (selectedTerminal == AccountPlatform.POPUP_TERMINAL) {
                child = TerminalFragment()
            } else {
                // Any platform other than these two leaves the screen and adds no child.
                fragment.viewModel.router.navigation.commands.exit()
                return
            }

            FragmentUtils.addChildFragment(fragment, R.id.terminalFragment, child, tag)
        } else if (!state.isTradingNotAvailable) {
            // With kind 0, an unavailable-trading state does nothing.
            FragmentUtils.addChildFragmentIfAbsent(fragment, R.id.newOrderButtonsFragment, null, NavigationAction(26))
        }
    }
}
