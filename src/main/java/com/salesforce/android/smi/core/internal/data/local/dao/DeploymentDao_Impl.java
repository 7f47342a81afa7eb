/*
 * Stores and fetches deployment rows, each a developerName with its organizationId, in a Room
 * database through suspend functions. The constructor builds three statement adapters on the
 * shared database. Insert, update and delete each hand an entity to one of these adapters inside a
 * write transaction, while read runs a one-row SELECT outside any transaction. Each operation is
 * wrapped in a Sentry child span when a parent span is active, and that span is finished whether
 * the work succeeds or throws. Null strings are bound as SQL NULL and read back as null.
 */
package com.salesforce.android.smi.core.internal.data.local.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseDeployment;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

public final class DeploymentDao_Impl extends DeploymentDao {
  /**
   * Database that every adapter and query runs against, used both to open write transactions and
   * to execute reads.
   */
  public final RoomDatabase __db;

  /**
   * Insert adapter whose OR IGNORE clause skips a conflicting row rather than failing; the id
   * returned for a skipped row is -1.
   */
  public final EntityInsertionAdapter<DatabaseDeployment> __insertionAdapterOfDatabaseDeployment;

  /**
   * Delete adapter that matches rows only by developerName, so the entity's organizationId plays
   * no part in which row is removed.
   */
  public final EntityDeletionOrUpdateAdapter<DatabaseDeployment> __deletionAdapterOfDatabaseDeployment;

  public final EntityDeletionOrUpdateAdapter<DatabaseDeployment> __updateAdapterOfDatabaseDeployment;

