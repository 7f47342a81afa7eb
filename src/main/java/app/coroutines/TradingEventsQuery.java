/*
 * On each invoke, builds a Room query for one account's trading events in a time window and wraps
 * it, together with the DAO's database, in a MessageRowMapper. The constructor fixes all four
 * values, so every invoke binds the same parameters.
 */
package app.coroutines;

import java.util.TreeMap;

import kotlin.jvm.functions.Function0;

import account.query.MessageRowMapper;
import account.query.ReportDao;

import androidx.room.RoomSQLiteQuery;
import app.dispatch11.RoomStatements;

public final class TradingEventsQuery implements Function0 {
    public final TradingEventRepository database;
    public final String accountNumber;
    public final long startTime;
    public final long endTime;

    public TradingEventsQuery(final TradingEventRepository database, final String accountNumber, final long startTime, final long endTime) {
        this.database = database;
        this.accountNumber = accountNumber;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public final Object invoke() {
        final ReportDao dao = this.database.dao;
        final TreeMap pool = RoomSQLiteQuery.queryPool;
        // The three placeholders take startTime, endTime and accountNumber. Both bounds are
        // inclusive, so with 100 and 200 the rows at 100 and 200 are kept, and rows with a null
        // accountNumber match any account.
        final RoomSQLiteQuery acquire = RoomStatements.acquire(3,
                "SELECT * FROM trading_events WHERE time >= ? and time <= ? and (accountNumber=? or accountNumber is null) order by time");
        acquire.bindLong(1, this.startTime);
        acquire.bindLong(2, this.endTime);
        acquire.bindString(3, this.accountNumber);
        return new MessageRowMapper(acquire, dao.database, new String[]{"trading_events"});
    }
}
