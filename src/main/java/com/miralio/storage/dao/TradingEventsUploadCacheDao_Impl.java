/*
 * A persistent queue of serialized trading events kept in `trading_events_upload_cache`. `add`
 * inserts a row, `list` returns up to `limit` rows with the oldest timestamp first, and `delete`
 * removes one row by its id. Each call is a suspend function. The two writes each run in their own
 * transaction, and every call is wrapped in a Sentry child span when a Sentry span is active.
 */
package com.miralio.storage.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.miralio.storage.entity.TradingEventUploadCacheEntity;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class TradingEventsUploadCacheDao_Impl implements TradingEventsUploadCacheDao {
  private final RoomDatabase __db;

  /**
   * Insert statement reused by every `add`; it binds id, event text and timestamp in column order.
   */
  private final EntityInsertionAdapter<TradingEventUploadCacheEntity> __insertionAdapterOfTradingEventUploadCacheEntity;

  /**
   * Delete statement keyed only by id. The other fields of the entity passed to `delete` play no
   * part in which row is removed.
   */
  private final EntityDeletionOrUpdateAdapter<TradingEventUploadCacheEntity> __deletionAdapterOfTradingEventUploadCacheEntity;

  public TradingEventsUploadCacheDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTradingEventUploadCacheEntity = new EntityInsertionAdapter<TradingEventUploadCacheEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // An id of 0 is written as NULL, so a new entry does not take key 0. OR REPLACE overwrites
        // an existing row on a key conflict instead of throwing.
        return "INSERT OR REPLACE INTO `trading_events_upload_cache` (`id`,`event`,`timestamp`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final TradingEventUploadCacheEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getEvent());
        statement.bindLong(3, entity.getTimestamp());
      }
    };
    this.__deletionAdapterOfTradingEventUploadCacheEntity = new EntityDeletionOrUpdateAdapter<TradingEventUploadCacheEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Deleting an id that is not in the table changes zero rows and raises no error.
        return "DELETE FROM `trading_events_upload_cache` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final TradingEventUploadCacheEntity entity) {
        statement.bindLong(1, entity.getId());
      }
    };
  }

  @Override
  public Object add(final TradingEventUploadCacheEntity event,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        ISpan _sentry_tx = Sentry.getSpan();
        ISpan _sentry_span =_sentry_tx != null ? _sentry_tx.startChild("db.sql.room", "com.miralio.storage.dao.TradingEventsUploadCacheDao") : null;
        // The insert and its commit form one unit; if the insert throws, `endTransaction` rolls
        // back without calling `setTransactionSuccessful`.
        __db.beginTransaction();
        try {
          __insertionAdapterOfTradingEventUploadCacheEntity.insert(event);
          // Reached only after a successful insert. The span status is OK only on this path, while
          // `finish` runs in both cases.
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
  public Object delete(final TradingEventUploadCacheEntity event,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        ISpan _sentry_tx = Sentry.getSpan();
        ISpan _sentry_span =_sentry_tx != null ? _sentry_tx.startChild("db.sql.room", "com.miralio.storage.dao.TradingEventsUploadCacheDao") : null;
        __db.beginTransaction();
        try {
          // `handle` binds the entity's id and runs the delete.
          __deletionAdapterOfTradingEventUploadCacheEntity.handle(event);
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
  public Object list(final int limit,
      final Continuation<? super List<TradingEventUploadCacheEntity>> $completion) {
    // Rows come back oldest timestamp first, capped at `limit`. For example, with timestamps 30,
    // 10, 20 and limit 2, the result holds 10 then 20. In SQLite, a limit of 0 returns nothing and
    // a negative limit returns all rows.
    final String _sql = "SELECT * FROM trading_events_upload_cache ORDER BY timestamp LIMIT ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    // Lets cancelling the calling coroutine interrupt the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TradingEventUploadCacheEntity>>() {
      @Override
      public List<TradingEventUploadCacheEntity> call() throws Exception {
        ISpan _sentry_tx = Sentry.getSpan();
        ISpan _sentry_span =_sentry_tx != null ? _sentry_tx.startChild("db.sql.room", "com.miralio.storage.dao.TradingEventsUploadCacheDao") : null;
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "event");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          // The list is presized to the row count so that adding rows does not grow it.
          final List<TradingEventUploadCacheEntity> _result = new ArrayList<TradingEventUploadCacheEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TradingEventUploadCacheEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpEvent;
            _tmpEvent = _cursor.getString(_cursorIndexOfEvent);
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            // Each row is rebuilt with its stored id, so passing the item back to `delete` removes
            // exactly that row.
            _item = new TradingEventUploadCacheEntity(_tmpId,_tmpEvent,_tmpTimestamp);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          if (_sentry_span != null) {
            _sentry_span.finish();
          }
          // Released after the single run and after the cursor is closed; this statement is not
          // reused.
          _statement.release();
        }
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // All columns map directly to SQLite types, so no converters are listed.
    return Collections.emptyList();
  }
}
