/*
 * Implements TradingEventRepository on top of TradingEventsDao. Events are stored as entities that
 * carry a time, a message and an optional account number, and reads return only the message
 * strings. Queries are scoped to one account and a from/to time range. getPagingData wraps the
 * DAO's paging source in a Pager and maps each item to its message.
 */
package com.miralio.pa.data.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.map
import com.miralio.android.pa.api.repository.event.TradingEventRepository
import com.miralio.storage.dao.TradingEventsDao
import com.miralio.storage.entity.TradingEventEntity
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class DataTradingEventRepository @Inject constructor(private val dao: TradingEventsDao) : TradingEventRepository {
    override suspend fun addEvent(accountNumber: String?, message: String, time: Long) {
        dao.insert(
            TradingEventEntity(
                time = time,
                message = message,
                accountNumber = accountNumber
            )
        )
    }

    override fun getCount(accountNumber: String, from: Long, to: Long): Flow<Int> =
        dao.getCount(accountNumber, from, to)

    override suspend fun getList(accountNumber: String, from: Long, to: Long): List<String> =
        dao.getList(accountNumber, from, to).map { it.message }

    override fun getPagingData(config: PagingConfig, accountNumber: String, from: Long, to: Long): Flow<PagingData<String>> =
        Pager(config = config, pagingSourceFactory = {
            dao.getPagingData(accountNumber, from, to)
        }).flow.map { data -> data.map { it.message } }

    override suspend fun delete(from: Long, to: Long) {
        // The delete takes no account number, so it is scoped by the time range only.
        dao.delete(from, to)
    }
}
