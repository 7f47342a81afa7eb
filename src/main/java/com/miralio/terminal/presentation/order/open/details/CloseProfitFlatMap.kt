/*
 * Maps a close mode to a stream of profit values and forwards it to the collector. A partial close
 * recomputes profit for the mode's volume on each order update. An opposite-order close pairs the
 * order with the open order holding the mode's ticket. Any other mode yields a single null.
 */
package com.miralio.terminal.presentation.order.open.details

import com.miralio.core.utils.filterOptional
import com.miralio.features.terminal.impl.presentation.order.commons.viewmodels.OrderCloseMode
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.rx2.asFlow

class CloseProfitFlatMap(private val model: OpenOrderViewModel) {
    suspend operator fun invoke(collector: FlowCollector<Any?>, mode: OrderCloseMode) {
        val flow = when (mode) {
            is OrderCloseMode.PartialCloseMode -> model.orderContext
                .listener()
                .filterOptional()
                .asFlow()
                .transformLatest { order ->
                    emitAll(model.orderProfit(order, mode.volume))
                }
            is OrderCloseMode.OppositeOrderMode -> combine(
                model.orderContext.listener().filterOptional().asFlow(),
                model.orderProvider.getOpenOrders().asFlow()
                    .map { orders -> orders.firstOrNull { it.ticket == mode.oppositeOrderTicket } }
                    .filterNotNull(),
            ) { order, oppositeOrder ->
                model.market.orderProfitWithOppositeOrder(order, oppositeOrder).asFlow()
            }.transformLatest { it ->
                emitAll(it)
            }
            else -> flowOf(null)
        }
        collector.emitAll(flow)
    }
}
