/*
 * Sends a modify request for one ticket and suspends until the request completes and an order or
 * position update for that ticket arrives. The request's completion becomes a single Unit
 * emission, which is joined with the filtered update stream. The joined stream passes through the
 * connection and slow-execution wrappers, and its first result is awaited.
 */
package com.miralio.terminal.connection.usecases.order

import com.miralio.terminal.connection.model.ConnectionStateContext
import com.miralio.terminal.connection.model.Order
import com.miralio.terminal.connection.provider.leverage.LeverageProvider
import com.miralio.terminal.connection.provider.order.OrderProvider
import io.reactivex.Observable
import javax.inject.Inject
import kotlinx.coroutines.rx2.await

internal class ModifyOrderImpl @Inject constructor(
    private val orderProvider: OrderProvider,
    private val connectionState: ConnectionStateContext,
    private val leverageProvider: LeverageProvider
) : ModifyOrder {
    override suspend fun invoke(attrs: ModifyOrder.Attrs): Order {
        // Updates for the ticket may come as orders or as positions, so both streams are watched
        // and only the modified ticket passes.
        val requestExecution = Observable.merge(
            orderProvider.orderUpdateListener(),
            orderProvider.positionUpdateListener()
        ).filter { it.ticket == attrs.ticket }
        val executionObservable = orderProvider
            .modifyOrder(
                ticket = attrs.ticket,
                price =  attrs.price,
                sl = attrs.sl,
                tp = attrs.tp,
                // Copy of the caller's context, extended with the symbol's high margin requirement flag
                context = attrs.context.toMutableMap().apply { put("hmr", leverageProvider.hasHighMarginRequirements(attrs.symbol).toString()) }
            ).andThen(Observable.just(Unit))
        // Emits only after both sides have emitted, so an update that arrives before completion is
        // held and released once Unit arrives.
        val result = Observable.combineLatest(requestExecution, executionObservable) { order: Order, _: Unit -> order }
        val extResult = result.let {
            it.listenConnection(connectionState)
        }.let {
            it.listenSlowExecution(attrs.slowExecutionListener, attrs.timeout)
        }.firstOrError()
        return extResult.await()
    }
}
