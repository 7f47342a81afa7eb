/*
 * Runs a prepared Room query against the candle DAO's database and maps rows into LayerEntity
 * objects. Kinds 0 and 1 return all rows as a list, and any other kind returns only the first row.
 * Each branch wraps the read in a Sentry child span when a parent span is active, then closes the
 * cursor and finishes the span in finally. Kind 0 and the default branch release the query after
 * one run. Kind 1 keeps the query so call() can be repeated, and finalize() releases it instead.
 */
package account.query;

import android.database.Cursor;

import com.miralio.commons.persistence.database.AppDatabase_Impl;

import io.sentry.ISpan;
import io.sentry.Sentry;

import androidx.room.util.DBUtil;
import app.buffer.ComposeUtilsKt;
import androidx.room.RoomSQLiteQuery;
import app.entity.LayerEntity;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * The returned Object is an ArrayList of LayerEntity or a single nullable LayerEntity, depending
 * on kind.
 */
public final class LayerQuery implements Callable {
    public final RoomSQLiteQuery query;
    public final CandleDao holder;
    /**
     * Selects both the result shape in call() and whether finalize() releases the query. For
     * example, kind 1 returns a list and keeps the query, while kind 5 returns a single entity or
     * null.
     */
    public final int kind;

    public LayerQuery(final CandleDao holder, final RoomSQLiteQuery query, final int kind) {
        this.kind = kind;
        this.holder = holder;
        this.query = query;
    }

    @Override
    public final Object call() {
        AppDatabase_Impl database;
        RoomSQLiteQuery statement;
        Cursor cursor;
        switch (this.kind) {
            case 0:
                // The span is opened only when Sentry reports an active span; otherwise child
                // stays null and finishing it is skipped.
                ISpan span = Sentry.getSpan();
                ISpan child;
                if (span != null) {
                    child = span.startChild("db.sql.room", "com.miralio.commons.persistence.database.dao.LayerDao");
                } else {
                    child = null;
                }
                CandleDao dao = this.holder;
                database = dao.database;
                statement = this.query;
                // false skips copying the cursor and null passes no cancellation signal, so rows
                // are read straight from the live cursor.
                cursor = DBUtil.query(database, statement, false, null);

                try {
                    // Indices are looked up once by column name, so the mapping does not depend on
                    // the column order of the SELECT.
                    int idColumn = ComposeUtilsKt.getColumnIndexOrThrow(cursor, "id");
                    int layerColumn = ComposeUtilsKt.getColumnIndexOrThrow(cursor, "layer");
                    int symbolColumn = ComposeUtilsKt.getColumnIndexOrThrow(cursor, "symbol");
                    int profileColumn = ComposeUtilsKt.getColumnIndexOrThrow(cursor, "profile");
                    int enabledColumn = ComposeUtilsKt.getColumnIndexOrThrow(cursor, "enabled");
                    int settingsColumn = ComposeUtilsKt.getColumnIndexOrThrow(cursor, "settings");
                    // Presized from the row count; no rows gives an empty list.
                    ArrayList list = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String idValue = cursor.getString(idColumn);
                        String layerValue = cursor.getString(layerColumn);
                        String symbolValue = cursor.getString(symbolColumn);
                        String profileValue = cursor.getString(profileColumn);
                        // SQLite has no boolean type, so enabled is stored as an integer and any
                        // non-zero value maps to true: 1 and 2 both give true, and 0 gives false.
                        boolean enabledValue = cursor.getInt(enabledColumn) != 0;
                        String settingsValue = cursor.getString(settingsColumn);
                        // The constructor takes settings before enabled, which differs from the
                        // column lookup order above.
                        LayerEntity entity = new LayerEntity(idValue,
                                layerValue, symbolValue,
                                profileValue, settingsValue,
                                enabledValue);
                        list.add(entity);
                    }
                    return list;
                } finally {
                    cursor.close();
                    if (child != null) {
                        child.finish();
                    }
                    // Releasing returns the query to Room's pool, so an instance of kind 0 can run
                    // only once.
                    statement.release();
                }


            // Maps rows exactly as kind 0 does; only the cleanup differs.
            case 1:
                ISpan span2 = Sentry.getSpan();
                ISpan child2;
                if (span2 != null) {
                    child2 = span2.startChild("db.sql.room", "com.miralio.commons.persistence.database.dao.LayerDao");
                } else {
                    child2 = null;
                }
                CandleDao dao2 = this.holder;
                database = dao2.database;
                statement = this.query;
                cursor = DBUtil.query(database, statement, false, null);

                try {
                    int idColumn = ComposeUtilsKt.getColumnIndexOrThrow(cursor, "id");
                    int layerColumn = ComposeUtilsKt.getColumnIndexOrThrow(cursor, "layer");
                    int symbolColumn = ComposeUtilsKt.getColumnIndexOrThrow(cursor, "symbol");
                    int profileColumn = ComposeUtilsKt.getColumnIndexOrThrow(cursor, "profile");
                    int enabledColumn = ComposeUtilsKt.getColumnIndexOrThrow(cursor, "enabled");
                    int settingsColumn = ComposeUtilsKt.getColumnIndexOrThrow(cursor, "settings");
                    ArrayList list = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String idValue = cursor.getString(idColumn);
                        String layerValue = cursor.getString(layerColumn);
                        String symbolValue = cursor.getString(symbolColumn);
                        String profileValue = cursor.getString(profileColumn);
                        boolean enabledValue = cursor.getInt(enabledColumn) != 0;
                        String settingsValue = cursor.getString(settingsColumn);
                        LayerEntity entity = new LayerEntity(idValue,
                                layerValue, symbolValue,
                                profileValue, settingsValue,
                                enabledValue);
                        list.add(entity);
                    }
                    return list;
                } finally {
                    // The query is kept for repeated runs and released in finalize().
                    cursor.close();
                    if (child2 != null) {
                        child2.finish();
                    }
                }


