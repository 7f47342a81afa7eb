/*
 * Runs one prepared Room query and turns its cursor into a result, with the selector i choosing
 * the mapping. Cases 0, 1 and 2 build a list of candle entities, case 3 returns one integer, case
 * 4 builds a list of candle range entities, and cases 5, 6 and default return the range from the
 * first row or null. Each branch opens a child tracing span when a parent span is current and runs
 * DBUtil.query against the DAO's database. In a finally block it then closes the cursor, finishes
 * the span and releases the query back to Room's pool. CandleDaoImpl.queryRanges creates one with
 * selector 4 and hands it to RoomQueries.execute.
 */
package account.query;

import android.database.Cursor;

import app.entity.CandleEntity;
import app.entity.CandleRangeEntity;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import app.buffer.ComposeUtilsKt;

import account.AccountType;
import account.ServerType;

import io.sentry.ISpan;
import io.sentry.Sentry;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import ui.switcher.SwitcherParsers;

/**
 * Each branch releases the query when call ends, so an instance serves a single call. Calling it
 * again would run a query object already handed back to the pool.
 */
public final class CandleQueryCallable implements Callable {
    /**
     * Picks the branch in call. Any value outside 0 to 6 falls to the default branch, which maps
     * like cases 5 and 6.
     */
    public final int i;
    public final CandleDaoImpl dao;
    /**
     * Ownership of this pooled query passes to the callable, which releases it in every branch.
     * queryRanges binds all seven arguments before handing it over.
     */
    public final RoomSQLiteQuery statement;

