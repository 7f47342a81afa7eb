/*
 * For each order list, builds one cold profit flow per order and emits the whole list at once. An
 * empty list emits an empty list.
 */
package com.miralio.features.terminal.impl.presentation.chart.web.viewmodels

import com.miralio.terminal.connection.model.Order
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.rx2.asFlow

class ProfitFlowMapperCollector<T>(
    private val collector: FlowCollector<List<Flow<String>>>,
    private val model: MiraRioViewModel,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Inner flows keep the orders' order; nothing reaches orderProfit's stream until a
        // consumer collects that inner flow.
        collector.emit((value as List<Order>).map {
            // The Rx stream is mapped through ProfitJsonSerializer, then converted with asFlow;
            // flowOn runs that upstream in the model's coroutine context.
            model.market.orderProfit(it)
                .map(ProfitJsonSerializer(it, model))
                .asFlow()
                .flowOn(model.coroutineContext)
        })
    }
}
