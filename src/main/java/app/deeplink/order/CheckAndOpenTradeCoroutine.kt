/*
 * Runs as a suspend block that checks a signal-driven order request and records exactly one
 * outcome reason per run through trackSignalOpened. With no instrument it shows an
 * unavailable-instrument warning whose change-account button is handled by ChangeAccountCallback.
 * Otherwise it opens the terminal, fetches the symbol quote, checks expiry and then launches the
 * order flow. Each early return comes right after its reason is tracked.
 */
package app.deeplink.order

import app.di8.TerminalComponent
import app.compose5.ChartEntryUtils
import com.miralio.android.pa.R
import com.miralio.terminal.connection.model.Instrument
import kotlinx.coroutines.CoroutineScope
import order.signal.NewOrderFromSignal
import terminal.trade.OpenTradeOrder

class CheckAndOpenTradeCoroutine(
    val instrument: Instrument?,
    val openOrder: OpenOrderDeeplinkAction,
    val activity: i.l_2,
    val order: OpenTradeOrder,
    val terminal: TerminalComponent,
    val instrumentSymbol: String?,
    val resultsMap: LinkedHashMap<String, Any?>,
    val request: NewOrderFromSignal,
    val navigationEnabled: Boolean
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (instrument == null) {
            openOrder.trackSignalOpened(resultsMap, InstrumentNotAvailableReason)
            val onChangeAccount = ChangeAccountCallback(
                navigationEnabled,
                openOrder,
                activity,
                resultsMap,
                instrumentSymbol,
                request
            )
            activity.showWarningDialog(
                R.string.new_order_action_warning_title_instrument_unavailable,
                R.string.new_order_action_warning_text_instrument_unavailable,
                positiveButtonText = R.string.new_order_action_warning_button_change_account,
                onResult = onChangeAccount
            )
            return
        }
        // The terminal is opened before the quote fetch, so the fetch-failure and expired paths
        // still leave it open.
        openOrder.terminal.open(activity, order)
        val isCurrentSymbolFetched =
            openOrder.fetchSymbolQuote(terminal, instrumentSymbol)

        if (!isCurrentSymbolFetched) {
            openOrder.trackSignalOpened(resultsMap, ErrorReason)
            return
        }
        val expiration = request.expiration
        // A null expiration skips this check.
        if (expiration != null && expiration < ChartEntryUtils.timestamp(openOrder.registrationManager)) {
            openOrder.trackSignalOpened(resultsMap, SignalExpiredReason)
            return
        }
        val orderOpened = openOrder.launchOrderFlow(
            terminal,
            request,
            instrumentSymbol
        )
        // The flow's result only chooses which reason is recorded; nothing is retried.
        if (orderOpened) {
            openOrder.trackSignalOpened(resultsMap, ValidReason)
        } else {
            openOrder.trackSignalOpened(resultsMap, OrderNotOpenedReason)
        }
    }
}