    public CandleQueryCallable(CandleDaoImpl dao, RoomSQLiteQuery statement, int i) {
        this.i = i;
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public final Object call() {
        // Each case returns from inside its try block, so no case falls through to the next.
        switch (i) {
            case 0: {
                // The span is created only under an existing parent span. With no active trace it
                // stays null, and every later span call is skipped.
                ISpan parentSpan = Sentry.getSpan();
                ISpan span = null;
                if (parentSpan != null) {
                    span = parentSpan.startChild("db.sql.room", "com.miralio.commons.persistence.database.dao.CandleDao");
                }
                // The false argument asks DBUtil not to copy the cursor, and null passes no
                // cancellation signal, so rows are read straight from the live cursor.
                Cursor cursor = DBUtil.query(dao.database, statement, false, null);
                try {
                    // Column positions are resolved by name once, before the loop. The mapping
                    // therefore does not depend on the column order of the select, and each row
                    // then reads by index.
                    int idIndex = ComposeUtilsKt.getColumnIndexOrThrow(cursor, "id");
                    int openIndex = ComposeUtilsKt.getColumnIndexOrThrow(cursor, "open");
                    int closeIndex = ComposeUtilsKt.getColumnIndexOrThrow(cursor, "close");
                    int lowIndex = ComposeUtilsKt.getColumnIndexOrThrow(cursor, "low");
                    int highIndex = ComposeUtilsKt.getColumnIndexOrThrow(cursor, "high");
                    int volumeIndex = ComposeUtilsKt.getColumnIndexOrThrow(cursor, "volume");
                    int timeIndex = ComposeUtilsKt.getColumnIndexOrThrow(cursor, "time");
                    int symbolIndex = ComposeUtilsKt.getColumnIndexOrThrow(cursor, "symbol");
                    int timeframeIndex = ComposeUtilsKt.getColumnIndexOrThrow(cursor, "timeframe");
                    int accountTypeIndex = ComposeUtilsKt.getColumnIndexOrThrow(cursor, "accountType");
                    int serverTypeIndex = ComposeUtilsKt.getColumnIndexOrThrow(cursor, "serverType");
                    int isBidPriceIndex = ComposeUtilsKt.getColumnIndexOrThrow(cursor, "isBidPrice");
                    // The list is sized from the row count. A query with no rows returns an empty
                    // list rather than null.
                    ArrayList candles = new ArrayList(cursor.getCount());
                    // The cursor starts before the first row, so moveToNext visits each row once
                    // and the loop stops when it returns false.
                    while (cursor.moveToNext()) {
                        // Only id is read as nullable: a NULL id becomes a null Long. The price,
                        // volume, time and timeframe columns are read as primitives.
                        Long id = cursor.isNull(idIndex) ? null : Long.valueOf(cursor.getLong(idIndex));
                        // open, close, low and high are all doubles, so a swapped argument would
                        // not be caught by the compiler. The CandleEntity call below must keep
                        // exactly this order.
                        double open = cursor.getDouble(openIndex);
                        double close = cursor.getDouble(closeIndex);
                        double low = cursor.getDouble(lowIndex);
                        double high = cursor.getDouble(highIndex);
                        double volume = cursor.getDouble(volumeIndex);
                        long time = cursor.getLong(timeIndex);
                        // The symbol is passed on as read, without a null check.
                        String symbol = cursor.getString(symbolIndex);
                        int timeframe = cursor.getInt(timeframeIndex);
                        // A NULL column reaches the converter as null. Whenever the converter
                        // yields null, the exception ends the whole call, and the finally block
                        // still closes the cursor and releases the query.
                        String accountTypeValue = cursor.isNull(accountTypeIndex) ? null : cursor.getString(accountTypeIndex);
                        AccountType accountType = SwitcherParsers.toAccountType(accountTypeValue);
                        if (accountType == null) {
                            throw new IllegalStateException("Expected NON-NULL 'com.miralio.android.pa.domain.interactor.model.account.AccountType', but it was NULL.");
                        }
                        // Server type follows the same rule as account type: a null from its
                        // converter aborts the mapping of every row, not just this one.
                        String serverTypeValue = cursor.isNull(serverTypeIndex) ? null : cursor.getString(serverTypeIndex);
                        ServerType serverType = SwitcherParsers.toServerType(serverTypeValue);
                        if (serverType == null) {
                            throw new IllegalStateException("Expected NON-NULL 'com.miralio.android.pa.domain.interactor.model.account.ServerType', but it was NULL.");
                        }
                        // isBidPrice is stored as an integer and any nonzero value counts as true.
                        // So 1 maps to true and 0 to false, matching the 1 or 0 that queryRanges
                        // binds.
                        candles.add(new CandleEntity(id, open, close, low, high, volume, time, symbol, timeframe, accountType, serverType, cursor.getInt(isBidPriceIndex) != 0));
                    }
                    // The list is complete before the finally block runs, so closing the cursor
                    // afterwards cannot truncate it.
                    return candles;
                } finally {
                    // Cleanup runs in this order on success and on failure: the cursor first, then
                    // the span, then the query goes back to Room's pool, after which it must not
                    // be touched.
                    cursor.close();
                    if (span != null) {
                        span.finish();
                    }
                    statement.release();
                }
            }
            // Same mapping and cleanup as case 0; the rows differ only by which query the caller
            // bound into statement.
            case 1: {
                ISpan parentSpan = Sentry.getSpan();
                ISpan span = null;
                if (parentSpan != null) {
                    span = parentSpan.startChild("db.sql.room", "com.miralio.commons.persistence.database.dao.CandleDao");
                }
                Cursor cursor = DBUtil.query(dao.database, statement, false, null);
                try {
                    int idIndex = ComposeUtilsKt.getColumnIndexOrThrow(cursor, "id");
                    int openIndex = ComposeUtilsKt.getColumnIndexOrThrow(cursor, "open");
                    int closeIndex = ComposeUtilsKt.getColumnIndexOrThrow(cursor, "close");
                    int lowIndex = ComposeUtilsKt.getColumnIndexOrThrow(cursor, "low");
                    int highIndex = ComposeUtilsKt.getColumnIndexOrThrow(cursor, "high");
                    int volumeIndex = ComposeUtilsKt.getColumnIndexOrThrow(cursor, "volume");
                    int timeIndex = ComposeUtilsKt.getColumnIndexOrThrow(cursor, "time");
                    int symbolIndex = ComposeUtilsKt.getColumnIndexOrThrow(cursor, "symbol");
                    int timeframeIndex = ComposeUtilsKt.getColumnIndexOrThrow(cursor, "timeframe");
                    int accountTypeIndex = ComposeUtilsKt.getColumnIndexOrThrow(cursor, "accountType");
                    int serverTypeIndex = ComposeUtilsKt.getColumnIndexOrThrow(cursor, "serverType");
                    int isBidPriceIndex = ComposeUtilsKt.getColumnIndexOrThrow(cursor, "isBidPrice");
                    ArrayList candles = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        Long id = cursor.isNull(idIndex) ? null : Long.valueOf(cursor.getLong(idIndex));
                        double open = cursor.getDouble(openIndex);
                        double close = cursor.getDouble(closeIndex);
                        double low = cursor.getDouble(lowIndex);
                        double high = cursor.getDouble(highIndex);
                        double volume = cursor.getDouble(volumeIndex);
                        long time = cursor.getLong(timeIndex);
                        String symbol = cursor.getString(symbolIndex);
                        int timeframe = cursor.getInt(timeframeIndex);
                        String accountTypeValue = cursor.isNull(accountTypeIndex) ? null : cursor.getString(accountTypeIndex);
                        AccountType accountType = SwitcherParsers.toAccountType(accountTypeValue);
                        if (accountType == null) {
                            throw new IllegalStateException("Expected NON-NULL 'com.miralio.android.pa.domain.interactor.model.account.AccountType', but it was NULL.");
                        }
                        String serverTypeValue = cursor.isNull(serverTypeIndex) ? null : cursor.getString(serverTypeIndex);
                        ServerType serverType = SwitcherParsers.toServerType(serverTypeValue);
                        if (serverType == null) {
                            throw new IllegalStateException("Expected NON-NULL 'com.miralio.android.pa.domain.interactor.model.account.ServerType', but it was NULL.");
                        }
                        candles.add(new CandleEntity(id, open, close, low, high, volume, time, symbol, timeframe, accountType, serverType, cursor.getInt(isBidPriceIndex) != 0));
                    }
                    return candles;
                } finally {
                    cursor.close();
                    if (span != null) {
                        span.finish();
                    }
                    statement.release();
                }
            }
            // Also identical to case 0. A change to the candle columns or converters has to be
            // made in cases 0, 1 and 2 alike.
            case 2: {
                ISpan parentSpan = Sentry.getSpan();
                ISpan span = null;
                if (parentSpan != null) {
                    span = parentSpan.startChild("db.sql.room", "com.miralio.commons.persistence.database.dao.CandleDao");
                }
                Cursor cursor = DBUtil.query(dao.database, statement, false, null);
                try {
                    int idIndex = ComposeUtilsKt.getColumnIndexOrThrow(cursor, "id");
                    int openIndex = ComposeUtilsKt.getColumnIndexOrThrow(cursor, "open");
                    int closeIndex = ComposeUtilsKt.getColumnIndexOrThrow(cursor, "close");
                    int lowIndex = ComposeUtilsKt.getColumnIndexOrThrow(cursor, "low");
                    int highIndex = ComposeUtilsKt.getColumnIndexOrThrow(cursor, "high");
                    int volumeIndex = ComposeUtilsKt.getColumnIndexOrThrow(cursor, "volume");
                    int timeIndex = ComposeUtilsKt.getColumnIndexOrThrow(cursor, "time");
                    int symbolIndex = ComposeUtilsKt.getColumnIndexOrThrow(cursor, "symbol");
                    int timeframeIndex = ComposeUtilsKt.getColumnIndexOrThrow(cursor, "timeframe");
                    int accountTypeIndex = ComposeUtilsKt.getColumnIndexOrThrow(cursor, "accountType");
                    int serverTypeIndex = ComposeUtilsKt.getColumnIndexOrThrow(cursor, "serverType");
                    int isBidPriceIndex = ComposeUtilsKt.getColumnIndexOrThrow(cursor, "isBidPrice");
                    ArrayList candles = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        Long id = cursor.isNull(idIndex) ? null : Long.valueOf(cursor.getLong(idIndex));
                        double open = cursor.getDouble(openIndex);
                        double close = cursor.getDouble(closeIndex);
                        double low = cursor.getDouble(lowIndex);
                        double high = cursor.getDouble(highIndex);
                        double volume = cursor.getDouble(volumeIndex);
                        long time = cursor.getLong(timeIndex);
                        String symbol = cursor.getString(symbolIndex);
                        int timeframe = cursor.getInt(timeframeIndex);
                        String accountTypeValue = cursor.isNull(accountTypeIndex) ? null : cursor.getString(accountTypeIndex);
                        AccountType accountType = SwitcherParsers.toAccountType(accountTypeValue);
                        if (accountType == null) {
                            throw new IllegalStateException("Expected NON-NULL 'com.miralio.android.pa.domain.interactor.model.account.AccountType', but it was NULL.");
                        }
                        String serverTypeValue = cursor.isNull(serverTypeIndex) ? null : cursor.getString(serverTypeIndex);
                        ServerType serverType = SwitcherParsers.toServerType(serverTypeValue);
                        if (serverType == null) {
                            throw new IllegalStateException("Expected NON-NULL 'com.miralio.android.pa.domain.interactor.model.account.ServerType', but it was NULL.");
                        }
                        candles.add(new CandleEntity(id, open, close, low, high, volume, time, symbol, timeframe, accountType, serverType, cursor.getInt(isBidPriceIndex) != 0));
                    }
                    return candles;
                } finally {
                    cursor.close();
                    if (span != null) {
                        span.finish();
                    }
                    statement.release();
                }
            }
            case 3: {
                ISpan parentSpan = Sentry.getSpan();
                ISpan span = null;
                if (parentSpan != null) {
                    span = parentSpan.startChild("db.sql.room", "com.miralio.commons.persistence.database.dao.CandleDao");
                }
                // No column lookup happens here: the value is taken from position 0, so the query
                // must put the wanted number in its first column.
                Cursor cursor = DBUtil.query(dao.database, statement, false, null);
                try {
                    // Reads the first column of the first row as an integer, so a stored value of
                    // 12 returns 12. An empty result returns 0, and further rows or columns are
                    // ignored.
                    return cursor.moveToFirst() ? Integer.valueOf(cursor.getInt(0)) : 0;
                } finally {
                    cursor.close();
                    if (span != null) {
                        span.finish();
                    }
                    statement.release();
                }
            }
            // Used by queryRanges. Builds one range entity per row in the cursor's order, which
            // that query sets to ascending begin.
            case 4: {
                ISpan parentSpan = Sentry.getSpan();
                ISpan span = null;
                if (parentSpan != null) {
                    span = parentSpan.startChild("db.sql.room", "com.miralio.commons.persistence.database.dao.CandleDao");
                }
                // queryRanges selects * from candle_ranges, so the eight columns looked up below
                // must exist in that table or the lookup fails before any row is read.
                Cursor cursor = DBUtil.query(dao.database, statement, false, null);
                try {
                    int idIndex = ComposeUtilsKt.getColumnIndexOrThrow(cursor, "id");
                    int beginIndex = ComposeUtilsKt.getColumnIndexOrThrow(cursor, "begin");
                    int endIndex = ComposeUtilsKt.getColumnIndexOrThrow(cursor, "end");
                    int symbolIndex = ComposeUtilsKt.getColumnIndexOrThrow(cursor, "symbol");
                    int timeframeIndex = ComposeUtilsKt.getColumnIndexOrThrow(cursor, "timeframe");
                    int accountTypeIndex = ComposeUtilsKt.getColumnIndexOrThrow(cursor, "accountType");
                    int serverTypeIndex = ComposeUtilsKt.getColumnIndexOrThrow(cursor, "serverType");
                    int isBidPriceIndex = ComposeUtilsKt.getColumnIndexOrThrow(cursor, "isBidPrice");
                    // A window that overlaps nothing yields an empty list, not null.
                    ArrayList ranges = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        Long id = cursor.isNull(idIndex) ? null : Long.valueOf(cursor.getLong(idIndex));
                        // begin and end are carried over unchanged, so each entity holds the same
                        // bounds the overlap test compared.
                        long begin = cursor.getLong(beginIndex);
                        long end = cursor.getLong(endIndex);
                        String symbol = cursor.getString(symbolIndex);
                        int timeframe = cursor.getInt(timeframeIndex);
                        String accountTypeValue = cursor.isNull(accountTypeIndex) ? null : cursor.getString(accountTypeIndex);
                        AccountType accountType = SwitcherParsers.toAccountType(accountTypeValue);
                        if (accountType == null) {
                            throw new IllegalStateException("Expected NON-NULL 'com.miralio.android.pa.domain.interactor.model.account.AccountType', but it was NULL.");
                        }
                        String serverTypeValue = cursor.isNull(serverTypeIndex) ? null : cursor.getString(serverTypeIndex);
                        ServerType serverType = SwitcherParsers.toServerType(serverTypeValue);
                        if (serverType == null) {
                            throw new IllegalStateException("Expected NON-NULL 'com.miralio.android.pa.domain.interactor.model.account.ServerType', but it was NULL.");
                        }
                        // As in the candle branches, the stored integer flag becomes a boolean by
                        // comparing it with zero.
                        ranges.add(new CandleRangeEntity(id, begin, end, symbol, timeframe, accountType, serverType, cursor.getInt(isBidPriceIndex) != 0));
                    }
                    return ranges;
                } finally {
                    cursor.close();
                    if (span != null) {
                        span.finish();
                    }
                    statement.release();
                }
            }
            // Returns at most one range: only the first row is mapped, later rows are ignored, and
            // an empty result gives null.
            case 5: {
                ISpan parentSpan = Sentry.getSpan();
                ISpan span = null;
                if (parentSpan != null) {
                    span = parentSpan.startChild("db.sql.room", "com.miralio.commons.persistence.database.dao.CandleDao");
                }
                Cursor cursor = DBUtil.query(dao.database, statement, false, null);
                try {
                    int idIndex = ComposeUtilsKt.getColumnIndexOrThrow(cursor, "id");
                    int beginIndex = ComposeUtilsKt.getColumnIndexOrThrow(cursor, "begin");
                    int endIndex = ComposeUtilsKt.getColumnIndexOrThrow(cursor, "end");
                    int symbolIndex = ComposeUtilsKt.getColumnIndexOrThrow(cursor, "symbol");
                    int timeframeIndex = ComposeUtilsKt.getColumnIndexOrThrow(cursor, "timeframe");
                    int accountTypeIndex = ComposeUtilsKt.getColumnIndexOrThrow(cursor, "accountType");
                    int serverTypeIndex = ComposeUtilsKt.getColumnIndexOrThrow(cursor, "serverType");
                    int isBidPriceIndex = ComposeUtilsKt.getColumnIndexOrThrow(cursor, "isBidPrice");
                    // Starting at null means an empty cursor leaves it unchanged, so the branch
                    // returns null instead of throwing.
                    CandleRangeEntity candleRangeEntity = null;
                    // moveToFirst, unlike the moveToNext loop in case 4, positions on the first
                    // row only and returns false when there is none.
                    if (cursor.moveToFirst()) {
                        Long id = cursor.isNull(idIndex) ? null : Long.valueOf(cursor.getLong(idIndex));
                        long begin = cursor.getLong(beginIndex);
                        long end = cursor.getLong(endIndex);
                        String symbol = cursor.getString(symbolIndex);
                        int timeframe = cursor.getInt(timeframeIndex);
                        String accountTypeValue = cursor.isNull(accountTypeIndex) ? null : cursor.getString(accountTypeIndex);
                        AccountType accountType = SwitcherParsers.toAccountType(accountTypeValue);
                        if (accountType == null) {
                            throw new IllegalStateException("Expected NON-NULL 'com.miralio.android.pa.domain.interactor.model.account.AccountType', but it was NULL.");
                        }
                        String serverTypeValue = cursor.isNull(serverTypeIndex) ? null : cursor.getString(serverTypeIndex);
                        ServerType serverType = SwitcherParsers.toServerType(serverTypeValue);
                        if (serverType == null) {
                            throw new IllegalStateException("Expected NON-NULL 'com.miralio.android.pa.domain.interactor.model.account.ServerType', but it was NULL.");
                        }
                        candleRangeEntity = new CandleRangeEntity(id, begin, end, symbol, timeframe, accountType, serverType, cursor.getInt(isBidPriceIndex) != 0);
                    }
                    return candleRangeEntity;
                } finally {
                    cursor.close();
                    if (span != null) {
                        span.finish();
                    }
                    statement.release();
                }
            }
            // Same single-row mapping and cleanup as case 5.
            case 6: {
                ISpan parentSpan = Sentry.getSpan();
                ISpan span = null;
                if (parentSpan != null) {
                    span = parentSpan.startChild("db.sql.room", "com.miralio.commons.persistence.database.dao.CandleDao");
                }
                Cursor cursor = DBUtil.query(dao.database, statement, false, null);
                try {
                    int idIndex = ComposeUtilsKt.getColumnIndexOrThrow(cursor, "id");
                    int beginIndex = ComposeUtilsKt.getColumnIndexOrThrow(cursor, "begin");
                    int endIndex = ComposeUtilsKt.getColumnIndexOrThrow(cursor, "end");
                    int symbolIndex = ComposeUtilsKt.getColumnIndexOrThrow(cursor, "symbol");
                    int timeframeIndex = ComposeUtilsKt.getColumnIndexOrThrow(cursor, "timeframe");
                    int accountTypeIndex = ComposeUtilsKt.getColumnIndexOrThrow(cursor, "accountType");
                    int serverTypeIndex = ComposeUtilsKt.getColumnIndexOrThrow(cursor, "serverType");
                    int isBidPriceIndex = ComposeUtilsKt.getColumnIndexOrThrow(cursor, "isBidPrice");
                    CandleRangeEntity candleRangeEntity = null;
                    if (cursor.moveToFirst()) {
                        Long id = cursor.isNull(idIndex) ? null : Long.valueOf(cursor.getLong(idIndex));
                        long begin = cursor.getLong(beginIndex);
                        long end = cursor.getLong(endIndex);
                        String symbol = cursor.getString(symbolIndex);
                        int timeframe = cursor.getInt(timeframeIndex);
                        String accountTypeValue = cursor.isNull(accountTypeIndex) ? null : cursor.getString(accountTypeIndex);
                        AccountType accountType = SwitcherParsers.toAccountType(accountTypeValue);
                        if (accountType == null) {
                            throw new IllegalStateException("Expected NON-NULL 'com.miralio.android.pa.domain.interactor.model.account.AccountType', but it was NULL.");
                        }
                        String serverTypeValue = cursor.isNull(serverTypeIndex) ? null : cursor.getString(serverTypeIndex);
                        ServerType serverType = SwitcherParsers.toServerType(serverTypeValue);
                        if (serverType == null) {
                            throw new IllegalStateException("Expected NON-NULL 'com.miralio.android.pa.domain.interactor.model.account.ServerType', but it was NULL.");
                        }
                        candleRangeEntity = new CandleRangeEntity(id, begin, end, symbol, timeframe, accountType, serverType, cursor.getInt(isBidPriceIndex) != 0);
                    }
                    return candleRangeEntity;
                } finally {
                    cursor.close();
                    if (span != null) {
                        span.finish();
                    }
                    statement.release();
                }
            }
            // Every selector other than 0 to 6 lands here and maps like case 5, returning the
            // first range or null.
            default: {
                ISpan parentSpan = Sentry.getSpan();
                ISpan span = null;
                if (parentSpan != null) {
                    span = parentSpan.startChild("db.sql.room", "com.miralio.commons.persistence.database.dao.CandleDao");
                }
                Cursor cursor = DBUtil.query(dao.database, statement, false, null);
                try {
                    int idIndex = ComposeUtilsKt.getColumnIndexOrThrow(cursor, "id");
                    int beginIndex = ComposeUtilsKt.getColumnIndexOrThrow(cursor, "begin");
                    int endIndex = ComposeUtilsKt.getColumnIndexOrThrow(cursor, "end");
                    int symbolIndex = ComposeUtilsKt.getColumnIndexOrThrow(cursor, "symbol");
                    int timeframeIndex = ComposeUtilsKt.getColumnIndexOrThrow(cursor, "timeframe");
                    int accountTypeIndex = ComposeUtilsKt.getColumnIndexOrThrow(cursor, "accountType");
                    int serverTypeIndex = ComposeUtilsKt.getColumnIndexOrThrow(cursor, "serverType");
                    int isBidPriceIndex = ComposeUtilsKt.getColumnIndexOrThrow(cursor, "isBidPrice");
                    CandleRangeEntity candleRangeEntity = null;
                    if (cursor.moveToFirst()) {
                        Long id = cursor.isNull(idIndex) ? null : Long.valueOf(cursor.getLong(idIndex));
                        long begin = cursor.getLong(beginIndex);
                        long end = cursor.getLong(endIndex);
                        String symbol = cursor.getString(symbolIndex);
                        int timeframe = cursor.getInt(timeframeIndex);
                        String accountTypeValue = cursor.isNull(accountTypeIndex) ? null : cursor.getString(accountTypeIndex);
                        AccountType accountType = SwitcherParsers.toAccountType(accountTypeValue);
                        if (accountType == null) {
                            throw new IllegalStateException("Expected NON-NULL 'com.miralio.android.pa.domain.interactor.model.account.AccountType', but it was NULL.");
                        }
                        String serverTypeValue = cursor.isNull(serverTypeIndex) ? null : cursor.getString(serverTypeIndex);
                        ServerType serverType = SwitcherParsers.toServerType(serverTypeValue);
                        if (serverType == null) {
                            throw new IllegalStateException("Expected NON-NULL 'com.miralio.android.pa.domain.interactor.model.account.ServerType', but it was NULL.");
                        }
                        candleRangeEntity = new CandleRangeEntity(id, begin, end, symbol, timeframe, accountType, serverType, cursor.getInt(isBidPriceIndex) != 0);
                    }
                    return candleRangeEntity;
                } finally {
                    cursor.close();
                    if (span != null) {
                        span.finish();
                    }
                    statement.release();
                }
            }
        }
    }
}
