/*
 * Serves orders from two sources: open orders come from the network API as an Rx result awaited
 * inside a coroutine, while order history is written to and read from the local OrderHistoryDao.
 * Saving turns each Order into an entity tagged with the account number, and both history reads
 * turn entities back into orders through PersistentDataMapper.
 */
package com.miralio.pa.data.repository

import com.miralio.android.pa.api.model.Order
import com.miralio.android.pa.api.model.Platform
import com.miralio.android.pa.api.repository.account.TradeRepository
import com.miralio.pa.data.datasource.network.api.TradeOrdersApi
import com.miralio.storage.dao.OrderHistoryDao
import com.miralio.storage.entity.OrderEntity
import com.miralio.storage.mapper.PersistentDataMapper
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.await

class DataTradeRepository @Inject constructor(
    val ordersApi: TradeOrdersApi,
    val orderHistoryDao: OrderHistoryDao,
) : TradeRepository {
    /**
     * Maps the Rx response with DataOrdersMapper, then suspends on await until it completes; an
     * error from the request is thrown to the caller.
     */
    override suspend fun getOpenOrders(
        accountNumber: String,
        platform: Platform,
        limit: Int,
        offset: Int
    ): List<Order> =
        ordersApi
            .getOpenOrders(accountNumber, platform.id, limit, offset)
            .map(DataOrdersMapper)
            .await()

    /**
     * Converts the DAO's Rx stream to a Flow, mapping each emitted entity list to orders; a null
     * symbol goes to the DAO unchanged.
     */
    override fun getOrderHistory(
        accountNumber: String,
        symbol: String?,
        limit: Int,
        offset: Int,
    ): Flow<List<Order>> = orderHistoryDao
        .list(accountNumber, symbol, limit, offset)
        .map(::mapEntitiesToOrders)
        .asFlow()

    /**
     * Each order is normalized before conversion, and all entities go to the DAO in one insertAll
     * call, which still runs for an empty list.
     */
    override fun saveOrderHistory(accountNumber: String, list: List<Order>) {
        list
            .map { PersistentDataMapper.map(accountNumber, it.normalizeOrder()) }
            .also { orderHistoryDao.insertAll(it) }
    }

    // Orders whose comment is "D-NULL" are stored with state 25
    private fun Order.normalizeOrder(): Order =
        if (this.comment == "D-NULL")
            /**
             * copy keeps every other field; only state is replaced.
             */
            this.copy(state = 25)
        else
            this

    private fun mapEntitiesToOrders(entities: List<OrderEntity>): List<Order> = entities.map { PersistentDataMapper.map(it) }

    /**
     * One-shot lookup by ticket numbers that returns a single mapped list instead of a stream.
     */
    override suspend fun getOrderHistory(accountNumber: String, tickets: List<Long>): List<Order> {
        return orderHistoryDao
            .list(accountNumber, tickets)
            .let(::mapEntitiesToOrders)
    }
}
