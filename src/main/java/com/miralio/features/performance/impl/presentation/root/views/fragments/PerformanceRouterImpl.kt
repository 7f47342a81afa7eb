/*
 * Carries out the performance navigation actions by handing each one to an injected collaborator.
 * Trading goes through the terminal connection and then the KYC state machine. Account choice
 * opens an accounts-list bottom sheet. Account creation goes to the create-account navigator. The
 * class keeps no state of its own between calls.
 */
package com.miralio.features.performance.impl.presentation.root.views.fragments

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.commons.analytics.api.Origin
import com.miralio.createnew.api.CreateNewAccountNavigator
import com.miralio.features.accountlist.api.AccountsListBottomSheetFactory
import com.miralio.features.accountlist.api.AccountsListFlowBus
import com.miralio.features.accountlist.api.ExitOptions
import com.miralio.features.kyc.api.presentation.KYCStateMachine
import com.miralio.features.performance.impl.analytics.PerformanceOrigin
import com.miralio.features.terminal.api.TerminalEntryConfig
import com.miralio.terminal.connection.provider.TerminalConnection
import javax.inject.Inject

internal class PerformanceRouterImpl @Inject constructor(
    private val terminal: TerminalConnection,
    private val stateMachine: KYCStateMachine,
    private val accountsListBottomSheetFactory: AccountsListBottomSheetFactory,
    private val createNewAccountNavigator: CreateNewAccountNavigator
) : PerformanceRouter {

    override fun goTrade(activity: Activity, account: AccountModel, origin: Origin) {
        // The terminal is connected to the account first. The trade click then goes to the state
        // machine, with the account and origin packed in a TerminalEntryConfig.
        terminal.connect(account)
        stateMachine.onTradeClicked(activity, TerminalEntryConfig(account, origin))
    }

    override fun selectRealAccount(activity: FragmentActivity, currentSelectedAccount: AccountModel?) {
        // The sheet uses PerformanceOrigin, lets the user pick the account that is already
        // selected, returns the chosen account, and carries the "PerformanceSummary" navigation
        // key. It is shown under a fixed tag.
        accountsListBottomSheetFactory.create(
            origin = PerformanceOrigin,
            exitOptions = ExitOptions.Builder()
                .allowToChooseSelectedAccount()
                .shouldReturnAccount()
                .doesNotSupportNavigationFromCommonsNavigationModule(AccountsListFlowBus.NavigationKey("PerformanceSummary"))
                .build()
        ).show(
            /* manager = */ activity.supportFragmentManager,
            /* tag = */ "Performance_Accounts_List"
        )
    }

    override fun toCreateRealAccount(activity: Activity) {
        createNewAccountNavigator.openCreateRealAccount(activity)
    }
}
