/*
 * Serves closed-order details by combining the local order-history table, the closed-orders API
 * and the terminal connection. Commission is always fetched from the API and written onto the
 * stored order. Equity and margin level come from the stored order when both are present;
 * otherwise they are fetched once and saved.
 */
package com.miralio.features.terminal.impl.data.repositories

import com.miralio.core.utils.ifNotNull
import com.miralio.features.terminal.impl.data.network.api.ClosedOrdersApi
import com.miralio.features.terminal.impl.domain.models.ClosedOrderCommission
import com.miralio.features.terminal.impl.domain.models.ClosedOrderCymeNexInfo
import com.miralio.features.terminal.impl.domain.repositories.ClosedOrderRepository
import com.miralio.storage.dao.OrderHistoryDao
import com.miralio.storage.entity.OrderEntity
import com.miralio.terminal.connection.model.Order
import com.miralio.terminal.connection.provider.TerminalConnection
import javax.inject.Inject

internal class ClosedOrderRepositoryImpl @Inject constructor(private val orderHistoryDao: OrderHistoryDao, private val closedOrdersApi: ClosedOrdersApi, private val connection: TerminalConnection) : ClosedOrderRepository {

    /**
     * Unwraps the API's data envelope into the domain commission model.
     */
    private suspend fun fetchOpenInfoCommission(orderId: Long, accountId: String): ClosedOrderCommission {
        return ClosedOrderCommission(commission = closedOrdersApi.getOrderOpenInformation(orderId, accountId).data.commission)
    }

    private suspend fun fetchCloseInfoCymeNex(orderId: Long, accountId: String): ClosedOrderCymeNexInfo {
        val responseInfo = closedOrdersApi.getOrderCloseInformation(orderId, accountId).data
        // A null equity or margin level in the response throws NullPointerException here, so
        // nothing is saved for that call.
        return ClosedOrderCymeNexInfo(equity = responseInfo.equity!!, marginLevel = responseInfo.marginLevel!!)
    }

    private fun saveOrder(orderEntity: OrderEntity) {
        orderHistoryDao.insertAll(listOf(orderEntity))
    }

    /**
     * Copies the fetched pair onto the entity read in getCymeNexInformation, so its other fields
     * stay as stored.
     */
    private fun saveCymeNexInfo(order: OrderEntity, cymeNexInfo: ClosedOrderCymeNexInfo) {
        val updatedOrder = order.copy(equity = cymeNexInfo.equity, marginLevel = cymeNexInfo.marginLevel)
        orderHistoryDao.insertAll(listOf(updatedOrder))
    }

    override suspend fun getAllOrders(orderId: Long): List<Order> {
        // Suspends until the terminal connection is available, then queries its position history.
        return connection.awaitConnection().positionHistoryRepository().getAllOrders(orderId)
    }

    override suspend fun getCommission(orderId: Long, accountId: String): ClosedOrderCommission {
        // The stored order is read before the request because the fetched commission is merged
        // into a copy of it.
        val order = orderHistoryDao.get(orderId)
        val orderCommission = fetchOpenInfoCommission(orderId, accountId)
        val updatedOrder = order.copy(commission = orderCommission.commission)
        saveOrder(updatedOrder)
        return orderCommission
    }

    override suspend fun getCymeNexInformation(orderId: Long, accountId: String): ClosedOrderCymeNexInfo {
        val order = orderHistoryDao.get(orderId)

        // Use the cached stop-out values when both are stored, otherwise fetch and cache them
        return ifNotNull(order.equity, order.marginLevel) { equity: Double, marginLevel: Double -> ClosedOrderCymeNexInfo(equity, marginLevel) }
                ?: fetchCloseInfoCymeNex(orderId, accountId)
                        .also { cymeNexInfo -> saveCymeNexInfo(order, cymeNexInfo) }
    }
}
