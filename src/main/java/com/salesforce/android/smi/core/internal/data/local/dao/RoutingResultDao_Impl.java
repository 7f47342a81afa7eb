/*
 * Persists routing-result records in the `DatabaseRoutingResult` SQLite table through Room,
 * mapping each entity to eight columns and back. The constructor builds one insert, one delete and
 * one update statement adapter over the shared database; the suspend-style write methods hand
 * those adapters to `CoroutinesRoom.execute` inside an explicit transaction, while `read` runs a
 * blocking lookup by id on the caller's thread. Two enum fields are stored as their constant names
 * through private converter pairs. An embedded wait-time object is flattened into two nullable
 * columns. Each operation opens a child Sentry span when a parent span is active and finishes it
 * in its `finally` block.
 */
package com.salesforce.android.smi.core.internal.data.local.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseRoutingResult;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.RoutingType;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.EstimatedWaitTime;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingFailureType;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Implements the abstract DAO; every statement here targets the one table and uses `id` as the row
 * key for reads, deletes and updates.
 */
@SuppressWarnings({"unchecked", "deprecation", "all"})
public final class RoutingResultDao_Impl extends RoutingResultDao {
  // Shared by all three adapters and by `read`; Room adapters compile their SQL against this
  // database and reuse the compiled statement across calls.
  private final RoomDatabase __db;

  // Uses INSERT OR IGNORE, so inserting an entity whose row would conflict leaves the existing row
  // untouched instead of failing; the insert methods then report -1 for that entity.
  private final EntityInsertionAdapter<DatabaseRoutingResult> __insertionAdapterOfDatabaseRoutingResult;

  // Binds only the id, since deletion matches rows by `id` alone.
  private final EntityDeletionOrUpdateAdapter<DatabaseRoutingResult> __deletionAdapterOfDatabaseRoutingResult;

  // Rewrites all eight columns of the row whose `id` matches the entity's id.
  private final EntityDeletionOrUpdateAdapter<DatabaseRoutingResult> __updateAdapterOfDatabaseRoutingResult;

