/*
 * Declares suspending lookups for a closed order, each keyed by order id: its related orders, plus
 * commission and CymeNex information, which also need the account id.
 */
package com.miralio.features.terminal.impl.domain.repositories

import com.miralio.features.terminal.impl.domain.models.ClosedOrderCommission
import com.miralio.features.terminal.impl.domain.models.ClosedOrderCymeNexInfo
import com.miralio.terminal.connection.model.Order

interface ClosedOrderRepository {

    suspend fun getAllOrders(orderId: Long): List<Order>

    suspend fun getCommission(orderId: Long, accountId: String): ClosedOrderCommission

    suspend fun getCymeNexInformation(orderId: Long, accountId: String): ClosedOrderCymeNexInfo
}
