/*
 * Stores and loads routing work result rows (id, work type, parent entry id) in one SQLite table
 * through Room. Inserts (single or list), updates and deletes are suspending calls run through
 * CoroutinesRoom.execute, each in its own transaction, using statement adapters built once in the
 * constructor. The read by id is a blocking call on the caller's thread. Work type enum values are
 * stored as text through the two converter methods at the end, which both the write adapters and
 * the read path use. Each operation opens a child Sentry span under the current span, if there is
 * one, and finishes it in a finally block.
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

import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseRoutingWorkResult;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingWorkType;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RoutingWorkResultDao_Impl extends RoutingWorkResultDao {
  // Shared by every adapter and method; all transactions and queries run against this database.
  public final RoomDatabase __db;

  // The insert statement uses OR IGNORE, so a row whose id already exists is skipped and not
  // replaced.
  public final EntityInsertionAdapter<DatabaseRoutingWorkResult> __insertionAdapterOfDatabaseRoutingWorkResult;

  public final EntityDeletionOrUpdateAdapter<DatabaseRoutingWorkResult> __deletionAdapterOfDatabaseRoutingWorkResult;

  // UPDATE OR ABORT makes a constraint violation throw, which skips setTransactionSuccessful in
  // update so the transaction rolls back.
  public final EntityDeletionOrUpdateAdapter<DatabaseRoutingWorkResult> __updateAdapterOfDatabaseRoutingWorkResult;

  public RoutingWorkResultDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDatabaseRoutingWorkResult = new EntityInsertionAdapter<DatabaseRoutingWorkResult>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `DatabaseRoutingWorkResult` (`id`,`workType`,`parentEntryId`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DatabaseRoutingWorkResult value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getWorkType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, __routingWorkType_resultAdapterToString(value.getWorkType()));
        }
        if (value.getParentEntryId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getParentEntryId());
        }
      }
    };
    this.__deletionAdapterOfDatabaseRoutingWorkResult = new EntityDeletionOrUpdateAdapter<DatabaseRoutingWorkResult>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `DatabaseRoutingWorkResult` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DatabaseRoutingWorkResult value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfDatabaseRoutingWorkResult = new EntityDeletionOrUpdateAdapter<DatabaseRoutingWorkResult>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `DatabaseRoutingWorkResult` SET `id` = ?,`workType` = ?,`parentEntryId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DatabaseRoutingWorkResult value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getWorkType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, __routingWorkType_resultAdapterToString(value.getWorkType()));
        }
        if (value.getParentEntryId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getParentEntryId());
        }
        if (value.getId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getId());
        }
      }
    };
  }

  // Returns no converter classes because the enum mapping is done inline by the two methods below.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public DatabaseRoutingWorkResult read(String id) {
    // With no active span, _ravenDao stays null and every later span call is skipped.
    final ISpan _ravenSpan = Sentry.getSpan();
    final ISpan _ravenDao = _ravenSpan != null ? _ravenSpan.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.RoutingWorkResultDao") : null;
    final String _sql = "SELECT * FROM DatabaseRoutingWorkResult WHERE id = ?";
    // The pooled query is sized for one argument and must be returned with release, which the
    // finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and "id = NULL" never matches in SQL, so the method then returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Throws if this blocking read is called on a thread that holds a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indices are looked up by name once, before any row is read. A missing column throws
      // instead of yielding -1.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfWorkType = CursorUtil.getColumnIndexOrThrow(_cursor, "workType");
      final int _cursorIndexOfParentEntryId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentEntryId");
      final DatabaseRoutingWorkResult _result;
      // Only the first row is read. An empty result gives null rather than an exception.
      if(_cursor.moveToFirst()) {
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final RoutingWorkType _tmpWorkType;
        // No null check is needed here because the converter maps null to null. A stored string it
        // does not recognise throws IllegalArgumentException.
        _tmpWorkType = __routingWorkType_resultAdapterToWorkType(_cursor.getString(_cursorIndexOfWorkType));
        final String _tmpParentEntryId;
        if (_cursor.isNull(_cursorIndexOfParentEntryId)) {
          _tmpParentEntryId = null;
        } else {
          _tmpParentEntryId = _cursor.getString(_cursorIndexOfParentEntryId);
        }
        _result = new DatabaseRoutingWorkResult(_tmpId,_tmpWorkType,_tmpParentEntryId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the span finished before the statement goes back to the pool,
      // even when reading throws.
      _cursor.close();
      if (_ravenDao != null) {
        _ravenDao.finish();
      }
      _statement.release();
    }
  }

  @Override
  public Object delete(final DatabaseRoutingWorkResult entity,
      Continuation<? super Integer> continuation) {
    // The true flag runs the callable inside a transaction away from the caller's thread, and the
    // caller suspends until it completes.
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final ISpan _ravenSpan = Sentry.getSpan();
        final ISpan _ravenDao = _ravenSpan != null ? _ravenSpan.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.RoutingWorkResultDao") : null;
        __db.beginTransaction();
        int _total = 0;
        try {
          // handle returns the number of rows deleted, 0 when no row has the entity's id.
          _total +=__deletionAdapterOfDatabaseRoutingWorkResult.handle(entity);
          // Only this call lets endTransaction commit. If handle throws, the finally block ends
          // the transaction without it, the work rolls back, and the span is finished without an
          // OK status.
          __db.setTransactionSuccessful();
          if (_ravenDao != null) {
            _ravenDao.setStatus(SpanStatus.OK);
          }
          return _total;
        } finally {
          __db.endTransaction();
          if (_ravenDao != null) {
            _ravenDao.finish();
          }
        }
      }
    }, continuation);
  }

  @Override
  public Object insert(final DatabaseRoutingWorkResult entity,
      Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final ISpan _ravenSpan = Sentry.getSpan();
        final ISpan _ravenDao = _ravenSpan != null ? _ravenSpan.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.RoutingWorkResultDao") : null;
        __db.beginTransaction();
        // The value starts at -1 and is only returned after a successful insert.
        long _result = -1L;
        try {
          // Returns the new row id. Because of OR IGNORE, an entity whose id already exists yields
          // -1 instead of an exception.
          _result = __insertionAdapterOfDatabaseRoutingWorkResult.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          if (_ravenDao != null) {
            _ravenDao.setStatus(SpanStatus.OK);
          }
          return (Long)_result;
        } finally {
          __db.endTransaction();
          if (_ravenDao != null) {
            _ravenDao.finish();
          }
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final DatabaseRoutingWorkResult entity,
      Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final ISpan _ravenSpan = Sentry.getSpan();
        final ISpan _ravenDao = _ravenSpan != null ? _ravenSpan.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.RoutingWorkResultDao") : null;
        __db.beginTransaction();
        int _total = 0;
        try {
          // The count is 0 when no row has the entity's id, so a missing row is not an error.
          _total +=__updateAdapterOfDatabaseRoutingWorkResult.handle(entity);
          __db.setTransactionSuccessful();
          if (_ravenDao != null) {
            _ravenDao.setStatus(SpanStatus.OK);
          }
          return _total;
        } finally {
          __db.endTransaction();
          if (_ravenDao != null) {
            _ravenDao.finish();
          }
        }
      }
    }, continuation);
  }

  @Override
  public Object insert(final List<? extends DatabaseRoutingWorkResult> entities,
      Continuation<? super List<Long>> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        final ISpan _ravenSpan = Sentry.getSpan();
        final ISpan _ravenDao = _ravenSpan != null ? _ravenSpan.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.RoutingWorkResultDao") : null;
        __db.beginTransaction();
        List<Long> _result = null;
        try {
          // Returns one id per entity in list order, with -1 for each entity ignored as a
          // duplicate. All inserts share one transaction, so an exception rolls back the whole
          // batch.
          _result = __insertionAdapterOfDatabaseRoutingWorkResult.insertAndReturnIdsList(entities);
          __db.setTransactionSuccessful();
          if (_ravenDao != null) {
            _ravenDao.setStatus(SpanStatus.OK);
          }
          return _result;
        } finally {
          __db.endTransaction();
          if (_ravenDao != null) {
            _ravenDao.finish();
          }
        }
      }
    }, continuation);
  }

  // Maps each listed constant to its exact name, so Closed is stored as "Closed". Any constant
  // without a case throws at write time, inside the transaction, which then rolls back.
  public final String __routingWorkType_resultAdapterToString(final RoutingWorkType value) {
    if (value == null) {
      return null;
    } else {
      switch (value) {
        case Assigned: return "Assigned";
        case Accepted: return "Accepted";
        case Closed: return "Closed";
        case Declined: return "Declined";
        default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + value);
      }
    }
  }

  // Inverse of the method above, so Assigned becomes "Assigned" and reads back as Assigned.
  // Matching is case-sensitive, so a stored "accepted" throws rather than mapping to Accepted.
  public final RoutingWorkType __routingWorkType_resultAdapterToWorkType(final String value) {
    if (value == null) {
      return null;
    } else {
      switch (value) {
        case "Accepted": return RoutingWorkType.Accepted;
        case "Assigned": return RoutingWorkType.Assigned;
        case "Declined": return RoutingWorkType.Declined;
        case "Closed": return RoutingWorkType.Closed;
        default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + value);
      }
    }
  }
}
