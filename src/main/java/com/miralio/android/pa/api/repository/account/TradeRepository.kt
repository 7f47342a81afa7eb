/*
 * Reads and stores order history per account. It mixes a Flow query paged by limit and offset with
 * suspend lookups by ticket numbers and of open orders for a given platform.
 */
package com.miralio.android.pa.api.repository.account

import com.miralio.android.pa.api.model.Order
import com.miralio.android.pa.api.model.Platform
import kotlinx.coroutines.flow.Flow

interface TradeRepository {
    fun getOrderHistory(
        accountNumber: String,
        symbol: String?,
        limit: Int,
        offset: Int
    ): Flow<List<Order>?>

    fun saveOrderHistory(accountNumber: String, list: List<Order>)
    suspend fun getOrderHistory(accountNumber: String, tickets: List<Long>): List<Order>
    suspend fun getOpenOrders(
        accountNumber: String,
        platform: Platform,
        limit: Int,
        offset: Int
    ): List<Order>
}
