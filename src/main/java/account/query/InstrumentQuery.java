/*
 * Runs a prepared Room query against the instrument DAO's database and maps each result row into
 * an InstrumentEntity. The kind value chooses whether every row comes back as a list or only the
 * first row. Each branch opens a Sentry child span when a parent span is active and then reads the
 * cursor. A finally block closes the cursor, finishes the span and releases the query, so neither
 * cursor nor span is left open when mapping throws. Because the query is released after one run,
 * each instance serves a single call.
 */
package account.query;

import android.database.Cursor;

import com.miralio.commons.persistence.database.AppDatabase_Impl;

import io.sentry.ISpan;
import io.sentry.Sentry;

import androidx.room.util.DBUtil;
import app.buffer.ComposeUtilsKt;
import androidx.room.RoomSQLiteQuery;
import app.entity.InstrumentEntity;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Built with the DAO whose database field is queried, the statement to run, and a selector. call()
 * returns, as Object, either an ArrayList of InstrumentEntity or a single InstrumentEntity that
 * may be null.
 */
public final class InstrumentQuery implements Callable {
    public final RoomSQLiteQuery query;
    public final InstrumentDao holder;
    /**
     * Selects the result shape: 0 and any value other than 1 give a list, while 1 gives the first
     * row or null. For example, kind 2 falls to default and returns a list.
     */
    public final int kind;

