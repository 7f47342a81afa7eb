/*
 * Stores pre-chat form fields in a Room-managed SQLite table, one row per field, with each row
 * identified by its name and conversation id. The constructor builds three statement adapters that
 * bind a field object into SQL for insert, delete and update, and two queries map cursor rows back
 * into field objects. Every public operation runs through CoroutinesRoom.execute, so callers get a
 * Kotlin suspend result; writes run inside a transaction and reads run with a cancellation signal.
 * Each operation opens a child Sentry span when one is active and finishes it in a finally block.
 * The two enum columns are stored as their constant names through four conversion helpers at the
 * end of the class.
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
import androidx.room.util.UUIDUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.salesforce.android.smi.core.internal.data.local.dto.DatabasePreChatField;
import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType;
import com.salesforce.android.smi.network.data.domain.prechat.PreChatFieldType;
import com.salesforce.android.smi.network.data.domain.prechat.PreChatLabels;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Implements the abstract DAO against one RoomDatabase; the database and the three adapters are
 * set once in the constructor and shared by every operation.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PreChatFieldDao_Impl extends PreChatFieldDao {
  // Database handle used to open transactions, run queries and build the adapters, which compile
  // their statements against it.
  public final RoomDatabase __db;

  // Runs the INSERT OR IGNORE statement, so a row whose key already exists is skipped instead of
  // replaced.
  public final EntityInsertionAdapter<DatabasePreChatField> __insertionAdapterOfDatabasePreChatField;

  // Runs the DELETE statement, which matches rows only on the name and conversationId of the
  // object passed in.
  public final EntityDeletionOrUpdateAdapter<DatabasePreChatField> __deletionAdapterOfDatabasePreChatField;

  // Runs the UPDATE statement, which rewrites every column of the row whose name and
  // conversationId equal the object's own values.
  public final EntityDeletionOrUpdateAdapter<DatabasePreChatField> __updateAdapterOfDatabasePreChatField;

  public PreChatFieldDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds ten parameters in the exact column order of the INSERT text; reordering either side
    // would write values into the wrong columns.
    this.__insertionAdapterOfDatabasePreChatField = new EntityInsertionAdapter<DatabasePreChatField>(__db) {
      @Override
      public String createQuery() {
        // A conflicting insert adds no row, and SQLite then reports -1 as the row id, so callers
        // can spot skipped fields by that value.
        return "INSERT OR IGNORE INTO `DatabasePreChatField` (`name`,`order`,`type`,`required`,`maxLength`,`userInput`,`errorType`,`isHidden`,`conversationId`,`display`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DatabasePreChatField value) {
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        // order and maxLength are primitive ints, so they are bound directly with no null branch.
        stmt.bindLong(2, value.getOrder());
        if (value.getType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, __PreChatFieldType_enumToString(value.getType()));
        }
        // Booleans are stored as integers: true becomes 1 and false becomes 0, and the read path
        // treats any nonzero value as true.
        final int _tmp;
        _tmp = value.getRequired() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        stmt.bindLong(5, value.getMaxLength());
        if (value.getUserInput() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUserInput());
        }
        // A null error type is stored as SQL NULL, and on read a NULL column turns back into a
        // null enum through the null check in the string-to-enum helper.
        if (value.getErrorType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, __PreChatErrorType_enumToString(value.getErrorType()));
        }
        final int _tmp_1;
        _tmp_1 = value.isHidden() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        // The conversation UUID is stored as a byte blob produced by UUIDUtil. The queries below
        // bind their UUID argument the same way so that equality comparisons match the stored
        // bytes.
        if (value.getConversationId() == null) {
          stmt.bindNull(9);
        } else {
          byte[] _tmp_2;
          _tmp_2 = UUIDUtil.convertUUIDToByte(value.getConversationId());
          if (_tmp_2 == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindBlob(9, _tmp_2);
          }
        }
        // Only the display text of the labels object is persisted. Both a null labels object and
        // labels with a null display write NULL, so on read both come back as a null labels
        // object.
        final PreChatLabels _tmpLabels = value.getLabels();
        if (_tmpLabels != null) {
          if (_tmpLabels.getDisplay() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpLabels.getDisplay());
          }
        } else {
          stmt.bindNull(10);
        }
      }
    };
    // Binds just the two key columns; the other fields of the object play no part in the match,
    // and a row that does not match is simply not counted.
    this.__deletionAdapterOfDatabasePreChatField = new EntityDeletionOrUpdateAdapter<DatabasePreChatField>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `DatabasePreChatField` WHERE `name` = ? AND `conversationId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DatabasePreChatField value) {
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        if (value.getConversationId() == null) {
          stmt.bindNull(2);
        } else {
          byte[] _tmp;
          _tmp = UUIDUtil.convertUUIDToByte(value.getConversationId());
          if (_tmp == null) {
            stmt.bindNull(2);
          } else {
            stmt.bindBlob(2, _tmp);
          }
        }
      }
    };
    // Binds twelve parameters: the first ten set the new column values and the last two locate the
    // row. Because the locator uses the object's current name and conversationId, changing either
    // key produces no match unless a row with the new key already exists.
    this.__updateAdapterOfDatabasePreChatField = new EntityDeletionOrUpdateAdapter<DatabasePreChatField>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation fail the statement, and the exception then rolls
        // back the enclosing transaction in update.
        return "UPDATE OR ABORT `DatabasePreChatField` SET `name` = ?,`order` = ?,`type` = ?,`required` = ?,`maxLength` = ?,`userInput` = ?,`errorType` = ?,`isHidden` = ?,`conversationId` = ?,`display` = ? WHERE `name` = ? AND `conversationId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DatabasePreChatField value) {
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        stmt.bindLong(2, value.getOrder());
        if (value.getType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, __PreChatFieldType_enumToString(value.getType()));
        }
        final int _tmp;
        _tmp = value.getRequired() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        stmt.bindLong(5, value.getMaxLength());
        if (value.getUserInput() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUserInput());
        }
        if (value.getErrorType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, __PreChatErrorType_enumToString(value.getErrorType()));
        }
        final int _tmp_1;
        _tmp_1 = value.isHidden() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        if (value.getConversationId() == null) {
          stmt.bindNull(9);
        } else {
          byte[] _tmp_2;
          _tmp_2 = UUIDUtil.convertUUIDToByte(value.getConversationId());
          if (_tmp_2 == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindBlob(9, _tmp_2);
          }
        }
        final PreChatLabels _tmpLabels = value.getLabels();
        if (_tmpLabels != null) {
          if (_tmpLabels.getDisplay() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpLabels.getDisplay());
          }
        } else {
          stmt.bindNull(10);
        }
        // Parameters 11 and 12 repeat the key values bound at 1 and 9 and fill the WHERE clause.
        if (value.getName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getName());
        }
        if (value.getConversationId() == null) {
          stmt.bindNull(12);
        } else {
          byte[] _tmp_3;
          _tmp_3 = UUIDUtil.convertUUIDToByte(value.getConversationId());
          if (_tmp_3 == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindBlob(12, _tmp_3);
          }
        }
      }
    };
  }

  // Returns no type converters because the enum and UUID columns are converted inside this class
  // and by UUIDUtil.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Returns the single field with this name in this conversation, or null when no row matches.
  @Override
  public Object read(final UUID conversationId, final String name,
      final Continuation<? super DatabasePreChatField> continuation) {
    final String _sql = "SELECT * FROM DatabasePreChatField WHERE conversationId = ? AND name = ?";
    // Acquires a pooled query object with two argument slots. It must be released after use, which
    // the finally block in the callable does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null conversationId binds SQL NULL, and NULL = NULL is never true in SQL, so a null
    // argument always yields a null result.
    if (conversationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      byte[] _tmp;
      _tmp = UUIDUtil.convertUUIDToByte(conversationId);
      if (_tmp == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindBlob(_argIndex, _tmp);
      }
    }
    _argIndex = 2;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    // The cancellation signal lets the coroutine machinery abort the query if the caller's
    // coroutine is cancelled while it runs.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag runs the query outside a transaction, which is enough for a single SELECT.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<DatabasePreChatField>() {
      @Override
      public DatabasePreChatField call() throws Exception {
          // Tracing is optional: with no active Sentry span, dbOperationSpan stays null and each
          // later span call is skipped.
          ISpan span = Sentry.getSpan();
          ISpan dbOperationSpan = null;
          if (span != null) {
              dbOperationSpan = span.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.PreChatFieldDao");
          }
          // Column indexes are resolved by name below, so the mapping does not depend on the
          // column order that SELECT * returns.
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
              final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
              final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
              final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
              final int _cursorIndexOfRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "required");
              final int _cursorIndexOfMaxLength = CursorUtil.getColumnIndexOrThrow(_cursor, "maxLength");
              final int _cursorIndexOfUserInput = CursorUtil.getColumnIndexOrThrow(_cursor, "userInput");
              final int _cursorIndexOfErrorType = CursorUtil.getColumnIndexOrThrow(_cursor, "errorType");
              final int _cursorIndexOfIsHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "isHidden");
              final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
              final int _cursorIndexOfDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "display");
              final DatabasePreChatField _result;
              // Only the first row is mapped; if the name and conversationId pair were not unique,
              // any extra rows would be ignored.
              if (_cursor.moveToFirst()) {
                  final String _tmpName;
                  if (_cursor.isNull(_cursorIndexOfName)) {
                      _tmpName = null;
                  } else {
                      _tmpName = _cursor.getString(_cursorIndexOfName);
                  }
                  final int _tmpOrder;
                  _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
                  final PreChatFieldType _tmpType;
                  // getString yields null for a NULL column, which the helper passes through as
                  // null. An unrecognised stored string makes the helper throw
                  // IllegalArgumentException out of this read.
                  _tmpType = __PreChatFieldType_stringToEnum(_cursor.getString(_cursorIndexOfType));
                  final boolean _tmpRequired;
                  final int _tmp;
                  _tmp = _cursor.getInt(_cursorIndexOfRequired);
                  // Example: a stored 1 maps to true and 0 maps to false, mirroring the binding
                  // done in the insert adapter.
                  _tmpRequired = _tmp != 0;
                  final int _tmpMaxLength;
                  _tmpMaxLength = _cursor.getInt(_cursorIndexOfMaxLength);
                  final String _tmpUserInput;
                  if (_cursor.isNull(_cursorIndexOfUserInput)) {
                      _tmpUserInput = null;
                  } else {
                      _tmpUserInput = _cursor.getString(_cursorIndexOfUserInput);
                  }
                  final PreChatErrorType _tmpErrorType;
                  _tmpErrorType = __PreChatErrorType_stringToEnum(_cursor.getString(_cursorIndexOfErrorType));
                  final boolean _tmpIsHidden;
                  final int _tmp_1;
                  _tmp_1 = _cursor.getInt(_cursorIndexOfIsHidden);
                  _tmpIsHidden = _tmp_1 != 0;
                  final UUID _tmpConversationId;
                  if (_cursor.isNull(_cursorIndexOfConversationId)) {
                      _tmpConversationId = null;
                  } else {
                      // The blob is turned back into a UUID by the inverse of the conversion used
                      // when binding.
                      _tmpConversationId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfConversationId));
                  }
                  final PreChatLabels _tmpLabels;
                  // A labels object is built only when display is not NULL, so a NULL display row
                  // comes back with null labels.
                  if (!_cursor.isNull(_cursorIndexOfDisplay)) {
                      final String _tmpDisplay;
                      if (!_cursor.isNull(_cursorIndexOfDisplay)) {
                          _tmpDisplay = _cursor.getString(_cursorIndexOfDisplay);
                      } else {
                          _tmpDisplay = null;
                      }
                      _tmpLabels = new PreChatLabels(_tmpDisplay);
                  } else {
                      _tmpLabels = null;
                  }
                  // The constructor takes labels third, ahead of type, unlike the column order of
                  // the table.
                  _result = new DatabasePreChatField(_tmpName,_tmpOrder,_tmpLabels,_tmpType,_tmpRequired,_tmpMaxLength,_tmpUserInput,_tmpErrorType,_tmpIsHidden,_tmpConversationId);
              } else {
                  _result = null;
              }
              return _result;
          } finally {
              // The cursor is closed, the span finished and the pooled statement released even
              // when mapping throws, so a failing read leaks neither resource.
              _cursor.close();
              if (dbOperationSpan != null) {
                  dbOperationSpan.finish();
              }
              _statement.release();
          }
      }
    }, continuation);
  }

  // Deletes the row matching the value's name and conversationId and returns the number of rows
  // removed, 0 when none matched.
  @Override
  public Object delete(final DatabasePreChatField value, final Continuation<? super Integer> continuation) {
    // The true flag makes CoroutinesRoom run this callable for a write. The explicit begin and end
    // calls below wrap the statement in a transaction.
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
          ISpan span = Sentry.getSpan();
          ISpan dbOperationSpan = null;
          if (span != null) {
              dbOperationSpan = span.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.PreChatFieldDao");
          }
          __db.beginTransaction();
          try {
              int _total = 0;
              // handle binds the key columns, runs the DELETE and returns the affected row count,
              // which is added to the running total.
              _total +=__deletionAdapterOfDatabasePreChatField.handle(value);
              // Marking the transaction successful before the finally block is what commits it. If
              // handle throws, this line is skipped and endTransaction rolls the change back.
              __db.setTransactionSuccessful();
              if (dbOperationSpan != null) {
                  // OK status is set only on success, so a failed write finishes its span without
                  // a status.
                  dbOperationSpan.setStatus(SpanStatus.OK);
              }
              return _total;
          } finally {
              __db.endTransaction();
              if (dbOperationSpan != null) {
                  dbOperationSpan.finish();
              }
          }
      }
    }, continuation);
  }

  // Inserts one field and returns its SQLite row id, or -1 when OR IGNORE skipped it because the
  // key already exists.
  @Override
  public Object insert(final DatabasePreChatField value,
      final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
          ISpan span = Sentry.getSpan();
          ISpan dbOperationSpan = null;
          if (span != null) {
              dbOperationSpan = span.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.PreChatFieldDao");
          }
          __db.beginTransaction();
          try {
              // insertAndReturnId binds the value through the insertion adapter and executes the
              // INSERT.
              long _result = __insertionAdapterOfDatabasePreChatField.insertAndReturnId(value);
              __db.setTransactionSuccessful();
              if (dbOperationSpan != null) {
                  dbOperationSpan.setStatus(SpanStatus.OK);
              }
              return _result;
          } finally {
              __db.endTransaction();
              if (dbOperationSpan != null) {
                  dbOperationSpan.finish();
              }
          }
      }
    }, continuation);
  }

  // Rewrites every column of the row located by the value's name and conversationId, returning the
  // number of rows changed, 0 when nothing matched.
  @Override
  public Object update(final DatabasePreChatField value, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
          ISpan span = Sentry.getSpan();
          ISpan dbOperationSpan = null;
          if (span != null) {
              dbOperationSpan = span.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.PreChatFieldDao");
          }
          __db.beginTransaction();
          try {
              int _total = 0;
              // A constraint failure here throws under OR ABORT, so setTransactionSuccessful is
              // skipped and the transaction rolls back.
              _total +=__updateAdapterOfDatabasePreChatField.handle(value);
              __db.setTransactionSuccessful();
              if (dbOperationSpan != null) {
                  dbOperationSpan.setStatus(SpanStatus.OK);
              }
              return _total;
          } finally {
              __db.endTransaction();
              if (dbOperationSpan != null) {
                  dbOperationSpan.finish();
              }
          }
      }
    }, continuation);
  }

  // Inserts many fields in one transaction and returns one row id per input, in input order, with
  // -1 for each field skipped as a duplicate.
  @Override
  public Object insert(final List<? extends DatabasePreChatField> value,
      final Continuation<? super List<Long>> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
          ISpan span = Sentry.getSpan();
          ISpan dbOperationSpan = null;
          if (span != null) {
              dbOperationSpan = span.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.PreChatFieldDao");
          }
          __db.beginTransaction();
          try {
              // Because all inserts share one transaction, an exception from any of them rolls
              // back every row inserted so far in this call.
              List<Long> _result = __insertionAdapterOfDatabasePreChatField.insertAndReturnIdsList(value);
              __db.setTransactionSuccessful();
              if (dbOperationSpan != null) {
                  dbOperationSpan.setStatus(SpanStatus.OK);
              }
              return _result;
          } finally {
              __db.endTransaction();
              if (dbOperationSpan != null) {
                  dbOperationSpan.finish();
              }
          }
      }
    }, continuation);
  }

  // Returns every field stored for one conversation, in whatever order SQLite yields the rows,
  // since the query has no ORDER BY.
  @Override
  public Object read(final UUID conversationId,
      final Continuation<? super List<DatabasePreChatField>> continuation) {
    final String _sql = "SELECT * FROM DatabasePreChatField WHERE conversationId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // As in the single-row read, a null conversationId binds NULL, matches nothing and yields an
    // empty list.
    if (conversationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      byte[] _tmp;
      _tmp = UUIDUtil.convertUUIDToByte(conversationId);
      if (_tmp == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindBlob(_argIndex, _tmp);
      }
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Also runs outside a transaction with a cancellation signal, like the single-row read.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<DatabasePreChatField>>() {
      @Override
      public List<DatabasePreChatField> call() throws Exception {
          ISpan span = Sentry.getSpan();
          ISpan dbOperationSpan = null;
          if (span != null) {
              dbOperationSpan = span.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.PreChatFieldDao");
          }
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
              final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
              final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
              final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
              final int _cursorIndexOfRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "required");
              final int _cursorIndexOfMaxLength = CursorUtil.getColumnIndexOrThrow(_cursor, "maxLength");
              final int _cursorIndexOfUserInput = CursorUtil.getColumnIndexOrThrow(_cursor, "userInput");
              final int _cursorIndexOfErrorType = CursorUtil.getColumnIndexOrThrow(_cursor, "errorType");
              final int _cursorIndexOfIsHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "isHidden");
              final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
              final int _cursorIndexOfDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "display");
              // The list is sized to the cursor's row count up front, so adding items does not
              // need to grow it.
              final List<DatabasePreChatField> _result = new ArrayList<DatabasePreChatField>(_cursor.getCount());
              // moveToNext starts before the first row, so each row is visited once, and an empty
              // result leaves the list empty rather than null.
              while (_cursor.moveToNext()) {
                  final DatabasePreChatField _item;
                  final String _tmpName;
                  if (_cursor.isNull(_cursorIndexOfName)) {
                      _tmpName = null;
                  } else {
                      _tmpName = _cursor.getString(_cursorIndexOfName);
                  }
                  final int _tmpOrder;
                  _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
                  final PreChatFieldType _tmpType;
                  _tmpType = __PreChatFieldType_stringToEnum(_cursor.getString(_cursorIndexOfType));
                  final boolean _tmpRequired;
                  final int _tmp;
                  _tmp = _cursor.getInt(_cursorIndexOfRequired);
                  _tmpRequired = _tmp != 0;
                  final int _tmpMaxLength;
                  _tmpMaxLength = _cursor.getInt(_cursorIndexOfMaxLength);
                  final String _tmpUserInput;
                  if (_cursor.isNull(_cursorIndexOfUserInput)) {
                      _tmpUserInput = null;
                  } else {
                      _tmpUserInput = _cursor.getString(_cursorIndexOfUserInput);
                  }
                  final PreChatErrorType _tmpErrorType;
                  _tmpErrorType = __PreChatErrorType_stringToEnum(_cursor.getString(_cursorIndexOfErrorType));
                  final boolean _tmpIsHidden;
                  final int _tmp_1;
                  _tmp_1 = _cursor.getInt(_cursorIndexOfIsHidden);
                  _tmpIsHidden = _tmp_1 != 0;
                  final UUID _tmpConversationId;
                  if (_cursor.isNull(_cursorIndexOfConversationId)) {
                      _tmpConversationId = null;
                  } else {
                      _tmpConversationId = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfConversationId));
                  }
                  final PreChatLabels _tmpLabels;
                  // Same labels rule as the single-row read: a NULL display gives null labels,
                  // otherwise a labels object holding the display string.
                  if (!_cursor.isNull(_cursorIndexOfDisplay)) {
                      final String _tmpDisplay;
                      if (_cursor.isNull(_cursorIndexOfDisplay)) {
                          _tmpDisplay = null;
                      } else {
                          _tmpDisplay = _cursor.getString(_cursorIndexOfDisplay);
                      }
                      _tmpLabels = new PreChatLabels(_tmpDisplay);
                  } else {
                      _tmpLabels = null;
                  }
                  // Each mapped row becomes a new field object appended to the result, so the list
                  // order follows the cursor order.
                  _item = new DatabasePreChatField(_tmpName,_tmpOrder,_tmpLabels,_tmpType,_tmpRequired,_tmpMaxLength,_tmpUserInput,_tmpErrorType,_tmpIsHidden,_tmpConversationId);
                  _result.add(_item);
              }
              return _result;
          } finally {
              _cursor.close();
              if (dbOperationSpan != null) {
                  dbOperationSpan.finish();
              }
              _statement.release();
          }
      }
    }, continuation);
  }

  // Maps each field type constant to the exact string stored in the type column; reading depends
  // on these strings matching the cases in the reverse helper.
  public final String __PreChatFieldType_enumToString(final PreChatFieldType _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case Text: return "Text";
      case Email: return "Email";
      case Checkbox: return "Checkbox";
      case Number: return "Number";
      case Phone: return "Phone";
      case ChoiceList: return "ChoiceList";
      // A constant without a case here throws, so a new field type must be added both here and in
      // the reverse helper before it can be stored and read.
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Maps each error type constant to the string stored in the errorType column, and passes null
  // through as null so it binds as SQL NULL.
  public final String __PreChatErrorType_enumToString(final PreChatErrorType _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case MaxLength: return "MaxLength";
      case RequiredField: return "RequiredField";
      case EmailFormat: return "EmailFormat";
      case NumberFormat: return "NumberFormat";
      case PhoneFormat: return "PhoneFormat";
      case None: return "None";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Turns a stored type string back into its constant. Matching is exact and case-sensitive, so
  // "text" would fail while "Text" succeeds.
  public final PreChatFieldType __PreChatFieldType_stringToEnum(final String _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case "Text": return PreChatFieldType.Text;
      case "Email": return PreChatFieldType.Email;
      case "Checkbox": return PreChatFieldType.Checkbox;
      case "Number": return PreChatFieldType.Number;
      case "Phone": return PreChatFieldType.Phone;
      case "ChoiceList": return PreChatFieldType.ChoiceList;
      // An unknown string throws, which aborts the whole read that met it rather than skipping the
      // row.
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // Turns a stored errorType string back into its constant, returning null for a NULL column and
  // throwing for any string not listed.
  public final PreChatErrorType __PreChatErrorType_stringToEnum(final String _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case "MaxLength": return PreChatErrorType.MaxLength;
      case "RequiredField": return PreChatErrorType.RequiredField;
      case "EmailFormat": return PreChatErrorType.EmailFormat;
      case "NumberFormat": return PreChatErrorType.NumberFormat;
      case "PhoneFormat": return PreChatErrorType.PhoneFormat;
      case "None": return PreChatErrorType.None;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }
}
