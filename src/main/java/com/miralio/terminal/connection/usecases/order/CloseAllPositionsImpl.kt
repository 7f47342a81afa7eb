/*
 * Closes all open positions, or only those of one symbol, through the order provider, and turns
 * the per-position statuses into a CloseAllResult. invoke first snapshots the open orders and logs
 * the click and request events. It then sends the close request and awaits its first emission,
 * wrapped by the connection and slow-execution listeners. Done statuses are matched back to the
 * snapshot by ticket, and logCloseOutcome logs the success and failure events.
 */
package com.miralio.terminal.connection.usecases.order

import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.terminal.connection.events.orders.close.all.AllOrdersCloseClicked
import com.miralio.terminal.connection.events.orders.close.all.AllOrdersCloseFailed
import com.miralio.terminal.connection.events.orders.close.all.AllOrdersCloseRequested
import com.miralio.terminal.connection.events.orders.close.single.OrderCloseSucceed
import com.miralio.terminal.connection.exception.MarketExceptionFabric
import com.miralio.terminal.connection.model.CloseMode
import com.miralio.terminal.connection.model.ConnectionStateContext
import com.miralio.terminal.connection.model.Order
import com.miralio.terminal.connection.provider.instrument.InstrumentProvider
import com.miralio.terminal.connection.provider.leverage.LeverageProvider
import com.miralio.terminal.connection.provider.order.OrderProvider
import com.miralio.terminal.connection.utils.DataConstants
import com.miralio.jalnetra.core.api.logTradingEvent
import kotlinx.coroutines.rx2.awaitFirst
import javax.inject.Inject

/**
 * Context key under which the symbol's high-margin-requirements flag is sent as the string "true"
 * or "false".
 */
private const val HAS_HIGH_MARGIN_REQUIREMENTS_CONTEXT_KEY = "hmr"

class CloseAllPositionsImpl @Inject constructor(
    private val account: AccountModel,
    private val orderProvider: OrderProvider,
    private val connectionState: ConnectionStateContext,
    private val instrumentProvider: InstrumentProvider,
    private val leverageProvider: LeverageProvider,
    private val marketExceptionFabric: MarketExceptionFabric
): CloseAllPositions {

    override suspend fun invoke(
        symbol: String?,
        mode: CloseMode,
        context: Map<String, String>,
        slowExecutionListener: SlowExecutionListener,
        timeout: Long
    ): CloseAllResult {
        // The snapshot is taken before the close request, and a null symbol keeps every open
        // order. It is used later only to look up closed orders by ticket.
        val orders = orderProvider.getOpenOrders()
            .awaitFirst()
            .filter { order -> symbol == null || order.symbol == symbol }

        logTradingEvent(AllOrdersCloseClicked(accountNumber = account.number, symbol = symbol))
        logTradingEvent(AllOrdersCloseRequested(accountNumber = account.number, symbol = symbol))

        // Only a single-symbol close adds the high-margin flag. Because Map plus lets the right
        // side win, this flag replaces any "hmr" entry the caller passed.
        return if (symbol != null) {
            orderProvider.closeAllPositions(
                symbol = symbol,
                mode = mode,
                context = context + mapOf(
                    HAS_HIGH_MARGIN_REQUIREMENTS_CONTEXT_KEY to leverageProvider.hasHighMarginRequirements(symbol).toString()
                )
            )
        } else {
            orderProvider.closeAllPositions(
                mode = mode,
                context = context
            )
        }.toObservable()
            .listenConnection(connectionState)
            .listenSlowExecution(slowExecutionListener= slowExecutionListener, timeout = timeout)
            .awaitFirst()
            .let { statusModel ->
                val resultStatuses = statusModel.statuses.filter { status -> status.status == DataConstants.MT_RET_REQUEST_DONE }
                // status code of the first position that was not closed, or 0 if all were closed
                val status = statusModel.statuses.firstOrNull { status -> status.status != DataConstants.MT_RET_REQUEST_DONE }?.status ?: 0

                // For example, statuses DONE, E, DONE give count 3, closedCount 2 and status E. If
                // every status is DONE, closedCount equals count and status is 0.
                val result = CloseAllResult(
                    symbol = symbol,
                    count = statusModel.statuses.count(),
                    closedCount = resultStatuses.count(),
                    profit = statusModel.profit,
                    currency = account.currency,
                    status = status
                )

                // Done statuses whose ticket is not in the snapshot are dropped. Each matched
                // order carries the executed volume and price from its status.
                val closedOrders = resultStatuses.mapNotNull { status ->
                    orders.firstOrNull { it.ticket == status.ticket }?.copy(volume = status.volume, closePrice = status.price)
                }

                logCloseOutcome(
                    symbol = symbol,
                    orders = closedOrders,
                    result = result
                )

                result
            }
    }

    /**
     * Emits one OrderCloseSucceed per closed order, then an AllOrdersCloseFailed only when some
     * positions stayed open.
     */
    private fun logCloseOutcome(
        symbol: String?,
        orders: List<Order>,
        result: CloseAllResult
    ) {
        // Fetches the instrument synchronously for each order to fill its success event.
        orders.forEach { order ->
            val instrument = instrumentProvider.getInstrument(order.symbol).blockingGet()
            logTradingEvent(
                OrderCloseSucceed(
                    account = account,
                    order = order,
                    instrument = instrument!!,
                    volume = order.volume,
                    price = order.closePrice,
                    deviation = 0
                )
            )
        }
        // In the example above, 2 of 3 positions closed, so the failure event reports count 2,
        // totalCount 3 and the message for the first failing status code.
        if (result.closedCount != result.count) {
            logTradingEvent(
                AllOrdersCloseFailed(
                    accountNumber = account.number,
                    symbol = symbol,
                    count = result.closedCount,
                    totalCount = result.count,
                    errorMessage = marketExceptionFabric.getMarketException(result.status,null).message.orEmpty()
                )
            )
        }
    }
}
