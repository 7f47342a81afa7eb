package com.miralio.features.terminal.impl.presentation.order.pending.details.viewmodels

import com.miralio.terminal.connection.market.getOpenPrice
import com.miralio.terminal.connection.model.Order
import com.miralio.terminal.connection.model.Quote

/**
 * Maps a quote to the open price for the type of [order].
 */
class OpenPriceMapper(
    private val order: Order
) : Function1<Quote, Double> {
    override fun invoke(quote: Quote): Double {
        // The order type is fixed at construction, so every quote is priced for that type.
        return quote.getOpenPrice(order.type)
    }
}
