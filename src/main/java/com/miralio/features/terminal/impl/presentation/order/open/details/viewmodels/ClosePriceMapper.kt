/*
 * Gets the close price of a quote from the type of the order given at construction, so each mapper
 * serves one order.
 */
package com.miralio.features.terminal.impl.presentation.order.open.details.viewmodels

import com.miralio.terminal.connection.market.getClosePrice
import com.miralio.terminal.connection.model.Order
import com.miralio.terminal.connection.model.Quote

internal class ClosePriceMapper(private val order: Order) {

    fun closePriceOf(it: Quote) = it.getClosePrice(order.type)
}
