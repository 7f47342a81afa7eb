/*
 * Stores, deletes and reads timestamped trading events in the `trading_events` table, each with an
 * optional account number. Writes (`insert`, `delete`) run as suspend calls inside a database
 * transaction, and reads come back as a suspend list, a paging source or a count `Flow`. The three
 * reads share one filter: an inclusive time range, plus rows for the given account or rows with no
 * account. Each DB call opens a Sentry child span only when a Sentry span is already active, marks
 * it OK only on the success path, and finishes it in a `finally`.
 */
package com.miralio.storage.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.paging.PagingSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.miralio.storage.entity.TradingEventEntity;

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

public final class TradingEventsDao_Impl implements TradingEventsDao {
  private final RoomDatabase __db;

  /**
   * Reusable insert statement built from `createQuery` and `bind`; every `insert` call goes
   * through it.
   */
  private final EntityInsertionAdapter<TradingEventEntity> __insertionAdapterOfTradingEventEntity;

  /**
   * Shared delete statement. Callers must pair `acquire` with `release`, or the statement stays
   * checked out.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public TradingEventsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTradingEventEntity = new EntityInsertionAdapter<TradingEventEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // `nullif(?, 0)` writes an id of 0 as NULL, so an entity not yet stored does not claim key
        // 0. OR REPLACE overwrites any row that conflicts on a unique key instead of failing.
        return "INSERT OR REPLACE INTO `trading_events` (`id`,`time`,`message`,`accountNumber`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final TradingEventEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getTime());
        statement.bindString(3, entity.getMessage());
        // The account number is nullable; a NULL here makes the event match every account in the
        // read queries.
        if (entity.getAccountNumber() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getAccountNumber());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Both bounds are inclusive: from=100, to=200 deletes rows at time 100, 150 and 200. When
        // from > to, nothing is deleted.
        final String _query = "DELETE FROM trading_events where time >= ? and time <= ?";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final TradingEventEntity event, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        ISpan _sentry_tx = Sentry.getSpan();
        // Without an active Sentry span the span stays null, and each later span step is skipped.
        ISpan _sentry_span =_sentry_tx != null ? _sentry_tx.startChild("db.sql.room", "com.miralio.storage.dao.TradingEventsDao") : null;
        __db.beginTransaction();
        try {
          __insertionAdapterOfTradingEventEntity.insert(event);
          // Committed only if the insert did not throw; otherwise `endTransaction` rolls back and
          // the span finishes without the OK status.
          __db.setTransactionSuccessful();
          if (_sentry_span!= null) {
              _sentry_span.setStatus(SpanStatus.OK);
          }
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          if (_sentry_span != null) {
              _sentry_span.finish();
          }
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final long from, final long to, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        ISpan _sentry_tx = Sentry.getSpan();
        ISpan _sentry_span =_sentry_tx != null ? _sentry_tx.startChild("db.sql.room", "com.miralio.storage.dao.TradingEventsDao") : null;
        // The bounds are bound before the transaction starts. The outer `finally` releases the
        // statement even when the delete or the commit throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, from);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, to);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            if (_sentry_span!= null) {
                  _sentry_span.setStatus(SpanStatus.OK);
              }
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
                        if (_sentry_span != null) {
                            _sentry_span.finish();
                        }
          }
        } finally {
          // Returns the shared statement so a later `delete` call can acquire it again.
          __preparedStmtOfDelete.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public PagingSource<Integer, TradingEventEntity> getPagingData(final String accountNumber,
      final long from, final long to) {
    // Matches events in the inclusive range that belong to this account or to no account, oldest
    // first. For account "A" it returns rows tagged "A" or NULL and skips rows tagged "B".
    final String _sql = "SELECT * FROM trading_events WHERE time >= ? and time <= ? and (accountNumber=? or accountNumber is null) order by time";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, from);
    _argIndex = 2;
    _statement.bindLong(_argIndex, to);
    _argIndex = 3;
    _statement.bindString(_argIndex, accountNumber);
    // The table name lets the paging source invalidate itself when `trading_events` changes.
    // `convertRows` turns each loaded page's cursor into entities.
    return new LimitOffsetPagingSource<TradingEventEntity>(_statement, __db, "trading_events") {
      @Override
      @NonNull
      protected List<TradingEventEntity> convertRows(@NonNull final Cursor cursor) {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(cursor, "time");
        final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(cursor, "message");
        final int _cursorIndexOfAccountNumber = CursorUtil.getColumnIndexOrThrow(cursor, "accountNumber");
        // The list is presized to the number of rows in this page's cursor.
        final List<TradingEventEntity> _result = new ArrayList<TradingEventEntity>(cursor.getCount());
        while (cursor.moveToNext()) {
          final TradingEventEntity _item;
          final int _tmpId;
          // The id is read as an `int`, although the insert binds it as a long.
          _tmpId = cursor.getInt(_cursorIndexOfId);
          final long _tmpTime;
          _tmpTime = cursor.getLong(_cursorIndexOfTime);
          final String _tmpMessage;
          _tmpMessage = cursor.getString(_cursorIndexOfMessage);
          final String _tmpAccountNumber;
          // Checked first so that a NULL column becomes a Java null rather than being read as a
          // string.
          if (cursor.isNull(_cursorIndexOfAccountNumber)) {
            _tmpAccountNumber = null;
          } else {
            _tmpAccountNumber = cursor.getString(_cursorIndexOfAccountNumber);
          }
          _item = new TradingEventEntity(_tmpId,_tmpTime,_tmpMessage,_tmpAccountNumber);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  @Override
  public Flow<Integer> getCount(final String accountNumber, final long from, final long to) {
    // `count(id)` always yields exactly one row, so `getInt(0)` is the number of matching events
    // under the same filter as `getPagingData`.
    final String _sql = "SELECT count(id) FROM trading_events WHERE time >= ? and time <= ? and (accountNumber=? or accountNumber is null) order by time";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, from);
    _argIndex = 2;
    _statement.bindLong(_argIndex, to);
    _argIndex = 3;
    _statement.bindString(_argIndex, accountNumber);
    // The flow runs the callable again each time `trading_events` is modified. That is why the
    // same bound statement must outlive any single run.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"trading_events"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        ISpan _sentry_tx = Sentry.getSpan();
        ISpan _sentry_span =_sentry_tx != null ? _sentry_tx.startChild("db.sql.room", "com.miralio.storage.dao.TradingEventsDao") : null;
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            _result = _tmp;
          } else {
            // Reached only if the cursor comes back empty; the count then defaults to 0.
            _result = 0;
          }
          return _result;
        } finally {
          _cursor.close();
          if (_sentry_span != null) {
                          _sentry_span.finish();
                      }
        }
      }
      @Override
      protected void finalize() {
        // Released only when the callable is garbage-collected, because the flow may rerun the
        // query many times.
        _statement.release();
      }
    });
  }

  @Override
  public Object getList(final String accountNumber, final long from, final long to,
      final Continuation<? super List<TradingEventEntity>> $completion) {
    final String _sql = "SELECT * FROM trading_events WHERE time >= ? and time <= ? and (accountNumber=? or accountNumber is null) order by time";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, from);
    _argIndex = 2;
    _statement.bindLong(_argIndex, to);
    _argIndex = 3;
    _statement.bindString(_argIndex, accountNumber);
    // Cancelling the calling coroutine can abort the running query through this signal.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TradingEventEntity>>() {
      @Override
      public List<TradingEventEntity> call() throws Exception {
        ISpan _sentry_tx = Sentry.getSpan();
        ISpan _sentry_span =_sentry_tx != null ? _sentry_tx.startChild("db.sql.room", "com.miralio.storage.dao.TradingEventsDao") : null;
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfAccountNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "accountNumber");
          final List<TradingEventEntity> _result = new ArrayList<TradingEventEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TradingEventEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final long _tmpTime;
            _tmpTime = _cursor.getLong(_cursorIndexOfTime);
            final String _tmpMessage;
            _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            final String _tmpAccountNumber;
            if (_cursor.isNull(_cursorIndexOfAccountNumber)) {
              _tmpAccountNumber = null;
            } else {
              _tmpAccountNumber = _cursor.getString(_cursorIndexOfAccountNumber);
            }
            _item = new TradingEventEntity(_tmpId,_tmpTime,_tmpMessage,_tmpAccountNumber);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
                      if (_sentry_span != null) {
                          _sentry_span.finish();
                      }
          // This query is one-shot, so the statement is released right after its single run.
          _statement.release();
        }
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // None of the columns needs a type converter, so the list is empty.
    return Collections.emptyList();
  }
}
