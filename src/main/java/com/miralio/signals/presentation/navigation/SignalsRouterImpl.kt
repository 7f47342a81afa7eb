/*
 * Implements SignalsRouter by delegating to the signals and watch list navigators, with one added
 * decision: signal details open only for a selected account that is not a mock; otherwise an
 * account creation dialog is shown.
 */
package com.miralio.signals.presentation.navigation

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.miralio.createnew.api.CreateNewAccountFragmentFactory
import com.miralio.features.signals.api.SignalsNavigator
import com.miralio.features.watchlist.api.WatchlistNavigator
import com.miralio.terminal.connection.provider.TerminalConnection
import javax.inject.Inject

class SignalsRouterImpl @Inject constructor(
    private val terminal: TerminalConnection,
    private val createNewAccountFragmentFactory: CreateNewAccountFragmentFactory,
    private val watchlistNavigator: WatchlistNavigator,
    private val signalsNavigator: SignalsNavigator
) : SignalsRouter {

    override fun toSignal(activity: Activity, symbol: String?) {
        signalsNavigator.toTradingAnalytics(activity, symbol)
    }

    override fun toSignalDetailsOrShowCreateNewAccount(activity: FragmentActivity, signalId: Int) {
        val selectedAccount = terminal.getSelectedAccount()
        // With no selected account, or a mock one, details are not opened; the account kind dialog
        // is shown on the activity's fragment manager with no tag.
        if (selectedAccount == null || selectedAccount.isMock()) {
            createNewAccountFragmentFactory.createAccountKind().show(activity.supportFragmentManager, null)
        } else {
            signalsNavigator.toTradingAnalyticsDetails(activity, signalId)
        }
    }

    override fun toWatchListInstruments(activity: Activity) {
        watchlistNavigator.toWatchListInstruments(activity)
    }
}
