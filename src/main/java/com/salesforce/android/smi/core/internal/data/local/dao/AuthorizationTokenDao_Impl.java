/*
 * Stores, reads and removes authorization token rows in one Room (SQLite) table. Every write,
 * delete and read matches rows by the isAuthenticated flag rather than by the token text. The SQL
 * and its argument binding are built once in the constructor as reusable adapters and statements.
 * Each DAO method hands a Callable to CoroutinesRoom.execute so the caller suspends until it
 * finishes. The Callable opens a Sentry child span only when a parent span is active, and every
 * write runs inside a transaction that commits only if setTransactionSuccessful is reached. read
 * returns the first row with a given flag, or null, and deleteUserVerificationToken removes the
 * rows whose flag is 1.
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

import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseAuthorizationToken;
import com.salesforce.android.smi.core.internal.data.local.dto.partialEntities.AuthorizationLastEventIdUpdate;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements the abstract DAO by pairing each query string with binding code that copies DTO
 * getters into the statement's numbered placeholders, starting at 1.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AuthorizationTokenDao_Impl extends AuthorizationTokenDao {
  // The database that every adapter, shared statement and transaction in this class is bound to.
  private final RoomDatabase __db;
  // Insert adapter behind both insert overloads; Room compiles its statement once and reuses it.
  private final EntityInsertionAdapter<DatabaseAuthorizationToken> __insertionAdapterOfDatabaseAuthorizationToken;
  // Removes rows whose flag equals the given token's flag.
  private final EntityDeletionOrUpdateAdapter<DatabaseAuthorizationToken> __deletionAdapterOfDatabaseAuthorizationToken;
  // Rewrites the whole row for rows whose flag equals the token's flag.
  private final EntityDeletionOrUpdateAdapter<DatabaseAuthorizationToken> __updateAdapterOfDatabaseAuthorizationToken;
  // Updates only the event id (and the flag, set to itself) and leaves jwt and refreshToken as
  // stored.
  private final EntityDeletionOrUpdateAdapter<AuthorizationLastEventIdUpdate> __updateAdapterOfAuthorizationLastEventIdUpdate;
  // Fixed delete with no bound arguments, shared across calls through acquire and release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public AuthorizationTokenDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDatabaseAuthorizationToken = new EntityInsertionAdapter<DatabaseAuthorizationToken>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE skips a row that would break a uniqueness constraint instead of throwing, and
        // SQLite then reports -1 in place of a row id.
        return "INSERT OR IGNORE INTO `DatabaseAuthorizationToken` (`jwt`,`refreshToken`,`lastEventId`,`isAuthenticated`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DatabaseAuthorizationToken value) {
        // Null is bound explicitly because Android's bindString rejects a null value, so each
        // nullable string needs this branch.
        if (value.getJwt() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getJwt());
        }
        if (value.getRefreshToken() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRefreshToken());
        }
        if (value.getLastEventId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLastEventId());
        }
        final int _tmp;
        // SQLite has no boolean type, so the flag is stored as an integer, for example true
        // becomes 1 and false becomes 0.
        _tmp = value.isAuthenticated() ? 1 : 0;
        stmt.bindLong(4, _tmp);
      }
    };
    this.__deletionAdapterOfDatabaseAuthorizationToken = new EntityDeletionOrUpdateAdapter<DatabaseAuthorizationToken>(__db) {
      @Override
      public String createQuery() {
        // Since the WHERE clause uses only the flag, deleting one token deletes every row that
        // shares its flag.
        return "DELETE FROM `DatabaseAuthorizationToken` WHERE `isAuthenticated` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DatabaseAuthorizationToken value) {
        final int _tmp;
        _tmp = value.isAuthenticated() ? 1 : 0;
        stmt.bindLong(1, _tmp);
      }
    };
    this.__updateAdapterOfDatabaseAuthorizationToken = new EntityDeletionOrUpdateAdapter<DatabaseAuthorizationToken>(__db) {
      @Override
      public String createQuery() {
        // Five placeholders: four SET values, then the flag for the WHERE clause. OR ABORT rolls
        // back this statement if it breaks a constraint.
        return "UPDATE OR ABORT `DatabaseAuthorizationToken` SET `jwt` = ?,`refreshToken` = ?,`lastEventId` = ?,`isAuthenticated` = ? WHERE `isAuthenticated` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DatabaseAuthorizationToken value) {
        if (value.getJwt() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getJwt());
        }
        if (value.getRefreshToken() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRefreshToken());
        }
        if (value.getLastEventId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLastEventId());
        }
        final int _tmp;
        _tmp = value.isAuthenticated() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        // The same flag fills the WHERE slot, so slot 4 always writes back the value the row
        // already had and the flag never changes; only jwt, refreshToken and lastEventId change.
        final int _tmp_1;
        _tmp_1 = value.isAuthenticated() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
      }
    };
    this.__updateAdapterOfAuthorizationLastEventIdUpdate = new EntityDeletionOrUpdateAdapter<AuthorizationLastEventIdUpdate>(__db) {
      @Override
      public String createQuery() {
        // Slots 1 and 3 both take the DTO's flag, so the SET on isAuthenticated leaves it as it
        // was and only lastEventId changes.
        return "UPDATE OR ABORT `DatabaseAuthorizationToken` SET `isAuthenticated` = ?,`lastEventId` = ? WHERE `isAuthenticated` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AuthorizationLastEventIdUpdate value) {
        final int _tmp;
        _tmp = value.isAuthenticated() ? 1 : 0;
        stmt.bindLong(1, _tmp);
        if (value.getLastEventId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLastEventId());
        }
        final int _tmp_1;
        _tmp_1 = value.isAuthenticated() ? 1 : 0;
        stmt.bindLong(3, _tmp_1);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The flag is written as the literal 1 here, so this statement can only remove rows stored
        // with isAuthenticated true.
        final String _query = "DELETE FROM DatabaseAuthorizationToken WHERE isAuthenticated=1";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final DatabaseAuthorizationToken authorizationToken,
      final Continuation<? super Long> $completion) {
    // Passing true runs the Callable on Room's transaction executor, which keeps this write apart
    // from other transactions.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // When no span is active in the current Sentry scope, _sentry_tmp stays null and every
        // later tracing step is skipped.
        io.sentry.ISpan _sentry_tmp_parent = io.sentry.Sentry.getSpan();
      io.sentry.ISpan _sentry_tmp = null;
      if (_sentry_tmp_parent != null) {
        _sentry_tmp = _sentry_tmp_parent.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.AuthorizationTokenDao");
      }
        __db.beginTransaction();
        try {
          // Returns the new row's id, or -1 when OR IGNORE skipped the row.
          long _result = __insertionAdapterOfDatabaseAuthorizationToken.insertAndReturnId(authorizationToken);
          __db.setTransactionSuccessful();
        if (_sentry_tmp != null) {
          // OK is set only on the success path; if the insert throws, the finally block still
          // finishes the span, but without this status.
          _sentry_tmp.setStatus(io.sentry.SpanStatus.OK);
        }
          return _result;
        } finally {
          // Running endTransaction in finally commits only when setTransactionSuccessful ran
          // first; after an exception it rolls the insert back.
          __db.endTransaction();
          if (_sentry_tmp != null) {
            _sentry_tmp.finish();
          }
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final List<? extends DatabaseAuthorizationToken> objList,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        io.sentry.ISpan _sentry_tmp_parent = io.sentry.Sentry.getSpan();
      io.sentry.ISpan _sentry_tmp = null;
      if (_sentry_tmp_parent != null) {
        _sentry_tmp = _sentry_tmp_parent.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.AuthorizationTokenDao");
      }
        __db.beginTransaction();
        try {
          // Ids come back in the same order as objList, with -1 for each ignored row. An empty
          // list gives an empty result, and a failure part way through rolls back every row in the
          // batch.
          List<Long> _result = __insertionAdapterOfDatabaseAuthorizationToken.insertAndReturnIdsList(objList);
          __db.setTransactionSuccessful();
        if (_sentry_tmp != null) {
          _sentry_tmp.setStatus(io.sentry.SpanStatus.OK);
        }
          return _result;
        } finally {
          __db.endTransaction();
          if (_sentry_tmp != null) {
            _sentry_tmp.finish();
          }
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final DatabaseAuthorizationToken authorizationToken,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        io.sentry.ISpan _sentry_tmp_parent = io.sentry.Sentry.getSpan();
      io.sentry.ISpan _sentry_tmp = null;
      if (_sentry_tmp_parent != null) {
        _sentry_tmp = _sentry_tmp_parent.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.AuthorizationTokenDao");
      }
        __db.beginTransaction();
        try {
          int _total = 0;
          // handle returns the number of rows the DELETE affected, which can be 0 or greater than
          // 1 because the match is on the flag alone.
          _total += __deletionAdapterOfDatabaseAuthorizationToken.handle(authorizationToken);
          __db.setTransactionSuccessful();
          final Integer _result = _total;
        if (_sentry_tmp != null) {
          _sentry_tmp.setStatus(io.sentry.SpanStatus.OK);
        }
          return _result;
        } finally {
          __db.endTransaction();
          if (_sentry_tmp != null) {
            _sentry_tmp.finish();
          }
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final DatabaseAuthorizationToken authorizationToken,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        io.sentry.ISpan _sentry_tmp_parent = io.sentry.Sentry.getSpan();
      io.sentry.ISpan _sentry_tmp = null;
      if (_sentry_tmp_parent != null) {
        _sentry_tmp = _sentry_tmp_parent.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.AuthorizationTokenDao");
      }
        __db.beginTransaction();
        try {
          int _total = 0;
          // Counts the rows rewritten; 0 means no stored row had this token's flag, and nothing is
          // inserted in that case.
          _total += __updateAdapterOfDatabaseAuthorizationToken.handle(authorizationToken);
          __db.setTransactionSuccessful();
          final Integer _result = _total;
        if (_sentry_tmp != null) {
          _sentry_tmp.setStatus(io.sentry.SpanStatus.OK);
        }
          return _result;
        } finally {
          __db.endTransaction();
          if (_sentry_tmp != null) {
            _sentry_tmp.finish();
          }
        }
      }
    }, $completion);
  }

  @Override
  public Object updateLastEventId(final AuthorizationLastEventIdUpdate authorizationToken,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        io.sentry.ISpan _sentry_tmp_parent = io.sentry.Sentry.getSpan();
      io.sentry.ISpan _sentry_tmp = null;
      if (_sentry_tmp_parent != null) {
        _sentry_tmp = _sentry_tmp_parent.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.AuthorizationTokenDao");
      }
        __db.beginTransaction();
        try {
          int _total = 0;
          // The count covers every row with the matching flag, so several rows can receive the
          // same lastEventId.
          _total += __updateAdapterOfAuthorizationLastEventIdUpdate.handle(authorizationToken);
          __db.setTransactionSuccessful();
          final Integer _result = _total;
        if (_sentry_tmp != null) {
          _sentry_tmp.setStatus(io.sentry.SpanStatus.OK);
        }
          return _result;
        } finally {
          __db.endTransaction();
          if (_sentry_tmp != null) {
            _sentry_tmp.finish();
          }
        }
      }
    }, $completion);
  }

  @Override
  public Object read(final boolean isAuthenticated,
      final Continuation<? super DatabaseAuthorizationToken> $completion) {
    // No ORDER BY is given, so if several rows share the flag, which one LIMIT 1 returns is not
    // defined.
    final String _sql = "SELECT * FROM DatabaseAuthorizationToken WHERE isAuthenticated=? LIMIT 1";
    // Takes a pooled query with one argument slot; it is returned to the pool in the finally block
    // after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp;
    _tmp = isAuthenticated ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    // The signal ties the query to coroutine cancellation.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means no transaction is opened, since this method only reads.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<DatabaseAuthorizationToken>() {
      @Override
      public DatabaseAuthorizationToken call() throws Exception {
        io.sentry.ISpan _sentry_tmp_parent = io.sentry.Sentry.getSpan();
      io.sentry.ISpan _sentry_tmp = null;
      if (_sentry_tmp_parent != null) {
        _sentry_tmp = _sentry_tmp_parent.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.AuthorizationTokenDao");
      }
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are located by name after SELECT *, and a missing column throws instead of
          // reading the wrong index.
          final int _cursorIndexOfJwt = CursorUtil.getColumnIndexOrThrow(_cursor, "jwt");
          final int _cursorIndexOfRefreshToken = CursorUtil.getColumnIndexOrThrow(_cursor, "refreshToken");
          final int _cursorIndexOfLastEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "lastEventId");
          final int _cursorIndexOfIsAuthenticated = CursorUtil.getColumnIndexOrThrow(_cursor, "isAuthenticated");
          final DatabaseAuthorizationToken _result;
          // An empty result leaves _result null, which the suspend call returns to the caller.
          if(_cursor.moveToFirst()) {
            final String _tmpJwt;
            if (_cursor.isNull(_cursorIndexOfJwt)) {
              _tmpJwt = null;
            } else {
              _tmpJwt = _cursor.getString(_cursorIndexOfJwt);
            }
            final String _tmpRefreshToken;
            if (_cursor.isNull(_cursorIndexOfRefreshToken)) {
              _tmpRefreshToken = null;
            } else {
              _tmpRefreshToken = _cursor.getString(_cursorIndexOfRefreshToken);
            }
            final String _tmpLastEventId;
            if (_cursor.isNull(_cursorIndexOfLastEventId)) {
              _tmpLastEventId = null;
            } else {
              _tmpLastEventId = _cursor.getString(_cursorIndexOfLastEventId);
            }
            final boolean _tmpIsAuthenticated;
            final int _tmp;
            // Any nonzero value counts as true, for example a stored 1 gives true and 0 gives
            // false.
            _tmp = _cursor.getInt(_cursorIndexOfIsAuthenticated);
            _tmpIsAuthenticated = _tmp != 0;
            _result = new DatabaseAuthorizationToken(_tmpJwt,_tmpRefreshToken,_tmpLastEventId,_tmpIsAuthenticated);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          if (_sentry_tmp != null) {
            _sentry_tmp.finish();
          }
          // The statement is released last, after the cursor that uses it has closed.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteUserVerificationToken(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        io.sentry.ISpan _sentry_tmp_parent = io.sentry.Sentry.getSpan();
      io.sentry.ISpan _sentry_tmp = null;
      if (_sentry_tmp_parent != null) {
        _sentry_tmp = _sentry_tmp_parent.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.AuthorizationTokenDao");
      }
        // The shared statement is acquired before the transaction starts and released in finally,
        // so the next caller can reuse it even after an error.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          // The number of deleted rows is discarded; the caller only learns that the call
          // completed.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
        if (_sentry_tmp != null) {
          _sentry_tmp.setStatus(io.sentry.SpanStatus.OK);
        }
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          if (_sentry_tmp != null) {
            _sentry_tmp.finish();
          }
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, $completion);
  }

  // Room converters are not needed because the table holds only strings and a boolean, which Room
  // maps to an integer directly.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
