/*
 * Declares the position-history contract: a paged history from a PagingConfig and an optional
 * symbol, suspend lookups of total profit and of orders by ticket, and two suspend loaders.
 */
package com.miralio.terminal.connection.repository.order

import androidx.paging.PagingConfig
import com.miralio.terminal.connection.model.Order
import com.miralio.terminal.connection.model.PositionHistory
import java.util.Date

interface PositionHistoryRepository {
    fun getHistory(config: PagingConfig, symbol: String?): PositionHistory
    suspend fun getTotalProfit(symbol: String?, date: Date): Double
    suspend fun getAllOrders(ticket: Long): List<Order>
    suspend fun getOrder(ticket: Long): Order?
    suspend fun loadMoreOld()
    suspend fun loadNew()
}
