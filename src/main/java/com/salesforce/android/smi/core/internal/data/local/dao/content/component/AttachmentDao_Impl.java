/*
 * Stores and loads attachment rows in the DatabaseAttachment table through suspending calls that
 * all run against the one shared RoomDatabase. There are two reads, single and batch inserts, one
 * update and one delete. The writes match rows on the pair of id and parentEntryId, while read
 * looks up by id alone and readAll by parentEntryId. Each write runs in its own transaction, which
 * commits only if setTransactionSuccessful is reached, so any thrown SQL error rolls it back.
 * Every call opens a child Sentry span when one is active and finishes it on exit; writes mark the
 * span OK only on success, and reads never set a status.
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

import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseAttachment;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AttachmentDao_Impl extends AttachmentDao {
  // All three adapters and all queries run on this one instance: reads query it directly and
  // writes open their transactions on it.
  public final RoomDatabase database;

  // Backs both insert overloads. Its OR IGNORE clause skips a row that breaks a table constraint
  // instead of throwing.
  public final EntityInsertionAdapter<DatabaseAttachment> attachmentInsertionAdapter;

  // Used only by delete. It binds just the two key columns.
  public final EntityDeletionOrUpdateAdapter<DatabaseAttachment> attachmentDeletionAdapter;

  // Used only by update. It binds all five columns and then the key pair again for the WHERE
  // clause.
  public final EntityDeletionOrUpdateAdapter<DatabaseAttachment> attachmentUpdateAdapter;

  public AttachmentDao_Impl(RoomDatabase database) {
    this.database = database;
    this.attachmentInsertionAdapter = new EntityInsertionAdapter<DatabaseAttachment>(database) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `DatabaseAttachment` (`id`,`name`,`mimeType`,`url`,`parentEntryId`) VALUES (?,?,?,?,?)";
      }

      // Binds the five columns in the order of the column list. A null field binds SQL NULL
      // instead of failing, so no null check happens here.
      @Override
      public void bind(SupportSQLiteStatement stmt, DatabaseAttachment value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getMimeType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMimeType());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUrl());
        }
        if (value.getParentEntryId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getParentEntryId());
        }
      }
    };
    this.attachmentDeletionAdapter = new EntityDeletionOrUpdateAdapter<DatabaseAttachment>(database) {
      @Override
      public String createQuery() {
        // Matches on both id and parentEntryId. Because `= NULL` is never true in SQL, an
        // attachment with either field null deletes nothing and handle reports 0.
        return "DELETE FROM `DatabaseAttachment` WHERE `id` = ? AND `parentEntryId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DatabaseAttachment value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getParentEntryId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getParentEntryId());
        }
      }
    };
    this.attachmentUpdateAdapter = new EntityDeletionOrUpdateAdapter<DatabaseAttachment>(database) {
      @Override
      public String createQuery() {
        // SET writes id and parentEntryId back to the same values used in WHERE, so only name,
        // mimeType and url can actually change. OR ABORT makes a constraint violation throw, and
        // the caller's transaction then rolls back.
        return "UPDATE OR ABORT `DatabaseAttachment` SET `id` = ?,`name` = ?,`mimeType` = ?,`url` = ?,`parentEntryId` = ? WHERE `id` = ? AND `parentEntryId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DatabaseAttachment value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getMimeType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMimeType());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUrl());
        }
        if (value.getParentEntryId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getParentEntryId());
        }
        // Parameters 6 and 7 repeat the key for the WHERE clause. With a null key nothing matches,
        // so update returns 0.
        if (value.getId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getId());
        }
        if (value.getParentEntryId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getParentEntryId());
        }
      }
    };
  }

  @Override
  public Object read(final String id, Continuation<? super DatabaseAttachment> continuation) {
    // Looks up by id only, ignoring parentEntryId. If several rows share an id under different
    // parents, the first row the cursor returns is used, and the query fixes no order. No match,
    // or a null id (since id = NULL matches nothing), gives null.
    final String _sql = "SELECT * FROM DatabaseAttachment WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // The signal lets a cancelled coroutine interrupt the running query. Passing false keeps this
    // read out of a transaction.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<DatabaseAttachment>() {
      @Override
      public DatabaseAttachment call() throws Exception {
        // A span is recorded only when Sentry reports an active span. Otherwise _span stays null
        // and every later span call is skipped.
        ISpan _transaction = Sentry.getSpan();
        ISpan _span = null;
        if (_transaction != null) {
          _span = _transaction.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.content.component.AttachmentDao");
        }
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Columns are found by name, so the order of SELECT * does not matter. A missing column
          // throws instead of reading the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mimeType");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfParentEntryId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentEntryId");
          final DatabaseAttachment _result;
          // moveToFirst is false for an empty result, which leads to null rather than an
          // exception.
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpMimeType;
            if (_cursor.isNull(_cursorIndexOfMimeType)) {
              _tmpMimeType = null;
            } else {
              _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
            }
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final String _tmpParentEntryId;
            if (_cursor.isNull(_cursorIndexOfParentEntryId)) {
              _tmpParentEntryId = null;
            } else {
              _tmpParentEntryId = _cursor.getString(_cursorIndexOfParentEntryId);
            }
            _result = new DatabaseAttachment(_tmpId,_tmpName,_tmpMimeType,_tmpUrl,_tmpParentEntryId);
          } else {
            _result = null;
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

  @Override
  public Object readAll(final String parentEntryId,
      Continuation<? super List<DatabaseAttachment>> continuation) {
    // Returns every attachment of one entry, in no order the query fixes. No match, or a null
    // parentEntryId, gives an empty list, never null.
    final String _sql = "SELECT * FROM DatabaseAttachment WHERE parentEntryId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (parentEntryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, parentEntryId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Same execution as read: not in a transaction, and cancellable through the signal created
    // above.
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<DatabaseAttachment>>() {
      @Override
      public List<DatabaseAttachment> call() throws Exception {
        ISpan _transaction = Sentry.getSpan();
        ISpan _span = null;
        if (_transaction != null) {
          _span = _transaction.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.content.component.AttachmentDao");
        }
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mimeType");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfParentEntryId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentEntryId");
          // The list is sized to the row count up front, so appending never grows it; for example,
          // 3 matching rows allocate capacity 3.
          final List<DatabaseAttachment> _result = new ArrayList<DatabaseAttachment>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DatabaseAttachment _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpMimeType;
            if (_cursor.isNull(_cursorIndexOfMimeType)) {
              _tmpMimeType = null;
            } else {
              _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
            }
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final String _tmpParentEntryId;
            if (_cursor.isNull(_cursorIndexOfParentEntryId)) {
              _tmpParentEntryId = null;
            } else {
              _tmpParentEntryId = _cursor.getString(_cursorIndexOfParentEntryId);
            }
            _item = new DatabaseAttachment(_tmpId,_tmpName,_tmpMimeType,_tmpUrl,_tmpParentEntryId);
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

  @Override
  public Object delete(final DatabaseAttachment attachment,
      Continuation<? super Integer> continuation) {
    // Passing true runs the callable as a write. The explicit begin and end below wrap the single
    // DELETE.
    return CoroutinesRoom.execute(database, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        ISpan _transaction = Sentry.getSpan();
        ISpan _span = null;
        if (_transaction != null) {
          _span = _transaction.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.content.component.AttachmentDao");
        }
        database.beginTransaction();
        try {
          int _total = 0;
          // handle returns the number of rows the DELETE removed, for example 0 when no row has
          // this id and parentEntryId.
          _total += attachmentDeletionAdapter.handle(attachment);
          // This must run before endTransaction. If handle throws, it is skipped, endTransaction
          // rolls back, and the span gets no OK status.
          database.setTransactionSuccessful();
          if (_span != null) {
            _span.setStatus(SpanStatus.OK);
          }
          return _total;
        } finally {
          // Runs on both success and failure, so the transaction is always closed before the span
          // is finished.
          database.endTransaction();
          if (_span != null) {
            _span.finish();
          }
        }
      }
    }, continuation);
  }

  @Override
  public Object insert(final DatabaseAttachment attachment, Continuation<? super Long> continuation) {
    // Same transaction pattern as delete, around a single INSERT OR IGNORE.
    return CoroutinesRoom.execute(database, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        ISpan _transaction = Sentry.getSpan();
        ISpan _span = null;
        if (_transaction != null) {
          _span = _transaction.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.content.component.AttachmentDao");
        }
        database.beginTransaction();
        try {
          // Returns the new rowid, or -1 when OR IGNORE skipped a conflicting row, so a caller can
          // tell a duplicate from a fresh insert.
          long _result = attachmentInsertionAdapter.insertAndReturnId(attachment);
          database.setTransactionSuccessful();
          if (_span != null) {
            _span.setStatus(SpanStatus.OK);
          }
          return _result;
        } finally {
          database.endTransaction();
          if (_span != null) {
            _span.finish();
          }
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final DatabaseAttachment attachment, Continuation<? super Integer> continuation) {
    // Same transaction pattern as delete, around a single UPDATE OR ABORT.
    return CoroutinesRoom.execute(database, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        ISpan _transaction = Sentry.getSpan();
        ISpan _span = null;
        if (_transaction != null) {
          _span = _transaction.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.content.component.AttachmentDao");
        }
        database.beginTransaction();
        try {
          int _total = 0;
          // Counts the rows changed. 0 means no row had this id and parentEntryId, and a missing
          // attachment is not created.
          _total += attachmentUpdateAdapter.handle(attachment);
          database.setTransactionSuccessful();
          if (_span != null) {
            _span.setStatus(SpanStatus.OK);
          }
          return _total;
        } finally {
          database.endTransaction();
          if (_span != null) {
            _span.finish();
          }
        }
      }
    }, continuation);
  }

  @Override
  public Object insert(final List<? extends DatabaseAttachment> attachments,
      Continuation<? super List<Long>> continuation) {
    // Every element is inserted inside one transaction instead of one transaction per row.
    return CoroutinesRoom.execute(database, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        ISpan _transaction = Sentry.getSpan();
        ISpan _span = null;
        if (_transaction != null) {
          _span = _transaction.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.content.component.AttachmentDao");
        }
        database.beginTransaction();
        try {
          // Gives one id per element in list order, with -1 for each skipped row. An exception
          // from any row skips the commit, so the whole batch rolls back.
          List<Long> _result = attachmentInsertionAdapter.insertAndReturnIdsList(attachments);
          database.setTransactionSuccessful();
          if (_span != null) {
            _span.setStatus(SpanStatus.OK);
          }
          return _result;
        } finally {
          database.endTransaction();
          if (_span != null) {
            _span.finish();
          }
        }
      }
    }, continuation);
  }

  // Empty because every column is bound and read as a plain string, so this DAO declares no type
  // converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
