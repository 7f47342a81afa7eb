/*
 * Stores and queries rows that link an entryId to an optionId in the DatabaseOptionItemCrossRef
 * table, on top of Room. The constructor builds three statement adapters, one each for insert,
 * delete and update, and each write method hands its argument to one of them inside a database
 * transaction. The read methods build their SQL per call, walk the cursor and rebuild
 * DatabaseOptionItemCrossRef objects from the two columns. Every operation runs as a Room
 * coroutine call and opens a Sentry child span named "db.sql.room" when a parent span is active,
 * finishing it in a finally block.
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

import com.salesforce.android.smi.core.internal.data.local.dto.crossReference.DatabaseOptionItemCrossRef;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Implements the abstract OptionItemCrossRefDao methods as suspending calls; each returns Object
 * because the result is delivered through the Continuation argument.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class OptionItemCrossRefDao_Impl extends OptionItemCrossRefDao {
  // The database that every query, transaction and adapter in this class runs against.
  public final RoomDatabase __db;

  // Shared by both insert overloads, so single and batch inserts use the same conflict rule and
  // column binding.
  public final EntityInsertionAdapter<DatabaseOptionItemCrossRef> __insertionAdapterOfDatabaseOptionItemCrossRef;

  // Used by delete; it matches a row only when both key columns equal the given object's values.
  public final EntityDeletionOrUpdateAdapter<DatabaseOptionItemCrossRef> __deletionAdapterOfDatabaseOptionItemCrossRef;

  // Used by update; it binds four parameters per object, the new values first and then the key
  // values.
  public final EntityDeletionOrUpdateAdapter<DatabaseOptionItemCrossRef> __updateAdapterOfDatabaseOptionItemCrossRef;

  public OptionItemCrossRefDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Nullable getters are bound with bindNull, so a null id becomes an SQL NULL rather than
    // causing an exception.
    this.__insertionAdapterOfDatabaseOptionItemCrossRef = new EntityInsertionAdapter<DatabaseOptionItemCrossRef>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE makes a conflicting insert skip the row without failing, so inserting an
        // existing pair is harmless.
        return "INSERT OR IGNORE INTO `DatabaseOptionItemCrossRef` (`entryId`,`optionId`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DatabaseOptionItemCrossRef value) {
        if (value.getEntryId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getEntryId());
        }
        if (value.getOptionId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getOptionId());
        }
      }
    };
    this.__deletionAdapterOfDatabaseOptionItemCrossRef = new EntityDeletionOrUpdateAdapter<DatabaseOptionItemCrossRef>(__db) {
      @Override
      public String createQuery() {
        // The WHERE clause uses both columns, so deleting a pair leaves other rows with the same
        // entryId in place.
        return "DELETE FROM `DatabaseOptionItemCrossRef` WHERE `entryId` = ? AND `optionId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DatabaseOptionItemCrossRef value) {
        if (value.getEntryId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getEntryId());
        }
        if (value.getOptionId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getOptionId());
        }
      }
    };
    this.__updateAdapterOfDatabaseOptionItemCrossRef = new EntityDeletionOrUpdateAdapter<DatabaseOptionItemCrossRef>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict fail the statement, and the enclosing transaction
        // is then not marked successful.
        return "UPDATE OR ABORT `DatabaseOptionItemCrossRef` SET `entryId` = ?,`optionId` = ? WHERE `entryId` = ? AND `optionId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DatabaseOptionItemCrossRef value) {
        if (value.getEntryId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getEntryId());
        }
        if (value.getOptionId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getOptionId());
        }
        // Parameters 3 and 4 are taken from the same getters as 1 and 2, so the row found by the
        // WHERE clause is written back with the same values; the returned count only tells how
        // many rows matched.
        if (value.getEntryId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEntryId());
        }
        if (value.getOptionId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getOptionId());
        }
      }
    };
  }

  // Returns an empty list because both columns are plain strings that SQLite stores directly
  // without a type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Suspends and delivers the first row whose entryId matches, or null when none does.
  @Override
  public Object read(final String entryId,
      Continuation<? super DatabaseOptionItemCrossRef> $completion) {
    final String _sql = "SELECT * FROM DatabaseOptionItemCrossRef WHERE entryId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // With a null entryId the query compares entryId = NULL, which SQL never treats as true, so
    // this call then always delivers null.
    if (entryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, entryId);
    }
    // The cancellation signal lets Room abort the running query when the calling coroutine is
    // cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false argument runs the read outside a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<DatabaseOptionItemCrossRef>() {
      @Override
      public DatabaseOptionItemCrossRef call() throws Exception {
        // Spans are opened only under an active parent span, so outside a traced operation no
        // timing is recorded.
        ISpan _parentSpan = Sentry.getSpan();
        ISpan _span = null;
        if (_parentSpan != null) {
          _span = _parentSpan.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.crossReference.OptionItemCrossRefDao");
        }
        // getColumnIndexOrThrow below fails fast if the table lacks either column, instead of
        // reading from index -1.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfEntryId = CursorUtil.getColumnIndexOrThrow(_cursor, "entryId");
          final int _cursorIndexOfOptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "optionId");
          final DatabaseOptionItemCrossRef _result;
          // Only the first row is used; the query has no ORDER BY, so when several rows share an
          // entryId, the one returned depends on the order SQLite yields.
          if(_cursor.moveToFirst()) {
            final String _tmpEntryId;
            if (_cursor.isNull(_cursorIndexOfEntryId)) {
              _tmpEntryId = null;
            } else {
              _tmpEntryId = _cursor.getString(_cursorIndexOfEntryId);
            }
            final String _tmpOptionId;
            if (_cursor.isNull(_cursorIndexOfOptionId)) {
              _tmpOptionId = null;
            } else {
              _tmpOptionId = _cursor.getString(_cursorIndexOfOptionId);
            }
            _result = new DatabaseOptionItemCrossRef(_tmpEntryId,_tmpOptionId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the statement released even when reading throws; the pooled
          // RoomSQLiteQuery must not be used after release.
          _cursor.close();
          if (_span != null) {
            _span.finish();
          }
          _statement.release();
        }
      }
    }, $completion);
  }

  // Delivers the number of rows removed, 0 when the pair is not stored.
  @Override
  public Object delete(final DatabaseOptionItemCrossRef optionItem,
      Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        ISpan _parentSpan = Sentry.getSpan();
        ISpan _span = null;
        if (_parentSpan != null) {
          _span = _parentSpan.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.crossReference.OptionItemCrossRefDao");
        }
        // The delete runs in an explicit transaction so it commits only if
        // setTransactionSuccessful is reached; on an exception endTransaction rolls it back.
        __db.beginTransaction();
        try {
          int _total = 0;
          _total += __deletionAdapterOfDatabaseOptionItemCrossRef.handle(optionItem);
          __db.setTransactionSuccessful();
          // OK is recorded only on success; if the statement throws, the span is finished in
          // finally with no status set.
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
    }, $completion);
  }

  // Delivers the new row id for one pair.
  @Override
  public Object insert(final DatabaseOptionItemCrossRef optionItem,
      Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        ISpan _parentSpan = Sentry.getSpan();
        ISpan _span = null;
        if (_parentSpan != null) {
          _span = _parentSpan.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.crossReference.OptionItemCrossRefDao");
        }
        __db.beginTransaction();
        try {
          // Because the insert uses OR IGNORE, an existing pair is skipped, and the SQLite insert
          // call then yields -1 instead of a row id.
          long _result = __insertionAdapterOfDatabaseOptionItemCrossRef.insertAndReturnId(optionItem);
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
    }, $completion);
  }

  // Delivers the count of rows matched by both key columns, 0 when no row has that pair.
  @Override
  public Object update(final DatabaseOptionItemCrossRef optionItem,
      Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        ISpan _parentSpan = Sentry.getSpan();
        ISpan _span = null;
        if (_parentSpan != null) {
          _span = _parentSpan.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.crossReference.OptionItemCrossRefDao");
        }
        __db.beginTransaction();
        try {
          int _total = 0;
          _total += __updateAdapterOfDatabaseOptionItemCrossRef.handle(optionItem);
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
    }, $completion);
  }

  // Inserts all pairs in one transaction, so a failure partway through rolls back the whole batch.
  @Override
  public Object insert(final List<? extends DatabaseOptionItemCrossRef> optionItems,
      Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        ISpan _parentSpan = Sentry.getSpan();
        ISpan _span = null;
        if (_parentSpan != null) {
          _span = _parentSpan.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.crossReference.OptionItemCrossRefDao");
        }
        __db.beginTransaction();
        try {
          // The returned list follows the input order, one id per element; with OR IGNORE a
          // skipped duplicate gets -1, so [new, existing] yields something like [12, -1].
          List<Long> _result = __insertionAdapterOfDatabaseOptionItemCrossRef.insertAndReturnIdsList(optionItems);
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
    }, $completion);
  }

  // Delivers every stored pair; an empty table gives an empty list, never null.
  @Override
  public Object read(Continuation<? super List<DatabaseOptionItemCrossRef>> $completion) {
    final String _sql = "SELECT * FROM DatabaseOptionItemCrossRef";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<DatabaseOptionItemCrossRef>>() {
      @Override
      public List<DatabaseOptionItemCrossRef> call() throws Exception {
        ISpan _parentSpan = Sentry.getSpan();
        ISpan _span = null;
        if (_parentSpan != null) {
          _span = _parentSpan.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.crossReference.OptionItemCrossRefDao");
        }
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfEntryId = CursorUtil.getColumnIndexOrThrow(_cursor, "entryId");
          final int _cursorIndexOfOptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "optionId");
          // The list is presized from the cursor's row count to avoid regrowing while rows are
          // added.
          final List<DatabaseOptionItemCrossRef> _result = new ArrayList<DatabaseOptionItemCrossRef>(_cursor.getCount());
          // Each null column stays null in the rebuilt object, matching how the adapters bind
          // nulls on write.
          while(_cursor.moveToNext()) {
            final DatabaseOptionItemCrossRef _item;
            final String _tmpEntryId;
            if (_cursor.isNull(_cursorIndexOfEntryId)) {
              _tmpEntryId = null;
            } else {
              _tmpEntryId = _cursor.getString(_cursorIndexOfEntryId);
            }
            final String _tmpOptionId;
            if (_cursor.isNull(_cursorIndexOfOptionId)) {
              _tmpOptionId = null;
            } else {
              _tmpOptionId = _cursor.getString(_cursorIndexOfOptionId);
            }
            _item = new DatabaseOptionItemCrossRef(_tmpEntryId,_tmpOptionId);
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
    }, $completion);
  }
}