    public InstrumentQuery(InstrumentDao holder, RoomSQLiteQuery roomStatement, int i) {
        this.kind = i;
        this.holder = holder;
        this.query = roomStatement;
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 0:
                ISpan childSpan = null;
                ISpan parentSpan = Sentry.getSpan();
                if (parentSpan != null) {
                    // The child span is created only when Sentry has a span in scope; otherwise
                    // childSpan stays null and every later span call is skipped.
                    childSpan = parentSpan.startChild("db.sql.room", "com.miralio.commons.persistence.database.dao.InstrumentDao");
                }
                InstrumentDao instrumentDao = holder;
                AppDatabase_Impl roomDatabase = instrumentDao.database;
                RoomSQLiteQuery statement = query;
                // false asks Room not to copy the cursor into memory, and null passes no
                // cancellation signal, so rows are read from the live cursor.
                Cursor cursor = DBUtil.query(roomDatabase, statement, false, null);
                try {
                    // Column positions are resolved once by name before the loop, so the query's
                    // column order does not matter and each row is read by index.
                    int symbolIndex = ComposeUtilsKt.getColumnIndexOrThrow(cursor, "symbol");
                    int internationalIndex = ComposeUtilsKt.getColumnIndexOrThrow(cursor, "international");
                    int descriptionIndex = ComposeUtilsKt.getColumnIndexOrThrow(cursor, "description");
                    int categoryIndex = ComposeUtilsKt.getColumnIndexOrThrow(cursor, "category");
                    int baseCurrencyIndex = ComposeUtilsKt.getColumnIndexOrThrow(cursor, "baseCurrency");
                    int quoteCurrencyIndex = ComposeUtilsKt.getColumnIndexOrThrow(cursor, "quoteCurrency");
                    int digitsIndex = ComposeUtilsKt.getColumnIndexOrThrow(cursor, "digits");
                    // Presized from the row count; a query with no rows yields an empty list
                    // rather than null.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String symbol = cursor.getString(symbolIndex);
                        // Only international, description and category are checked for SQL NULL
                        // and mapped to Java null; symbol, both currencies and digits are read
                        // directly.
                        String international = cursor.isNull(internationalIndex) ? null : cursor.getString(internationalIndex);
                        String description = cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex);
                        String category = cursor.isNull(categoryIndex) ? null : cursor.getString(categoryIndex);
                        String baseCurrency = cursor.getString(baseCurrencyIndex);
                        String quoteCurrency = cursor.getString(quoteCurrencyIndex);
                        // Arguments follow the entity constructor's order, with digits read as an
                        // int last.
                        arrayList.add(new InstrumentEntity(symbol, international, description, category, baseCurrency, quoteCurrency, cursor.getInt(digitsIndex)));
                    }
                    return arrayList;
                } finally {
                    // Cleanup runs in the order cursor, span, pooled query, and it runs whether
                    // mapping returned or threw.
                    cursor.close();
                    if (childSpan != null) {
                        childSpan.finish();
                    }
                    // Releasing returns the query to Room's shared pool, so this instance must not
                    // run call() again.
                    statement.release();
                }
            case 1:
                ISpan childSpan2 = null;
                ISpan parentSpan2 = Sentry.getSpan();
                if (parentSpan2 != null) {
                    childSpan2 = parentSpan2.startChild("db.sql.room", "com.miralio.commons.persistence.database.dao.InstrumentDao");
                }
                InstrumentDao instrumentDao2 = holder;
                RoomSQLiteQuery statement2 = query;
                Cursor cursor2 = DBUtil.query(instrumentDao2.database, statement2, false, null);
                try {
                    int symbolIndex2 = ComposeUtilsKt.getColumnIndexOrThrow(cursor2, "symbol");
                    int internationalIndex2 = ComposeUtilsKt.getColumnIndexOrThrow(cursor2, "international");
                    int descriptionIndex2 = ComposeUtilsKt.getColumnIndexOrThrow(cursor2, "description");
                    int categoryIndex2 = ComposeUtilsKt.getColumnIndexOrThrow(cursor2, "category");
                    int baseCurrencyIndex2 = ComposeUtilsKt.getColumnIndexOrThrow(cursor2, "baseCurrency");
                    int quoteCurrencyIndex2 = ComposeUtilsKt.getColumnIndexOrThrow(cursor2, "quoteCurrency");
                    int digitsIndex2 = ComposeUtilsKt.getColumnIndexOrThrow(cursor2, "digits");
                    InstrumentEntity instrumentEntity = null;
                    // Only the first row is mapped; further rows are ignored, and an empty result
                    // leaves instrumentEntity null.
                    if (cursor2.moveToFirst()) {
                        instrumentEntity = new InstrumentEntity(
                                cursor2.getString(symbolIndex2),
                                cursor2.isNull(internationalIndex2) ? null : cursor2.getString(internationalIndex2),
                                cursor2.isNull(descriptionIndex2) ? null : cursor2.getString(descriptionIndex2),
                                cursor2.isNull(categoryIndex2) ? null : cursor2.getString(categoryIndex2),
                                cursor2.getString(baseCurrencyIndex2),
                                cursor2.getString(quoteCurrencyIndex2),
                                cursor2.getInt(digitsIndex2)
                        );
                    }
                    // A null return means no row matched, so callers must handle null.
                    return instrumentEntity;
                } finally {
                    cursor2.close();
                    if (childSpan2 != null) {
                        childSpan2.finish();
                    }
                    statement2.release();
                }
            // Identical to kind 0 in mapping and cleanup; any kind other than 0 or 1 lands here
            // and returns a list.
            default:
                ISpan childSpan3 = null;
                ISpan parentSpan3 = Sentry.getSpan();
                if (parentSpan3 != null) {
                    childSpan3 = parentSpan3.startChild("db.sql.room", "com.miralio.commons.persistence.database.dao.InstrumentDao");
                }
                InstrumentDao instrumentDao3 = holder;
                AppDatabase_Impl roomDatabase3 = instrumentDao3.database;
                RoomSQLiteQuery statement3 = query;
                Cursor cursor3 = DBUtil.query(roomDatabase3, statement3, false, null);
                try {
                    int symbolIndex3 = ComposeUtilsKt.getColumnIndexOrThrow(cursor3, "symbol");
                    int internationalIndex3 = ComposeUtilsKt.getColumnIndexOrThrow(cursor3, "international");
                    int descriptionIndex3 = ComposeUtilsKt.getColumnIndexOrThrow(cursor3, "description");
                    int categoryIndex3 = ComposeUtilsKt.getColumnIndexOrThrow(cursor3, "category");
                    int baseCurrencyIndex3 = ComposeUtilsKt.getColumnIndexOrThrow(cursor3, "baseCurrency");
                    int quoteCurrencyIndex3 = ComposeUtilsKt.getColumnIndexOrThrow(cursor3, "quoteCurrency");
                    int digitsIndex3 = ComposeUtilsKt.getColumnIndexOrThrow(cursor3, "digits");
                    ArrayList arrayList3 = new ArrayList(cursor3.getCount());
                    while (cursor3.moveToNext()) {
                        String symbol3 = cursor3.getString(symbolIndex3);
                        String international3 = cursor3.isNull(internationalIndex3) ? null : cursor3.getString(internationalIndex3);
                        String description3 = cursor3.isNull(descriptionIndex3) ? null : cursor3.getString(descriptionIndex3);
                        String category3 = cursor3.isNull(categoryIndex3) ? null : cursor3.getString(categoryIndex3);
                        String baseCurrency3 = cursor3.getString(baseCurrencyIndex3);
                        String quoteCurrency3 = cursor3.getString(quoteCurrencyIndex3);
                        arrayList3.add(new InstrumentEntity(symbol3, international3, description3, category3, baseCurrency3, quoteCurrency3, cursor3.getInt(digitsIndex3)));
                    }
                    return arrayList3;
                } finally {
                    cursor3.close();
                    if (childSpan3 != null) {
                        childSpan3.finish();
                    }
                    statement3.release();
                }
        }
    }
}
