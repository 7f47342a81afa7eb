/*
 * Uploads an order modification while waiting for the resulting modified order, then logs a modify
 * event built from that order and returns it. The work is wrapped by l5_2 with the settings'
 * policy and timeout.
 */
package app.attributes

import com.miralio.jalnetra.core.api.logTradingEvent
import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.model.Order
import com.google.android.recaptcha.internal.l5_2
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import trading.ModifyOrderEvent

class ConfigFetchTask(
    private val settings: TradeAttributes,
    private val context: HolderComponent,
    private val request: Order,
    private val apiKey: String,
    private val target: Instrument,
    private val hmr: Boolean,
    private val flexibleHmr: Boolean,
) {
    /**
     * Passes executeBlocking, settings.policy and settings.timeout to l5_2 and runs the result in
     * a coroutine scope.
     */
    suspend operator fun invoke() =
        coroutineScope(l5_2({ executeBlocking() }, settings.policy, settings.timeout, null))

    private suspend fun executeBlocking(): Order = coroutineScope {
        // The updated order is awaited concurrently with the upload request.
        val tradingExecution = async { context.awaitModifiedOrder(request) }
        // Edits a copy of settings.context, overwriting any group, hmr or flexible_hmr keys; the
        // flags become "true" or "false".
        context.remoteApi.uploadBatch(apiKey, settings.ticket, settings.price, settings.sl, settings.tp, settings.context.toMutableMap().apply {
            this["group"] = "false"
            this["hmr"] = "$hmr"
            this["flexible_hmr"] = "$flexibleHmr"
        })
        val executedOrder = tradingExecution.await()
        // SL, TP and hmrLevel come from the executed order, not from the request.
        logTradingEvent(ModifyOrderEvent(
            accountId = apiKey,
            sourceId = context.account,
            order = request,
            digits = target.digits,
            sl = executedOrder.stopLoss,
            tp = executedOrder.takeProfit,
            hmr = hmr,
            hmrLevel = executedOrder.price
        ))
        executedOrder
    }
}
