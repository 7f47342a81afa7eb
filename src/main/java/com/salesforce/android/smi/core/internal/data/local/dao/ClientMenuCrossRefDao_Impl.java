/*
 * Stores and removes links between a subject string and an option id in the
 * DatabaseClientMenuOptionItemCrossRef table. The constructor prepares four SQL adapters over the
 * same database: an insert that ignores conflicts, an insert that replaces on conflict, a delete,
 * and an update. Each suspend method hands one adapter call to CoroutinesRoom.execute, which runs
 * it inside a database transaction. When Sentry has an active span, the call is also timed as a
 * child span. The database is the only state the methods share.
 */
package com.salesforce.android.smi.core.internal.data.local.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.salesforce.android.smi.core.internal.data.local.dto.crossReference.DatabaseClientMenuOptionItemCrossRef;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * The save methods replace conflicting rows, while the insert methods skip them, so callers pick
 * the conflict rule by choosing the method.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ClientMenuCrossRefDao_Impl extends ClientMenuCrossRefDao {
  // Every adapter compiles its statement against this database, and every method opens and closes
  // its transaction on it.
  private final RoomDatabase __db;

  // Backs both insert methods: a row that conflicts with an existing one is skipped rather than
  // raising an error, and insertAndReturnId reports -1 for that row instead of a rowid.
  private final EntityInsertionAdapter<DatabaseClientMenuOptionItemCrossRef> __insertAdapterOfDatabaseClientMenuOptionItemCrossRef;

  // Backs both save methods: on a conflict SQLite deletes the old row and writes the new one, so
  // the call succeeds and returns the new rowid.
  private final EntityInsertionAdapter<DatabaseClientMenuOptionItemCrossRef> __insertionAdapterOfDatabaseClientMenuOptionItemCrossRef;

  // Matches a row on both columns, so a row is removed only when subject and optionId are both
  // equal to the given value.
  private final EntityDeletionOrUpdateAdapter<DatabaseClientMenuOptionItemCrossRef> __deletionAdapterOfDatabaseClientMenuOptionItemCrossRef;

  // Both columns appear in SET and in WHERE and are bound from the same object, so an update can
  // only rewrite a matching row with the same two values; OR ABORT makes a constraint violation
  // throw and undo that statement.
  private final EntityDeletionOrUpdateAdapter<DatabaseClientMenuOptionItemCrossRef> __updateAdapterOfDatabaseClientMenuOptionItemCrossRef;

  public ClientMenuCrossRefDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfDatabaseClientMenuOptionItemCrossRef = new EntityInsertionAdapter<DatabaseClientMenuOptionItemCrossRef>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `DatabaseClientMenuOptionItemCrossRef` (`subject`,`optionId`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt,
          DatabaseClientMenuOptionItemCrossRef value) {
        // bindString does not accept null, so a missing subject is bound as SQL NULL; for example
        // subject "a" with a null optionId binds "a" to 1 and NULL to 2.
        if (value.getSubject() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSubject());
        }
        if (value.getOptionId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getOptionId());
        }
      }
    };
    this.__insertionAdapterOfDatabaseClientMenuOptionItemCrossRef = new EntityInsertionAdapter<DatabaseClientMenuOptionItemCrossRef>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `DatabaseClientMenuOptionItemCrossRef` (`subject`,`optionId`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt,
          DatabaseClientMenuOptionItemCrossRef value) {
        if (value.getSubject() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSubject());
        }
        if (value.getOptionId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getOptionId());
        }
      }
    };
    this.__deletionAdapterOfDatabaseClientMenuOptionItemCrossRef = new EntityDeletionOrUpdateAdapter<DatabaseClientMenuOptionItemCrossRef>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `DatabaseClientMenuOptionItemCrossRef` WHERE `subject` = ? AND `optionId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt,
          DatabaseClientMenuOptionItemCrossRef value) {
        // A NULL bound here never satisfies "= ?" in SQL, so a value with a null column deletes
        // nothing and handle returns 0.
        if (value.getSubject() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSubject());
        }
        if (value.getOptionId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getOptionId());
        }
      }
    };
    this.__updateAdapterOfDatabaseClientMenuOptionItemCrossRef = new EntityDeletionOrUpdateAdapter<DatabaseClientMenuOptionItemCrossRef>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `DatabaseClientMenuOptionItemCrossRef` SET `subject` = ?,`optionId` = ? WHERE `subject` = ? AND `optionId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt,
          DatabaseClientMenuOptionItemCrossRef value) {
        if (value.getSubject() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSubject());
        }
        if (value.getOptionId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getOptionId());
        }
        // Parameters 3 and 4 fill the WHERE clause and repeat the values bound to 1 and 2 for SET.
        if (value.getSubject() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSubject());
        }
        if (value.getOptionId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getOptionId());
        }
      }
    };
  }

  // Returns the new rowid through the continuation; the true flag tells CoroutinesRoom the work
  // runs in a transaction.
  @Override
  public Object save(final DatabaseClientMenuOptionItemCrossRef clientMenuCrossRef,
      final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // A child span is created only when a span is already active; otherwise _sentrySpan stays
        // null and every tracing step below is skipped.
        final ISpan _parent = Sentry.getSpan();
        final ISpan _sentrySpan = _parent != null ? _parent.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.ClientMenuCrossRefDao") : null;
        // The transaction must begin before the write so that endTransaction in finally can either
        // commit or roll it back.
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfDatabaseClientMenuOptionItemCrossRef.insertAndReturnId(clientMenuCrossRef);
          // Only this call makes endTransaction commit; if the insert throws first, the finally
          // block rolls back and the exception reaches the suspended caller.
          __db.setTransactionSuccessful();
          // The OK status is set only on the success path, so a failed call finishes its span
          // without it.
          if (_sentrySpan != null) {
            _sentrySpan.setStatus(SpanStatus.OK);
          }
          return _result;
        } finally {
          __db.endTransaction();
          if (_sentrySpan != null) {
            _sentrySpan.finish();
          }
        }
      }
    }, continuation);
  }

  // All rows share one transaction, so one failure rolls back the whole list. The returned ids
  // follow the order of the input, and an empty list gives an empty result.
  @Override
  public Object save(
      final List<DatabaseClientMenuOptionItemCrossRef> clientCrossRefs,
      final Continuation<? super List<Long>> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        final ISpan _parent = Sentry.getSpan();
        final ISpan _sentrySpan = _parent != null ? _parent.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.ClientMenuCrossRefDao") : null;
        __db.beginTransaction();
        try {
          List<Long> _result = __insertionAdapterOfDatabaseClientMenuOptionItemCrossRef.insertAndReturnIdsList(clientCrossRefs);
          __db.setTransactionSuccessful();
          if (_sentrySpan != null) {
            _sentrySpan.setStatus(SpanStatus.OK);
          }
          return _result;
        } finally {
          __db.endTransaction();
          if (_sentrySpan != null) {
            _sentrySpan.finish();
          }
        }
      }
    }, continuation);
  }

  // _total is the number of rows removed, so it is 0 when no row matches both columns.
  @Override
  public Object delete(final DatabaseClientMenuOptionItemCrossRef clientMenuCrossRef,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final ISpan _parent = Sentry.getSpan();
        final ISpan _sentrySpan = _parent != null ? _parent.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.ClientMenuCrossRefDao") : null;
        __db.beginTransaction();
        try {
          int _total = 0;
          _total += __deletionAdapterOfDatabaseClientMenuOptionItemCrossRef.handle(clientMenuCrossRef);
          __db.setTransactionSuccessful();
          if (_sentrySpan != null) {
            _sentrySpan.setStatus(SpanStatus.OK);
          }
          return _total;
        } finally {
          __db.endTransaction();
          if (_sentrySpan != null) {
            _sentrySpan.finish();
          }
        }
      }
    }, continuation);
  }

  // Returns the number of rows the WHERE clause matched, which is 0 when the row does not exist; a
  // constraint violation throws and rolls the transaction back.
  @Override
  public Object update(final DatabaseClientMenuOptionItemCrossRef clientMenuCrossRef,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final ISpan _parent = Sentry.getSpan();
        final ISpan _sentrySpan = _parent != null ? _parent.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.ClientMenuCrossRefDao") : null;
        __db.beginTransaction();
        try {
          int _total = 0;
          _total += __updateAdapterOfDatabaseClientMenuOptionItemCrossRef.handle(clientMenuCrossRef);
          __db.setTransactionSuccessful();
          if (_sentrySpan != null) {
            _sentrySpan.setStatus(SpanStatus.OK);
          }
          return _total;
        } finally {
          __db.endTransaction();
          if (_sentrySpan != null) {
            _sentrySpan.finish();
          }
        }
      }
    }, continuation);
  }

  // Uses the ignoring adapter, so a conflicting row contributes -1 to the returned list while the
  // other rows are still written in the same transaction.
  @Override
  public Object insert(
      final List<? extends DatabaseClientMenuOptionItemCrossRef> clientMenuCrossRef,
      final Continuation<? super List<Long>> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        final ISpan _parent = Sentry.getSpan();
        final ISpan _sentrySpan = _parent != null ? _parent.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.ClientMenuCrossRefDao") : null;
        __db.beginTransaction();
        try {
          List<Long> _result = __insertAdapterOfDatabaseClientMenuOptionItemCrossRef.insertAndReturnIdsList(clientMenuCrossRef);
          __db.setTransactionSuccessful();
          if (_sentrySpan != null) {
            _sentrySpan.setStatus(SpanStatus.OK);
          }
          return _result;
        } finally {
          __db.endTransaction();
          if (_sentrySpan != null) {
            _sentrySpan.finish();
          }
        }
      }
    }, continuation);
  }

  // Inserts a single row under the ignore rule and returns its rowid, or -1 if a conflict skipped
  // it.
  @Override
  public Object insert(final DatabaseClientMenuOptionItemCrossRef clientMenuCrossRef,
      final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final ISpan _parent = Sentry.getSpan();
        final ISpan _sentrySpan = _parent != null ? _parent.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.ClientMenuCrossRefDao") : null;
        __db.beginTransaction();
        try {
          long _result = __insertAdapterOfDatabaseClientMenuOptionItemCrossRef.insertAndReturnId(clientMenuCrossRef);
          __db.setTransactionSuccessful();
          if (_sentrySpan != null) {
            _sentrySpan.setStatus(SpanStatus.OK);
          }
          return _result;
        } finally {
          __db.endTransaction();
          if (_sentrySpan != null) {
            _sentrySpan.finish();
          }
        }
      }
    }, continuation);
  }

  // Both columns are bound as plain strings, so no type converters are required and the list is
  // empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
