/*
 * Entry points for opening the trading terminal from an Activity, either with a full config or for
 * a single account.
 */
package com.miralio.features.terminal.api

import android.app.Activity
import com.miralio.android.pa.domain.interactor.model.account.AccountModel

interface TerminalNavigator {

    fun toTerminal(activity: Activity, config: TerminalEntryConfig)

    fun showMt4Terminal(activity: Activity, account: AccountModel): Boolean
}
