/*
 * Looks up a closed order's info by order id and account.
 */
package com.miralio.terminal.domain.repositories

import com.miralio.terminal.domain.models.ClosedOrderInfo

interface OrdersRepository {

    suspend fun getClosedOrder(orderId: Long, accountId: String): ClosedOrderInfo?
}
