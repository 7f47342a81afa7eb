/*
 * Stores and reads device notification-token rows in a Room table named DatabaseNotificationToken,
 * turning each DAO call into a SQL statement run off the caller's thread through CoroutinesRoom.
 * The constructor builds one insert adapter, one delete adapter, one update adapter and one shared
 * status-update statement, all bound to the same database, and the suspend methods reuse them.
 * Every write runs inside an explicit transaction, and reads open a cursor with a cancellation
 * signal. Each call opens a Sentry child span only when a parent span is active. The status enum
 * is stored as its constant name through the two converters at the bottom.
 */
package com.salesforce.android.smi.core.internal.data.local.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.salesforce.android.smi.core.internal.data.domain.DeviceRegistrationStatus;
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseNotificationToken;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class NotificationTokenDao_Impl extends NotificationTokenDao {
  // Database that every adapter, statement and query in this class is created against and run on.
  public final RoomDatabase __db;

  // Reusable statement that sets the status of the row with id 1, acquired and released on each
  // updateStatus call.
  public final SharedSQLiteStatement __updateStatusStatement;

  // Inserts use OR IGNORE, so a row whose key already exists is skipped instead of raising a
  // constraint error.
  public final EntityInsertionAdapter<DatabaseNotificationToken> __insertionAdapterOfDatabaseNotificationToken;

  public final EntityDeletionOrUpdateAdapter<DatabaseNotificationToken> __deletionAdapterOfDatabaseNotificationToken;

  public final EntityDeletionOrUpdateAdapter<DatabaseNotificationToken> __updateAdapterOfDatabaseNotificationToken;

  public NotificationTokenDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Bind order must match the column list in the SQL: deviceId, deviceToken, appVersion, status,
    // id map to placeholders 1 to 5.
    this.__insertionAdapterOfDatabaseNotificationToken = new EntityInsertionAdapter<DatabaseNotificationToken>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `DatabaseNotificationToken` (`deviceId`,`deviceToken`,`appVersion`,`status`,`id`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DatabaseNotificationToken value) {
        // Null strings are bound as SQL NULL explicitly, because binding a null through bindString
        // is not allowed.
        if (value.getDeviceId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getDeviceId());
        }
        if (value.getDeviceToken() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDeviceToken());
        }
        if (value.getAppVersion() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAppVersion());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(4);
        } else {
          // The enum is stored by name, so Registered becomes the text "Registered" in the status
          // column.
          final String _tmp = __DeviceRegistrationStatus_enumToString(value.getStatus());
          stmt.bindString(4, _tmp);
        }
        stmt.bindLong(5, value.getId());
      }
    };
    // Deletion matches on id only, so the other fields of the passed object do not affect which
    // row goes.
    this.__deletionAdapterOfDatabaseNotificationToken = new EntityDeletionOrUpdateAdapter<DatabaseNotificationToken>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `DatabaseNotificationToken` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DatabaseNotificationToken value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // UPDATE OR ABORT rolls back the statement on a constraint conflict rather than skipping or
    // replacing.
    this.__updateAdapterOfDatabaseNotificationToken = new EntityDeletionOrUpdateAdapter<DatabaseNotificationToken>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `DatabaseNotificationToken` SET `deviceId` = ?,`deviceToken` = ?,`appVersion` = ?,`status` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DatabaseNotificationToken value) {
        if (value.getDeviceId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getDeviceId());
        }
        if (value.getDeviceToken() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDeviceToken());
        }
        if (value.getAppVersion() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAppVersion());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(4);
        } else {
          final String _tmp = __DeviceRegistrationStatus_enumToString(value.getStatus());
          stmt.bindString(4, _tmp);
        }
        // The id is bound twice: placeholder 5 rewrites the id column and placeholder 6 selects
        // the row in the WHERE clause, so an update cannot move a row to a different id.
        stmt.bindLong(5, value.getId());
        stmt.bindLong(6, value.getId());
      }
    };
    // The WHERE clause is fixed to id=1, so this statement only ever touches that one row,
    // whatever the other rows hold.
    this.__updateStatusStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE DatabaseNotificationToken SET status=? WHERE id=1";
        return _query;
      }
    };
  }

  // No type converter classes are needed, because the enum conversion is handled by the methods in
  // this class.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object insert(final DatabaseNotificationToken userDevice,
      Continuation<? super Long> $completion) {
    // Passing true makes CoroutinesRoom run the callable as a write on the database's transaction
    // executor.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // A child span is created only when Sentry has an active parent span, so without tracing,
        // span stays null and all span calls are skipped.
        ISpan _sentry_tracer = Sentry.getSpan();
        ISpan span = null;
        if (_sentry_tracer != null) {
          span = _sentry_tracer.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.NotificationTokenDao");
        }
        __db.beginTransaction();
        try {
          // With OR IGNORE, an ignored row yields -1 here instead of a new row id.
          final Long _result = __insertionAdapterOfDatabaseNotificationToken.insertAndReturnId(userDevice);
          __db.setTransactionSuccessful();
          if (span != null) {
            span.setStatus(SpanStatus.OK);
          }
          return _result;
        } finally {
          // The transaction is ended before the span finishes, so the span's timing includes the
          // commit or rollback. If setTransactionSuccessful was not reached because of an
          // exception, endTransaction rolls back and the span keeps no OK status.
          __db.endTransaction();
          if (span != null) {
            span.finish();
          }
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final DatabaseNotificationToken userDevice,
      Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        ISpan _sentry_tracer = Sentry.getSpan();
        ISpan span = null;
        if (_sentry_tracer != null) {
          span = _sentry_tracer.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.NotificationTokenDao");
        }
        __db.beginTransaction();
        try {
          int _total = 0;
          // handle returns the number of rows deleted: 0 when no row has this id, 1 when one does.
          _total += __deletionAdapterOfDatabaseNotificationToken.handle(userDevice);
          __db.setTransactionSuccessful();
          if (span != null) {
            span.setStatus(SpanStatus.OK);
          }
          return _total;
        } finally {
          __db.endTransaction();
          if (span != null) {
            span.finish();
          }
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final DatabaseNotificationToken userDevice,
      Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        ISpan _sentry_tracer = Sentry.getSpan();
        ISpan span = null;
        if (_sentry_tracer != null) {
          span = _sentry_tracer.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.NotificationTokenDao");
        }
        __db.beginTransaction();
        try {
          int _total = 0;
          // Returns rows changed. An object whose id has no row yields 0 and leaves the table
          // unchanged.
          _total += __updateAdapterOfDatabaseNotificationToken.handle(userDevice);
          __db.setTransactionSuccessful();
          if (span != null) {
            span.setStatus(SpanStatus.OK);
          }
          return _total;
        } finally {
          __db.endTransaction();
          if (span != null) {
            span.finish();
          }
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final List<? extends DatabaseNotificationToken> userDevices,
      Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        ISpan _sentry_tracer = Sentry.getSpan();
        ISpan span = null;
        if (_sentry_tracer != null) {
          span = _sentry_tracer.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.NotificationTokenDao");
        }
        __db.beginTransaction();
        try {
          // The list is inserted in one transaction, and the result holds one id per input in the
          // same order, with -1 for each ignored item. An empty list gives an empty result.
          final List<Long> _result = __insertionAdapterOfDatabaseNotificationToken.insertAndReturnIdsList(userDevices);
          __db.setTransactionSuccessful();
          if (span != null) {
            span.setStatus(SpanStatus.OK);
          }
          return _result;
        } finally {
          __db.endTransaction();
          if (span != null) {
            span.finish();
          }
        }
      }
    }, $completion);
  }

  @Override
  public Object updateStatus(final DeviceRegistrationStatus status,
      Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        ISpan _sentry_tracer = Sentry.getSpan();
        ISpan span = null;
        if (_sentry_tracer != null) {
          span = _sentry_tracer.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.NotificationTokenDao");
        }
        // The shared statement is acquired before the transaction and must be released in the
        // finally block, or the next caller would not get the cached statement back.
        final SupportSQLiteStatement _stmt = __updateStatusStatement.acquire();
        int _argIndex = 1;
        // A null status is written as SQL NULL. Otherwise the enum name is written, for example
        // Unregistered becomes "Unregistered".
        if (status == null) {
          _stmt.bindNull(_argIndex);
        } else {
          final String _tmp = __DeviceRegistrationStatus_enumToString(status);
          _stmt.bindString(_argIndex, _tmp);
        }
        __db.beginTransaction();
        try {
          // Returns 1 if the row with id 1 exists and 0 if it does not. No row is created when it
          // is missing.
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          if (span != null) {
            span.setStatus(SpanStatus.OK);
          }
          return _result;
        } finally {
          __db.endTransaction();
          if (span != null) {
            span.finish();
          }
          // Release comes last so the statement is returned even when the update throws.
          __updateStatusStatement.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object read(Continuation<? super DatabaseNotificationToken> $completion) {
    // Reads only the row with id 1, which is also the only row updateStatus changes.
    final String _sql = "SELECT * FROM DatabaseNotificationToken WHERE id=1 LIMIT 1";
    // The query has no bind arguments, hence the argument count of 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means no transaction is opened. The cancellation signal lets a cancelled coroutine
    // abort the running query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<DatabaseNotificationToken>() {
      @Override
      public DatabaseNotificationToken call() throws Exception {
        ISpan _sentry_tracer = Sentry.getSpan();
        ISpan span = null;
        if (_sentry_tracer != null) {
          span = _sentry_tracer.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.NotificationTokenDao");
        }
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name, so an exception is thrown here if the table
          // lacks one of the five expected columns.
          final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
          final int _cursorIndexOfDeviceToken = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceToken");
          final int _cursorIndexOfAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "appVersion");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final DatabaseNotificationToken _result;
          // An empty table, or a table with no row with id 1, leaves moveToFirst false and the
          // method returns null.
          if(_cursor.moveToFirst()) {
            final String _tmpDeviceId;
            if (_cursor.isNull(_cursorIndexOfDeviceId)) {
              _tmpDeviceId = null;
            } else {
              _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
            }
            final String _tmpDeviceToken;
            if (_cursor.isNull(_cursorIndexOfDeviceToken)) {
              _tmpDeviceToken = null;
            } else {
              _tmpDeviceToken = _cursor.getString(_cursorIndexOfDeviceToken);
            }
            final String _tmpAppVersion;
            if (_cursor.isNull(_cursorIndexOfAppVersion)) {
              _tmpAppVersion = null;
            } else {
              _tmpAppVersion = _cursor.getString(_cursorIndexOfAppVersion);
            }
            final DeviceRegistrationStatus _tmpStatus;
            // Unlike the other text columns, status has no isNull check and is passed straight to
            // the converter, which maps null to null and throws on any text that is not an enum
            // name.
            _tmpStatus = __DeviceRegistrationStatus_stringToEnum(_cursor.getString(_cursorIndexOfStatus));
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _result = new DatabaseNotificationToken(_tmpDeviceId,_tmpDeviceToken,_tmpAppVersion,_tmpStatus,_tmpId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed, the span finished and the query released back to Room's pool on
          // both the success and the failure path. No OK status is set on this span.
          _cursor.close();
          if (span != null) {
            span.finish();
          }
          _statement.release();
        }
      }
    }, $completion);
  }

  // Maps each known enum constant to its exact name and passes null through. Any other constant
  // throws IllegalArgumentException, so adding an enum constant requires a new case here before it
  // can be stored.
  public final String __DeviceRegistrationStatus_enumToString(final DeviceRegistrationStatus _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case Unregistered: return "Unregistered";
      case Registered: return "Registered";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Inverse of the method above: "Registered" becomes Registered and null stays null. Matching is
  // case-sensitive, so "registered" or any other unknown text throws IllegalArgumentException
  // while a row is being read.
  public final DeviceRegistrationStatus __DeviceRegistrationStatus_stringToEnum(final String _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case "Unregistered": return DeviceRegistrationStatus.Unregistered;
      case "Registered": return DeviceRegistrationStatus.Registered;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }
}
