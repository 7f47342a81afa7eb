/*
 * Converts a network DataOrders response into a list of Order through NetworkDataMapper, as a
 * function object that can be passed directly to map.
 */
package com.miralio.pa.data.repository

import com.miralio.android.pa.api.model.Order
import com.miralio.pa.data.datasource.network.api.TradeOrdersApi
import com.miralio.pa.data.mapper.NetworkDataMapper

internal object DataOrdersMapper : (TradeOrdersApi.DataOrders) -> List<Order> {
    override fun invoke(orders: TradeOrdersApi.DataOrders): List<Order> {
        return orders.map()
    }

    private fun TradeOrdersApi.DataOrders.map(): List<Order> {
        return NetworkDataMapper.map(this)
    }
}
