/*
 * Stores and reads rows linking a unit id to a subject string in the
 * DatabaseEntriesParticipantCrossRef table, using Room on a RoomDatabase and exposing each
 * operation as a suspending call. The constructor builds three statement adapters (insert, delete,
 * update) that share the same binding of unitId and subject, and the write methods run them inside
 * a transaction. Every call runs its body through CoroutinesRoom.execute and, when a Sentry span
 * is active, wraps the work in a child span that is finished in a finally block. Reads map cursor
 * rows back to entity objects by column name.
 */
package com.salesforce.android.smi.core.internal.data.local.dao.crossReference;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.salesforce.android.smi.core.internal.data.local.dto.crossReference.DatabaseEntriesParticipantCrossRef;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EntriesCrossRefDao_Impl extends EntriesCrossRefDao {
  // Database shared by the three adapters and every query method; each one opens its transactions
  // or cursors against it.
  public final RoomDatabase __db;

  // Uses INSERT OR IGNORE, so inserting a pair that conflicts with an existing row leaves the
  // table unchanged instead of failing the transaction.
  public final EntityInsertionAdapter<DatabaseEntriesParticipantCrossRef> __insertionAdapterOfDatabaseEntriesParticipantCrossRef;

  // Matches rows on both unitId and subject, so the pair acts as the row key for delete and
  // update.
  public final EntityDeletionOrUpdateAdapter<DatabaseEntriesParticipantCrossRef> __deletionAdapterOfDatabaseEntriesParticipantCrossRef;

  public final EntityDeletionOrUpdateAdapter<DatabaseEntriesParticipantCrossRef> __updateAdapterOfDatabaseEntriesParticipantCrossRef;

  public EntriesCrossRefDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // unitId is read as a long and bound with bindLong; subject may be null and is bound as SQL
    // NULL in that case.
    this.__insertionAdapterOfDatabaseEntriesParticipantCrossRef = new EntityInsertionAdapter<DatabaseEntriesParticipantCrossRef>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `DatabaseEntriesParticipantCrossRef` (`unitId`,`subject`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DatabaseEntriesParticipantCrossRef value) {
        stmt.bindLong(1, value.getUnitId());
        if (value.getSubject() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSubject());
        }
      }
    };
    // With a null subject the WHERE clause compares subject = NULL, which SQL never treats as
    // true, so no row is deleted and handle returns 0.
    this.__deletionAdapterOfDatabaseEntriesParticipantCrossRef = new EntityDeletionOrUpdateAdapter<DatabaseEntriesParticipantCrossRef>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `DatabaseEntriesParticipantCrossRef` WHERE `unitId` = ? AND `subject` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DatabaseEntriesParticipantCrossRef value) {
        stmt.bindLong(1, value.getUnitId());
        if (value.getSubject() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSubject());
        }
      }
    };
    this.__updateAdapterOfDatabaseEntriesParticipantCrossRef = new EntityDeletionOrUpdateAdapter<DatabaseEntriesParticipantCrossRef>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT makes a constraint conflict abort the statement and throw, which ends
        // the surrounding transaction without marking it successful.
        return "UPDATE OR ABORT `DatabaseEntriesParticipantCrossRef` SET `unitId` = ?,`subject` = ? WHERE `unitId` = ? AND `subject` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DatabaseEntriesParticipantCrossRef value) {
        // Positions 1 and 2 are the SET values and positions 3 and 4 repeat the same fields for
        // the WHERE match. For example, unitId 7 with subject "a" binds 7, "a", 7, "a".
        stmt.bindLong(1, value.getUnitId());
        if (value.getSubject() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSubject());
        }
        stmt.bindLong(3, value.getUnitId());
        if (value.getSubject() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSubject());
        }
      }
    };
  }

  // Returns the first row whose unitId matches, or null when none does; if several rows share the
  // unitId, only the one the cursor yields first is returned.
  @Override
  public Object read(int unitId, Continuation<? super DatabaseEntriesParticipantCrossRef> completion) {
    final String _sql = "SELECT * FROM DatabaseEntriesParticipantCrossRef WHERE unitId = ?";
    // The statement is acquired with one argument slot and released in the finally block below,
    // after the cursor is closed; releasing it earlier would hand the pooled statement back while
    // the query still uses it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, unitId);
    // The cancellation signal lets cancelling the calling coroutine interrupt the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<DatabaseEntriesParticipantCrossRef>() {
      @Override
      public DatabaseEntriesParticipantCrossRef call() throws Exception {
        ISpan span = Sentry.getSpan();
        ISpan _child = null;
        if (span != null) {
          _child = span.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.crossReference.EntriesCrossRefDao");
        }
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name because SELECT * does not fix the column order; a
          // missing column throws rather than reading the wrong field.
          final int _cursorIndexOfUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "unitId");
          final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
          final DatabaseEntriesParticipantCrossRef _result;
          if(_cursor.moveToFirst()) {
            final long _tmpUnitId;
            _tmpUnitId = _cursor.getLong(_cursorIndexOfUnitId);
            final String _tmpSubject;
            if (_cursor.isNull(_cursorIndexOfSubject)) {
              _tmpSubject = null;
            } else {
              _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
            }
            _result = new DatabaseEntriesParticipantCrossRef(_tmpUnitId,_tmpSubject);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          if (_child != null) {
            _child.finish();
          }
          _statement.release();
        }
      }
    }, completion);
  }

  // Resolves to the number of rows removed, 0 or 1 for a single entity.
  @Override
  public Object delete(final DatabaseEntriesParticipantCrossRef crossRef,
      Continuation<? super Integer> completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        ISpan _sentry_tmp_parent = Sentry.getSpan();
        ISpan _child = null;
        if (_sentry_tmp_parent != null) {
          _child = _sentry_tmp_parent.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.crossReference.EntriesCrossRefDao");
        }
        // setTransactionSuccessful must run before endTransaction in the finally block, otherwise
        // the delete is rolled back. An exception from handle skips it, so the change is discarded
        // and the span finishes without an OK status.
        __db.beginTransaction();
        try {
          int _total = 0;
          _total +=__deletionAdapterOfDatabaseEntriesParticipantCrossRef.handle(crossRef);
          __db.setTransactionSuccessful();
          if (_child != null) {
            _child.setStatus(SpanStatus.OK);
          }
          return _total;
        } finally {
          __db.endTransaction();
          if (_child != null) {
            _child.finish();
          }
        }
      }
    }, completion);
  }

  // Resolves to the new row id. When OR IGNORE skips a conflicting row, Android's insert call
  // reports -1 instead of an id.
  @Override
  public Object insert(final DatabaseEntriesParticipantCrossRef crossRef,
      Continuation<? super Long> completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        ISpan _sentry_tmp_parent = Sentry.getSpan();
        ISpan _child = null;
        if (_sentry_tmp_parent != null) {
          _child = _sentry_tmp_parent.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.crossReference.EntriesCrossRefDao");
        }
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfDatabaseEntriesParticipantCrossRef.insertAndReturnId(crossRef);
          __db.setTransactionSuccessful();
          if (_child != null) {
            _child.setStatus(SpanStatus.OK);
          }
          return _result;
        } finally {
          __db.endTransaction();
          if (_child != null) {
            _child.finish();
          }
        }
      }
    }, completion);
  }

  // Resolves to the number of rows whose unitId and subject matched the entity. Because the SET
  // values equal the WHERE values, a matching row keeps its contents, and the count only shows
  // whether that row exists.
  @Override
  public Object update(final DatabaseEntriesParticipantCrossRef crossRef,
      Continuation<? super Integer> completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        ISpan _sentry_tmp_parent = Sentry.getSpan();
        ISpan _child = null;
        if (_sentry_tmp_parent != null) {
          _child = _sentry_tmp_parent.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.crossReference.EntriesCrossRefDao");
        }
        __db.beginTransaction();
        try {
          int _total = 0;
          _total +=__updateAdapterOfDatabaseEntriesParticipantCrossRef.handle(crossRef);
          __db.setTransactionSuccessful();
          if (_child != null) {
            _child.setStatus(SpanStatus.OK);
          }
          return _total;
        } finally {
          __db.endTransaction();
          if (_child != null) {
            _child.finish();
          }
        }
      }
    }, completion);
  }

  // Inserts every element in one transaction and returns ids in list order, one per element.
  // Ignored conflicts appear as -1 entries. If any insert throws, none of the list is committed.
  @Override
  public Object insert(final List<? extends DatabaseEntriesParticipantCrossRef> crossRef,
      Continuation<? super List<Long>> completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        ISpan _sentry_tmp_parent = Sentry.getSpan();
        ISpan _child = null;
        if (_sentry_tmp_parent != null) {
          _child = _sentry_tmp_parent.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.crossReference.EntriesCrossRefDao");
        }
        __db.beginTransaction();
        try {
          // Running all inserts inside one transaction also saves SQLite from committing each row
          // separately.
          List<Long> _result = __insertionAdapterOfDatabaseEntriesParticipantCrossRef.insertAndReturnIdsList(crossRef);
          __db.setTransactionSuccessful();
          if (_child != null) {
            _child.setStatus(SpanStatus.OK);
          }
          return _result;
        } finally {
          __db.endTransaction();
          if (_child != null) {
            _child.finish();
          }
        }
      }
    }, completion);
  }

  // Loads the whole table with no ordering clause, so row order is whatever SQLite returns. An
  // empty table yields an empty list, never null.
  @Override
  public Object read(Continuation<? super List<DatabaseEntriesParticipantCrossRef>> completion) {
    final String _sql = "SELECT * FROM DatabaseEntriesParticipantCrossRef";
    // Zero argument slots, since the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<DatabaseEntriesParticipantCrossRef>>() {
      @Override
      public List<DatabaseEntriesParticipantCrossRef> call() throws Exception {
        ISpan span = Sentry.getSpan();
        ISpan _child = null;
        if (span != null) {
          _child = span.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.crossReference.EntriesCrossRefDao");
        }
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "unitId");
          final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
          // Presizing with getCount avoids regrowing the list while rows are copied.
          final List<DatabaseEntriesParticipantCrossRef> _result = new ArrayList<DatabaseEntriesParticipantCrossRef>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DatabaseEntriesParticipantCrossRef _item;
            final long _tmpUnitId;
            _tmpUnitId = _cursor.getLong(_cursorIndexOfUnitId);
            final String _tmpSubject;
            if (_cursor.isNull(_cursorIndexOfSubject)) {
              _tmpSubject = null;
            } else {
              _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
            }
            _item = new DatabaseEntriesParticipantCrossRef(_tmpUnitId,_tmpSubject);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Cleanup order mirrors the keyed read: close the cursor, finish the span if one was
          // started, then return the statement to the pool.
          _cursor.close();
          if (_child != null) {
            _child.finish();
          }
          _statement.release();
        }
      }
    }, completion);
  }

  // Returns an empty list because the entity's columns are a long and a String, which Room stores
  // without custom type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
