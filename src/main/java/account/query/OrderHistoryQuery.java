/*
 * Runs one prepared query against the DAO's database on each call and shapes the result by kind.
 * Kind 0 returns the first row's first column as an Integer, kind 1 returns it as a Double, kind 2
 * returns one OrderHistoryEntity or null, and 3 or any other value returns a list. Each branch
 * opens a Sentry child span when a parent span exists, gets a cursor from dr1.b_2.y, and closes
 * the cursor and finishes the span in finally. Kinds 1, 2 and default call query.f() in that
 * finally; kinds 0 and 3 call it from finalize.
 */
package account.query;

import android.database.Cursor;

import com.miralio.commons.persistence.database.AppDatabase_Impl;

import app.entity.OrderHistoryEntity;
import io.sentry.ISpan;
import io.sentry.Sentry;
import ui.switcher.SwitcherParsers;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Implemented as a raw Callable, so call returns Object and the caller must cast to Integer,
 * Double, OrderHistoryEntity or ArrayList to match the kind it passed in.
 */
public final class OrderHistoryQuery implements Callable {
    /**
     * Fixed at construction; it picks the branch in call and decides whether finalize calls
     * query.f(). Any value outside 0 to 3 takes the default branch.
     */
    public final int kind;
    /**
     * Read only for its database field; no other member of the DAO is used here.
     */
    public final OrderHistoryDao dao;
    /**
     * The same query object is passed to dr1.b_2.y on every call of this instance, so repeated
     * calls share it rather than building a new one.
     */
    public final p8.u_2 query;

    /**
     * Only stores the arguments; nothing runs against the database until call.
     */
    public OrderHistoryQuery(OrderHistoryDao dao, p8.u_2 query, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.query = query;
    }

