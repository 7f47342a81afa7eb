/*
 * Routes actions from the performance screen to other flows, and keeps no state of its own. A
 * trade request first connects the terminal to the account, then goes to the KYC state machine as
 * a TradeClicked event. Account picking shows a bottom sheet built by the injected factory. Real
 * account creation is handed to the navigator. Each call acts on the activity it is given.
 */
package com.miralio.android.pa.navigation

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.miralio.commons.analytics.api.Origin
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.android.pa.presentation.kyc.KYCStateMachine
import com.miralio.features.terminal.api.TerminalEntryConfig
import com.miralio.android.pa.terminal.di.Terminal
import com.miralio.features.accountlist.api.AccountsListBottomSheetFactory
import com.miralio.features.accountlist.api.AccountsListFlowBus
import com.miralio.features.accountlist.api.ExitOptions
import com.miralio.performance.analytics.PerformanceOrigin
import com.miralio.features.performance.impl.presentation.root.views.fragments.PerformanceRouter
import javax.inject.Inject

class PerformanceRouterImpl @Inject constructor(
    private val terminal: Terminal,
    private val navigator: Navigator,
    private val stateMachine: KYCStateMachine,
    private val accountsListBottomSheetFactory: AccountsListBottomSheetFactory
) : PerformanceRouter {

    override fun goTrade(activity: Activity, account: AccountModel, origin: Origin) {
        // The terminal is connected before the KYC event is sent, so that connection starts
        // whatever the state machine does next.
        terminal.connect(account)
        // The config is built with PerformanceOrigin and no symbol or order, so the terminal gets
        // only the account.
        val config = TerminalEntryConfig(account, PerformanceOrigin)
        stateMachine.onEvent(activity, KYCStateMachine.Event.TradeClicked(config))
    }

    override fun selectRealAccount(activity: FragmentActivity, currentSelectedAccount: AccountModel?) {
        // The options allow the current selection to be chosen again and ask for the chosen
        // account to be returned, under the "PerformanceSummary" navigation key.
        val exitOptions = ExitOptions.Builder()
            .allowToChooseSelectedAccount()
            .shouldReturnAccount()
            .doesNotSupportNavigationFromCommonsNavigationModule(AccountsListFlowBus.NavigationKey("PerformanceSummary"))
            .build()
        val dialog = accountsListBottomSheetFactory.create(PerformanceOrigin, exitOptions = exitOptions)
        // The sheet is shown in the activity's support fragment manager under this tag.
        dialog.show(activity.supportFragmentManager, "Performance_Accounts_List")
    }

    override fun toCreateRealAccount(activity: Activity) {
        navigator.toCreateAccount(activity, real = true)
    }
}