            // Every kind other than 0 and 1 reaches this branch and returns at most one entity.
            default:
                ISpan span3 = Sentry.getSpan();
                ISpan child3;
                if (span3 != null) {
                    child3 = span3.startChild("db.sql.room", "com.miralio.commons.persistence.database.dao.LayerDao");
                } else {
                    child3 = null;
                }
                CandleDao dao3 = this.holder;
                database = dao3.database;

                statement = this.query;
                cursor = DBUtil.query(database, statement, false, null);

                try {
                    int idColumn = ComposeUtilsKt.getColumnIndexOrThrow(cursor, "id");
                    int layerColumn = ComposeUtilsKt.getColumnIndexOrThrow(cursor, "layer");
                    int symbolColumn = ComposeUtilsKt.getColumnIndexOrThrow(cursor, "symbol");
                    int profileColumn = ComposeUtilsKt.getColumnIndexOrThrow(cursor, "profile");
                    int enabledColumn = ComposeUtilsKt.getColumnIndexOrThrow(cursor, "enabled");
                    int settingsColumn = ComposeUtilsKt.getColumnIndexOrThrow(cursor, "settings");
                    LayerEntity entity = null;
                    // Only the first row is mapped; an empty result returns null and extra rows
                    // are ignored.
                    if (cursor.moveToFirst()) {
                        String idValue = cursor.getString(idColumn);
                        String layerValue = cursor.getString(layerColumn);
                        String symbolValue = cursor.getString(symbolColumn);
                        String profileValue = cursor.getString(profileColumn);
                        boolean enabledValue = cursor.getInt(enabledColumn) != 0;
                        String settingsValue = cursor.getString(settingsColumn);
                        entity = new LayerEntity(idValue,
                                    layerValue, symbolValue,
                                    profileValue, settingsValue,
                                    enabledValue);
                    }
                    return entity;
                } finally {
                    cursor.close();
                    if (child3 != null) {
                        child3.finish();
                    }
                    // Released here as in kind 0, so this instance is also single-use.
                    statement.release();
                }
        }
    }

    /**
     * Pairs with kind 1's call(), which never releases its query. When the instance is
     * garbage-collected, that query goes back to Room's pool, and other kinds defer to Object's
     * finalizer.
     */
    @Override
    public void finalize() throws Throwable {
        switch (this.kind) {
            case 1:
                this.query.release();
                return;


            default:
                super.finalize();
        }
    }
}
