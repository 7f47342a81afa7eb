/*
 * Persists web-view message components in the `DatabaseWebView` table through Room and reads them
 * back. `URL` fields go through `UrlConverter` and map fields through `MapConverter`, each stored
 * as one text column. The constructor builds four SQL helpers on the single `RoomDatabase`: an
 * insert-or-ignore adapter, a delete-by-id adapter, an update-or-abort adapter, and a shared
 * statement that rewrites only `formattedUrl`. Every DAO method except `getRequiredConverters`
 * takes a `Continuation` and hands its work to `CoroutinesRoom.execute`. Reads run outside a
 * transaction with a cancellation signal, while writes run inside begin/setSuccessful/end
 * transaction blocks. Each of these methods opens a Sentry child span under the current span, if
 * there is one, and finishes it in `finally`.
 */
package com.salesforce.android.smi.core.internal.data.local.dao.content.component;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.salesforce.android.smi.core.internal.data.local.converters.MapConverter;
import com.salesforce.android.smi.core.internal.data.local.converters.UrlConverter;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseWebView;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WebViewDao_Impl extends WebViewDao {
  // The database that every adapter, query and transaction in this class runs against; writes call
  // `beginTransaction` and `endTransaction` on it directly.
  @NonNull
  public final RoomDatabase __db;

  // Insert adapter whose SQL uses `INSERT OR IGNORE`, so a row that violates a constraint is
  // skipped silently instead of throwing; in that case `insertAndReturnId` reports -1, as
  // `SupportSQLiteStatement.executeInsert` does.
  @NonNull
  public final EntityInsertionAdapter<DatabaseWebView> __insertionAdapterOfDatabaseWebView;

  // Delete adapter that matches on `id` alone; the entity's other fields play no part in choosing
  // the row.
  @NonNull
  public final EntityDeletionOrUpdateAdapter<DatabaseWebView> __deletionAdapterOfDatabaseWebView;

  // Update adapter that rewrites all seven columns of the row whose `id` matches; `OR ABORT` makes
  // a constraint violation throw and undo just that statement.
  @NonNull
  public final EntityDeletionOrUpdateAdapter<DatabaseWebView> __updateAdapterOfDatabaseWebView;

  // One compiled statement reused across `updateUrl` calls; each `acquire` must be paired with a
  // `release`, otherwise later callers cannot reuse it.
  @NonNull
  public final SharedSQLiteStatement __preparedStmtOfUpdateUrl;

  // Builds the adapters eagerly; their SQL comes from `createQuery`, and each statement is
  // prepared against `__db` when first used.
  public WebViewDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDatabaseWebView = new EntityInsertionAdapter<DatabaseWebView>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The column order here fixes the bind indexes below: id=1, title=2, url=3, queryParams=4,
        // pathParams=5, parentEntryId=6, formattedUrl=7.
        return "INSERT OR IGNORE INTO `DatabaseWebView` (`id`,`title`,`url`,`queryParams`,`pathParams`,`parentEntryId`,`formattedUrl`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DatabaseWebView value) {
        // Android's `bindString` rejects null, so every nullable field is checked first and stored
        // as SQL NULL when absent.
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getId());
        }
        if (value.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getTitle());
        }
        // The URL is stored as text; if the converter returns null, the column becomes NULL rather
        // than an empty string.
        final String _tmp = UrlConverter.INSTANCE.urlToString(value.getUrl());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        // Query parameters are serialized into a single text column; the format is whatever
        // `MapConverter` produces and later parses in `stringToMap`.
        final String _tmp_1 = MapConverter.INSTANCE.mapToString(value.getQueryParams());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_1);
        }
        // Path parameters use the same map serialization as query parameters, in column 5.
        final String _tmp_2 = MapConverter.INSTANCE.mapToString(value.getPathParams());
        if (_tmp_2 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_2);
        }
        // `parentEntryId` is what `readAll` filters on, so leaving it NULL makes the row
        // unreachable through `readAll`.
        if (value.getParentEntryId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getParentEntryId());
        }
        // `formattedUrl` uses the same converter as `url`; `updateUrl` can later replace it
        // without touching the other columns.
        final String _tmp_3 = UrlConverter.INSTANCE.urlToString(value.getFormattedUrl());
        if (_tmp_3 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_3);
        }
      }
    };
    this.__deletionAdapterOfDatabaseWebView = new EntityDeletionOrUpdateAdapter<DatabaseWebView>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Only the primary lookup value is bound; a `DatabaseWebView` with a null id binds NULL
        // here, and `id = NULL` matches no row, so the delete reports 0.
        return "DELETE FROM `DatabaseWebView` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DatabaseWebView value) {
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfDatabaseWebView = new EntityDeletionOrUpdateAdapter<DatabaseWebView>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // `id` appears twice, as the first SET value and as the WHERE value; both are bound from
        // the same getter, so an update can never move a row to a different id.
        return "UPDATE OR ABORT `DatabaseWebView` SET `id` = ?,`title` = ?,`url` = ?,`queryParams` = ?,`pathParams` = ?,`parentEntryId` = ?,`formattedUrl` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DatabaseWebView value) {
        // Indexes 1 to 7 mirror the insert binding exactly; changing the SET column list means
        // renumbering both here and in the insert adapter.
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getId());
        }
        if (value.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getTitle());
        }
        final String _tmp = UrlConverter.INSTANCE.urlToString(value.getUrl());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        final String _tmp_1 = MapConverter.INSTANCE.mapToString(value.getQueryParams());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_1);
        }
        final String _tmp_2 = MapConverter.INSTANCE.mapToString(value.getPathParams());
        if (_tmp_2 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_2);
        }
        if (value.getParentEntryId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getParentEntryId());
        }
        final String _tmp_3 = UrlConverter.INSTANCE.urlToString(value.getFormattedUrl());
        if (_tmp_3 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_3);
        }
        // Parameter 8 feeds the WHERE clause; with a null id it binds NULL, which matches nothing,
        // and the update reports 0 rows.
        if (value.getId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getId());
        }
      }
    };
    this.__preparedStmtOfUpdateUrl = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Changes only `formattedUrl` and leaves `url` as it is; the newlines and spaces around
        // the SQL are ignored by SQLite.
        final String _query = "\n        UPDATE DatabaseWebView SET formattedUrl = ?  WHERE (id = ?) \n        ";
        return _query;
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No extra converter instances are needed from the caller, since `UrlConverter` and
    // `MapConverter` are reached through their `INSTANCE` singletons.
    return Collections.emptyList();
  }

  // Suspends until the query finishes and resumes with the first row whose `id` matches, or with
  // null when there is none.
  @Override
  public Object read(final String id, final Continuation<? super DatabaseWebView> $completion) {
    final String _sql = "SELECT * FROM DatabaseWebView WHERE id = ?";
    // Takes a pooled query object sized for one argument; it is returned to the pool by `release`
    // in the `finally` below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds SQL NULL, and `id = NULL` is never true in SQL, so a null id always yields a
    // null result.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // This signal is passed to `CoroutinesRoom.execute` so that cancelling the calling coroutine
    // can interrupt the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // `false` means the callable runs without a wrapping transaction, which is enough for a single
    // SELECT.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<DatabaseWebView>() {
      @Override
      public DatabaseWebView call() throws Exception {
        // The child span exists only when a Sentry transaction is active on this thread; otherwise
        // every span call below is skipped by the null checks.
        ISpan _currentSpan = Sentry.getSpan();
        ISpan _childSpan = _currentSpan != null ? _currentSpan.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.content.component.WebViewDao") : null;
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before reading rows; a missing column
          // throws, so a schema drift surfaces here instead of as wrong data.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfQueryParams = CursorUtil.getColumnIndexOrThrow(_cursor, "queryParams");
          final int _cursorIndexOfPathParams = CursorUtil.getColumnIndexOrThrow(_cursor, "pathParams");
          final int _cursorIndexOfParentEntryId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentEntryId");
          final int _cursorIndexOfFormattedUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "formattedUrl");
          final DatabaseWebView _result;
          // `moveToFirst` returns false on an empty cursor, which produces the null result; any
          // rows after the first are ignored.
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final URL _tmpUrl;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfUrl);
            }
            // NULL in the column passes null to `stringToUrl`; the value that comes back for null
            // is up to the converter.
            _tmpUrl = UrlConverter.INSTANCE.stringToUrl(_tmp);
            final Map<String, String> _tmpQueryParams;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfQueryParams)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfQueryParams);
            }
            // A NULL column hands null to `stringToMap`, so the resulting map may be whatever the
            // converter returns for null, not necessarily empty.
            _tmpQueryParams = MapConverter.INSTANCE.stringToMap(_tmp_1);
            final Map<String, String> _tmpPathParams;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfPathParams)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfPathParams);
            }
            _tmpPathParams = MapConverter.INSTANCE.stringToMap(_tmp_2);
            final String _tmpParentEntryId;
            if (_cursor.isNull(_cursorIndexOfParentEntryId)) {
              _tmpParentEntryId = null;
            } else {
              _tmpParentEntryId = _cursor.getString(_cursorIndexOfParentEntryId);
            }
            final URL _tmpFormattedUrl;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfFormattedUrl)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfFormattedUrl);
            }
            _tmpFormattedUrl = UrlConverter.INSTANCE.stringToUrl(_tmp_3);
            // Constructor arguments follow the same order as the table columns: id, title, url,
            // queryParams, pathParams, parentEntryId, formattedUrl.
            _result = new DatabaseWebView(_tmpId,_tmpTitle,_tmpUrl,_tmpQueryParams,_tmpPathParams,_tmpParentEntryId,_tmpFormattedUrl);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Cleanup runs whether the read succeeded or threw: the cursor is closed, the span
          // finished (without a status here), and the pooled query released.
          _cursor.close();
          if (_childSpan != null) {
            _childSpan.finish();
          }
          _statement.release();
        }
      }
    }, $completion);
  }

  // Suspends and resumes with every row whose `parentEntryId` matches, in cursor order; the list
  // is empty, never null, when nothing matches.
  @Override
  public Object readAll(final String parentEntryId,
      final Continuation<? super List<DatabaseWebView>> $completion) {
    final String _sql = "SELECT * FROM DatabaseWebView WHERE parentEntryId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // As in `read`, a null argument binds NULL, which matches no row, so the result is then an
    // empty list.
    if (parentEntryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, parentEntryId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<DatabaseWebView>>() {
      @Override
      public List<DatabaseWebView> call() throws Exception {
        ISpan _currentSpan = Sentry.getSpan();
        ISpan _childSpan = _currentSpan != null ? _currentSpan.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.content.component.WebViewDao") : null;
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfQueryParams = CursorUtil.getColumnIndexOrThrow(_cursor, "queryParams");
          final int _cursorIndexOfPathParams = CursorUtil.getColumnIndexOrThrow(_cursor, "pathParams");
          final int _cursorIndexOfParentEntryId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentEntryId");
          final int _cursorIndexOfFormattedUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "formattedUrl");
          // Presizes the list to the row count, for example 3 matching rows give capacity 3, so
          // adding items never has to grow it.
          final List<DatabaseWebView> _result = new ArrayList<DatabaseWebView>(_cursor.getCount());
          // The cursor starts before the first row, so `moveToNext` visits each row exactly once
          // and an empty cursor skips the loop entirely.
          while (_cursor.moveToNext()) {
            final DatabaseWebView _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final URL _tmpUrl;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfUrl);
            }
            _tmpUrl = UrlConverter.INSTANCE.stringToUrl(_tmp);
            final Map<String, String> _tmpQueryParams;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfQueryParams)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfQueryParams);
            }
            _tmpQueryParams = MapConverter.INSTANCE.stringToMap(_tmp_1);
            final Map<String, String> _tmpPathParams;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfPathParams)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfPathParams);
            }
            _tmpPathParams = MapConverter.INSTANCE.stringToMap(_tmp_2);
            final String _tmpParentEntryId;
            if (_cursor.isNull(_cursorIndexOfParentEntryId)) {
              _tmpParentEntryId = null;
            } else {
              _tmpParentEntryId = _cursor.getString(_cursorIndexOfParentEntryId);
            }
            final URL _tmpFormattedUrl;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfFormattedUrl)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfFormattedUrl);
            }
            _tmpFormattedUrl = UrlConverter.INSTANCE.stringToUrl(_tmp_3);
            // Each row becomes its own `DatabaseWebView`; nothing is shared between items except
            // the converters.
            _item = new DatabaseWebView(_tmpId,_tmpTitle,_tmpUrl,_tmpQueryParams,_tmpPathParams,_tmpParentEntryId,_tmpFormattedUrl);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Same cleanup order as `read`: cursor, then span, then the pooled query.
          _cursor.close();
          if (_childSpan != null) {
            _childSpan.finish();
          }
          _statement.release();
        }
      }
    }, $completion);
  }

  // Replaces only the stored `formattedUrl` of the row with `id` and resumes with the number of
  // rows changed: 1 for a match, 0 when no row has that id or id is null.
  @Override
  public Object updateUrl(final String id, final URL formattedUrl,
      final Continuation<? super Integer> $completion) {
    // `true` runs the callable inside Room's transaction executor; unlike the reads, no
    // cancellation signal is passed.
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        ISpan _currentSpan = Sentry.getSpan();
        ISpan _childSpan = _currentSpan != null ? _currentSpan.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.content.component.WebViewDao") : null;
        // Borrows the shared prepared statement; arguments bound here persist until the next bind,
        // so both are always set before executing.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUrl.acquire();
        // Index 1 is the new `formattedUrl` and index 2 is the id, matching the `SET ... WHERE`
        // order in the SQL. A null URL string stores NULL.
        int _argIndex = 1;
        final String _tmp = UrlConverter.INSTANCE.urlToString(formattedUrl);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, _tmp);
        }
        _argIndex = 2;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, id);
        }
        // An explicit transaction, so the change is committed only after
        // `setTransactionSuccessful` has run.
        __db.beginTransaction();
        try {
          // `executeUpdateDelete` returns the count of rows the UPDATE touched, boxed into the
          // `Integer` result.
          final Integer _result = _stmt.executeUpdateDelete();
          // If `executeUpdateDelete` throws, this line is skipped, `endTransaction` rolls back,
          // and the span finishes with no OK status.
          __db.setTransactionSuccessful();
          if (_childSpan != null) {
            _childSpan.setStatus(SpanStatus.OK);
          }
          return _result;
        } finally {
          __db.endTransaction();
          if (_childSpan != null) {
            _childSpan.finish();
          }
          // Releasing in `finally` returns the shared statement even after a failure, so later
          // `updateUrl` calls can reuse it.
          __preparedStmtOfUpdateUrl.release(_stmt);
        }
      }
    }, $completion);
  }

  // Removes the row whose `id` equals `webView`'s id and resumes with the count removed: 1 or 0.
  @Override
  public Object delete(final DatabaseWebView webView,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        ISpan _currentSpan = Sentry.getSpan();
        ISpan _childSpan = _currentSpan != null ? _currentSpan.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.content.component.WebViewDao") : null;
        __db.beginTransaction();
        try {
          int _total = 0;
          // `handle` binds and runs the DELETE once and returns its affected-row count, which is
          // added to a running total starting at 0.
          _total +=__deletionAdapterOfDatabaseWebView.handle(webView);
          __db.setTransactionSuccessful();
          if (_childSpan != null) {
            _childSpan.setStatus(SpanStatus.OK);
          }
          // Reached only on success; when the DELETE throws, the transaction rolls back and the
          // exception propagates instead.
          return _total;
        } finally {
          __db.endTransaction();
          if (_childSpan != null) {
            _childSpan.finish();
          }
        }
      }
    }, $completion);
  }

  // Inserts one row and resumes with its SQLite rowid, or -1 when `INSERT OR IGNORE` skipped it
  // because of a conflict.
  @Override
  public Object insert(final DatabaseWebView webView,
      final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        ISpan _currentSpan = Sentry.getSpan();
        ISpan _childSpan = _currentSpan != null ? _currentSpan.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.content.component.WebViewDao") : null;
        __db.beginTransaction();
        try {
          // The rowid is the table's internal row number, not the string `id` column.
          final Long _result = __insertionAdapterOfDatabaseWebView.insertAndReturnId(webView);
          __db.setTransactionSuccessful();
          if (_childSpan != null) {
            _childSpan.setStatus(SpanStatus.OK);
          }
          return _result;
        } finally {
          __db.endTransaction();
          if (_childSpan != null) {
            _childSpan.finish();
          }
        }
      }
    }, $completion);
  }

  // Overwrites every column of the row with the same id and resumes with the number of rows
  // changed; 0 means no stored row had that id.
  @Override
  public Object update(final DatabaseWebView webView,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        ISpan _currentSpan = Sentry.getSpan();
        ISpan _childSpan = _currentSpan != null ? _currentSpan.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.content.component.WebViewDao") : null;
        __db.beginTransaction();
        try {
          int _total = 0;
          // A constraint violation under `OR ABORT` throws out of `handle`, so the transaction
          // ends without being marked successful.
          _total +=__updateAdapterOfDatabaseWebView.handle(webView);
          __db.setTransactionSuccessful();
          if (_childSpan != null) {
            _childSpan.setStatus(SpanStatus.OK);
          }
          return _total;
        } finally {
          __db.endTransaction();
          if (_childSpan != null) {
            _childSpan.finish();
          }
        }
      }
    }, $completion);
  }

  // Inserts every element in a single transaction and resumes with one rowid per element, in list
  // order, using -1 for each element that was ignored.
  @Override
  public Object insert(final List<? extends DatabaseWebView> webView,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        ISpan _currentSpan = Sentry.getSpan();
        ISpan _childSpan = _currentSpan != null ? _currentSpan.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.content.component.WebViewDao") : null;
        __db.beginTransaction();
        try {
          // Because all inserts share one transaction, an exception on any element rolls back the
          // ones already written in this call.
          final List<Long> _result = __insertionAdapterOfDatabaseWebView.insertAndReturnIdsList(webView);
          __db.setTransactionSuccessful();
          if (_childSpan != null) {
            _childSpan.setStatus(SpanStatus.OK);
          }
          return _result;
        } finally {
          // Always ends the transaction and the span, so a failed batch leaves neither the
          // database nor the span open.
          __db.endTransaction();
          if (_childSpan != null) {
            _childSpan.finish();
          }
        }
      }
    }, $completion);
  }
}
