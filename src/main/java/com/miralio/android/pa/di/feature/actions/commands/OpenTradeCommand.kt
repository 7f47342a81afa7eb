/*
 * Routes a trade request to a terminal screen. execute first loads the tradable accounts, sorted
 * by account number. With none, it opens account creation. Otherwise it opens the account already
 * selected in the terminal connection, or shows an accounts bottom sheet when none is selected.
 * The pick from that sheet arrives on the shared flow bus under the ACTION key. A single job on
 * the main dispatcher collects it and ends after one account is opened or when the sheet is
 * dismissed.
 */
package com.miralio.android.pa.di.feature.actions.commands

import androidx.appcompat.app.AppCompatActivity
import com.miralio.android.pa.api.model.Platform
import com.miralio.android.pa.di.feature.actions.navigator.ActionNavigator
import com.miralio.android.pa.domain.interactor.account.GetAllAccountModels
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.android.pa.domain.interactor.model.account.getTradableAccounts
import com.miralio.android.pa.domain.interactor.model.account.sortByAccountNumber
import com.miralio.commons.analytics.api.Origin
import com.miralio.core.presentation.provider.activity.CurrentActivityProvider
import com.miralio.features.accountlist.api.AccountsListBottomSheetFactory
import com.miralio.features.accountlist.api.AccountsListFlowBus
import com.miralio.features.accountlist.api.ExitOptions
import com.miralio.features.accountlist.api.accountModelFor
import com.miralio.features.accountlist.api.doIfDismissed
import com.miralio.features.terminal.api.TerminalEntryConfig
import com.miralio.terminal.connection.provider.TerminalConnection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import kotlin.coroutines.CoroutineContext

class OpenTradeCommand(
    private val getAllAccountModels: GetAllAccountModels,
    private val terminal: TerminalConnection,
    private val tradeNavigator: ActionNavigator,
    private val accountsListBottomSheetFactory: AccountsListBottomSheetFactory,
    private val flowBus: AccountsListFlowBus,
    private val currentActivityProvider: CurrentActivityProvider
) : CoroutineScope {
    /**
     * Work started by launch here, including the bottom-sheet collector, runs on the main thread.
     */
    override val coroutineContext: CoroutineContext = Dispatchers.Main

    /**
     * Holds the collector waiting for a bottom-sheet pick. At most one is kept, since
     * showAccountsList cancels any earlier one before launching.
     */
    private var job: Job? = null

    private fun cancelJob() {
        job?.cancel()
        job = null
    }

    /**
     * Only the first emission of the accounts stream is used. If the stream completes without
     * emitting, firstOrError fails and await throws to the caller of execute.
     */
    private suspend fun loadTradableAccounts(): List<AccountModel> =
        getAllAccountModels.execute()
            .map { it.getTradableAccounts() }
            .map { it.sortByAccountNumber() }
            .firstOrError()
            .await()

    suspend fun execute(origin: Origin, details: String?) {
        val accounts = loadTradableAccounts()
        if (accounts.isEmpty()) {
            openCreateAccount(origin)
        } else {
            openTrade(details, origin)
        }
    }

    private val currentActivity: AppCompatActivity?
        get() = currentActivityProvider.appCompatActivity

    private fun openCreateAccount(origin: Origin) {
        tradeNavigator
            .openCreateAccount(true, Platform.MT5, origin)
    }

    private fun showAccountsList(details: String?, origin: Origin) {
        // Cancelling first stops a collector left from an earlier sheet from opening a terminal
        // for a stale request.
        cancelJob()

        // Waits for the account picked in the bottom sheet, opening it once chosen
        job = launch {
            createAccountListFlow().collectLatest {
                openAccount(it, details, origin)
                // Ending the job after the first account means later ACTION events are ignored
                // until the sheet is shown again.
                cancelJob()
            }
        }

        val exitOptions = ExitOptions.Builder()
            .doesNotSupportNavigationFromCommonsNavigationModule(AccountsListFlowBus.NavigationKey(ACTION))
            .shouldReturnAccount()
            .allowToChooseSelectedAccount()
            .build()
        // With no current activity the sheet is not shown, yet the collector launched above stays
        // active until cancelled.
        currentActivity?.let {
            accountsListBottomSheetFactory
                .create(origin, exitOptions = exitOptions)
                .show(it.supportFragmentManager, "Accounts_List_action")
        }
    }

    /**
     * Dismissing the sheet cancels the waiting job. Events are narrowed to AccountModel values
     * through ACTION, the same key given to the sheet's exit options.
     */
    private fun createAccountListFlow(): Flow<AccountModel> =
        flowBus.event
            .doIfDismissed { cancelJob() }
            .accountModelFor(ACTION)

    private fun openAccount(account: AccountModel, details: String?, origin: Origin) {
        // MT4 accounts get their own terminal and never receive details. Every other platform gets
        // a TerminalEntryConfig that carries them.
        if (account.platform == Platform.MT4) {
            tradeNavigator.openMT4Terminal(account = account, origin = origin)
        } else {
            tradeNavigator.openTerminal(
                TerminalEntryConfig(
                    account,
                    origin,
                    details
                )
            )
        }
    }

    private fun openTrade(details: String?, origin: Origin) {
        val account = terminal.getSelectedAccount()
        if (account != null) {
            openAccount(account, details, origin)
        } else {
            showAccountsList(details, origin)
        }
    }

    companion object {
        private const val ACTION = "Action"
    }
}
