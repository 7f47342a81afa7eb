/*
 * Opens the terminal screen for a clicked symbol under the currently selected account, tagging the
 * entry with the Trending origin.
 */
package com.miralio.movers.presentation

import android.app.Activity
import com.miralio.commons.analytics.api.Origin
import com.miralio.features.terminal.api.TerminalEntryConfig
import com.miralio.features.terminal.api.TerminalNavigator
import com.miralio.terminal.connection.provider.TerminalConnection
import javax.inject.Inject

class OpportunityRouterImpl @Inject constructor(
    private val terminal: TerminalConnection,
    private val navigator: TerminalNavigator,
) : OpportunityRouter {

    override fun onOpportunityClick(activity: Activity, symbol: String) {
        // Without a selected account, the click does nothing and no error is shown.
        val account = terminal.getSelectedAccount() ?: return
        navigator.toTerminal(
            activity,
            TerminalEntryConfig(
                account, Trending,
                symbol
            )
        )
    }

    /**
     * Origin value passed in the terminal entry config to mark where the navigation came from.
     */
    object Trending : Origin("trending")

}
