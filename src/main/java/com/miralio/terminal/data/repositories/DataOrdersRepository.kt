/*
 * Returns a closed order's equity and margin level, preferring values already on the stored order
 * and calling the orders API otherwise. An API result with both values is written back onto the
 * stored order, so later calls are answered locally; failures return null and store nothing.
 */
package com.miralio.terminal.data.repositories

import com.miralio.core.utils.ifNotNull
import com.miralio.storage.dao.OrderHistoryDao
import com.miralio.storage.entity.OrderEntity
import com.miralio.terminal.data.api.OrdersApi
import com.miralio.terminal.domain.models.ClosedOrderInfo
import com.miralio.terminal.domain.repositories.OrdersRepository
import javax.inject.Inject

internal class DataOrdersRepository @Inject constructor(
    private val orderHistoryDao: OrderHistoryDao,
    private val ordersApi: OrdersApi,
) : OrdersRepository {

    override suspend fun getClosedOrder(
        orderId: Long,
        accountId: String,
    ): ClosedOrderInfo? {
        val savedData: OrderEntity = orderHistoryDao.get(orderId)

        // ifNotNull builds the result from the stored pair; a null here sends the request on to
        // the API.
        val savedClosedOrderInfo: ClosedOrderInfo? = ifNotNull(
            savedData.equity,
            savedData.marginLevel,
            { equity, marginLevel -> ClosedOrderInfo(equity, marginLevel) }
        )
        if (savedClosedOrderInfo != null) {
            return savedClosedOrderInfo
        }

        val fetchedClosedOrderInfo: ClosedOrderInfo? = fetchClosedOrderInfo(orderId, accountId)
        // Only complete results are stored, so a failed fetch is retried on the next call.
        if (fetchedClosedOrderInfo != null) {
            saveClosedOrderInfo(savedData, fetchedClosedOrderInfo)
        }

        return fetchedClosedOrderInfo
    }

    private suspend fun fetchClosedOrderInfo(
        orderId: Long,
        accountId: String,
    ): ClosedOrderInfo? {
        // runCatching turns any thrown API error into null, as does a null data, equity or margin
        // level.
        return kotlin.runCatching { ordersApi.getClosedOrderInfo(orderId, accountId) }
            .getOrNull()
            ?.data
            ?.run { ifNotNull(equity, marginLevel) { equity, marginLevel ->
                ClosedOrderInfo(equity, marginLevel)
            } }
    }

    private fun saveClosedOrderInfo(order: OrderEntity, closedOrderInfo: ClosedOrderInfo) {
        val updateData = order.copy(
            equity = closedOrderInfo.equity,
            marginLevel = closedOrderInfo.marginLevel,
        )

        orderHistoryDao.insertAll(listOf(updateData))
    }
}
