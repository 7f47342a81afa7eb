/*
 * Stores participant rows in a Room SQLite table and looks them up by subject, through
 * suspend-style insert, update, delete and read calls. The constructor builds three statement
 * adapters once, and each one holds a SQL string and the binding of each participant field to a
 * numbered placeholder. Each write method runs one adapter inside its own transaction on the
 * shared database. When a Sentry span is active, every operation opens a child span and finishes
 * it in a finally block. The read binds its argument before the coroutine starts and returns the
 * pooled query afterwards.
 */
package com.salesforce.android.smi.core.internal.data.local.dao;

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

import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseParticipant;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ParticipantDao_Impl extends ParticipantDao {
  // Shared by the three adapters and by every method, so all transactions and queries run against
  // this one database.
  private final RoomDatabase __db;

  // INSERT OR IGNORE means a row that breaks a uniqueness constraint is skipped instead of raising
  // an error.
  private final EntityInsertionAdapter<DatabaseParticipant> __insertionAdapterOfDatabaseParticipant;

  // Deletes by subject alone, so the other fields of the participant passed in play no part in
  // choosing the row.
  private final EntityDeletionOrUpdateAdapter<DatabaseParticipant> __deletionAdapterOfDatabaseParticipant;

  // Rewrites all six columns of the row whose subject matches placeholder 7.
  private final EntityDeletionOrUpdateAdapter<DatabaseParticipant> __updateAdapterOfDatabaseParticipant;

  public ParticipantDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDatabaseParticipant = new EntityInsertionAdapter<DatabaseParticipant>(__db) {
      @Override
      public String createQuery() {
        // The placeholder order must stay in step with the bind indices 1 to 6 below and with the
        // column list.
        return "INSERT OR IGNORE INTO `DatabaseParticipant` (`subject`,`isLocal`,`app`,`role`,`context`,`displayName`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DatabaseParticipant value) {
        // Each nullable string is bound as SQL NULL explicitly, so a null is never passed to
        // bindString.
        if (value.getSubject() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSubject());
        }
        // The boolean is stored as 1 or 0, and read maps any nonzero value back to true.
        final int _tmp = value.isLocal() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        if (value.getApp() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getApp());
        }
        if (value.getRole() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRole());
        }
        if (value.getContext() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getContext());
        }
        if (value.getDisplayName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDisplayName());
        }
      }
    };
    this.__deletionAdapterOfDatabaseParticipant = new EntityDeletionOrUpdateAdapter<DatabaseParticipant>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `DatabaseParticipant` WHERE `subject` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DatabaseParticipant value) {
        if (value.getSubject() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSubject());
        }
      }
    };
    this.__updateAdapterOfDatabaseParticipant = new EntityDeletionOrUpdateAdapter<DatabaseParticipant>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation throw, which skips setTransactionSuccessful in
        // update, so the transaction rolls back.
        return "UPDATE OR ABORT `DatabaseParticipant` SET `subject` = ?,`isLocal` = ?,`app` = ?,`role` = ?,`context` = ?,`displayName` = ? WHERE `subject` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DatabaseParticipant value) {
        if (value.getSubject() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSubject());
        }
        final int _tmp = value.isLocal() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        if (value.getApp() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getApp());
        }
        if (value.getRole() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRole());
        }
        if (value.getContext() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getContext());
        }
        if (value.getDisplayName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDisplayName());
        }
        // The subject is bound twice from the same object, at index 1 as the new value and at
        // index 7 to pick the row, so an update never changes a row's subject.
        if (value.getSubject() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSubject());
        }
      }
    };
  }

  // Returns an empty list because every column is a string or a boolean, which need no type
  // converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object insert(final DatabaseParticipant participant,
      Continuation<? super Long> $completion) {
    // The flag true has CoroutinesRoom run the callable as a transactional write.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // A span is optional: with no active span, _child stays null and every tracing call below
        // is skipped.
        final ISpan span = Sentry.getSpan();
        ISpan _child = null;
        if (span != null) {
          _child = span.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.ParticipantDao");
        }
        // The transaction must begin before the write. If the insert throws,
        // setTransactionSuccessful is never reached and endTransaction in the finally block rolls
        // back.
        __db.beginTransaction();
        try {
          // Yields the new row id, or -1 when OR IGNORE skipped the row.
          long _result = __insertionAdapterOfDatabaseParticipant.insertAndReturnId(participant);
          __db.setTransactionSuccessful();
          if (_child != null) {
            _child.setStatus(SpanStatus.OK);
          }
          return _result;
        } finally {
          // endTransaction commits only if the transaction was marked successful. The span is
          // finished on both paths, but its status is set to OK only on success.
          __db.endTransaction();
          if (_child != null) {
            _child.finish();
          }
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final DatabaseParticipant participant,
      Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final ISpan span = Sentry.getSpan();
        int _total = 0;
        ISpan _child = null;
        if (span != null) {
          _child = span.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.ParticipantDao");
        }
        __db.beginTransaction();
        try {
          // handle returns the count of affected rows, so deleting a subject that is not stored
          // returns 0.
          _total +=__deletionAdapterOfDatabaseParticipant.handle(participant);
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
    }, $completion);
  }

  @Override
  public Object update(final DatabaseParticipant participant,
      Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final ISpan span = Sentry.getSpan();
        int _total = 0;
        ISpan _child = null;
        if (span != null) {
          _child = span.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.ParticipantDao");
        }
        __db.beginTransaction();
        try {
          // Returns 0 when no row has this subject, because an update never inserts a missing
          // participant.
          _total +=__updateAdapterOfDatabaseParticipant.handle(participant);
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
    }, $completion);
  }

  @Override
  public Object insert(final List<? extends DatabaseParticipant> participant,
      Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        final ISpan span = Sentry.getSpan();
        ISpan _child = null;
        if (span != null) {
          _child = span.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.ParticipantDao");
        }
        __db.beginTransaction();
        try {
          // Returns one id per element in input order, with -1 for each skipped row. All rows
          // share one transaction, so an exception partway through rolls back the rows already
          // written.
          List<Long> _result = __insertionAdapterOfDatabaseParticipant.insertAndReturnIdsList(participant);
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
    }, $completion);
  }

  @Override
  public Object read(final String participant,
      Continuation<? super DatabaseParticipant> $completion) {
    final String _sql = "SELECT * FROM DatabaseParticipant WHERE subject = ?";
    // Takes a pooled query with one argument slot, which must be released, as the finally block
    // below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null subject binds NULL, and since `subject = NULL` is never true in SQL, the query then
    // finds nothing and the result is null.
    if (participant == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, participant);
    }
    // Passed to CoroutinesRoom so that cancelling the coroutine can cancel the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The flag false runs this read outside a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<DatabaseParticipant>() {
      @Override
      public DatabaseParticipant call() throws Exception {
        final ISpan span = Sentry.getSpan();
        ISpan _child = null;
        if (span != null) {
          _child = span.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.ParticipantDao");
        }
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once, before the row is read. A missing column
          // throws instead of reading the wrong slot.
          final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
          final int _cursorIndexOfIsLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "isLocal");
          final int _cursorIndexOfApp = CursorUtil.getColumnIndexOrThrow(_cursor, "app");
          final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
          final int _cursorIndexOfContext = CursorUtil.getColumnIndexOrThrow(_cursor, "context");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
          final DatabaseParticipant _result;
          // Only the first row is mapped, and an empty cursor makes the method return null.
          if(_cursor.moveToFirst()) {
            final String _tmpSubject;
            if (_cursor.isNull(_cursorIndexOfSubject)) {
              _tmpSubject = null;
            } else {
              _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
            }
            final boolean _tmpIsLocal;
            final int _tmp;
            // isLocal is read without a null check, and a stored NULL reads as 0, which makes it
            // false.
            _tmp = _cursor.getInt(_cursorIndexOfIsLocal);
            _tmpIsLocal = _tmp != 0;
            final String _tmpApp;
            if (_cursor.isNull(_cursorIndexOfApp)) {
              _tmpApp = null;
            } else {
              _tmpApp = _cursor.getString(_cursorIndexOfApp);
            }
            final String _tmpRole;
            if (_cursor.isNull(_cursorIndexOfRole)) {
              _tmpRole = null;
            } else {
              _tmpRole = _cursor.getString(_cursorIndexOfRole);
            }
            final String _tmpContext;
            if (_cursor.isNull(_cursorIndexOfContext)) {
              _tmpContext = null;
            } else {
              _tmpContext = _cursor.getString(_cursorIndexOfContext);
            }
            final String _tmpDisplayName;
            if (_cursor.isNull(_cursorIndexOfDisplayName)) {
              _tmpDisplayName = null;
            } else {
              _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
            }
            // The constructor arguments follow the same field order that the insert adapter binds.
            _result = new DatabaseParticipant(_tmpSubject,_tmpIsLocal,_tmpApp,_tmpRole,_tmpContext,_tmpDisplayName);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed, the span finished and the pooled statement released even when
          // mapping throws.
          _cursor.close();
          if (_child != null) {
            _child.finish();
          }
          _statement.release();
        }
      }
    }, $completion);
  }
}
