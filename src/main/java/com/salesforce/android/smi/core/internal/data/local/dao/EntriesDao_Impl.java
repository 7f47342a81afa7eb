/*
 * Persists participant-change entries (entryId, operation, displayName, unitId) in Room and reads
 * them back by entryId. Writes are suspend functions that pass an entity to one of three adapters
 * built in the constructor, running inside a write transaction. read, by contrast, is a blocking
 * query executed on the caller's thread. The operation enum is stored as its constant name through
 * the two conversion helpers at the end, which are used both when binding and when reading rows. A
 * Sentry child span surrounds each operation when a parent span is active, and it is finished in
 * every outcome.
 */
package com.salesforce.android.smi.core.internal.data.local.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseEntries;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event.ParticipantChangedOperation;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

public final class EntriesDao_Impl extends EntriesDao {
  /**
   * Shared database for all three adapters; read also queries it directly.
   */
  public final RoomDatabase __db;

  /**
   * Insert adapter that skips conflicting rows under OR IGNORE and passes unitId through nullif
   * before storing it.
   */
  public final EntityInsertionAdapter<DatabaseEntries> __insertionAdapterOfDatabaseEntries;

  /**
   * Delete adapter keyed only on unitId, so the other fields of the passed entity do not affect
   * which row is removed.
   */
  public final EntityDeletionOrUpdateAdapter<DatabaseEntries> __deletionAdapterOfDatabaseEntries;

  public final EntityDeletionOrUpdateAdapter<DatabaseEntries> __updateAdapterOfDatabaseEntries;