    /**
     * Each invocation runs the query again with a new cursor and a new span; nothing read is kept
     * between calls.
     */
    @Override
    public final Object call() {
        // Cases appear in the order 1, 0, 2, 3, default; every case returns from inside its try
        // block, so none falls through into the next.
        switch (this.kind) {
            case 1:
                ISpan parentSpan = Sentry.getSpan();
                // startChild is used only when Sentry reports an active span; with none, span
                // stays null and each use below is guarded.
                ISpan span =
                        parentSpan != null
                                ? parentSpan.startChild(
                                        "db.sql.room",
                                        "com.miralio.commons.persistence.database.dao.OrderHistoryDao")
                                : null;
                AppDatabase_Impl appDatabase_Impl = this.dao.database;
                p8.u_2 roomStatement = this.query;
                // The cursor is obtained before the try, so the finally below covers only the work
                // done once the cursor exists.
                Cursor cursor = dr1.b_2.y(appDatabase_Impl, roomStatement);
                try {
                    // Only column 0 of the first row is read, whatever that column is named. A
                    // first row holding 12.5 returns 12.5, and an empty result returns 0.0 because
                    // moveToFirst is false.
                    Double valueOf =
                            cursor.moveToFirst() ? Double.valueOf(cursor.getDouble(0)) : Double.valueOf(0.0);
                    return valueOf;
                } finally {
                    // Cleanup runs in the order cursor, span, query; the Double is already
                    // computed, so it reaches the caller once this block completes.
                    cursor.close();
                    if (span != null) {
                        span.finish();
                    }
                    // For this kind f() runs at the end of every call, unlike kinds 0 and 3.
                    roomStatement.f();
                }
            case 0:
                ISpan parentSpan2 = Sentry.getSpan();
                ISpan span2 =
                        parentSpan2 != null
                                ? parentSpan2.startChild(
                                        "db.sql.room",
                                        "com.miralio.commons.persistence.database.dao.OrderHistoryDao")
                                : null;
                AppDatabase_Impl appDatabase_Impl2 = this.dao.database;
                p8.u_2 roomStatement2 = this.query;
                // Kind 0 passes the same shared query object on every call of this instance.
                Cursor cursor2 = dr1.b_2.y(appDatabase_Impl2, roomStatement2);
                try {
                    // Same pattern as kind 1 but reads an int. A first row holding 7 returns
                    // Integer 7, and no rows returns 0, so an empty result and a stored 0 look the
                    // same to the caller.
                    Integer valueOf2 =
                            cursor2.moveToFirst() ? Integer.valueOf(cursor2.getInt(0)) : 0;
                    return valueOf2;
                } finally {
                    // The query itself is released in finalize() for this kind.
                    cursor2.close();
                    if (span2 != null) {
                        span2.finish();
                    }
                }
            case 2:
                ISpan parentSpan3 = Sentry.getSpan();
                ISpan span3 =
                        parentSpan3 != null
                                ? parentSpan3.startChild(
                                        "db.sql.room",
                                        "com.miralio.commons.persistence.database.dao.OrderHistoryDao")
                                : null;
                AppDatabase_Impl appDatabase_Impl3 = this.dao.database;
                p8.u_2 roomStatement3 = this.query;
                Cursor cursor3 = dr1.b_2.y(appDatabase_Impl3, roomStatement3);
                try {
                    // The 22 positions are looked up by column name before the cursor moves, and
                    // every read below uses them, so the column order of the query's result does
                    // not matter.
                    int columnIndexOrThrow = s22.e_2.v(cursor3, "id");
                    int columnIndexOrThrow2 = s22.e_2.v(cursor3, "ticket");
                    int columnIndexOrThrow3 = s22.e_2.v(cursor3, "accountNumber");
                    int columnIndexOrThrow4 = s22.e_2.v(cursor3, "type");
                    int columnIndexOrThrow5 = s22.e_2.v(cursor3, "price");
                    int columnIndexOrThrow6 = s22.e_2.v(cursor3, "volume");
                    int columnIndexOrThrow7 = s22.e_2.v(cursor3, "symbol");
                    int columnIndexOrThrow8 = s22.e_2.v(cursor3, "sl");
                    int columnIndexOrThrow9 = s22.e_2.v(cursor3, "tp");
                    int columnIndexOrThrow10 = s22.e_2.v(cursor3, "comment");
                    int columnIndexOrThrow11 = s22.e_2.v(cursor3, "commission");
                    int columnIndexOrThrow12 = s22.e_2.v(cursor3, "swap");
                    int columnIndexOrThrow13 = s22.e_2.v(cursor3, "profit");
                    int columnIndexOrThrow14 = s22.e_2.v(cursor3, "state");
                    int columnIndexOrThrow15 = s22.e_2.v(cursor3, "marginRate");
                    int columnIndexOrThrow16 = s22.e_2.v(cursor3, "openPrice");
                    int columnIndexOrThrow17 = s22.e_2.v(cursor3, "closePrice");
                    int columnIndexOrThrow18 = s22.e_2.v(cursor3, "openTime");
                    // Stays null when the cursor has no rows, and that null is what call then
                    // returns.
                    OrderHistoryEntity orderHistoryEntity = null;
                    int columnIndexOrThrow19 = s22.e_2.v(cursor3, "closeTime");
                    int columnIndexOrThrow20 = s22.e_2.v(cursor3, "equity");
                    int columnIndexOrThrow21 = s22.e_2.v(cursor3, "marginLevel");
                    int columnIndexOrThrow22 = s22.e_2.v(cursor3, "closeReason");
                    // Only the first row is mapped; later rows are left unread, so a query
                    // matching several rows still yields one entity.
                    if (cursor3.moveToFirst()) {
                        int i = cursor3.getInt(columnIndexOrThrow);
                        long j = cursor3.getLong(columnIndexOrThrow2);
                        String string = cursor3.getString(columnIndexOrThrow3);
                        int i2 = cursor3.getInt(columnIndexOrThrow4);
                        double d = cursor3.getDouble(columnIndexOrThrow5);
                        double d2 = cursor3.getDouble(columnIndexOrThrow6);
                        String string2 = cursor3.getString(columnIndexOrThrow7);
                        double d3 = cursor3.getDouble(columnIndexOrThrow8);
                        double d4 = cursor3.getDouble(columnIndexOrThrow9);
                        String string3 = cursor3.getString(columnIndexOrThrow10);
                        double d5 = cursor3.getDouble(columnIndexOrThrow11);
                        double d6 = cursor3.getDouble(columnIndexOrThrow12);
                        // Only equity, marginLevel and closeReason are checked with isNull below;
                        // every other column goes straight through its typed getter.
                        double d7 = cursor3.getDouble(columnIndexOrThrow13);
                        // Arguments follow the lookup order above: id, ticket, accountNumber,
                        // type, price, volume, symbol, sl, tp, comment, commission, swap, profit,
                        // state, marginRate, openPrice, closePrice, openTime, closeTime, equity,
                        // marginLevel, closeReason. A NULL equity or marginLevel arrives as a null
                        // Double. A NULL closeReason passes null to SwitcherParsers.findByCode
                        // instead of an Integer.
                        orderHistoryEntity =
                                new OrderHistoryEntity(
                                        i,
                                        j,
                                        string,
                                        i2,
                                        d,
                                        d2,
                                        string2,
                                        d3,
                                        d4,
                                        string3,
                                        d5,
                                        d6,
                                        d7,
                                        cursor3.getInt(columnIndexOrThrow14),
                                        cursor3.getDouble(columnIndexOrThrow15),
                                        cursor3.getDouble(columnIndexOrThrow16),
                                        cursor3.getDouble(columnIndexOrThrow17),
                                        cursor3.getLong(columnIndexOrThrow18),
                                        cursor3.getLong(columnIndexOrThrow19),
                                        cursor3.isNull(columnIndexOrThrow20)
                                                ? null
                                                : Double.valueOf(cursor3.getDouble(columnIndexOrThrow20)),
                                        cursor3.isNull(columnIndexOrThrow21)
                                                ? null
                                                : Double.valueOf(cursor3.getDouble(columnIndexOrThrow21)),
                                        SwitcherParsers.findByCode(
                                                cursor3.isNull(columnIndexOrThrow22)
                                                        ? null
                                                        : Integer.valueOf(cursor3.getInt(columnIndexOrThrow22))));
                    }
                    // Callers of kind 2 must be ready for null when nothing matched.
                    return orderHistoryEntity;
                } finally {
                    // Same cleanup order as kind 1, ending with query.f().
                    cursor3.close();
                    if (span3 != null) {
                        span3.finish();
                    }
                    roomStatement3.f();
                }
            case 3:
                ISpan parentSpan5 = Sentry.getSpan();
                ISpan span5 =
                        parentSpan5 != null
                                ? parentSpan5.startChild(
                                        "db.sql.room",
                                        "com.miralio.commons.persistence.database.dao.OrderHistoryDao")
                                : null;
                AppDatabase_Impl appDatabase_Impl5 = this.dao.database;
                p8.u_2 roomStatement5 = this.query;
                Cursor cursor5 = dr1.b_2.y(appDatabase_Impl5, roomStatement5);
                try {
                    // Resolves the same 22 columns as kind 2, once for the whole result rather
                    // than once per row.
                    int columnIndexOrThrow23 = s22.e_2.v(cursor5, "id");
                    int columnIndexOrThrow24 = s22.e_2.v(cursor5, "ticket");
                    int columnIndexOrThrow25 = s22.e_2.v(cursor5, "accountNumber");
                    int columnIndexOrThrow26 = s22.e_2.v(cursor5, "type");
                    int columnIndexOrThrow27 = s22.e_2.v(cursor5, "price");
                    int columnIndexOrThrow28 = s22.e_2.v(cursor5, "volume");
                    int columnIndexOrThrow29 = s22.e_2.v(cursor5, "symbol");
                    int columnIndexOrThrow30 = s22.e_2.v(cursor5, "sl");
                    int columnIndexOrThrow31 = s22.e_2.v(cursor5, "tp");
                    int columnIndexOrThrow32 = s22.e_2.v(cursor5, "comment");
                    int columnIndexOrThrow33 = s22.e_2.v(cursor5, "commission");
                    int columnIndexOrThrow34 = s22.e_2.v(cursor5, "swap");
                    int columnIndexOrThrow35 = s22.e_2.v(cursor5, "profit");
                    int columnIndexOrThrow36 = s22.e_2.v(cursor5, "state");
                    int columnIndexOrThrow37 = s22.e_2.v(cursor5, "marginRate");
                    int columnIndexOrThrow38 = s22.e_2.v(cursor5, "openPrice");
                    int columnIndexOrThrow39 = s22.e_2.v(cursor5, "closePrice");
                    int columnIndexOrThrow40 = s22.e_2.v(cursor5, "openTime");
                    int columnIndexOrThrow41 = s22.e_2.v(cursor5, "closeTime");
                    int columnIndexOrThrow42 = s22.e_2.v(cursor5, "equity");
                    int columnIndexOrThrow43 = s22.e_2.v(cursor5, "marginLevel");
                    int columnIndexOrThrow44 = s22.e_2.v(cursor5, "closeReason");
                    // Sized from getCount(); no rows yields an empty list, never null.
                    ArrayList arrayList = new ArrayList(cursor5.getCount());
                    // Each pass maps exactly one row, so the list holds one entity per row in
                    // cursor order; a result of three rows gives three entities in that same
                    // order.
                    while (cursor5.moveToNext()) {
                        int i3 = cursor5.getInt(columnIndexOrThrow23);
                        long j2 = cursor5.getLong(columnIndexOrThrow24);
                        String string4 = cursor5.getString(columnIndexOrThrow25);
                        int i4 = cursor5.getInt(columnIndexOrThrow26);
                        double d8 = cursor5.getDouble(columnIndexOrThrow27);
                        double d9 = cursor5.getDouble(columnIndexOrThrow28);
                        String string5 = cursor5.getString(columnIndexOrThrow29);
                        double d10 = cursor5.getDouble(columnIndexOrThrow30);
                        double d11 = cursor5.getDouble(columnIndexOrThrow31);
                        String string6 = cursor5.getString(columnIndexOrThrow32);
                        double d12 = cursor5.getDouble(columnIndexOrThrow33);
                        double d13 = cursor5.getDouble(columnIndexOrThrow34);
                        double d14 = cursor5.getDouble(columnIndexOrThrow35);
                        int i5 = cursor5.getInt(columnIndexOrThrow36);
                        double d15 = cursor5.getDouble(columnIndexOrThrow37);
                        double d16 = cursor5.getDouble(columnIndexOrThrow38);
                        double d17 = cursor5.getDouble(columnIndexOrThrow39);
                        long j3 = cursor5.getLong(columnIndexOrThrow40);
                        long j4 = cursor5.getLong(columnIndexOrThrow41);
                        // A NULL equity or marginLevel becomes a null Double rather than 0.0,
                        // keeping a missing value apart from a stored zero.
                        Double valueOf3 =
                                cursor5.isNull(columnIndexOrThrow42)
                                        ? null
                                        : Double.valueOf(cursor5.getDouble(columnIndexOrThrow42));
                        Double valueOf4 =
                                cursor5.isNull(columnIndexOrThrow43)
                                        ? null
                                        : Double.valueOf(cursor5.getDouble(columnIndexOrThrow43));
                        // Argument order matches kind 2; the closeReason code, or null when the
                        // column is NULL, becomes the last argument through
                        // SwitcherParsers.findByCode.
                        arrayList.add(
                                new OrderHistoryEntity(
                                        i3,
                                        j2,
                                        string4,
                                        i4,
                                        d8,
                                        d9,
                                        string5,
                                        d10,
                                        d11,
                                        string6,
                                        d12,
                                        d13,
                                        d14,
                                        i5,
                                        d15,
                                        d16,
                                        d17,
                                        j3,
                                        j4,
                                        valueOf3,
                                        valueOf4,
                                        SwitcherParsers.findByCode(
                                                cursor5.isNull(columnIndexOrThrow44)
                                                        ? null
                                                        : Integer.valueOf(cursor5.getInt(columnIndexOrThrow44)))));
                    }
                    return arrayList;
                } finally {
                    // The query itself is released in finalize() for this kind.
                    cursor5.close();
                    // This finally has no query.f(), which is the only difference from the default
                    // branch's mapping and cleanup.
                    if (span5 != null) {
                        span5.finish();
                    }
                }
            // Any kind other than 0 to 3 lands here; the mapping is the same as kind 3, but
            // query.f() runs after every call.
            default:
                ISpan parentSpan4 = Sentry.getSpan();
                ISpan span4 =
                        parentSpan4 != null
                                ? parentSpan4.startChild(
                                        "db.sql.room",
                                        "com.miralio.commons.persistence.database.dao.OrderHistoryDao")
                                : null;
                AppDatabase_Impl appDatabase_Impl4 = this.dao.database;
                p8.u_2 roomStatement4 = this.query;
                Cursor cursor4 = dr1.b_2.y(appDatabase_Impl4, roomStatement4);
                try {
                    int columnIndexOrThrow23 = s22.e_2.v(cursor4, "id");
                    int columnIndexOrThrow24 = s22.e_2.v(cursor4, "ticket");
                    int columnIndexOrThrow25 = s22.e_2.v(cursor4, "accountNumber");
                    int columnIndexOrThrow26 = s22.e_2.v(cursor4, "type");
                    int columnIndexOrThrow27 = s22.e_2.v(cursor4, "price");
                    int columnIndexOrThrow28 = s22.e_2.v(cursor4, "volume");
                    int columnIndexOrThrow29 = s22.e_2.v(cursor4, "symbol");
                    int columnIndexOrThrow30 = s22.e_2.v(cursor4, "sl");
                    int columnIndexOrThrow31 = s22.e_2.v(cursor4, "tp");
                    int columnIndexOrThrow32 = s22.e_2.v(cursor4, "comment");
                    int columnIndexOrThrow33 = s22.e_2.v(cursor4, "commission");
                    int columnIndexOrThrow34 = s22.e_2.v(cursor4, "swap");
                    int columnIndexOrThrow35 = s22.e_2.v(cursor4, "profit");
                    int columnIndexOrThrow36 = s22.e_2.v(cursor4, "state");
                    int columnIndexOrThrow37 = s22.e_2.v(cursor4, "marginRate");
                    int columnIndexOrThrow38 = s22.e_2.v(cursor4, "openPrice");
                    int columnIndexOrThrow39 = s22.e_2.v(cursor4, "closePrice");
                    int columnIndexOrThrow40 = s22.e_2.v(cursor4, "openTime");
                    int columnIndexOrThrow41 = s22.e_2.v(cursor4, "closeTime");
                    int columnIndexOrThrow42 = s22.e_2.v(cursor4, "equity");
                    int columnIndexOrThrow43 = s22.e_2.v(cursor4, "marginLevel");
                    int columnIndexOrThrow44 = s22.e_2.v(cursor4, "closeReason");
                    // As in kind 3, an empty result returns an empty list.
                    ArrayList arrayList2 = new ArrayList(cursor4.getCount());
                    while (cursor4.moveToNext()) {
                        int i3 = cursor4.getInt(columnIndexOrThrow23);
                        long j2 = cursor4.getLong(columnIndexOrThrow24);
                        String string4 = cursor4.getString(columnIndexOrThrow25);
                        int i4 = cursor4.getInt(columnIndexOrThrow26);
                        double d8 = cursor4.getDouble(columnIndexOrThrow27);
                        double d9 = cursor4.getDouble(columnIndexOrThrow28);
                        String string5 = cursor4.getString(columnIndexOrThrow29);
                        double d10 = cursor4.getDouble(columnIndexOrThrow30);
                        double d11 = cursor4.getDouble(columnIndexOrThrow31);
                        String string6 = cursor4.getString(columnIndexOrThrow32);
                        double d12 = cursor4.getDouble(columnIndexOrThrow33);
                        double d13 = cursor4.getDouble(columnIndexOrThrow34);
                        double d14 = cursor4.getDouble(columnIndexOrThrow35);
                        int i5 = cursor4.getInt(columnIndexOrThrow36);
                        double d15 = cursor4.getDouble(columnIndexOrThrow37);
                        double d16 = cursor4.getDouble(columnIndexOrThrow38);
                        double d17 = cursor4.getDouble(columnIndexOrThrow39);
                        long j3 = cursor4.getLong(columnIndexOrThrow40);
                        long j4 = cursor4.getLong(columnIndexOrThrow41);
                        // NULL equity and marginLevel map to a null Double, not 0.0.
                        Double valueOf3 =
                                cursor4.isNull(columnIndexOrThrow42)
                                        ? null
                                        : Double.valueOf(cursor4.getDouble(columnIndexOrThrow42));
                        Double valueOf4 =
                                cursor4.isNull(columnIndexOrThrow43)
                                        ? null
                                        : Double.valueOf(cursor4.getDouble(columnIndexOrThrow43));
                        arrayList2.add(
                                new OrderHistoryEntity(
                                        i3,
                                        j2,
                                        string4,
                                        i4,
                                        d8,
                                        d9,
                                        string5,
                                        d10,
                                        d11,
                                        string6,
                                        d12,
                                        d13,
                                        d14,
                                        i5,
                                        d15,
                                        d16,
                                        d17,
                                        j3,
                                        j4,
                                        valueOf3,
                                        valueOf4,
                                        SwitcherParsers.findByCode(
                                                cursor4.isNull(columnIndexOrThrow44)
                                                        ? null
                                                        : Integer.valueOf(cursor4.getInt(columnIndexOrThrow44)))));
                    }
                    return arrayList2;
                } finally {
                    cursor4.close();
                    if (span4 != null) {
                        span4.finish();
                    }
                    // Runs last, after the cursor is closed and the span finished, on every call
                    // of a default-kind instance.
                    roomStatement4.f();
                }
        }
    }

    /**
     * The garbage collector calls finalize at no set time, so for kinds 0 and 3 query.f() is not
     * tied to the end of any call and follows the object's lifetime instead.
     */
    @Override
    public void finalize() throws Throwable {
        // Kinds 0 and 3 keep the query across calls and release it only here.
        switch (kind) {
            case 0:
                // Kinds 0 and 3 return straight after query.f() and do not call super.finalize().
                query.f();
                return;
            case 3:
                query.f();
                return;
            // Kinds 1, 2 and any other value only call super.finalize(), since their call already
            // ran query.f().
            default:
                super.finalize();
                return;
        }
    }
}
