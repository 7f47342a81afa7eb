/*
 * Keeps a local Room table of closed orders for one account in step with a remote history source,
 * and records which time range has been fetched. syncPositionHistory splits a span into windows of
 * at most 30 days, fetches each one remotely, maps close reasons, inserts the rows and widens the
 * stored range window by window. syncRangeFromStart extends the range backward one window at a
 * time, and syncRangeToNow extends it forward to server time; both hold one mutex. runPeriodicSync
 * repeats backward syncs until a target time or the account creation time is reached, and
 * getOrderByTicket falls back to a forward sync when the ticket is not stored locally.
 */
package app.position.sync

import account.query.OrderHistoryDao
import account.query.OrderHistoryQuery
import account4.AccountModel
import android.os.CancellationSignal
import com.miralio.terminal.connection.provider.time.ServerTimeProvider
import app.dispatch11.RoomQueries
import app.entity.CloseReason
import app.entity.OrderHistoryEntity
import com.miralio.terminal.connection.model.Order
import app.market3.TimeRange
import app.orders3.RemoteApi
import app.remote.CloseReasonApi
import app.switchmap.OrderCloseReasonMapper
import app.theme5.DateUtils
import java.util.Calendar
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class PositionHistorySyncer(
    val account: AccountModel,
    private val dao: OrderHistoryDao,
    private val provider: RemoteApi,
    private val serverTimeProvider: ServerTimeProvider,
    private val syncConfig: SyncRangeStore,
    private val dataMapper: OrderCloseReasonMapper,
) {
    /**
     * Length of one history request window.
     */
    private val windowMillis = TimeUnit.DAYS.toMillis(30)

    /**
     * Synced [TimeRange] of this account, updated after each sync.
     */
    private val syncRangeState = MutableStateFlow(syncConfig.getSyncRange(account.number))
    /**
     * Serializes syncRangeFromStart and syncRangeToNow so that each reads the stored range and
     * extends it without another sync running in between.
     */
    private val mutex = Mutex()

    /**
     * Looks the ticket up locally. On a miss it syncs forward to server time once and retries, so
     * an order closed after the last sync can still be found. Returns null if the second lookup
     * also misses.
     */
    suspend fun getOrderByTicket(ticket: Long): Order? {
        suspend fun getOrder(ticket: Long): OrderHistoryEntity? {
            val query = RoomQueries.acquire(1, "SELECT * FROM order_history WHERE ticket = ?")
            query.bindLong(1, ticket)
            val signal = CancellationSignal()
            return RoomQueries.execute(dao.db, signal, OrderHistoryQuery(dao, query, 2)) as OrderHistoryEntity?
        }

        var result = getOrder(ticket)
        if (result == null) {
            syncRangeToNow()
            result = getOrder(ticket)
        }
        return result?.let(dataMapper::mapCloseReason)
    }

    /**
     * The symbol is bound to both placeholders, so a null symbol matches every row of the account.
     * The Room flow re-runs the query whenever order_history changes and emits rows with the
     * newest closeTime first.
     */
    fun observeOrderHistory(symbol: String?): Flow<List<Order>> {
        val query = RoomQueries.acquire(
            3,
            "SELECT * FROM order_history WHERE accountNumber = ? and (? is null or symbol = ?) order by closeTime desc",
        )
        query.bindString(1, account.number)
        if (symbol == null) {
            query.bindNull(2)
        } else {
            query.bindString(2, symbol)
        }
        if (symbol == null) {
            query.bindNull(3)
        } else {
            query.bindString(3, symbol)
        }
        val flow = RoomQueries.createFlow(dao.db, arrayOf("order_history"), OrderHistoryQuery(dao, query, 3))
        return flow.map { entities -> entities.map(dataMapper::mapCloseReason) }
    }

    /**
     * check throws unless start < end. Example: a 70-day span gives the points start, start+30d,
     * start+60d and end, which means three fetches. A span of 30 days or less gives one fetch from
     * start to end.
     */
    suspend fun syncPositionHistory(start: Long, end: Long) {
        check(start < end)

        val steps = (start + windowMillis ..< end step windowMillis).toList()
        val points = buildList {
            add(start)
            addAll(steps)
            add(end)
        }

        for (i in 0 until points.size - 1) {
            val from = points[i]
            val to = points[i + 1]

            val orders = provider.removeRange(from, to)
            val accountNumber = account.number

            val entities = orders.map { order ->
                val mappedReason = when (order.closeReason) {
                    CloseReasonApi.CLIENT -> CloseReason.User
                    CloseReasonApi.TP -> CloseReason.TakeProfit
                    CloseReasonApi.SL -> CloseReason.StopLoss
                    CloseReasonApi.SO -> CloseReason.CymeNex
                    else -> null
                }

                OrderHistoryEntity(
                    ticket = order.ticket,
                    accountNumber = accountNumber,
                    type = order.type,
                    price = order.price,
                    volume = order.volume,
                    symbol = order.symbol,
                    stopLoss = order.sl,
                    takeProfit = order.tp,
                    comment = order.comment,
                    commission = order.commission,
                    swap = order.swap,
                    profit = order.profit,
                    state = order.state,
                    marginRate = order.marginRate,
                    openPrice = order.openPrice,
                    closePrice = order.closePrice,
                    openTime = order.openTime,
                    closeTime = order.closeTime,
                    closeReason = mappedReason,
                )
            }

            dao.insertAll(entities)
            // Merge the fetched window into the stored range
            val time = TimeRange(from, to)
            // Saved as "start end" under the key SyncRangeStore reads, and any other format reads
            // back as null. The range is written only after this window's rows are inserted.
            val newRange = syncConfig.getSyncRange(accountNumber)?.union(time) ?: time
            syncConfig.storage.putObject(
                "${newRange.start} ${newRange.end}",
                "position_history_sync_range_$accountNumber",
            )
        }

        // Re-reads the stored range after all windows are written, so collectors see the merged
        // value.
        syncRangeState.emit(syncConfig.getSyncRange(account.number))
    }

    /**
     * Returns at once if the account has no creation time. Otherwise each pass moves the stored
     * start back by one window, until that start is earlier than time or no later than the
     * creation time.
     */
    suspend fun runPeriodicSync(time: Long) {
        val createdAt = this.account.created?.time ?: return
        while (true) {
            val range = syncConfig.getSyncRange(account.number)
            if (range != null && (range.start < time || range.start <= createdAt)) {
                break
            }
            this.syncRangeFromStart()
        }
    }

    suspend fun syncRangeFromStart() {
        mutex.withLock {
            val range = syncConfig.getSyncRange(account.number)
            val start = range?.start
            // With no stored range, the backward window ends at the current server time.
            val end = start ?: serverTimeProvider.time()

            // Without a range, the window is anchored at the start of the next local day, so the
            // sync covers the 30 days before that point up to now. With a range, the sync covers
            // [start - 30 days, start], which extends the range backward.
            val prevEnd = if (range == null || start == null) {
                val zone = TimeZone.getDefault()
                val calendar = Calendar.getInstance(zone).apply {
                    timeZone = zone
                    timeInMillis = end
                }
                calendar.add(Calendar.DATE, 1)
                val startOfDay = DateUtils.startOfDayMillis(calendar.timeInMillis, zone)
                startOfDay
            } else {
                start
            }

            val prevStart = prevEnd - windowMillis
            this@PositionHistorySyncer.syncPositionHistory(prevStart, end)
        }
    }

    suspend fun syncRangeToNow() {
        mutex.withLock {
            val range = syncConfig.getSyncRange(account.number)
            val now = serverTimeProvider.time()
            val start = range?.end
            // Syncs forward from the stored end when that end is earlier than now. Otherwise,
            // including when no range exists, the sync starts at the start of the next local day
            // minus one window. That is the start of the local day 29 days ago.
            val prevStart = if (range != null && start != null && start < now) {
                start
            } else now.let { time ->
                val zone = TimeZone.getDefault()
                val calendar = Calendar.getInstance(zone).apply {
                    timeZone = zone
                    timeInMillis = time
                }
                calendar.add(Calendar.DATE, 1)
                val startOfDay = DateUtils.startOfDayMillis(calendar.timeInMillis, zone)
                startOfDay - windowMillis
            }

            this@PositionHistorySyncer.syncPositionHistory(prevStart, now)
        }
    }
}
