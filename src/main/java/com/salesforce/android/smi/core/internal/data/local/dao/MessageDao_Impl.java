/*
 * Stores message payloads in the DatabaseMessage table through Room and reads them back. Each
 * DatabaseMessage maps to six columns, and entryId is the key. The constructor builds three
 * statement adapters that hold the SQL and bind the fields in column order. The insert, update and
 * delete calls each run one adapter inside a write transaction through CoroutinesRoom, while read
 * queries on the caller's thread. Enum fields are stored as constant names through four private
 * switch helpers, the format type goes through FormatTypeConverter, and each operation opens a
 * Sentry child span whenever a parent span is active.
 */
package com.salesforce.android.smi.core.internal.data.local.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.salesforce.android.smi.core.internal.data.local.converters.FormatTypeConverter;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.DatabaseMessage;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.MessageReason;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.MessageFormat;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MessageDao_Impl extends MessageDao {
  // Database that every adapter and query is bound to; every transaction below begins and ends on
  // it.
  private final RoomDatabase __db;

  // INSERT OR IGNORE skips a row whose insert would violate a constraint instead of failing the
  // call, and the insert methods then get -1 for that row.
  private final EntityInsertionAdapter<DatabaseMessage> __insertionAdapterOfDatabaseMessage;

  private final EntityDeletionOrUpdateAdapter<DatabaseMessage> __deletionAdapterOfDatabaseMessage;

  // UPDATE OR ABORT stops the statement on a constraint violation and lets the exception propagate
  // to the caller.
  private final EntityDeletionOrUpdateAdapter<DatabaseMessage> __updateAdapterOfDatabaseMessage;

  public MessageDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDatabaseMessage = new EntityInsertionAdapter<DatabaseMessage>(__db) {
      @NonNull
      @Override
      public String createQuery() {
        // The placeholder order here fixes bind indexes 1 to 6 in bind below, so moving a column
        // means changing both places.
        return "INSERT OR IGNORE INTO `DatabaseMessage` (`entryId`,`messageType`,`formatType`,`text`,`inReplyToMessageId`,`messageReason`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final DatabaseMessage value) {
        // A null field binds SQL NULL rather than a string, so read gives null back for that
        // column.
        if (value.getEntryId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getEntryId());
        }
        if (value.getMessageType() == null) {
          stmt.bindNull(2);
        } else {
          // The enum is stored as its constant name, so ChoicesMessage becomes the text
          // "ChoicesMessage". A constant the helper does not list throws IllegalArgumentException
          // and fails the insert.
          stmt.bindString(2, __ConversationEntryMessageType_stringAdapter(value.getMessageType()));
        }
        // The null check runs on the converter's output, so the converter decides whether NULL is
        // stored.
        final String _tmp = FormatTypeConverter.INSTANCE.typeToString(value.getFormatType());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        if (value.getText() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getText());
        }
        if (value.getInReplyToMessageId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getInReplyToMessageId());
        }
        if (value.getMessageReason() == null) {
          stmt.bindNull(6);
        } else {
          // AutomatedResponse is the only reason this helper converts; any other MessageReason
          // constant throws here.
          stmt.bindString(6, __MessageReason_stringAdapter(value.getMessageReason()));
        }
      }
    };
    this.__deletionAdapterOfDatabaseMessage = new EntityDeletionOrUpdateAdapter<DatabaseMessage>(__db) {
      @NonNull
      @Override
      public String createQuery() {
        // Rows are matched on entryId alone, and the other fields of the passed object play no
        // part.
        return "DELETE FROM `DatabaseMessage` WHERE `entryId` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final DatabaseMessage value) {
        if (value.getEntryId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getEntryId());
        }
      }
    };
    this.__updateAdapterOfDatabaseMessage = new EntityDeletionOrUpdateAdapter<DatabaseMessage>(__db) {
      @NonNull
      @Override
      public String createQuery() {
        // There are seven placeholders: the first six rewrite every column and the seventh picks
        // the row by entryId. If no stored row has that key, zero rows change.
        return "UPDATE OR ABORT `DatabaseMessage` SET `entryId` = ?,`messageType` = ?,`formatType` = ?,`text` = ?,`inReplyToMessageId` = ?,`messageReason` = ? WHERE `entryId` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final DatabaseMessage value) {
        if (value.getEntryId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getEntryId());
        }
        if (value.getMessageType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, __ConversationEntryMessageType_stringAdapter(value.getMessageType()));
        }
        final String _tmp = FormatTypeConverter.INSTANCE.typeToString(value.getFormatType());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        if (value.getText() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getText());
        }
        if (value.getInReplyToMessageId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getInReplyToMessageId());
        }
        if (value.getMessageReason() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, __MessageReason_stringAdapter(value.getMessageReason()));
        }
        // Index 7 feeds the WHERE clause and reuses entryId, so the row is found by the same key
        // written into slot 1.
        if (value.getEntryId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEntryId());
        }
      }
    };
  }

  // Runs synchronously and returns the first row whose entryId matches, or null when none does. A
  // null entryId binds NULL, and `entryId = NULL` is never true in SQL, so that call returns null.
  @Override
  public DatabaseMessage read(final String entryId) {
    // The new span is a child of whatever span is current; with no active span, iSpan2 stays null
    // and every later tracing step is skipped.
    final ISpan iSpan = Sentry.getSpan();
    final ISpan iSpan2;
    if ((iSpan != null)) {
      iSpan2 = iSpan.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.MessageDao");
    } else {
      iSpan2 = null;
    }
    final String _sql = "SELECT * FROM DatabaseMessage WHERE entryId = ?";
    // The statement comes from Room's shared pool with one argument slot, and the finally block
    // must release it after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (entryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, entryId);
    }
    // Room throws here if a suspending transaction is open on this database, because blocking on
    // that thread could deadlock.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once; a missing column throws
      // IllegalArgumentException before any row is read.
      final int _cursorIndexOfEntryId = CursorUtil.getColumnIndexOrThrow(_cursor, "entryId");
      final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageType");
      final int _cursorIndexOfFormatType = CursorUtil.getColumnIndexOrThrow(_cursor, "formatType");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfInReplyToMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "inReplyToMessageId");
      final int _cursorIndexOfMessageReason = CursorUtil.getColumnIndexOrThrow(_cursor, "messageReason");
      final DatabaseMessage _result;
      // Only the first row is mapped, and any further rows are ignored.
      if (_cursor.moveToFirst()) {
        final String _tmpEntryId;
        if (_cursor.isNull(_cursorIndexOfEntryId)) {
          _tmpEntryId = null;
        } else {
          _tmpEntryId = _cursor.getString(_cursorIndexOfEntryId);
        }
        final Message.ConversationEntryMessageType _tmpMessageType;
        // Unlike the other columns, this value goes to the helper with no isNull check. The helper
        // maps null to null and throws IllegalArgumentException for a name it does not list.
        _tmpMessageType = __ConversationEntryMessageType_stringToEnum(_cursor.getString(_cursorIndexOfMessageType));
        final MessageFormat.FormatType _tmpFormatType;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfFormatType)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfFormatType);
        }
        _tmpFormatType = FormatTypeConverter.INSTANCE.stringToType(_tmp);
        final String _tmpText;
        if (_cursor.isNull(_cursorIndexOfText)) {
          _tmpText = null;
        } else {
          _tmpText = _cursor.getString(_cursorIndexOfText);
        }
        final String _tmpInReplyToMessageId;
        if (_cursor.isNull(_cursorIndexOfInReplyToMessageId)) {
          _tmpInReplyToMessageId = null;
        } else {
          _tmpInReplyToMessageId = _cursor.getString(_cursorIndexOfInReplyToMessageId);
        }
        final MessageReason _tmpMessageReason;
        _tmpMessageReason = __MessageReason_stringToEnum(_cursor.getString(_cursorIndexOfMessageReason));
        // The arguments follow the same column order the adapters bind: entryId, type, format,
        // text, reply id, reason.
        _result = new DatabaseMessage(_tmpEntryId,_tmpMessageType,_tmpFormatType,_tmpText,_tmpInReplyToMessageId,_tmpMessageReason);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      if (iSpan2 != null) {
        iSpan2.finish();
      }
      _statement.release();
    }
  }

  @Override
  public Object delete(final DatabaseMessage message, Continuation<? super Integer> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final ISpan iSpan = Sentry.getSpan();
        final ISpan iSpan2;
        if ((iSpan != null)) {
          iSpan2 = iSpan.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.MessageDao");
        } else {
          iSpan2 = null;
        }
        // setTransactionSuccessful must come before endTransaction for the delete to commit. If
        // handle throws, the flag is never set and endTransaction rolls the work back.
        __db.beginTransaction();
        try {
          int _total = __deletionAdapterOfDatabaseMessage.handle(message);
          __db.setTransactionSuccessful();
          // OK is set only on success; after an exception the span is finished without a status.
          if (iSpan2 != null) {iSpan2.setStatus(SpanStatus.OK);}
          return Integer.valueOf(_total);
        } finally {
          __db.endTransaction();
          if (iSpan2 != null) {iSpan2.finish();}
        }
      }
    }, arg1);
  }

  @Override
  public Object insert(final DatabaseMessage message, Continuation<? super Long> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final ISpan iSpan = Sentry.getSpan();
        final ISpan iSpan2;
        if ((iSpan != null)) {
          iSpan2 = iSpan.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.MessageDao");
        } else {
          iSpan2 = null;
        }
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfDatabaseMessage.insertAndReturnId(message);
          __db.setTransactionSuccessful();
          Long _tmpResult = _result;
          if (iSpan2 != null) {iSpan2.setStatus(SpanStatus.OK);}
          return _tmpResult;
        } finally {
          __db.endTransaction();
          if (iSpan2 != null) {iSpan2.finish();}
        }
      }
    }, arg1);
  }

  @Override
  public Object update(final DatabaseMessage message, Continuation<? super Integer> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final ISpan iSpan = Sentry.getSpan();
        final ISpan iSpan2;
        if ((iSpan != null)) {
          iSpan2 = iSpan.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.MessageDao");
        } else {
          iSpan2 = null;
        }
        __db.beginTransaction();
        try {
          int _total = __updateAdapterOfDatabaseMessage.handle(message);
          __db.setTransactionSuccessful();
          if (iSpan2 != null) {iSpan2.setStatus(SpanStatus.OK);}
          return Integer.valueOf(_total);
        } finally {
          __db.endTransaction();
          if (iSpan2 != null) {iSpan2.finish();}
        }
      }
    }, arg1);
  }

  @Override
  public Object insert(final List<? extends DatabaseMessage> messages, Continuation<? super List<Long>> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        final ISpan iSpan = Sentry.getSpan();
        final ISpan iSpan2;
        if ((iSpan != null)) {
          iSpan2 = iSpan.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.MessageDao");
        } else {
          iSpan2 = null;
        }
        __db.beginTransaction();
        try {
          List<Long> _result = __insertionAdapterOfDatabaseMessage.insertAndReturnIdsList(messages);
          __db.setTransactionSuccessful();
          List<Long> _tmpResult = _result;
          if (iSpan2 != null) {iSpan2.setStatus(SpanStatus.OK);}
          return _tmpResult;
        } finally {
          __db.endTransaction();
          if (iSpan2 != null) {iSpan2.finish();}
        }
      }
    }, arg1);
  }

  // These strings are the stored form. They must match the cases in the stringToEnum helper below,
  // or saved rows can no longer be read back.
  private String __ConversationEntryMessageType_stringAdapter(
      final Message.ConversationEntryMessageType _value) {
    if (_value == null) {
      return null;
    }
    switch(_value) {
      case StaticContentMessage: {
        return "StaticContentMessage";
      }
      case ChoicesMessage: {
        return "ChoicesMessage";
      }
      case ChoicesResponseMessage: {
        return "ChoicesResponseMessage";
      }
      // Reached for any constant of the enum that is not listed above.
      default: {
        throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
      }
    }
  }

  // Reverses the adapter above for the same three names. A stored string outside that set throws
  // instead of being silently dropped.
  private Message.ConversationEntryMessageType __ConversationEntryMessageType_stringToEnum(
      final String _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case "ChoicesMessage": {
        return Message.ConversationEntryMessageType.ChoicesMessage;
      }
      case "StaticContentMessage": {
        return Message.ConversationEntryMessageType.StaticContentMessage;
      }
      case "ChoicesResponseMessage": {
        return Message.ConversationEntryMessageType.ChoicesResponseMessage;
      }
      default: {
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
      }
    }
  }

  // Only one MessageReason constant has a stored form here; null maps to null so the column can
  // stay empty.
  private String __MessageReason_stringAdapter(final MessageReason _value) {
    if (_value == null) {
      return null;
    }
    switch(_value) {
      case AutomatedResponse: {
        return "AutomatedResponse";
      }
      default: {
        throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
      }
    }
  }

  // Reverses the helper above: only "AutomatedResponse" maps back, and null gives null.
  private MessageReason __MessageReason_stringToEnum(final String _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case "AutomatedResponse": {
        return MessageReason.AutomatedResponse;
      }
      default: {
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
      }
    }
  }

  // The empty list means no converter instance has to be supplied to the database builder for this
  // class. FormatTypeConverter is reached through its INSTANCE field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
