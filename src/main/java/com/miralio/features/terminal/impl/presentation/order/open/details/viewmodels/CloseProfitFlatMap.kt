/*
 * Picks a flow of profit values for the given close mode and forwards all of its emissions to the
 * collector. Partial close recomputes profit for the requested volume as the order changes,
 * opposite-order mode pairs the order with its matching open order, and any other mode emits one
 * null.
 */
package com.miralio.features.terminal.impl.presentation.order.open.details.viewmodels

import com.miralio.core.utils.filterOptional
import com.miralio.features.terminal.impl.presentation.order.commons.viewmodels.OrderCloseMode
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.rx2.asFlow

class CloseProfitFlatMap(
    private val model: OpenOrderViewModel,
) {

    suspend operator fun invoke(
        collector: FlowCollector<Any?>,
        mode: OrderCloseMode,
    ) {
        // transformLatest cancels the profit flow of an older order when a newer one arrives, so
        // only the latest order's profit reaches the collector.
        val flow: Flow<Double?> = when (mode) {
            is OrderCloseMode.PartialCloseMode -> model.orderContext.listener()
                .filterOptional()
                .asFlow()
                .transformLatest { order ->
                    emitAll(model.orderProfit(order, mode.volume))
                }
            is OrderCloseMode.OppositeOrderMode -> {
                val orderFlow = model.orderContext.listener()
                    .filterOptional()
                    .asFlow()
                // Opposite order looked up by ticket among the open orders
                val oppOrderFlow = model.orderProvider().getOpenOrders()
                    .asFlow()
                    .map { orders -> orders.firstOrNull { it.ticket == mode.oppositeOrderTicket } }
                    .filterNotNull()
                // Nothing is emitted until both sources have emitted, and output stalls while the
                // opposite ticket is absent from the open orders.
                combine(
                    flow = orderFlow,
                    flow2 = oppOrderFlow,
                    transform = { order, oppositeOrder ->
                        model.market().orderProfitWithOppositeOrder(order!!, oppositeOrder).asFlow()
                    },
                ).transformLatest { emitAll(it) }
            }
            else -> flowOf(value = null)
        }
        collector.emitAll(flow)
    }
}