  public DeploymentDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDatabaseDeployment = new EntityInsertionAdapter<DatabaseDeployment>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR IGNORE INTO `DatabaseDeployment` (`developerName`,`organizationId`) VALUES (?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DatabaseDeployment entity) {
        if (entity.getDeveloperName() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getDeveloperName());
        }
        if (entity.getOrganizationId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getOrganizationId());
        }
      }
    };
    this.__deletionAdapterOfDatabaseDeployment = new EntityDeletionOrUpdateAdapter<DatabaseDeployment>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `DatabaseDeployment` WHERE `developerName` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DatabaseDeployment entity) {
        if (entity.getDeveloperName() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getDeveloperName());
        }
      }
    };
    this.__updateAdapterOfDatabaseDeployment = new EntityDeletionOrUpdateAdapter<DatabaseDeployment>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR ABORT makes a constraint violation throw, which leaves the surrounding transaction
        // unmarked so that it rolls back.
        return "UPDATE OR ABORT `DatabaseDeployment` SET `developerName` = ?,`organizationId` = ? WHERE `developerName` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DatabaseDeployment entity) {
        if (entity.getDeveloperName() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getDeveloperName());
        }
        if (entity.getOrganizationId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getOrganizationId());
        }
        // developerName is bound a second time as the WHERE key, so an update can change
        // organizationId but never moves a row to a different developerName.
        if (entity.getDeveloperName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDeveloperName());
        }
      }
    };
  }

  /**
   * No type converters are needed because both columns are plain strings.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object read(final String developerName,
      final Continuation<? super DatabaseDeployment> $completion) {
    // LIMIT 1 keeps at most one row. When nothing matches, moveToFirst returns false and the
    // result is null.
    final String _sql = "SELECT * FROM DatabaseDeployment WHERE developerName=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (developerName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, developerName);
    }
    // The cancellation signal lets Room stop the running query when the calling coroutine is
    // cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Passing false means no transaction is opened, since a single SELECT needs none.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<DatabaseDeployment>() {
      @Override
      public DatabaseDeployment call() throws Exception {
        final ISpan parentSpan = Sentry.getSpan();
        final ISpan span;
        if (parentSpan != null) {
          span = parentSpan.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.DeploymentDao");
        } else {
          span = null;
        }
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Looking columns up by name throws if the table lacks either column, instead of
          // silently reading the wrong index.
          final int _cursorIndexOfDeveloperName = CursorUtil.getColumnIndexOrThrow(_cursor, "developerName");
          final int _cursorIndexOfOrganizationId = CursorUtil.getColumnIndexOrThrow(_cursor, "organizationId");
          final DatabaseDeployment _result;
          if (_cursor.moveToFirst()) {
            final String _tmpDeveloperName;
            if (_cursor.isNull(_cursorIndexOfDeveloperName)) {
              _tmpDeveloperName = null;
            } else {
              _tmpDeveloperName = _cursor.getString(_cursorIndexOfDeveloperName);
            }
            final String _tmpOrganizationId;
            if (_cursor.isNull(_cursorIndexOfOrganizationId)) {
              _tmpOrganizationId = null;
            } else {
              _tmpOrganizationId = _cursor.getString(_cursorIndexOfOrganizationId);
            }
            _result = new DatabaseDeployment(_tmpDeveloperName,_tmpOrganizationId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed, the span is ended and the pooled statement is released in
          // finally, so a failing query neither leaks the cursor nor leaves the span open.
          _cursor.close();
          if (span != null) span.finish();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final DatabaseDeployment database,
      final Continuation<? super Integer> $completion) {
    // Passing true makes Room run the callable as transactional work; the explicit begin and end
    // below wrap the statement itself.
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final ISpan parentSpan = Sentry.getSpan();
        final ISpan span;
        if (parentSpan != null) {
          span = parentSpan.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.DeploymentDao");
        } else {
          span = null;
        }
        // If handle throws, setTransactionSuccessful is skipped and endTransaction rolls the
        // delete back; the span then finishes without an OK status.
        __db.beginTransaction();
        try {
          // handle returns the number of rows removed: 1 when a row with this developerName
          // existed, 0 when none did.
          final int _tmpTotal = __deletionAdapterOfDatabaseDeployment.handle(database);
          int _result = _tmpTotal;
          __db.setTransactionSuccessful();
          if (span != null) span.setStatus(SpanStatus.OK);
          return _result;
        } finally {
          __db.endTransaction();
          if (span != null) span.finish();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final DatabaseDeployment database,
      final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final ISpan parentSpan = Sentry.getSpan();
        final ISpan span;
        if (parentSpan != null) {
          span = parentSpan.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.DeploymentDao");
        } else {
          span = null;
        }
        __db.beginTransaction();
        try {
          // insertAndReturnId gives the new row id, or -1 when OR IGNORE skipped the row because
          // of a conflict.
          final long _result = __insertionAdapterOfDatabaseDeployment.insertAndReturnId(database);
          __db.setTransactionSuccessful();
          if (span != null) span.setStatus(SpanStatus.OK);
          return _result;
        } finally {
          __db.endTransaction();
          if (span != null) span.finish();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final DatabaseDeployment database,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final ISpan parentSpan = Sentry.getSpan();
        final ISpan span;
        if (parentSpan != null) {
          span = parentSpan.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.DeploymentDao");
        } else {
          span = null;
        }
        __db.beginTransaction();
        try {
          // The count is 0 when no row has the entity's developerName, so an update never creates
          // a row.
          final int _tmpTotal = __updateAdapterOfDatabaseDeployment.handle(database);
          int _result = _tmpTotal;
          __db.setTransactionSuccessful();
          if (span != null) span.setStatus(SpanStatus.OK);
          return _result;
        } finally {
          __db.endTransaction();
          if (span != null) span.finish();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final List<? extends DatabaseDeployment> database,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        final ISpan parentSpan = Sentry.getSpan();
        final ISpan span;
        if (parentSpan != null) {
          span = parentSpan.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.DeploymentDao");
        } else {
          span = null;
        }
        __db.beginTransaction();
        try {
          // The cast only changes the generic view of the list. Ids come back in input order; for
          // two entities sharing a developerName written into an empty table, the result is the
          // first row's id followed by -1, because the second is ignored.
          final List<Long> _result = __insertionAdapterOfDatabaseDeployment.insertAndReturnIdsList((List<DatabaseDeployment>)database);
          __db.setTransactionSuccessful();
          if (span != null) span.setStatus(SpanStatus.OK);
          return _result;
        } finally {
          __db.endTransaction();
          if (span != null) span.finish();
        }
      }
    }, $completion);
  }
}
