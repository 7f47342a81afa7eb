/*
 * Groups open orders for the list: a representative groupOrder, the member orders, live quote and
 * market-state streams, and flags describing the members.
 */
package com.miralio.features.terminal.impl.presentation.order.open.list.viewmodels

import androidx.lifecycle.LiveData

import com.miralio.terminal.connection.model.Quote
import com.miralio.terminal.connection.utils.MarketState

data class GroupModel(
    val groupOrder: OrderModel,
    val orders: List<OrderModel>,
    val quote: LiveData<Quote>,
    val schedule: LiveData<MarketState>,
    val haveSameType: Boolean,
    val allHaveTakeProfit: Boolean,
    val allHaveStopLoss: Boolean
) {
    /**
     * Recomputed from orders on every read; 3 orders gives isGroupedOrder true and isSingleOrder
     * false, while an empty list makes both false.
     */
    val orderCount: Int
        get() = orders.size
    val isGroupedOrder: Boolean
        get() = orderCount > 1
    val isSingleOrder: Boolean
        get() = orderCount == 1
}
