/*
 * Logs an app-foreground or app-background trading event whenever the inherited visibility
 * callbacks fire, tagged with the selected account's number.
 */
package com.miralio.android.pa.service

import com.miralio.android.pa.TraderApp
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.android.pa.events.AppBackground
import com.miralio.android.pa.events.AppForeground
import com.miralio.core.utils.ApplicationVisibilityStateCallbacks
import com.miralio.terminal.connection.events.logTradingEvent

object BackgroundStateLogger : ApplicationVisibilityStateCallbacks() {

    /**
     * Returns null when there is no profile component, terminal or selected account, and both
     * callbacks then log nothing.
     */
    private fun selectedAccount(): AccountModel? =
        TraderApp.profileComponent?.terminal()?.getSelectedAccount()

    override fun onForegroundState() {
        selectedAccount()?.let { account ->
            logTradingEvent(AppForeground(account.number))
        }
    }

    override fun onBackgroundState() {
        selectedAccount()?.let { account ->
            logTradingEvent(AppBackground(account.number))
        }
    }

}