  public RoutingResultDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDatabaseRoutingResult = new EntityInsertionAdapter<DatabaseRoutingResult>(__db) {
      @Override
      public String createQuery() {
        // Placeholder positions 1–8 follow this column list, and `bind` below must fill them in
        // the same order.
        return "INSERT OR IGNORE INTO `DatabaseRoutingResult` (`id`,`recordId`,`failureType`,`routingType`,`failureReason`,`parentEntryId`,`isEWTRequested`,`estimatedWaitTimeInSeconds`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DatabaseRoutingResult value) {
        // Each nullable field is bound as SQL NULL rather than passed through, because
        // `bindString` does not take null.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getRecordId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRecordId());
        }
        if (value.getFailureType() == null) {
          stmt.bindNull(3);
        } else {
          // Enums are stored as their constant names, so renaming a constant changes what is
          // written and breaks reading older rows.
          stmt.bindString(3, __RoutingFailureType_enumToString(value.getFailureType()));
        }
        if (value.getRoutingType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, __RoutingType_enumToString(value.getRoutingType()));
        }
        if (value.getFailureReason() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFailureReason());
        }
        if (value.getParentEntryId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getParentEntryId());
        }
        // The embedded wait-time object has no column of its own; its two fields map to columns 7
        // and 8.
        final EstimatedWaitTime _tmpEstimatedWaitTime = value.getEstimatedWaitTime();
        if (_tmpEstimatedWaitTime != null) {
          final Integer _tmp;
          if (_tmpEstimatedWaitTime.isEWTRequested() == null) {
            _tmp = null;
          } else {
            // SQLite has no boolean type, so `true` is stored as 1 and `false` as 0, while a null
            // Boolean stays NULL.
            _tmp = _tmpEstimatedWaitTime.isEWTRequested() ? 1 : 0;
          }
          if (_tmp == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindLong(7, _tmp);
          }
          if (_tmpEstimatedWaitTime.getEstimatedWaitTimeInSeconds() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindLong(8, _tmpEstimatedWaitTime.getEstimatedWaitTimeInSeconds());
          }
        } else {
          // An absent wait-time object writes NULL into both columns, which `read` turns back into
          // a null object.
          stmt.bindNull(7);
          stmt.bindNull(8);
        }
      }
    };
    this.__deletionAdapterOfDatabaseRoutingResult = new EntityDeletionOrUpdateAdapter<DatabaseRoutingResult>(__db) {
      @Override
      public String createQuery() {
        // A null id binds NULL, and `id = NULL` is never true in SQL, so such an entity deletes no
        // row.
        return "DELETE FROM `DatabaseRoutingResult` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DatabaseRoutingResult value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfDatabaseRoutingResult = new EntityDeletionOrUpdateAdapter<DatabaseRoutingResult>(__db) {
      @Override
      public String createQuery() {
        // Takes nine parameters: the eight new column values followed by the id for the WHERE
        // clause. OR ABORT makes a constraint conflict throw rather than skip the row.
        return "UPDATE OR ABORT `DatabaseRoutingResult` SET `id` = ?,`recordId` = ?,`failureType` = ?,`routingType` = ?,`failureReason` = ?,`parentEntryId` = ?,`isEWTRequested` = ?,`estimatedWaitTimeInSeconds` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DatabaseRoutingResult value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getRecordId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRecordId());
        }
        if (value.getFailureType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, __RoutingFailureType_enumToString(value.getFailureType()));
        }
        if (value.getRoutingType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, __RoutingType_enumToString(value.getRoutingType()));
        }
        if (value.getFailureReason() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFailureReason());
        }
        if (value.getParentEntryId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getParentEntryId());
        }
        final EstimatedWaitTime _tmpEstimatedWaitTime = value.getEstimatedWaitTime();
        if (_tmpEstimatedWaitTime != null) {
          final Integer _tmp;
          if (_tmpEstimatedWaitTime.isEWTRequested() == null) {
            _tmp = null;
          } else {
            _tmp = _tmpEstimatedWaitTime.isEWTRequested() ? 1 : 0;
          }
          if (_tmp == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindLong(7, _tmp);
          }
          if (_tmpEstimatedWaitTime.getEstimatedWaitTimeInSeconds() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindLong(8, _tmpEstimatedWaitTime.getEstimatedWaitTimeInSeconds());
          }
        } else {
          stmt.bindNull(7);
          stmt.bindNull(8);
        }
        // The id is bound twice, as the new value and as the key, so an update keeps the row's id
        // unchanged and cannot move a row to another key.
        if (value.getId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getId());
        }
      }
    };
  }

  // No external type converters are needed, because the enum columns are handled by the private
  // methods below.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Maps each failure type to its exact constant name; a constant added to the enum without a case
  // here throws on write.
  private String __RoutingFailureType_enumToString(RoutingFailureType _value) {
    if (_value == null) return null;
    switch (_value) {
      case None: return "None";
      case Unknown: return "Unknown";
      case SubmissionError: return "SubmissionError";
      case RoutingError: return "RoutingError";
      case Cancelled: return "Cancelled";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Exact, case-sensitive match: a stored "none" or "cancelled" throws `IllegalArgumentException`,
  // which propagates out of `read`.
  private RoutingFailureType __RoutingFailureType_stringToEnum(String _value) {
    if (_value == null) return null;
    switch (_value) {
      case "None": return RoutingFailureType.None;
      case "Unknown": return RoutingFailureType.Unknown;
      case "SubmissionError": return RoutingFailureType.SubmissionError;
      case "RoutingError": return RoutingFailureType.RoutingError;
      case "Cancelled": return RoutingFailureType.Cancelled;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // Same name-based mapping for the two routing types.
  private String __RoutingType_enumToString(RoutingType _value) {
    if (_value == null) return null;
    switch (_value) {
      case Initial: return "Initial";
      case Transfer: return "Transfer";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Unrecognised text throws here as well, so any stored value other than "Initial" or "Transfer"
  // makes `read` fail.
  private RoutingType __RoutingType_stringToEnum(String _value) {
    if (_value == null) return null;
    switch (_value) {
      case "Initial": return RoutingType.Initial;
      case "Transfer": return RoutingType.Transfer;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  @Override
  public DatabaseRoutingResult read(final String routingResultId) {
    // Tracing is optional: without a current parent span, `_span` stays null and every later span
    // call is skipped.
    ISpan _parent = Sentry.getSpan();
    ISpan _span = null;
    if (_parent != null) {
      _span = _parent.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.RoutingResultDao");
    }
    final String _sql = "SELECT * FROM DatabaseRoutingResult WHERE id = ?";
    // Takes a pooled query object sized for one argument; it must be released in `finally` so that
    // it returns to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (routingResultId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, routingResultId);
    }
    // Room guard against running this blocking query from a coroutine context that belongs to a
    // suspending transaction.
    __db.assertNotSuspendingTransaction();
    // The `false` argument asks for the cursor without copying it up front, and `null` means no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name, so the lookup is independent of column order, and a
      // missing column throws instead of silently reading the wrong data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordId");
      final int _cursorIndexOfFailureType = CursorUtil.getColumnIndexOrThrow(_cursor, "failureType");
      final int _cursorIndexOfRoutingType = CursorUtil.getColumnIndexOrThrow(_cursor, "routingType");
      final int _cursorIndexOfFailureReason = CursorUtil.getColumnIndexOrThrow(_cursor, "failureReason");
      final int _cursorIndexOfParentEntryId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentEntryId");
      final int _cursorIndexOfIsEWTRequested = CursorUtil.getColumnIndexOrThrow(_cursor, "isEWTRequested");
      final int _cursorIndexOfEstimatedWaitTimeInSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "estimatedWaitTimeInSeconds");
      final DatabaseRoutingResult _result;
      // Only the first row is mapped; when no row has this id, the method returns null rather than
      // throwing.
      if(_cursor.moveToFirst()) {
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpRecordId;
        if (_cursor.isNull(_cursorIndexOfRecordId)) {
          _tmpRecordId = null;
        } else {
          _tmpRecordId = _cursor.getString(_cursorIndexOfRecordId);
        }
        final RoutingFailureType _tmpFailureType;
        // No `isNull` check is made here: a NULL column yields a null string, which the converter
        // maps to a null enum.
        _tmpFailureType = __RoutingFailureType_stringToEnum(_cursor.getString(_cursorIndexOfFailureType));
        final RoutingType _tmpRoutingType;
        _tmpRoutingType = __RoutingType_stringToEnum(_cursor.getString(_cursorIndexOfRoutingType));
        final String _tmpFailureReason;
        if (_cursor.isNull(_cursorIndexOfFailureReason)) {
          _tmpFailureReason = null;
        } else {
          _tmpFailureReason = _cursor.getString(_cursorIndexOfFailureReason);
        }
        final String _tmpParentEntryId;
        if (_cursor.isNull(_cursorIndexOfParentEntryId)) {
          _tmpParentEntryId = null;
        } else {
          _tmpParentEntryId = _cursor.getString(_cursorIndexOfParentEntryId);
        }
        final EstimatedWaitTime _tmpEstimatedWaitTime;
        // The wait-time object is null only when both columns are NULL. For example,
        // `isEWTRequested`=1 with NULL seconds yields `EstimatedWaitTime(true, null)`.
        if (_cursor.isNull(_cursorIndexOfIsEWTRequested) && _cursor.isNull(_cursorIndexOfEstimatedWaitTimeInSeconds)) {
          _tmpEstimatedWaitTime = null;
        } else {
          final Boolean _tmpIsEWTRequested;
          final Integer _tmp;
          if (_cursor.isNull(_cursorIndexOfIsEWTRequested)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getInt(_cursorIndexOfIsEWTRequested);
          }
          // Any nonzero integer reads back as true, so a stored 2 also becomes true.
          _tmpIsEWTRequested = _tmp == null ? null : _tmp != 0;
          final Integer _tmpEstimatedWaitTimeInSeconds;
          if (_cursor.isNull(_cursorIndexOfEstimatedWaitTimeInSeconds)) {
            _tmpEstimatedWaitTimeInSeconds = null;
          } else {
            _tmpEstimatedWaitTimeInSeconds = _cursor.getInt(_cursorIndexOfEstimatedWaitTimeInSeconds);
          }
          _tmpEstimatedWaitTime = new EstimatedWaitTime(_tmpIsEWTRequested,_tmpEstimatedWaitTimeInSeconds);
        }
        // Constructor argument order differs from column order, with the wait time passed before
        // `parentEntryId`, so swapping these arguments would put data in the wrong fields.
        _result = new DatabaseRoutingResult(_tmpId,_tmpRecordId,_tmpFailureType,_tmpRoutingType,_tmpFailureReason,_tmpEstimatedWaitTime,_tmpParentEntryId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      if (_span != null) {
        _span.finish();
      }
      _statement.release();
    }
  }

  @Override
  public Object delete(final DatabaseRoutingResult entity,
      Continuation<? super Integer> continuation) {
    // The `true` flag tells Room that the callable runs inside a transaction, so it is dispatched
    // on Room's transaction executor and the caller suspends until it completes.
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        ISpan _parent = Sentry.getSpan();
        ISpan _span = null;
        if (_parent != null) {
          _span = _parent.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.RoutingResultDao");
        }
        // The transaction commits only if `setTransactionSuccessful` is reached. An exception from
        // the adapter skips that call, so `endTransaction` rolls back.
        __db.beginTransaction();
        try {
          int _total = 0;
          // `handle` returns the number of rows deleted, which is 0 when no row has the entity's
          // id.
          _total +=__deletionAdapterOfDatabaseRoutingResult.handle(entity);
          __db.setTransactionSuccessful();
          if (_span != null) {
            // OK is set only on success, so on an exception the span is finished without a status.
            _span.setStatus(SpanStatus.OK);
          }
          return _total;
        } finally {
          __db.endTransaction();
          if (_span != null) {
            _span.finish();
          }
        }
      }
    }, continuation);
  }

  @Override
  public Object insert(final DatabaseRoutingResult entity, Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        ISpan _parent = Sentry.getSpan();
        ISpan _span = null;
        if (_parent != null) {
          _span = _parent.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.RoutingResultDao");
        }
        __db.beginTransaction();
        try {
          // Returns the new row id, or -1 when OR IGNORE skipped the row because of a conflict.
          long _result = __insertionAdapterOfDatabaseRoutingResult.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          if (_span != null) {
            _span.setStatus(SpanStatus.OK);
          }
          return _result;
        } finally {
          __db.endTransaction();
          if (_span != null) {
            _span.finish();
          }
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final DatabaseRoutingResult entity,
      Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        ISpan _parent = Sentry.getSpan();
        ISpan _span = null;
        if (_parent != null) {
          _span = _parent.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.RoutingResultDao");
        }
        __db.beginTransaction();
        try {
          int _total = 0;
          // Returns the number of rows changed, which is 0 when no row has the entity's id. A
          // constraint conflict throws and rolls back the transaction.
          _total +=__updateAdapterOfDatabaseRoutingResult.handle(entity);
          __db.setTransactionSuccessful();
          if (_span != null) {
            _span.setStatus(SpanStatus.OK);
          }
          return _total;
        } finally {
          __db.endTransaction();
          if (_span != null) {
            _span.finish();
          }
        }
      }
    }, continuation);
  }

  @Override
  public Object insert(final List<? extends DatabaseRoutingResult> entity,
      Continuation<? super List<Long>> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        ISpan _parent = Sentry.getSpan();
        ISpan _span = null;
        if (_parent != null) {
          _span = _parent.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.RoutingResultDao");
        }
        __db.beginTransaction();
        try {
          // All entities are inserted in one transaction, returning one id per entity in input
          // order, with -1 for each one ignored. An exception rolls back every insert in the
          // batch.
          List<Long> _result = __insertionAdapterOfDatabaseRoutingResult.insertAndReturnIdsList(entity);
          __db.setTransactionSuccessful();
          if (_span != null) {
            _span.setStatus(SpanStatus.OK);
          }
          return _result;
        } finally {
          __db.endTransaction();
          if (_span != null) {
            _span.finish();
          }
        }
      }
    }, continuation);
  }
}
