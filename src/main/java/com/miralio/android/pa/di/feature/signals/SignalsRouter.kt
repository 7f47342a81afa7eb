/*
 * Turns the signals feature's navigation requests into calls on the app Navigator. Signal and
 * watch-list requests are forwarded directly. Signal details are gated on the Terminal's selected
 * account.
 */
package com.miralio.android.pa.di.feature.signals

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.miralio.android.pa.navigation.Navigator
import com.miralio.android.pa.presentation.account.accounts.kind.AccountKindDialog
import com.miralio.android.pa.terminal.di.Terminal
import javax.inject.Inject

class SignalsRouter @Inject constructor(
    private val navigator: Navigator,
    private val terminal: Terminal
) : com.miralio.signals.presentation.navigation.SignalsRouter {

    override fun toSignal(activity: Activity, symbol: String?) {
        navigator.toTradingAnalytics(activity, symbol)
    }

    /**
     * Details open only for a selected account that is not a mock. With no account or a mock one,
     * an AccountKindDialog is shown instead, without a fragment tag.
     */
    override fun toSignalDetailsOrShowCreateNewAccount(activity: FragmentActivity, signalId: Int) {
        val account = terminal.selectedAccount
        if (account != null && !account.isMock) {
            navigator.toTradingAnalyticsDetails(activity, signalId)
        } else {
            val dialog = AccountKindDialog()
            dialog.show(activity.supportFragmentManager, null)
        }
    }

    override fun toWatchListInstruments(activity: Activity) {
        navigator.toWatchListInstruments(activity)
    }
}
