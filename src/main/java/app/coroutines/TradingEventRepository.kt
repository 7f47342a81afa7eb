/*
 * Loads the message strings of one account's trading events inside a time window. It builds a
 * three-parameter SQL query, binds the window and the account, runs it against the DAO's database
 * with a new cancellation signal, and reduces each returned entity to its message.
 */
package app.coroutines

import android.os.CancellationSignal
import account.query.ReportDao
import com.miralio.commons.date.api.DateFormatter
import app.dispatch.ActionHandler
import app.dispatch11.RoomQuery
import androidx.room.RoomSQLiteQuery
import app.entity.TradingEventEntity
import app.measurement.QueryCallable

class TradingEventRepository(val dao: ReportDao, val dateFormatter: DateFormatter) {

    val onClose = ActionHandler(12, this)

    suspend fun getTradingEvents(accountNumber: String, startTime: Long, endTime: Long): List<String> {
        val approxRowCount = RoomSQLiteQuery.queryPool
        // Both time bounds are inclusive and rows come back ordered by time; rows whose
        // accountNumber is null match every account, so shared events appear in each account's
        // list.
        val hmrFunction =
            RoomQuery
                .buildQuery(3, "SELECT * FROM trading_events WHERE time >= ? and time <= ? and (accountNumber=? or accountNumber is null) order by time")
        // Placeholders are 1-based and bound in the order they appear in the SQL: start, end,
        // account.
        hmrFunction.bindLong(1, startTime)
        hmrFunction.bindLong(2, endTime)
        hmrFunction.bindString(3, accountNumber)
        val cancellationSignal = CancellationSignal()
        return RoomQuery
            .executeQuery(dao.database, cancellationSignal, QueryCallable(15, dao, hmrFunction)).map { event: TradingEventEntity ->
                event.message
            }
    }
}
