/*
 * Derives the opening price for an order type from a quote, through the market's getOpenPrice
 * extension.
 */
package com.miralio.features.calculator.impl.presentation

import com.miralio.terminal.connection.market.getOpenPrice
import com.miralio.terminal.connection.model.Order
import com.miralio.terminal.connection.model.Quote

internal object OpenPriceCalculator {
    fun calculateOpenPrice(quote: Quote, type: Order.Type) = quote.getOpenPrice(type)
}
