/*
 * Queries and writes candle ranges in the app database. The constructor builds two insertion
 * adapters with selectors 2 and 3 and a range statement, all kept in public fields that
 * CandleWriteCallable reaches through. queryRanges binds seven arguments to a pooled Room query
 * and passes it to RoomQueries.execute inside a CandleQueryCallable with selector 4. That callable
 * maps the rows to range entities and releases the query.
 */
package account.query;

import android.os.CancellationSignal;

import com.miralio.commons.persistence.database.AppDatabase_Impl;

import app.database.adapters.MultiEntityInsertionAdapter;
import app.database.adapters.SqlStatement;
import dispatch.RoomQueries;
import androidx.room.RoomSQLiteQuery;

import account.AccountType;
import account.ServerType;

import coroutines.ContinuationBase;

import java.util.TreeMap;

import ui.switcher.SwitcherParsers;

public final class CandleDaoImpl {
    public final AppDatabase_Impl database;
    public final MultiEntityInsertionAdapter insertAdapter;
    public final MultiEntityInsertionAdapter updateRangeAdapter;
    public final CandleRangeStatement insertStatement;

    public CandleDaoImpl(AppDatabase_Impl database) {
        this.database = database;
        insertAdapter = new MultiEntityInsertionAdapter(this, database, 2);
        updateRangeAdapter = new MultiEntityInsertionAdapter(this, database, 3);
        insertStatement = new CandleRangeStatement(database, 0);
        new SqlStatement(database, 9);
        new SqlStatement(database, 10);
    }

    /**
     * The where clause keeps stored ranges that overlap the window. With begin=100 and end=200, a
     * range 150..300 matches because 100<=300 and 200>=150, while 250..300 fails because 200>=250
     * is false. Matching rows come back ordered by begin.
     */
    public final Object queryRanges(String symbol, int timeframe, AccountType accountType, ServerType serverType, boolean isBidPrice, long begin, long end, ContinuationBase continuation) {
        TreeMap queryPool = RoomSQLiteQuery.queryPool;
        RoomSQLiteQuery statement = RoomQueries.acquire(7,
                "select * from candle_ranges where symbol=? and timeframe=? and accountType=? and serverType=? and isBidPrice=? and ?<=`end` and ?>=`begin` order by `begin`");
        statement.bindString(1, symbol);
        statement.bindLong(2, timeframe);
        String accountTypeValue = SwitcherParsers.fromAccountType(accountType);
        // A null from the converter binds SQL NULL, and an equality test against NULL matches no
        // row, so the query then returns an empty list.
        if (accountTypeValue == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, accountTypeValue);
        }
        String serverTypeValue = SwitcherParsers.fromServerType(serverType);
        if (serverTypeValue == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, serverTypeValue);
        }
        // The flag is bound as 1 or 0, the same integer form the callable turns back into a
        // boolean by comparing with zero.
        statement.bindLong(5, (long) (isBidPrice ? 1 : 0));
        statement.bindLong(6, begin);
        statement.bindLong(7, end);
        CancellationSignal signal = new CancellationSignal();
        CandleQueryCallable callable = new CandleQueryCallable(this, statement, 4);
        return RoomQueries.execute(database, signal, callable, continuation);
    }
}
