/*
 * Turns the selected details tab into a stream of close modes and forwards every value of that
 * stream to the collector. The Modify tab builds a basic mode from each order, while the other two
 * tabs relay their own context listeners unchanged.
 */
package com.miralio.terminal.presentation.order.open.details

import com.miralio.core.utils.filterOptional
import com.miralio.features.terminal.impl.presentation.order.commons.viewmodels.OrderCloseMode
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.asFlow

class CloseModeFlatMap(private val model: OpenOrderViewModel) {
    suspend operator fun invoke(
        collector: FlowCollector<OrderCloseMode>,
        tab: OpenOrderViewModel.Tab,
    ) {
        val flow = when (tab) {
            OpenOrderViewModel.Tab.Modify -> {
                // Empty values from the order listener are dropped, so nothing is emitted until an
                // order is present.
                model.orderContext
                    .listener()
                    .filterOptional()
                    .asFlow()
                    .map { order -> OrderCloseMode.BasicMode(order.ticket) }
            }
            OpenOrderViewModel.Tab.PartialClose -> {
                model.partialCloseModeContext.listener()
            }
            OpenOrderViewModel.Tab.OppositeOrders -> {
                model.oppositeOrderCloseModeContext.listener()
            }
        }
        collector.emitAll(flow)
    }
}
