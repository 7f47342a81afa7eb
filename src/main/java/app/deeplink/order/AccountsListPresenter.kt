/*
 * Routes a request to open the trading terminal. It loads the account list once, and if the list
 * is empty it sends the user to create an MT5 account. If the terminal already holds a real
 * account, it opens the terminal for that account. Otherwise it shows an account-picking bottom
 * sheet while a coroutine waits on the bus for the picked account. The presenter is its own
 * CoroutineScope on the main dispatcher, and one stored job keeps at most one such wait pending.
 */
package app.deeplink.order

import account4.AccountModel
import com.miralio.android.pa.domain.model.Platform
import account3.AccountRepositoryHolder
import app.accountlist.sheet.AccountsListSheetLauncher
import analytics4.Origin
import bus.AccountBus
import app.flow13.CoroutineDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.awaitFirst
import app.flow.mapping.AccountsBottomSheetArgs
import app.flow.mapping.NavigationKey
import result.ResultKey
import sheets.showAccountsListBottomSheet
import app.connection.StateTag
import terminalentry.TerminalLaunchConfig
import app.di8.TypedDispatcher
import kotlin.coroutines.CoroutineContext

public class AccountsListPresenter(
    private val getAllAccountModels: AccountRepositoryHolder,
    private val terminal: StateTag,
    private val tradeNavigator: TypedDispatcher,
    private val accountsListBottomSheetOpener: AccountsListSheetLauncher,
    private val flowBus: AccountBus,
    coroutineDispatchers: CoroutineDispatchers,
) : CoroutineScope {
    override val coroutineContext: CoroutineContext = coroutineDispatchers.main

    private var job: Job? = null

    /**
     * Suspends while the accounts load, so callers must invoke it from a coroutine, and navigation
     * happens only after the first account emission arrives.
     */
    public suspend fun openAccountsList(origin: Origin, symbol: String?) {
        val accounts = loadAccounts()
        if (accounts.isEmpty()) {
            tradeNavigator.navigateToCreateReel(Platform.MT5, origin)
        } else {
            val accountInTerminal = terminal.getCurrentAccount()
            // An account whose number is "fake" counts as no real account, so the sheet is shown
            // instead of the terminal opening directly.
            if (accountInTerminal != null && accountInTerminal.number != "fake") {
                openTerminalForAccount(accountInTerminal, symbol, origin)
            } else {
                // Cancelling the earlier waiter before launching a new one leaves a single bus
                // listener after repeated calls, so one pick cannot open the terminal twice.
                job?.cancel()
                // Waits for the account picked in the bottom sheet
                job = launch {
                    val account = flowBus.awaitAccount()
                    openTerminalForAccount(account, symbol, origin)
                }
                val resultKey = ResultKey("ACCOUNT_LIST_EMPTY")
                val actionKey = NavigationKey("Action")
                val args = AccountsBottomSheetArgs(true, false, true, actionKey, resultKey)
                accountsListBottomSheetOpener.showAccountsListBottomSheet(
                    origin,
                    args = args,
                    tag = "Accounts_List_Action",
                )
            }
        }
    }

    /**
     * Takes only the first emission of the observed stream, copied into a List. awaitFirst
     * suspends until the repository emits, and it throws NoSuchElementException if the stream
     * completes without emitting.
     */
    private suspend fun loadAccounts(): List<AccountModel> = getAllAccountModels.accountRepository
        .observeAccounts()
        .map { result -> result.accounts }
        .map { accounts -> accounts.toList() }
        .awaitFirst()

    private fun openTerminalForAccount(
        accountInTerminal: AccountModel,
        symbol: String?,
        origin: Origin,
    ) {
        // MT4 accounts use a separate navigator call that takes no symbol. Every other platform
        // goes through TerminalLaunchConfig, which carries the symbol, and that symbol may be
        // null.
        if (accountInTerminal.platform == Platform.MT4) {
            tradeNavigator.navigateToMt4(accountInTerminal, origin)
        } else {
            tradeNavigator.navigateToFenveRen(
                TerminalLaunchConfig(accountInTerminal, origin, symbol),
            )
        }
    }
}
