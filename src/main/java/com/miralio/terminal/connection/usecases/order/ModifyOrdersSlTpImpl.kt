/*
 * Applies the given stop loss and take profit to each order in turn and counts the requests that
 * succeed. The batch runs inside the connection and slow-execution wrappers, and the count is
 * returned once it finishes.
 */
package com.miralio.terminal.connection.usecases.order

import com.miralio.terminal.connection.model.ConnectionStateContext
import com.miralio.terminal.connection.model.Order
import com.miralio.terminal.connection.provider.order.OrderProvider
import io.reactivex.Observable
import javax.inject.Inject
import kotlinx.coroutines.rx2.await

internal class ModifyOrdersSlTpImpl @Inject constructor(
    private val orderProvider: OrderProvider,
    private val connectionState: ConnectionStateContext,
) : ModifyOrdersSlTp {
    override suspend operator fun invoke(
        orders: List<Order>,
        sl: Double?,
        tp: Double?,
        context: Map<String, String>,
        slowExecutionListener: SlowExecutionListener,
        timeout: Long
    ): Int {
        var counter = 0
        // The loop runs synchronously on subscription and blocks on each request, so counter is
        // settled when await returns.
        val result = Observable.fromCallable {
            orders.forEach {
                try {
                    // A null sl or tp keeps the order's current level, and price stays at the
                    // order's open price.
                    orderProvider
                        .modifyOrder(
                            ticket = it.ticket,
                            price =  it.openPrice,
                            sl = sl ?: it.sl,
                            tp = tp ?: it.tp,
                            context = context,
                        ).blockingAwait()
                    ++counter
                } catch (e: Exception) {
                    // A failed order is logged and skipped, so three orders with one failure
                    // return 2.
                    e.printStackTrace()
                }
            }
        }

        val extResult = result.let {
            it.listenConnection(connectionState)
        }.let {
            it.listenSlowExecution(slowExecutionListener, timeout)
        }
        extResult.firstOrError().await()
        return counter
    }
}
