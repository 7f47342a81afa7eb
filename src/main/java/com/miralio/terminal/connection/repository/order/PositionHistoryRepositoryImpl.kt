/*
 * Keeps a local database copy of order history in step with a remote provider and exposes it as
 * paged orders plus a state flow. loadNew and loadMoreOld pick a time span from the stored sync
 * range and the server time, then loadRange fetches it in chunks, storing the orders and passing
 * each chunk's range to syncConfig. syncRangeFlow carries the latest range into getHistory's state
 * after each load.
 */
package com.miralio.terminal.connection.repository.order

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.map
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.core.utils.DateUtils
import com.miralio.storage.dao.OrderHistoryDao
import com.miralio.terminal.connection.model.Order
import com.miralio.terminal.connection.model.PositionHistory
import com.miralio.terminal.connection.provider.order.OrderProvider
import com.miralio.terminal.connection.provider.time.ServerTimeProvider
import com.miralio.terminal.connection.repository.order.datamapper.DataMapper
import android.util.Range
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.await
import java.util.Date
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class PositionHistoryRepositoryImpl @Inject constructor(
    private val account: AccountModel,
    private val dao: OrderHistoryDao,
    private val provider: OrderProvider,
    private val serverTimeProvider: ServerTimeProvider,
    private val syncConfig: PositionHistorySyncConfig,
    private val dataMapper: DataMapper
) : PositionHistoryRepository {

    /**
     * Thirty days, 2,592,000,000 ms: both the chunk size and the default span of a first load.
     */
    private val historyWindowMillis = TimeUnit.DAYS.toMillis(30)

    /**
     * Seeded from the stored range, which may be null; getHistory skips null values.
     */
    private val syncRangeFlow = MutableStateFlow(syncConfig.syncRange)

    override suspend fun getAllOrders(ticket: Long): List<Order> =
        dao.getAll(ticket).map { dataMapper.map(it) }

    /**
     * The third state field is true when the synced span starts after the account's creation time,
     * or after zero when that time is null.
     */
    override fun getHistory(config: PagingConfig, symbol: String?): PositionHistory =
        PositionHistory(
            Pager(
                config = config,
                pagingSourceFactory = { dao.getPagingSource(account.number, symbol) }
            ).flow.map { it.map(dataMapper::map) },
            combine(
                syncRangeFlow.filterNotNull(),
                dao.getItemsCount(account.number, symbol).map { it == 0 }
            ) { syncRange, isEmpty ->
                PositionHistory.State(
                    syncRange,
                    30,
                    syncRange.lower > (account.created?.time ?: 0L),
                    isEmpty
                )
            }
        )

    /**
     * A local miss triggers one loadNew and a second lookup; the result is null if the order is
     * still absent.
     */
    override suspend fun getOrder(ticket: Long): Order? =
        dao.getOrNull(ticket)?.let { dataMapper.map(it) } ?: run {
            loadNew()
            dao.getOrNull(ticket)?.let { dataMapper.map(it) }
        }

    override suspend fun getTotalProfit(symbol: String?, date: Date): Double =
        dao.getTotalProfit(
            account.number,
            symbol,
            date.time
        )

    /**
     * Reaches further back: the span ends at the stored lower bound and starts 30 days earlier;
     * with no stored range it ends at server time.
     */
    override suspend fun loadMoreOld() {
        val syncRange = syncConfig.syncRange
        val to = syncRange?.lower
            ?: serverTimeProvider.listenTime().await()
        val from = (syncRange?.lower
            ?: DateUtils.getBeginOfNextDay(to, TimeZone.getDefault())) - historyWindowMillis
        loadRange(from, to)
    }

    override suspend fun loadNew() {
        val syncRange = syncConfig.syncRange
        val serverTime = serverTimeProvider.listenTime().await()
        // Resumes from the stored upper bound only when it is before server time; otherwise starts
        // 30 days before the next day's start.
        val from = syncRange?.upper?.takeIf { it < serverTime }
            ?: (DateUtils.getBeginOfNextDay(serverTime, TimeZone.getDefault()) - historyWindowMillis)
        val to = serverTime
        loadRange(from, to)
    }

    // Loads the range in chunks of at most historyWindowMillis, storing each chunk and its sync range.
    private suspend fun loadRange(from: Long, to: Long) {
        // Throws when from >= to. Chunking example: from 0 to 70 days gives bounds 0, 30, 60, 70,
        // so windows [0,30], [30,60], [60,70].
        check(from < to)
        (listOf(from) + (from + historyWindowMillis until to step historyWindowMillis) + to)
            .windowed(size = 2, step = 1)
            .forEach { (from, to) ->
                val orderEntities = provider.getHistory(from, to)
                    .await()
                    .map { dataMapper.map(account.number, it) }
                // Each chunk's range is recorded before its orders are inserted.
                syncConfig.updateSyncRange(Range(from, to))
                dao.insertAll(orderEntities)
            }
        // Emitted once after all chunks, so getHistory sees the final range.
        syncRangeFlow.emit(syncConfig.syncRange)
    }

    companion object
}
