/*
 * Gathers successful order-close events, handing a list of them to a callback once collected.
 */
package com.miralio.features.rateapp.impl.presentation.tradingevents.collector

import com.miralio.terminal.connection.events.orders.close.single.OrderCloseSucceed

internal interface CloseOrdersSucceedCollector {

    fun collect(orderCloseSucceed: OrderCloseSucceed, onCollected: (List<OrderCloseSucceed>) -> Unit)
}
