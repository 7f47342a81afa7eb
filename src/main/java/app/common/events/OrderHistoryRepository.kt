/*
 * Reads open-order counts from TradesApi and stored order history from Room, mapping the rows to
 * PositionSummary. loadOrderHistory builds its IN-list query by hand so that it fits any number of
 * tickets.
 */
package app.common.events

import account.query.OrderHistoryDao
import account.query.OrderHistoryQuery
import com.miralio.android.pa.domain.model.Platform
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.util.appendPlaceholders
import api.TradesApi
import kotlinx.coroutines.rx3.awaitSingle
import mapping.toPositionSummary
import orders.OrderHistoryGateway

class OrderHistoryRepository(
    val ordersApi: TradesApi,
    val orderHistoryDao: OrderHistoryDao
) : OrderHistoryGateway {

    override suspend fun countOrders(
        tradeSide: String,
        platform: Platform,
        offset: Int
    ): Int {
        // awaitSingle suspends until the Rx single emits. offset is passed through and the last
        // argument is fixed at 0.
        val response =
            ordersApi.getOpenOrders(tradeSide, platform.platformCode, offset, 0).awaitSingle()
        return response.count
    }
    override suspend fun loadOrderHistory(
        tradeSide: String,
        tickets: ArrayList<Long>
    ): List<PositionSummary> {
        val asset = buildString {
            append("SELECT * FROM order_history WHERE accountNumber = ? and ticket in (")
            val totalTickets = tickets.size
            appendPlaceholders(this, totalTickets)
            append(")")
        }
        // Slots are 1-based: slot 1 takes tradeSide for accountNumber, and tickets start at slot
        // 2. So tickets [5, 9] give "in (?,?)", with 5 in slot 2 and 9 in slot 3.
        val statement = RoomSQLiteQuery.acquire(asset, tickets.size + 1).apply {
            bindString(1, tradeSide)
            for ((index, tk) in tickets.withIndex()) {
                bindLong(index + 2, tk)
            }
        }
        // Runs outside a transaction, and the CancellationSignal lets Room stop the query if the
        // coroutine is cancelled.
        val orderHistoryEntities = CoroutinesRoom.execute(
            orderHistoryDao.database, false, CancellationSignal(), OrderHistoryQuery(
                orderHistoryDao,
                statement,
                4
            )
        )
        return orderHistoryEntities.map { trade -> trade.toPositionSummary() }
    }
}