  public EntriesDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDatabaseEntries = new EntityInsertionAdapter<DatabaseEntries>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif(?, 0) stores NULL when the bound unitId is 0: an entity with unitId 0 gets NULL
        // in that column, while an entity with unitId 7 is stored as 7.
        return "INSERT OR IGNORE INTO `DatabaseEntries` (`entryId`,`operation`,`displayName`,`unitId`) VALUES (?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DatabaseEntries entity) {
        if (entity.getEntryId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getEntryId());
        }
        // Operation is written as its constant name via the helper, and a null operation becomes
        // SQL NULL.
        final String _tmp = __ParticipantChangedOperation_enumToString(entity.getOperation());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        if (entity.getDisplayName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDisplayName());
        }
        // unitId is a primitive long, so it is always bound as a number and never as null here.
        statement.bindLong(4, entity.getUnitId());
      }
    };
    this.__deletionAdapterOfDatabaseEntries = new EntityDeletionOrUpdateAdapter<DatabaseEntries>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `DatabaseEntries` WHERE `unitId` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DatabaseEntries entity) {
        // unitId is the sole match key for deletion.
        statement.bindLong(1, entity.getUnitId());
      }
    };
    this.__updateAdapterOfDatabaseEntries = new EntityDeletionOrUpdateAdapter<DatabaseEntries>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // unitId appears in both SET and WHERE, bound from the same getter, so the matched row
        // keeps its unitId and only the other three columns change. OR ABORT makes a constraint
        // failure throw.
        return "UPDATE OR ABORT `DatabaseEntries` SET `entryId` = ?,`operation` = ?,`displayName` = ?,`unitId` = ? WHERE `unitId` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DatabaseEntries entity) {
        if (entity.getEntryId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getEntryId());
        }
        final String _tmp = __ParticipantChangedOperation_enumToString(entity.getOperation());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        if (entity.getDisplayName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDisplayName());
        }
        statement.bindLong(4, entity.getUnitId());
        statement.bindLong(5, entity.getUnitId());
      }
    };
  }

  /**
   * Empty because the enum conversion is done by this class's own helpers rather than by
   * registered converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public List<DatabaseEntries> read(final String entryId) {
    // The span starts before the statement is prepared, so its timing covers binding and cursor
    // reading as well.
    final ISpan parentSpan = Sentry.getSpan();
    final ISpan span;
    if (parentSpan != null) {
      span = parentSpan.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.EntriesDao");
    } else {
      span = null;
    }
    // There is no LIMIT, so every row with this entryId is returned, and an empty list when there
    // are none.
    final String _sql = "SELECT * FROM DatabaseEntries WHERE entryId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (entryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, entryId);
    }
    // This query blocks the calling thread. Room throws here if the call comes from a coroutine
    // context inherited from a suspending transaction but outside that transaction's thread.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfEntryId = CursorUtil.getColumnIndexOrThrow(_cursor, "entryId");
      final int _cursorIndexOfOperation = CursorUtil.getColumnIndexOrThrow(_cursor, "operation");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
      final int _cursorIndexOfUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "unitId");
      // The list is presized to the cursor's row count.
      final List<DatabaseEntries> _result = new ArrayList<DatabaseEntries>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DatabaseEntries _item;
        final String _tmpEntryId;
        if (_cursor.isNull(_cursorIndexOfEntryId)) {
          _tmpEntryId = null;
        } else {
          _tmpEntryId = _cursor.getString(_cursorIndexOfEntryId);
        }
        final ParticipantChangedOperation _tmpOperation;
        final String _tmp;
        // Operation is read without an isNull check: a NULL column yields a null string, which the
        // helper maps back to a null enum.
        _tmp = _cursor.getString(_cursorIndexOfOperation);
        _tmpOperation = __ParticipantChangedOperation_stringToEnum(_tmp);
        final String _tmpDisplayName;
        if (_cursor.isNull(_cursorIndexOfDisplayName)) {
          _tmpDisplayName = null;
        } else {
          _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
        }
        final long _tmpUnitId;
        // A NULL unitId would read back as 0 through getLong.
        _tmpUnitId = _cursor.getLong(_cursorIndexOfUnitId);
        _item = new DatabaseEntries(_tmpEntryId,_tmpOperation,_tmpDisplayName,_tmpUnitId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cleanup runs in finally, so an exception from a column lookup or an enum conversion still
      // closes the cursor, ends the span and releases the pooled statement.
      _cursor.close();
      if (span != null) span.finish();
      _statement.release();
    }
  }

  @Override
  public Object delete(final DatabaseEntries database,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final ISpan parentSpan = Sentry.getSpan();
        final ISpan span;
        if (parentSpan != null) {
          span = parentSpan.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.EntriesDao");
        } else {
          span = null;
        }
        // A throwing handle skips setTransactionSuccessful, so endTransaction rolls back and the
        // span ends without an OK status.
        __db.beginTransaction();
        try {
          // Returns the number of rows deleted, or 0 when no row has this unitId.
          final int _tmpTotal = __deletionAdapterOfDatabaseEntries.handle(database);
          int _result = _tmpTotal;
          __db.setTransactionSuccessful();
          if (span != null) span.setStatus(SpanStatus.OK);
          return _result;
        } finally {
          __db.endTransaction();
          if (span != null) span.finish();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final DatabaseEntries database,
      final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final ISpan parentSpan = Sentry.getSpan();
        final ISpan span;
        if (parentSpan != null) {
          span = parentSpan.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.EntriesDao");
        } else {
          span = null;
        }
        __db.beginTransaction();
        try {
          // The id is the new rowid, or -1 when OR IGNORE skipped a conflicting row.
          final long _result = __insertionAdapterOfDatabaseEntries.insertAndReturnId(database);
          __db.setTransactionSuccessful();
          if (span != null) span.setStatus(SpanStatus.OK);
          return _result;
        } finally {
          __db.endTransaction();
          if (span != null) span.finish();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final DatabaseEntries database,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final ISpan parentSpan = Sentry.getSpan();
        final ISpan span;
        if (parentSpan != null) {
          span = parentSpan.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.EntriesDao");
        } else {
          span = null;
        }
        __db.beginTransaction();
        try {
          // A result of 0 means no row carried this unitId; an update does not insert one.
          final int _tmpTotal = __updateAdapterOfDatabaseEntries.handle(database);
          int _result = _tmpTotal;
          __db.setTransactionSuccessful();
          if (span != null) span.setStatus(SpanStatus.OK);
          return _result;
        } finally {
          __db.endTransaction();
          if (span != null) span.finish();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final List<? extends DatabaseEntries> database,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        final ISpan parentSpan = Sentry.getSpan();
        final ISpan span;
        if (parentSpan != null) {
          span = parentSpan.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.EntriesDao");
        } else {
          span = null;
        }
        __db.beginTransaction();
        try {
          // The cast only changes the generic type. Ids are returned in input order with -1 for
          // each ignored element, and all of them share one transaction, so an error thrown part
          // way through keeps none of the rows.
          final List<Long> _result = __insertionAdapterOfDatabaseEntries.insertAndReturnIdsList((List<DatabaseEntries>)database);
          __db.setTransactionSuccessful();
          if (span != null) span.setStatus(SpanStatus.OK);
          return _result;
        } finally {
          __db.endTransaction();
          if (span != null) span.finish();
        }
      }
    }, $completion);
  }

  /**
   * Maps each constant to its exact name, which is the text stored in the operation column, and
   * passes null through as null. The default branch throws for any constant not listed above.
   */
  public final String __ParticipantChangedOperation_enumToString(
      @Nullable final ParticipantChangedOperation _value) {
    if (_value == null) {
      return null;
    } else {switch (_value) {
      case Add: return "Add";
      case Remove: return "Remove";
      case Unknown: return "Unknown";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }}
  }

  /**
   * Inverse of the helper above. The match is case-sensitive, so a stored "add" would throw
   * IllegalArgumentException rather than map to Add; null maps to null.
   */
  public final ParticipantChangedOperation __ParticipantChangedOperation_stringToEnum(
      @Nullable final String _value) {
    if (_value == null) {
      return null;
    } else {switch (_value) {
      case "Add": return ParticipantChangedOperation.Add;
      case "Remove": return ParticipantChangedOperation.Remove;
      case "Unknown": return ParticipantChangedOperation.Unknown;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }}
  }
}
