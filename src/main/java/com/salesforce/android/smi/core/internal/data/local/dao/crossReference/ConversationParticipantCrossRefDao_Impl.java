/*
 * Stores and reads links between a conversation identifier and a subject string in a Room table,
 * with the UUID identifier saved as a blob and the subject as text. The constructor builds three
 * statement adapters, for insert-or-ignore, delete and update, that bind the entity's two fields.
 * Every DAO method runs an adapter or a SELECT through CoroutinesRoom.execute and, when a Sentry
 * span is active, records the work as a child span. Write methods run inside a transaction that is
 * marked successful only after the adapter returns. Read methods map cursor rows back into
 * entities and free the cursor and the pooled query in a finally block.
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
import androidx.room.util.UUIDUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.salesforce.android.smi.core.internal.data.local.dto.crossReference.DatabaseConversationParticipantCrossRef;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ConversationParticipantCrossRefDao_Impl extends ConversationParticipantCrossRefDao {
  // The database that all three adapters and every query run against; the adapters are created
  // from it in the constructor, so they share its connection and transactions.
  public final RoomDatabase __db;

  // Uses INSERT OR IGNORE, so a row that would break a table constraint is skipped rather than
  // raising an error; Android's executeInsert then reports -1 instead of a rowid.
  public final EntityInsertionAdapter<DatabaseConversationParticipantCrossRef> __insertionAdapterOfDatabaseConversationParticipantCrossRef;

  public final EntityDeletionOrUpdateAdapter<DatabaseConversationParticipantCrossRef> __deletionAdapterOfDatabaseConversationParticipantCrossRef;

  public final EntityDeletionOrUpdateAdapter<DatabaseConversationParticipantCrossRef> __updateAdapterOfDatabaseConversationParticipantCrossRef;

  public ConversationParticipantCrossRefDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDatabaseConversationParticipantCrossRef = new EntityInsertionAdapter<DatabaseConversationParticipantCrossRef>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `DatabaseConversationParticipantCrossRef` (`identifier`,`subject`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt,
          DatabaseConversationParticipantCrossRef value) {
        // A null identifier binds SQL NULL; otherwise Room's UUIDUtil turns the UUID into a byte
        // array so it can be stored in a blob column, and reads reverse this with
        // convertByteToUUID.
        if (value.getIdentifier() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindBlob(1, UUIDUtil.convertUUIDToByte(value.getIdentifier()));
        }
        if (value.getSubject() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSubject());
        }
      }
    };
    this.__deletionAdapterOfDatabaseConversationParticipantCrossRef = new EntityDeletionOrUpdateAdapter<DatabaseConversationParticipantCrossRef>(__db) {
      @Override
      public String createQuery() {
        // The row is matched on both columns. Because `x = NULL` is never true in SQL, an item
        // with a null identifier or subject matches no row, and handle returns 0.
        return "DELETE FROM `DatabaseConversationParticipantCrossRef` WHERE `identifier` = ? AND `subject` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt,
          DatabaseConversationParticipantCrossRef value) {
        if (value.getIdentifier() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindBlob(1, UUIDUtil.convertUUIDToByte(value.getIdentifier()));
        }
        if (value.getSubject() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSubject());
        }
      }
    };
    this.__updateAdapterOfDatabaseConversationParticipantCrossRef = new EntityDeletionOrUpdateAdapter<DatabaseConversationParticipantCrossRef>(__db) {
      @Override
      public String createQuery() {
        // Parameters 1 and 2 are the SET values and parameters 3 and 4 are the WHERE match; all
        // four come from the same item. OR ABORT makes a constraint violation throw, so the
        // surrounding transaction rolls back.
        return "UPDATE OR ABORT `DatabaseConversationParticipantCrossRef` SET `identifier` = ?,`subject` = ? WHERE `identifier` = ? AND `subject` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt,
          DatabaseConversationParticipantCrossRef value) {
        if (value.getIdentifier() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindBlob(1, UUIDUtil.convertUUIDToByte(value.getIdentifier()));
        }
        if (value.getSubject() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSubject());
        }
        // The same identifier and subject are bound a second time because the WHERE clause uses
        // its own placeholders.
        if (value.getIdentifier() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindBlob(3, UUIDUtil.convertUUIDToByte(value.getIdentifier()));
        }
        if (value.getSubject() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSubject());
        }
      }
    };
  }

  // Looks up a single row by SQLite's implicit rowid, which is the value insert returns, and
  // resolves to null when no row has that rowid.
  @Override
  public Object read(final long id,
      Continuation<? super DatabaseConversationParticipantCrossRef> continuation) {
    final String _sql = "SELECT * FROM DatabaseConversationParticipantCrossRef WHERE rowid = ?";
    // The query comes from Room's shared pool and must be released once it is used, which the
    // finally block below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The signal lets a cancelled coroutine stop the running query. The false flag passed to
    // execute means the read is not wrapped in a transaction.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<DatabaseConversationParticipantCrossRef>() {
      @Override
      public DatabaseConversationParticipantCrossRef call() throws Exception {
        // A child span is opened only when Sentry already has an active span; otherwise _span
        // stays null, and each later span call is guarded by a null check.
        final ISpan _parent = Sentry.getSpan();
        final ISpan _span;
        if (_parent != null) {
          _span = _parent.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.crossReference.ConversationParticipantCrossRefDao");
        } else {
          _span = null;
        }
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name so that SELECT * keeps working whatever the
          // column order. A missing column throws instead of reading the wrong field.
          final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
          final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
          final DatabaseConversationParticipantCrossRef _result;
          // Only the first row is read; rowid is unique, so the query returns at most one row
          // anyway.
          if(_cursor.moveToFirst()) {
            final UUID _tmpIdentifier;
            if (_cursor.isNull(_cursorIndexOfIdentifier)) {
              _tmpIdentifier = null;
            } else {
              _tmpIdentifier = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfIdentifier));
            }
            final String _tmpSubject;
            if (_cursor.isNull(_cursorIndexOfSubject)) {
              _tmpSubject = null;
            } else {
              _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
            }
            _result = new DatabaseConversationParticipantCrossRef(_tmpIdentifier,_tmpSubject);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the query released on both the normal and the exception path.
          // After release the pooled statement must not be used again.
          _cursor.close();
          if (_span != null) {
            _span.finish();
          }
          _statement.release();
        }
      }
    }, continuation);
  }

  // Resolves to the number of rows deleted: 0 when nothing matched, for example when a field is
  // null.
  @Override
  public Object delete(final DatabaseConversationParticipantCrossRef item,
      Continuation<? super Integer> continuation) {
    // The true flag asks CoroutinesRoom to run the callable on Room's transaction context, and the
    // explicit begin and end below form the actual transaction.
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final ISpan _parent = Sentry.getSpan();
        final ISpan _span;
        if (_parent != null) {
          _span = _parent.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.crossReference.ConversationParticipantCrossRefDao");
        } else {
          _span = null;
        }
        __db.beginTransaction();
        try {
          int _total = 0;
          _total +=__deletionAdapterOfDatabaseConversationParticipantCrossRef.handle(item);
          // setTransactionSuccessful is reached only if handle did not throw. If handle throws,
          // endTransaction in the finally block rolls the delete back, and the span ends without
          // an OK status.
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

  // Resolves to the new row's rowid, or -1 when INSERT OR IGNORE skipped the row. A returned rowid
  // can be passed to read(long) to fetch the row back.
  @Override
  public Object insert(final DatabaseConversationParticipantCrossRef item,
      Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final ISpan _parent = Sentry.getSpan();
        final ISpan _span;
        if (_parent != null) {
          _span = _parent.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.crossReference.ConversationParticipantCrossRefDao");
        } else {
          _span = null;
        }
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfDatabaseConversationParticipantCrossRef.insertAndReturnId(item);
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

  // Resolves to the number of rows updated. With the current SQL this is the count of rows that
  // already held the same identifier and subject.
  @Override
  public Object update(final DatabaseConversationParticipantCrossRef item,
      Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final ISpan _parent = Sentry.getSpan();
        final ISpan _span;
        if (_parent != null) {
          _span = _parent.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.crossReference.ConversationParticipantCrossRefDao");
        } else {
          _span = null;
        }
        __db.beginTransaction();
        try {
          int _total = 0;
          _total +=__updateAdapterOfDatabaseConversationParticipantCrossRef.handle(item);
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

  // Inserts all items inside a single transaction, so if any insert throws, none of them are kept.
  // The result holds one id per item in list order, with -1 for each item that was ignored. An
  // empty list yields an empty result.
  @Override
  public Object insert(
      final List<? extends DatabaseConversationParticipantCrossRef> items,
      Continuation<? super List<Long>> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        final ISpan _parent = Sentry.getSpan();
        final ISpan _span;
        if (_parent != null) {
          _span = _parent.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.crossReference.ConversationParticipantCrossRefDao");
        } else {
          _span = null;
        }
        __db.beginTransaction();
        try {
          // insertAndReturnIdsList reuses one compiled statement and rebinds it for each item in
          // turn.
          final List<Long> _result = __insertionAdapterOfDatabaseConversationParticipantCrossRef.insertAndReturnIdsList(items);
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

  // Returns every row in the table. An empty table gives an empty list, not null.
  @Override
  public Object read(
      Continuation<? super List<DatabaseConversationParticipantCrossRef>> continuation) {
    final String _sql = "SELECT * FROM DatabaseConversationParticipantCrossRef";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<DatabaseConversationParticipantCrossRef>>() {
      @Override
      public List<DatabaseConversationParticipantCrossRef> call() throws Exception {
        final ISpan _parent = Sentry.getSpan();
        final ISpan _span;
        if (_parent != null) {
          _span = _parent.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.crossReference.ConversationParticipantCrossRefDao");
        } else {
          _span = null;
        }
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
          final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
          // The list is presized with the cursor's row count so that adding rows does not grow it.
          // moveToNext starts before the first row, so the loop visits each row once.
          final List<DatabaseConversationParticipantCrossRef> _result = new ArrayList<DatabaseConversationParticipantCrossRef>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DatabaseConversationParticipantCrossRef _item;
            final UUID _tmpIdentifier;
            if (_cursor.isNull(_cursorIndexOfIdentifier)) {
              _tmpIdentifier = null;
            } else {
              _tmpIdentifier = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfIdentifier));
            }
            final String _tmpSubject;
            if (_cursor.isNull(_cursorIndexOfSubject)) {
              _tmpSubject = null;
            } else {
              _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
            }
            _item = new DatabaseConversationParticipantCrossRef(_tmpIdentifier,_tmpSubject);
            _result.add(_item);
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
    }, continuation);
  }

  // Room asks the DAO for this list. It is empty because UUID values are converted inline with
  // UUIDUtil rather than through a registered type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
