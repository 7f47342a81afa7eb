/*
 * Adapts a quote stream to a price stream: each incoming Quote is reduced to one open price and
 * forwarded downstream.
 */
package com.miralio.features.terminal.impl.presentation.order.create.views

import com.miralio.features.terminal.impl.presentation.order.create.models.OrderParams
import com.miralio.terminal.connection.market.getOpenPrice
import com.miralio.terminal.connection.model.Quote
import kotlinx.coroutines.flow.FlowCollector

class OpenPriceCollector(
    private val collector: FlowCollector<Double>,
    private val params: OrderParams
) : FlowCollector<Quote> {
    override suspend fun emit(value: Quote) {
        // The price is picked by params.orderType, which is fixed at construction, so later
        // changes to the order type do not affect this collector.
        collector.emit(value.getOpenPrice(params.orderType))
    }
}
