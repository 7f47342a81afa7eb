/*
 * Returns an order's closing price: the bid for type BUY and the ask for every other type, pending
 * buys included.
 */
package com.miralio.features.terminal.impl.presentation.commons.utils

import com.miralio.terminal.connection.model.Order
import com.miralio.terminal.connection.model.Quote

internal fun Order.getCurrentClosingPrice(quote: Quote): Double {
    return if (type == Order.Type.BUY) quote.bid else quote.ask
}
