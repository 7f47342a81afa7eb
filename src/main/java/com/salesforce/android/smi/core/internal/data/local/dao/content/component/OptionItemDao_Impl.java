/*
 * Stores and loads option items in a Room database, and every method returns a suspending result
 * by handing a Callable to CoroutinesRoom.execute. Writes use three statement adapters built once
 * in the constructor: insert-or-ignore, delete by optionId and update by optionId. Each write runs
 * inside its own transaction. Reads map cursor rows back to DatabaseOptionItem, turning the stored
 * type text into a MessageFormat.FormatType through FormatTypeConverter. When a Sentry span is
 * active, every Callable opens a child span and finishes it after the work, so database time
 * appears under the caller's trace.
 */
package com.salesforce.android.smi.core.internal.data.local.dao.content.component;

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

import com.salesforce.android.smi.core.internal.data.local.converters.FormatTypeConverter;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseOptionItem;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.MessageFormat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class OptionItemDao_Impl extends OptionItemDao {
  // Shared by all three adapters and every Callable, which open their queries and transactions on
  // it.
  private final RoomDatabase __db;

  // Because of INSERT OR IGNORE, a row that breaks a table constraint is skipped rather than
  // replaced; insertAndReturnId then yields -1 instead of a row id.
  private final EntityInsertionAdapter<DatabaseOptionItem> __insertionAdapterOfDatabaseOptionItem;

  // Its handle call returns the number of rows removed, which is 0 when no row has the given
  // optionId.
  private final EntityDeletionOrUpdateAdapter<DatabaseOptionItem> __deletionAdapterOfDatabaseOptionItem;

  // Its handle call returns the number of rows changed.
  private final EntityDeletionOrUpdateAdapter<DatabaseOptionItem> __updateAdapterOfDatabaseOptionItem;

  // The adapters keep only SQL text and bind logic, plus the database reference, so they can be
  // reused by every later insert, delete and update call.
  public OptionItemDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDatabaseOptionItem = new EntityInsertionAdapter<DatabaseOptionItem>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `DatabaseOptionItem` (`optionId`,`title`,`type`,`sortId`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DatabaseOptionItem value) {
        // Statement parameters are 1-based, and a null field must go through bindNull because
        // Android's bindString rejects null.
        if (value.getOptionId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getOptionId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        // The type is stored as text. If the converter gives null, the column gets SQL NULL.
        final String _tmp = FormatTypeConverter.INSTANCE.typeToString(value.getType());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        // sortId is a primitive int, so it needs no null check and is widened to long for binding.
        stmt.bindLong(4, value.getSortId());
      }
    };
    this.__deletionAdapterOfDatabaseOptionItem = new EntityDeletionOrUpdateAdapter<DatabaseOptionItem>(__db) {
      @Override
      public String createQuery() {
        // Only the key column takes part in the match, so bind fills just one placeholder.
        return "DELETE FROM `DatabaseOptionItem` WHERE `optionId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DatabaseOptionItem value) {
        if (value.getOptionId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getOptionId());
        }
      }
    };
    this.__updateAdapterOfDatabaseOptionItem = new EntityDeletionOrUpdateAdapter<DatabaseOptionItem>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, a constraint violation throws out of the statement. The surrounding
        // transaction in update is then never marked successful.
        return "UPDATE OR ABORT `DatabaseOptionItem` SET `optionId` = ?,`title` = ?,`type` = ?,`sortId` = ? WHERE `optionId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DatabaseOptionItem value) {
        // Placeholders 1 to 4 are the SET values in column order, and placeholder 5 is the WHERE
        // key.
        if (value.getOptionId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getOptionId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        final String _tmp = FormatTypeConverter.INSTANCE.typeToString(value.getType());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        stmt.bindLong(4, value.getSortId());
        // Parameters 1 and 5 come from the same getter, so the key column is rewritten with its
        // own value. This call cannot move a row to a new optionId.
        if (value.getOptionId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getOptionId());
        }
      }
    };
  }

  // Returns an empty list: no converter class has to be supplied at runtime, because
  // FormatTypeConverter is reached through its INSTANCE singleton.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object read(final String optionId, final Continuation<? super DatabaseOptionItem> continuation) {
    final String _sql = "SELECT * FROM DatabaseOptionItem WHERE optionId = ?";
    // The query is taken from Room's pool with one argument slot. It must be released afterwards,
    // which the outer finally in call does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null optionId binds NULL. In SQL `optionId = NULL` is never true, so such a lookup finds
    // no row and read yields null.
    if (optionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, optionId);
    }
    // The signal lets Room stop the running query if the awaiting coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false tells Room that this read does not need to run in a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<DatabaseOptionItem>() {
      @Override
      public DatabaseOptionItem call() throws Exception {
        // Sentry.getSpan gives the current span or null, so a child span is created only while
        // tracing is active.
        Object _parentSpan = io.sentry.Sentry.getSpan();
        Object _childSpan = null;if (_parentSpan != null) {
          _childSpan = ((io.sentry.ISpan)_parentSpan).startChild( "db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.content.component.OptionItemDao");
        }

        try {final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // Looking a column up by name throws at once if the table lacks it, instead of reading
            // the wrong column.
            final int _cursorIndexOfOptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "optionId");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfSortId = CursorUtil.getColumnIndexOrThrow(_cursor, "sortId");
            final DatabaseOptionItem _result;
            // Only the first row is mapped. If several rows matched, the rest would be ignored;
            // with no row the result is null.
            if(_cursor.moveToFirst()) {
              final String _tmpOptionId;
              if (_cursor.isNull(_cursorIndexOfOptionId)) {
                _tmpOptionId = null;
              } else {
                _tmpOptionId = _cursor.getString(_cursorIndexOfOptionId);
              }
              final String _tmpTitle;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              }
              final MessageFormat.FormatType _tmpType;
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfType)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfType);
              }
              // A NULL type column reaches the converter as null, so the converter decides the
              // enum value in both cases.
              _tmpType = FormatTypeConverter.INSTANCE.stringToType(_tmp);
              final int _tmpSortId;
              _tmpSortId = _cursor.getInt(_cursorIndexOfSortId);
              _result = new DatabaseOptionItem(_tmpOptionId,_tmpTitle,_tmpType,_tmpSortId);
            } else {
              _result = null;
            }
            return _result;
          } finally {
            // The cursor is closed even when mapping throws, and the span is finished after the
            // cursor is released.
            _cursor.close();
            if (_childSpan != null) {
              ((io.sentry.ISpan)_childSpan).finish();
            }
          }
        }finally {
          // Runs after the cursor's finally, so the pooled statement goes back only when the query
          // work is done, on success or failure.
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object readAll(final Continuation<? super List<DatabaseOptionItem>> continuation) {
    final String _sql = "SELECT * FROM DatabaseOptionItem";
    // The query has no arguments, so the statement is acquired with zero slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<DatabaseOptionItem>>() {
      @Override
      public List<DatabaseOptionItem> call() throws Exception {
        Object _parentSpan = io.sentry.Sentry.getSpan();
        Object _childSpan = null;if (_parentSpan != null) {
          _childSpan = ((io.sentry.ISpan)_parentSpan).startChild( "db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.content.component.OptionItemDao");
        }

        try {final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfOptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "optionId");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfSortId = CursorUtil.getColumnIndexOrThrow(_cursor, "sortId");
            // The list is presized to the row count. An empty table gives an empty list, never
            // null.
            final List<DatabaseOptionItem> _result = new ArrayList<DatabaseOptionItem>(_cursor.getCount());
            // A fresh cursor starts before the first row, so moveToNext visits each row exactly
            // once.
            while(_cursor.moveToNext()) {
              final DatabaseOptionItem _item;
              final String _tmpOptionId;
              if (_cursor.isNull(_cursorIndexOfOptionId)) {
                _tmpOptionId = null;
              } else {
                _tmpOptionId = _cursor.getString(_cursorIndexOfOptionId);
              }
              final String _tmpTitle;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              }
              final MessageFormat.FormatType _tmpType;
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfType)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfType);
              }
              _tmpType = FormatTypeConverter.INSTANCE.stringToType(_tmp);
              final int _tmpSortId;
              _tmpSortId = _cursor.getInt(_cursorIndexOfSortId);
              _item = new DatabaseOptionItem(_tmpOptionId,_tmpTitle,_tmpType,_tmpSortId);
              _result.add(_item);
            }
            return _result;
          } finally {
            _cursor.close();
            if (_childSpan != null) {
              ((io.sentry.ISpan)_childSpan).finish();
            }
          }
        }finally {
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final DatabaseOptionItem option, final Continuation<? super Integer> continuation) {
    // true makes Room run the Callable in a transaction context, and this write takes no
    // cancellation signal.
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        Object _parentSpan = io.sentry.Sentry.getSpan();
        Object _childSpan = null;if (_parentSpan != null) {
          _childSpan = ((io.sentry.ISpan)_parentSpan).startChild( "db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.content.component.OptionItemDao");
        }

        // If handle throws, setTransactionSuccessful is skipped and endTransaction in finally
        // rolls the change back.
        __db.beginTransaction();
        try {
          // Holds the count for the single entity, for example 1 when the row was deleted and 0
          // when none matched.
          int _total = 0;
          _total +=__deletionAdapterOfDatabaseOptionItem.handle(option);
          __db.setTransactionSuccessful();
          // The span gets status OK only on this success path. After an exception it is finished
          // without that status.
          if (_childSpan != null) {
            ((io.sentry.ISpan)_childSpan).setStatus(io.sentry.SpanStatus.OK);
          }
          return _total;
        } finally {
          __db.endTransaction();

          if (_childSpan != null) {
            ((io.sentry.ISpan)_childSpan).finish();
          }
        }
      }
    }, continuation);
  }

  @Override
  public Object insert(final DatabaseOptionItem item, final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        Object _parentSpan = io.sentry.Sentry.getSpan();
        Object _childSpan = null;if (_parentSpan != null) {
          _childSpan = ((io.sentry.ISpan)_parentSpan).startChild( "db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.content.component.OptionItemDao");
        }

        __db.beginTransaction();
        try {
          // The result is the new row id, or -1 when INSERT OR IGNORE skipped the row.
          final Long _result = __insertionAdapterOfDatabaseOptionItem.insertAndReturnId(item);
          __db.setTransactionSuccessful();
          if (_childSpan != null) {
            ((io.sentry.ISpan)_childSpan).setStatus(io.sentry.SpanStatus.OK);
          }
          return _result;
        } finally {
          __db.endTransaction();

          if (_childSpan != null) {
            ((io.sentry.ISpan)_childSpan).finish();
          }
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final DatabaseOptionItem option, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        Object _parentSpan = io.sentry.Sentry.getSpan();
        Object _childSpan = null;if (_parentSpan != null) {
          _childSpan = ((io.sentry.ISpan)_parentSpan).startChild( "db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.content.component.OptionItemDao");
        }

        __db.beginTransaction();
        try {
          int _total = 0;
          // The count is 0 when no row has the item's optionId, and nothing is inserted in that
          // case.
          _total +=__updateAdapterOfDatabaseOptionItem.handle(option);
          __db.setTransactionSuccessful();
          if (_childSpan != null) {
            ((io.sentry.ISpan)_childSpan).setStatus(io.sentry.SpanStatus.OK);
          }
          return _total;
        } finally {
          __db.endTransaction();

          if (_childSpan != null) {
            ((io.sentry.ISpan)_childSpan).finish();
          }
        }
      }
    }, continuation);
  }

  // Inserts the whole list in one transaction and returns one id per element, in list order. For
  // three items where the second is ignored, the result is [id1, -1, id3].
  @Override
  public Object insert(final List<? extends DatabaseOptionItem> optionList,
      final Continuation<? super List<Long>> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        Object _parentSpan = io.sentry.Sentry.getSpan();
        Object _childSpan = null;if (_parentSpan != null) {
          _childSpan = ((io.sentry.ISpan)_parentSpan).startChild( "db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.content.component.OptionItemDao");
        }

        __db.beginTransaction();
        try {
          // If any insert throws, the transaction is not marked successful, so the earlier inserts
          // in the list are rolled back too.
          final List<Long> _result = __insertionAdapterOfDatabaseOptionItem.insertAndReturnIdsList(optionList);
          __db.setTransactionSuccessful();
          if (_childSpan != null) {
            ((io.sentry.ISpan)_childSpan).setStatus(io.sentry.SpanStatus.OK);
          }
          return _result;
        } finally {
          __db.endTransaction();

          if (_childSpan != null) {
            ((io.sentry.ISpan)_childSpan).finish();
          }
        }
      }
    }, continuation);
  }
}
