/*
 * Persists layer rows in the SQLite table `indicators` through Room and hands them back as
 * LayerEntity objects, either once or as a Flow that re-queries on every change to that table.
 * Each write binds its arguments into a reusable compiled statement, runs it inside a database
 * transaction, and returns the statement in a finally block. Most operations are wrapped as
 * suspending work through CoroutinesRoom; the two-argument delete instead runs synchronously on
 * the calling thread. Every operation opens a Sentry child span named "db.sql.room" when a current
 * span exists, marks writes OK only on the success path, and finishes the span whether or not the
 * work succeeded.
 */
package com.miralio.storage.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.miralio.storage.entity.LayerEntity;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public final class LayerDao_Impl implements LayerDao {
    /**
     * Database that every statement below is compiled against and whose transactions each write
     * opens and closes.
     */
    public final RoomDatabase __db;
    /**
     * Binds all six columns of one LayerEntity into the upsert statement; insert() uses it.
     */
    public final EntityInsertionAdapter<LayerEntity> __insertionAdapterOfLayerEntity;
    /**
     * Each SharedSQLiteStatement keeps one compiled statement for reuse, so every acquire() must
     * be paired with a release() or later calls compile a fresh copy.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteAll;
    public final SharedSQLiteStatement __preparedStmtOfDeleteById;
    public final SharedSQLiteStatement __preparedStmtOfDeleteBySymbol;
    public final SharedSQLiteStatement __preparedStmtOfDeleteBySymbolAndLayer;
    public final SharedSQLiteStatement __preparedStmtOfSetEnabled;
    public final SharedSQLiteStatement __preparedStmtOfUpdateSettings;

    public LayerDao_Impl(@NonNull RoomDatabase __db) {
        this.__db = __db;
        // Parameter positions 1 to 6 in bind() must follow the column order of the INSERT text in
        // createQuery(). Swapping two of them would silently store values in the wrong columns,
        // because all but `enabled` are bound as strings.
        this.__insertionAdapterOfLayerEntity = new EntityInsertionAdapter<LayerEntity>(__db) {
            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement statement, LayerEntity entity) {
                statement.bindString(1, entity.getId());
                statement.bindString(2, entity.getLayer());
                statement.bindString(3, entity.getSymbol());
                statement.bindString(4, entity.getProfile());
                // SQLite has no boolean type, so enabled is stored as 1 or 0; the readers map any
                // nonzero value back to true.
                statement.bindLong(5, entity.getEnabled() ? 1L : 0L);
                statement.bindString(6, entity.getSettings());
            }

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // OR REPLACE means a row that clashes with an existing one on a unique or primary
                // key replaces it instead of failing, so calling insert twice with the same entity
                // leaves one row.
                return "INSERT OR REPLACE INTO `indicators` (`id`,`layer`,`symbol`,`profile`,`enabled`,`settings`) VALUES (?,?,?,?,?,?)";
            }
        };
        // Updates only the enabled flag of the row matched by id; setEnabled binds the flag first
        // and the id second to match the two placeholders.
        this.__preparedStmtOfSetEnabled = new SharedSQLiteStatement(__db) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "UPDATE indicators SET enabled = ? WHERE id = ?";
            }
        };
        this.__preparedStmtOfUpdateSettings = new SharedSQLiteStatement(__db) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "UPDATE indicators SET settings = ? WHERE id = ?";
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "DELETE FROM indicators";
            }
        };
        this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "DELETE FROM indicators WHERE id = ?";
            }
        };
        this.__preparedStmtOfDeleteBySymbol = new SharedSQLiteStatement(__db) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "DELETE FROM indicators WHERE symbol = ?";
            }
        };
        this.__preparedStmtOfDeleteBySymbolAndLayer = new SharedSQLiteStatement(__db) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // Removes only rows matching both the symbol and the layer, so other layers of the
                // same symbol survive; the synchronous delete(symbol, layer) binds in that order.
                return "DELETE FROM indicators WHERE  symbol = ? and layer = ?";
            }
        };
    }

    @Override // com.miralio.storage.dao.LayerDao
    public Object insert(final LayerEntity layer, Continuation<? super Unit> continuation) {
        // The true argument asks Room to run the callable in its transaction context, and the
        // caller suspends until it finishes or throws.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() {
                // Sentry.getSpan() returns the span active on this thread, if any; with no active
                // span, child stays null and every later span call is skipped by the null checks.
                ISpan parentChild = Sentry.getSpan();
                ISpan child;
                if (parentChild != null) {
                    child = parentChild.startChild("db.sql.room", "com.miralio.storage.dao.LayerDao");
                } else {
                    child = null;
                }
                // The transaction must begin before the insert so that endTransaction in the
                // finally block can roll it back if insert throws.
                LayerDao_Impl.this.__db.beginTransaction();
                try {
                    LayerDao_Impl.this.__insertionAdapterOfLayerEntity.insert(layer);
                    // Without setTransactionSuccessful, endTransaction would roll the insert back.
                    // The OK status is set only here, so a failed insert leaves the span finished
                    // with no status.
                    LayerDao_Impl.this.__db.setTransactionSuccessful();
                    if (child != null) {
                        child.setStatus(SpanStatus.OK);
                    }
                    return Unit.INSTANCE;
                } finally {
                    // Runs on both success and failure: it commits if the transaction was marked
                    // successful and rolls back otherwise, and then the span is closed.
                    LayerDao_Impl.this.__db.endTransaction();
                    if (child != null) {
                        child.finish();
                    }
                }
            }
        }, continuation);
    }

    @Override // com.miralio.storage.dao.LayerDao
    public Object delete(final String symbol, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() {
                ISpan parentChild = Sentry.getSpan();
                ISpan child;
                if (parentChild != null) {
                    child = parentChild.startChild("db.sql.room", "com.miralio.storage.dao.LayerDao");
                } else {
                    child = null;
                }
                // acquire() hands out the shared compiled DELETE-by-symbol statement; the matching
                // release() sits in the outer finally so it runs even when the transaction fails.
                SupportSQLiteStatement _stmt = LayerDao_Impl.this.__preparedStmtOfDeleteBySymbol.acquire();
                _stmt.bindString(1, symbol);
                Unit unit;
                try {
                    LayerDao_Impl.this.__db.beginTransaction();
                    try {
                        // Removes every row whose symbol matches, across all layers and profiles;
                        // the count of removed rows is discarded and Unit is returned, so zero
                        // matches is not an error.
                        _stmt.executeUpdateDelete();
                        LayerDao_Impl.this.__db.setTransactionSuccessful();
                        if (child != null) {
                            child.setStatus(SpanStatus.OK);
                        }
                        unit = Unit.INSTANCE;
                    } finally {
                        LayerDao_Impl.this.__db.endTransaction();
                        if (child != null) {
                            child.finish();
                        }
                    }
                } finally {
                    LayerDao_Impl.this.__preparedStmtOfDeleteBySymbol.release(_stmt);
                }
                return unit;
            }
        }, continuation);
    }

    @Override // com.miralio.storage.dao.LayerDao
    public Object setEnabled(final String id, final boolean enabled, Continuation<? super Integer> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Integer>() {
            @Override // java.util.concurrent.Callable
            public Integer call() {
                ISpan parentChild = Sentry.getSpan();
                ISpan child;
                if (parentChild != null) {
                    child = parentChild.startChild("db.sql.room", "com.miralio.storage.dao.LayerDao");
                } else {
                    child = null;
                }
                SupportSQLiteStatement _stmt = LayerDao_Impl.this.__preparedStmtOfSetEnabled.acquire();
                // Positions match "SET enabled = ? WHERE id = ?": flag first, id second. true
                // becomes 1 and false becomes 0, as in the insert adapter.
                _stmt.bindLong(1, enabled ? 1L : 0L);
                _stmt.bindString(2, id);
                Integer num;
                try {
                    LayerDao_Impl.this.__db.beginTransaction();
                    try {
                        // executeUpdateDelete returns the number of changed rows, which becomes
                        // the suspend result. For example, an id with no row gives 0, and a
                        // matching id gives 1 because the statement filters on that single id.
                        num = Integer.valueOf(_stmt.executeUpdateDelete());
                        LayerDao_Impl.this.__db.setTransactionSuccessful();
                        if (child != null) {
                            child.setStatus(SpanStatus.OK);
                        }
                    } finally {
                        LayerDao_Impl.this.__db.endTransaction();
                        if (child != null) {
                            child.finish();
                        }
                    }
                } finally {
                    LayerDao_Impl.this.__preparedStmtOfSetEnabled.release(_stmt);
                }
                // num is assigned only on the success path; if the update throws, the exception
                // propagates through both finally blocks and this return is never reached.
                return num;
            }
        }, continuation);
    }

    @Override // com.miralio.storage.dao.LayerDao
    public Object setSettings(final String id, final String settings, Continuation<? super Integer> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Integer>() {
            @Override // java.util.concurrent.Callable
            public Integer call() {
                ISpan parentChild = Sentry.getSpan();
                ISpan child;
                if (parentChild != null) {
                    child = parentChild.startChild("db.sql.room", "com.miralio.storage.dao.LayerDao");
                } else {
                    child = null;
                }
                SupportSQLiteStatement _stmt = LayerDao_Impl.this.__preparedStmtOfUpdateSettings.acquire();
                // Settings text is bound first and the id second, matching "SET settings = ? WHERE
                // id = ?"; the string is stored as given, so any encoding is the caller's choice.
                _stmt.bindString(1, settings);
                _stmt.bindString(2, id);
                Integer num;
                try {
                    LayerDao_Impl.this.__db.beginTransaction();
                    try {
                        // Same row-count result as setEnabled: 0 tells the caller that no row had
                        // this id, and nothing was changed.
                        num = Integer.valueOf(_stmt.executeUpdateDelete());
                        LayerDao_Impl.this.__db.setTransactionSuccessful();
                        if (child != null) {
                            child.setStatus(SpanStatus.OK);
                        }
                    } finally {
                        LayerDao_Impl.this.__db.endTransaction();
                        if (child != null) {
                            child.finish();
                        }
                    }
                } finally {
                    LayerDao_Impl.this.__preparedStmtOfUpdateSettings.release(_stmt);
                }
                return num;
            }
        }, continuation);
    }

    @Override // com.miralio.storage.dao.LayerDao
    public Object deleteAll(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() {
                ISpan parentChild = Sentry.getSpan();
                ISpan child;
                if (parentChild != null) {
                    child = parentChild.startChild("db.sql.room", "com.miralio.storage.dao.LayerDao");
                } else {
                    child = null;
                }
                // The DELETE takes no parameters, so nothing is bound between acquire and
                // execution.
                SupportSQLiteStatement _stmt = LayerDao_Impl.this.__preparedStmtOfDeleteAll.acquire();
                Unit unit;
                try {
                    LayerDao_Impl.this.__db.beginTransaction();
                    try {
                        // Empties the whole table regardless of symbol or profile; an already
                        // empty table simply deletes zero rows.
                        _stmt.executeUpdateDelete();
                        LayerDao_Impl.this.__db.setTransactionSuccessful();
                        if (child != null) {
                            child.setStatus(SpanStatus.OK);
                        }
                        unit = Unit.INSTANCE;
                    } finally {
                        LayerDao_Impl.this.__db.endTransaction();
                        if (child != null) {
                            child.finish();
                        }
                    }
                } finally {
                    LayerDao_Impl.this.__preparedStmtOfDeleteAll.release(_stmt);
                }
                return unit;
            }
        }, continuation);
    }

    @Override // com.miralio.storage.dao.LayerDao
    public Flow<List<LayerEntity>> listen(String profile, String symbol) {
        // The query is built and bound once, outside the callable, because createFlow re-runs that
        // same callable on every table change and reuses this bound statement each time.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM indicators WHERE symbol = ? AND profile = ?", 2);
        // Binding follows the SQL order symbol then profile, the reverse of the method's parameter
        // order (profile, symbol), so positions 1 and 2 must not be swapped to match the
        // signature.
        _statement.bindString(1, symbol);
        _statement.bindString(2, profile);
        // The false flag runs the read outside a transaction. The array names the tables whose
        // invalidation makes the Flow query again and emit a new list.
        return CoroutinesRoom.createFlow(this.__db, false, new String[]{"indicators"}, new Callable<List<LayerEntity>>() {
            @Override // java.util.concurrent.Callable
            public List<LayerEntity> call() {
                ISpan parentChild = Sentry.getSpan();
                ISpan child;
                if (parentChild != null) {
                    child = parentChild.startChild("db.sql.room", "com.miralio.storage.dao.LayerDao");
                } else {
                    child = null;
                }
                // DBUtil.query runs the bound statement against the database; the cursor must be
                // closed in the finally block below so no handle is left open between emissions.
                Cursor _cursor = DBUtil.query(LayerDao_Impl.this.__db, _statement, false, null);
                try {
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfLayer = CursorUtil.getColumnIndexOrThrow(_cursor, "layer");
                    int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "symbol");
                    int _cursorIndexOfProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "profile");
                    int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
                    int _cursorIndexOfSettings = CursorUtil.getColumnIndexOrThrow(_cursor, "settings");
                    // getCount is only an initial capacity; rows are still gathered by iterating
                    // with moveToNext, so an empty result yields an empty list, never null.
                    List<LayerEntity> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        // Constructor order is id, layer, symbol, profile, enabled, settings.
                        // enabled is rebuilt from the integer column, so a stored 1 becomes true
                        // and 0 becomes false.
                        LayerEntity _item = new LayerEntity(_cursor.getString(_cursorIndexOfId), _cursor.getString(_cursorIndexOfLayer), _cursor.getString(_cursorIndexOfSymbol), _cursor.getString(_cursorIndexOfProfile), _cursor.getInt(_cursorIndexOfEnabled) != 0, _cursor.getString(_cursorIndexOfSettings));
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    if (child != null) {
                        child.finish();
                    }
                }
            }

            // The bound query is shared by every run of the Flow, so it is not released inside
            // call(); this override is the only place it is given back.
            @Override
            public void finalize() {
                // Returns the RoomSQLiteQuery to Room's pool; after this it must not be executed
                // again.
                _statement.release();
            }
        });
    }

    @Override // com.miralio.storage.dao.LayerDao
    public Object getAll(String profile, String symbol, Continuation<? super List<LayerEntity>> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM indicators WHERE symbol = ? AND profile = ?", 2);
        _statement.bindString(1, symbol);
        _statement.bindString(2, profile);
        // This signal is passed to CoroutinesRoom.execute so that cancelling the calling coroutine
        // can cancel the query.
        final CancellationSignal __cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(this.__db, false, __cancellationSignal, new Callable<List<LayerEntity>>() {
            @Override // java.util.concurrent.Callable
            public List<LayerEntity> call() {
                ISpan parentChild = Sentry.getSpan();
                ISpan child;
                if (parentChild != null) {
                    child = parentChild.startChild("db.sql.room", "com.miralio.storage.dao.LayerDao");
                } else {
                    child = null;
                }
                Cursor _cursor = DBUtil.query(LayerDao_Impl.this.__db, _statement, false, null);
                try {
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfLayer = CursorUtil.getColumnIndexOrThrow(_cursor, "layer");
                    int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "symbol");
                    int _cursorIndexOfProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "profile");
                    int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
                    int _cursorIndexOfSettings = CursorUtil.getColumnIndexOrThrow(_cursor, "settings");
                    List<LayerEntity> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        LayerEntity _item = new LayerEntity(_cursor.getString(_cursorIndexOfId), _cursor.getString(_cursorIndexOfLayer), _cursor.getString(_cursorIndexOfSymbol), _cursor.getString(_cursorIndexOfProfile), _cursor.getInt(_cursorIndexOfEnabled) != 0, _cursor.getString(_cursorIndexOfSettings));
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    if (child != null) {
                        child.finish();
                    }
                    // A one-shot read, unlike listen(): the statement is used exactly once, so it
                    // is released here, after the cursor is closed and the span finished.
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override // com.miralio.storage.dao.LayerDao
    public Object getById(String id, Continuation<? super LayerEntity> continuation) {
        // One placeholder is declared, matching the single id binding on the next line.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM indicators WHERE id = ?", 1);
        _statement.bindString(1, id);
        final CancellationSignal __cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(this.__db, false, __cancellationSignal, new Callable<LayerEntity>() {
            @Override // java.util.concurrent.Callable
            public LayerEntity call() {
                ISpan parentChild = Sentry.getSpan();
                ISpan child;
                if (parentChild != null) {
                    child = parentChild.startChild("db.sql.room", "com.miralio.storage.dao.LayerDao");
                } else {
                    child = null;
                }
                Cursor _cursor = DBUtil.query(LayerDao_Impl.this.__db, _statement, false, null);
                // Stays null when no row matches the id, and that null becomes the suspend result.
                LayerEntity _result = null;
                try {
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfLayer = CursorUtil.getColumnIndexOrThrow(_cursor, "layer");
                    int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "symbol");
                    int _cursorIndexOfProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "profile");
                    int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
                    int _cursorIndexOfSettings = CursorUtil.getColumnIndexOrThrow(_cursor, "settings");
                    // Only the first row is read; the WHERE clause filters by id, so further rows,
                    // if any, are ignored.
                    if (_cursor.moveToFirst()) {
                        _result = new LayerEntity(_cursor.getString(_cursorIndexOfId), _cursor.getString(_cursorIndexOfLayer), _cursor.getString(_cursorIndexOfSymbol), _cursor.getString(_cursorIndexOfProfile), _cursor.getInt(_cursorIndexOfEnabled) != 0, _cursor.getString(_cursorIndexOfSettings));
                    }
                } finally {
                    _cursor.close();
                    if (child != null) {
                        child.finish();
                    }
                    _statement.release();
                }
                // Returned after the finally block, so the cursor is already closed and the
                // statement released by the time the caller gets the entity or null.
                return _result;
            }
        }, continuation);
    }

    @Override // com.miralio.storage.dao.LayerDao
    public Object deleteById(final String id, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() {
                ISpan parentChild = Sentry.getSpan();
                ISpan child;
                if (parentChild != null) {
                    child = parentChild.startChild("db.sql.room", "com.miralio.storage.dao.LayerDao");
                } else {
                    child = null;
                }
                SupportSQLiteStatement _stmt = LayerDao_Impl.this.__preparedStmtOfDeleteById.acquire();
                _stmt.bindString(1, id);
                Unit unit;
                try {
                    LayerDao_Impl.this.__db.beginTransaction();
                    try {
                        _stmt.executeUpdateDelete();
                        LayerDao_Impl.this.__db.setTransactionSuccessful();
                        if (child != null) {
                            child.setStatus(SpanStatus.OK);
                        }
                        unit = Unit.INSTANCE;
                    } finally {
                        LayerDao_Impl.this.__db.endTransaction();
                        if (child != null) {
                            child.finish();
                        }
                    }
                } finally {
                    LayerDao_Impl.this.__preparedStmtOfDeleteById.release(_stmt);
                }
                return unit;
            }
        }, continuation);
    }

    @Override // com.miralio.storage.dao.LayerDao
    public void delete(String symbol, String layer) {
        ISpan parentChild = Sentry.getSpan();
        ISpan child;
        if (parentChild != null) {
            child = parentChild.startChild("db.sql.room", "com.miralio.storage.dao.LayerDao");
        } else {
            child = null;
        }
        // A blocking call with no coroutine wrapper: Room's check throws if the calling thread is
        // inside a suspending Room transaction. Call it from a plain background thread rather than
        // from within withTransaction.
        this.__db.assertNotSuspendingTransaction();
        // Binding happens after the statement is acquired and before the transaction starts, with
        // symbol at position 1 and layer at position 2 as in the DELETE text.
        SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteBySymbolAndLayer.acquire();
        _stmt.bindString(1, symbol);
        _stmt.bindString(2, layer);
        try {
            this.__db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                this.__db.setTransactionSuccessful();
                if (child != null) {
                    child.setStatus(SpanStatus.OK);
                }
            } finally {
                // Commits or rolls back, then finishes the span; the statement itself is returned
                // to the pool by the outer finally, even if endTransaction throws.
                this.__db.endTransaction();
                if (child != null) {
                    child.finish();
                }
            }
        } finally {
            this.__preparedStmtOfDeleteBySymbolAndLayer.release(_stmt);
        }
    }

    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
