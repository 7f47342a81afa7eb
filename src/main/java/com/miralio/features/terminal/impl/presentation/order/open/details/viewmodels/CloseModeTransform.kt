/*
 * Picks the close-mode stream that matches the selected tab and forwards all its values to the
 * collector. Because emitAll suspends until that stream completes, one call serves only that one
 * source.
 */
package com.miralio.features.terminal.impl.presentation.order.open.details.viewmodels

import com.miralio.features.terminal.impl.presentation.order.commons.viewmodels.OrderCloseMode
import com.miralio.core.utils.filterOptional
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.asFlow

internal class CloseModeTransform(private val model: OpenOrderViewModel) {

    suspend fun invoke(collector: FlowCollector<Any?>, it: OpenOrderViewModel.Tab) {
        collector.emitAll(
            when (it) {
                // The Modify tab converts the filtered order stream from RxJava to a Flow and
                // wraps each item's ticket in a basic close mode.
                OpenOrderViewModel.Tab.Modify -> model.orderContext.listener()
                    .filterOptional()
                    .asFlow()
                    .map { OrderCloseMode.BasicMode(it.ticket) }

                OpenOrderViewModel.Tab.PartialClose -> model.partialCloseModeContext.listener()
                OpenOrderViewModel.Tab.OppositeOrders -> model.oppositeOrderCloseModeContext.listener()
            }
        )
    }
}
