/*
 * Bridges the order provider's Rx open-orders stream into a coroutine FlowCollector, forwarding
 * each emitted item to that collector.
 */
package com.miralio.features.terminal.impl.presentation.order.group.viewmodels

import com.miralio.terminal.connection.provider.order.OrderProvider
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.rx2.asFlow

class OpenOrdersFlatMapLambda {
    suspend fun invoke(collector: FlowCollector<Any?>, provider: OrderProvider) {
        // emitAll suspends until the converted stream finishes.
        collector.emitAll(provider.getOpenOrders().asFlow())
    }
}
