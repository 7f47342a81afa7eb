/*
 * Declares how the account details feature gets open orders and closes them all. Orders come as a
 * flow of lists.
 */
package com.miralio.account.details.domain.repositories

import com.miralio.terminal.connection.model.Order
import com.miralio.terminal.connection.usecases.order.CloseAllResult
import com.miralio.terminal.connection.usecases.order.SlowExecutionListener
import kotlinx.coroutines.flow.Flow

interface AccountDetailsOrdersRepository {

    fun getOpenOrders(): Flow<List<Order>>

    /**
     * Suspends until the close-all operation finishes. The string map and the slow-execution
     * listener are handed in by the caller, and the outcome is returned as a CloseAllResult.
     */
    suspend fun closeAllOrders(context: Map<String, String>, slowExecutionListener: SlowExecutionListener): CloseAllResult
}
