/*
 * Opens an order and suspends until that order appears in the provider's order list, returning the
 * listed Order. It subscribes to either the open or the pending order stream and to the open
 * request. It combines them so that each new list is searched for the ticket returned by the open
 * result. The first match completes the call.
 */
package com.miralio.terminal.connection.usecases.order

import com.miralio.android.pa.api.utils.Optional
import com.miralio.core.utils.filterOptional
import com.miralio.terminal.connection.model.ConnectionStateContext
import com.miralio.terminal.connection.model.OpenResult
import com.miralio.terminal.connection.model.Order
import com.miralio.terminal.connection.provider.leverage.LeverageProvider
import com.miralio.terminal.connection.provider.order.OrderProvider

import io.reactivex.Observable

import javax.inject.Inject

import kotlinx.coroutines.rx2.await

class OpenOrderImpl @Inject constructor(
    private val provider: OrderProvider,
    private val connectionState: ConnectionStateContext,
    private val leverageProvider: LeverageProvider
) : OpenOrder {

    override suspend operator fun invoke(
        attrs: OpenOrder.Attrs
    ): Order {
        // Regular types are looked up among open orders and other types among pending ones,
        // because that is where the new ticket will surface.
        val orderChange = if (attrs.type.isRegular) {
            provider.getOpenOrders()
        } else {
            provider.getPendingOrders()
        }

        val orderOpen = provider.openOrder(
            type = attrs.type,
            price = attrs.price,
            volume = attrs.volume,
            symbol = attrs.symbol,
            deviation = attrs.deviation,
            sl = attrs.sl,
            tp = attrs.tp,
            context = attrs.context.toMutableMap().apply {
                put("hmr", leverageProvider.hasHighMarginRequirements(attrs.symbol).toString())
            }
        ).toObservable()

        // Picks the order whose ticket matches the open result, if it is already listed
        val orderMatcher = { orders: List<Order>, result: OpenResult ->
            Optional.ofNullable<Order>(orders.find { it.ticket == result.ticket })
        }

        // combineLatest emits only after both sources have emitted. After that, every new order
        // list is matched again against the single open result, so a ticket that appears late is
        // still found. filterOptional drops misses, and firstOrError takes the first hit, which
        // await then returns.
        return Observable.combineLatest(orderChange, orderOpen, orderMatcher).filterOptional().listenConnection(connectionState).listenSlowExecution(
            slowExecutionListener = attrs.slowExecutionListener,
            timeout = attrs.timeout
        ).firstOrError().await()
    }
}
