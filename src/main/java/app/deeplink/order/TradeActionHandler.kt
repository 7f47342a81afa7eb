/*
 * Handles the "trade" action. handle queues work on the pending-action buffer, and once an
 * ActionAction arrives, resolveAndOpenTrade reads the symbol and account parameters and opens the
 * trading terminal. The account is chosen in order: the one named in the parameters, else the
 * terminal's selected account, else one picked later from an accounts bottom sheet, which arrives
 * through flowBus and then selects the account and opens the trade. With no symbol a default
 * instrument opens, and with no accounts the create-account screen is shown. navigationJob is
 * shared across calls, so only the latest sheet-selection collector is kept.
 */
package app.deeplink.order

import account.create.CreateAccountErrorHandler
import account.create2.CreateNewAccountEnterOption
import account.creation.TradingMode
import account4.AccountModel
import com.miralio.android.pa.domain.model.Platform
import app.accountlist.sheet.AccountsListSheetLauncher
import actions.buffer.ActionAction
import actions.buffer.ActionHandler
import actions.buffer.ActionRequest
import app.tasks.LambdaDispatcher
import actions.buffer.PendingActionDispatcher
import analytics4.Origin
import analytics.source.ScreenSource
import androidx.lifecycle.lifecycleScope
import app.activity2.ActivityTracker
import app.entry.CreateAccountNavigator
import app.flow.mapping.AccountsBottomSheetArgs
import app.flow.mapping.NavigationKey
import app.ui.order.AppUtils
import bus.AccountBus
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import symbols.toSymbolName
import app.connection.StateTag
import app.navigation14.MtTerminalLauncher
import terminal.trade.OpenTradeOrder

class TradeActionHandler(
    val activityProvider: ActivityTracker,
    val openTradeCommand: AccountSender,
    val createNewAccountNavigator: CreateAccountNavigator,
    terminal: StateTag,
    terminalNavigator: MtTerminalLauncher,
    val flowBus: AccountBus,
    val accountsListBottomSheetOpener: AccountsListSheetLauncher
) : ActionHandler("trade") {

    /**
     * Holds the collector started for the accounts sheet. Each call that needs the sheet cancels
     * the old collector and stores the new one here.
     */
    var navigationJob: Job? = null

    /**
     * Does nothing when no activity is current, so the trade is dropped without notice.
     */
    val openTerminal: (OpenTradeOrder) -> Unit = { order ->
        activityProvider.currentActivity()?.let { terminalNavigator.open(it, order) }
    }

    val getSelectedAccount: suspend () -> AccountModel? = { terminal.selectedAccount() }
    val selectNewAccount: (AccountModel) -> Unit = { account -> terminal.selectAccount(account) }
    val isMarketOpen: suspend (String) -> Boolean = { symbol -> terminal.isMarketOpen(symbol) }
    val scope = AppUtils.createTag(this)
    val createAccountErrorHandler = CreateAccountErrorHandler(this)

    override fun handle(
        origin: Origin,
        arguments: ActionRequest,
        actionsBuffer: PendingActionDispatcher
    ) {
        actionsBuffer.enqueueAction(ActionAction::class) { action ->
            resolveAndOpenTrade(this, origin, arguments.params, action.accounts)
        }
    }

    suspend fun openDefaultTrade(origin: Origin) {
        val marketOpen = isMarketOpen("BTCUSD")
        val acc = getSelectedAccount()
        // Falls back to EURUSD when the BTCUSD market is closed
        if (marketOpen) {
            openTrade(acc, "BTCUSD", origin)
        } else {
            openTrade(acc, "EURUSD", origin)
        }
    }

    fun openTrade(
        account: AccountModel?,
        instrument: String,
        origin: Origin
    ) {
        val openProps = OpenTradeOrder(account, origin, instrument, null, false)
        openTerminal(openProps)
    }

    companion object {
        suspend fun resolveAndOpenTrade(
            handler: TradeActionHandler,
            origin: Origin,
            params: LambdaDispatcher,
            accounts: List<AccountModel>
        ) {
            // "symbol" takes precedence over "action_details". If neither is present, the default
            // trade opens before the activity or the accounts are checked.
            val accountParam = params.values["account"]?.toString()
            val symbolParam = params.values["symbol"] ?: params.values["action_details"]
            val symbolName = symbolParam?.toString()?.toSymbolName()
            if (symbolName == null) {
                handler.openDefaultTrade(origin)
                return
            }
            // Without a current activity the request is dropped, because the sheet collector below
            // is launched in that activity's lifecycle scope.
            val activity = handler.activityProvider.currentActivity() ?: return
            if (accounts.isEmpty()) {
                handler.createNewAccountNavigator.openCreateAccount(
                    CreateNewAccountEnterOption(origin, TradingMode.DEFAULT, Platform.Unknown).build()
                )
                return
            }
            // An explicit account parameter is matched only against the provided accounts, so an
            // unknown number leads to the sheet. Without the parameter, the terminal's selected
            // account is used as it is.
            val selAccount =
                if (accountParam != null) {
                    accounts.find { it.number == accountParam }
                } else {
                    handler.getSelectedAccount()
                }
            if (selAccount == null) {
                // Opens the trade once an account has been picked from the accounts sheet
                val openFunds: (AccountModel) -> Unit = { account ->
                    handler.selectNewAccount(account)
                    handler.openTrade(account, symbolName, origin)
                }
                // Cancelling first keeps an earlier collector from also opening a trade when the
                // new selection arrives.
                handler.navigationJob?.cancel()
                handler.navigationJob = activity.lifecycleScope.launch {
                    handler.flowBus.collectSelectedAccount(openFunds)
                }
                NavigationKey("")
                val source = ScreenSource("ACCOUNT_LIST_EMPTY")
                val key = NavigationKey("TradeIntentAction")
                handler.accountsListBottomSheetOpener.showAccountsListBottomSheet(
                    origin = origin,
                    args = AccountsBottomSheetArgs(true, false, true, key, source)
                )
            } else {
                // Selecting the account before opening keeps the terminal's selection in line with
                // the order's account.
                handler.selectNewAccount(selAccount)
                handler.openTrade(selAccount, symbolName, origin)
            }
        }
    }
}
