package account.details.flows

import accountmapping.AccountMapper
import analytics4.Event
import com.miralio.android.pa.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import messages.TextMessage
import com.miralio.terminal.connection.model.Order
import pricealertmodel.PriceAlertMode
import app.pricealerts.ErrorMessageResult
import app.pricealerts.PriceAlertItem
import app.pricealerts.SuccessMessageResult
import pricealertsui.PriceAlertsViewModel
import reports.ReportsViewModel
import reportsstate.ReportsState
import screen.ScreenViewModel
import screen.ViewModelTask
import tradingaccount.TradingAccount
import tutorial.AccountFlowAdapter
import app.tabs5.TutorialAccountLoader

/**
 * Deletes the item's price alert for the current account and emits the resulting message,
 * or an error message when any step fails.
 */
suspend fun PriceAlertsViewModel.deletePriceAlert(item: PriceAlertItem) {
    // A missing alert or account throws into the catch below, so the user sees the delete-failed
    // message rather than nothing.
    try {
        val alert = item.alert ?: throw IllegalStateException("alert not set")
        val accountNumber = accountProvider.currentAccount()?.number
            ?: throw IllegalStateException("account not set")
        // The mode is read before deleting; if this read fails, nothing is deleted.
        val isTasks = repository.getMode(accountNumber) == PriceAlertMode.Tasks
        repository.deleteAlert(accountNumber, item.alertId, alert.isActive)
        analytics.track(Event(alert.symbol, isTasks, analyticsSource.value, 27))
        events.emit(SuccessMessageResult(messageFactory.createDeletedMessage(alert)))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        errorLogger.log(e)
        events.emit(
            ErrorMessageResult(
                TextMessage(messageFactory.context.getString(R.string.price_alert_message_delete_failed_title), null, 30)
            )
        )
    }
}

/** Builds the initial state, then starts the view model's background tasks in the scope. */
@Suppress("UNCHECKED_CAST")
suspend fun ScreenViewModel.initialize(scope: CoroutineScope) {
    // The state is set before any task is launched, so every task starts after it exists.
    state.update { buildState() }
    // Each task runs concurrently and is cancelled together with the scope.
    scope.launch(block = ViewModelTask(this, null, 7) as suspend CoroutineScope.() -> Unit)
    scope.launch(block = ViewModelTask(this, null, 8) as suspend CoroutineScope.() -> Unit)
    scope.launch(block = ViewModelTask(this, null, 9) as suspend CoroutineScope.() -> Unit)
}

/** Loads the reports when they are available, falls back to an empty state on failure and ends loading. */
suspend fun ReportsViewModel.loadReports() {
    state.value = runCatching {
        // When reports are unavailable, the loader is never called.
        val reports = if (availability.isAvailable()) reportsLoader.load() else emptyList()
        ReportsState(reports)
    }.getOrElse { error ->
        logger().log(error)
        ReportsState(emptyList())
    }
    // This is reached on both paths, because runCatching catches the failure.
    loading.inProgress.value = false
}

/**
 * Refreshes the stored tutorial account and picks the order with the latest time from the
 * order sets loaded after and before the refresh. Returns null when no tutorial account matches.
 */
suspend fun TutorialAccountLoader.findLatestTutorialOrder(): Order? {
    // Without a stored tutorial number, accounts are never queried.
    val tutorialNumber = storage.preferences.getString("tutorial_account", null) ?: return null
    // Only the first account update is checked; a non-matching account returns null instead of
    // waiting.
    val account = (AccountFlowAdapter(accountProvider.accountUpdates(), 0).firstOrNull() as TradingAccount?)
        ?.takeIf { AccountMapper.map(it.info).number == tutorialNumber }
        ?: return null
    val ordersBefore = loadOrders(account)
    account.syncer().refresh()
    val ordersAfter = loadOrders(account)
    // Returns null when neither order set holds an order.
    return kotlin.collections.f1_2.d(ordersAfter, ordersBefore).maxByOrNull { (it as Order).time } as Order?
}
