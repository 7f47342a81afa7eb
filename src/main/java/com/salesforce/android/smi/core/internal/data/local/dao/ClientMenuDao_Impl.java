/*
 * Implements the client-menu DAO on Room, keyed by the subject column. Four statement adapters
 * hold the SQL for insert-or-ignore, insert-or-replace, delete and update. Each suspend write
 * method runs one adapter inside a write transaction through CoroutinesRoom. Each DAO method opens
 * a Sentry child span when a span is active, marks it OK only after the transaction is flagged
 * successful, and finishes it after the transaction ends. The blocking read fetches the matching
 * menu rows, fills a subject-to-options map through loadOptionItems via the cross-reference table,
 * and pairs the first row with its options.
 */
package com.salesforce.android.smi.core.internal.data.local.dao;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.salesforce.android.smi.core.internal.data.local.converters.FormatTypeConverter;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseClientMenu;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseClientMenuWithRelated;
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseOptionItem;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.MessageFormat;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ClientMenuDao_Impl extends ClientMenuDao {
  // The single database that every adapter, transaction and query below shares; the adapters are
  // bound to it in the constructor.
  public final RoomDatabase __db;

  // OR IGNORE adapter: when the insert hits a uniqueness conflict, the row is skipped instead of
  // raising an error, and the existing row stays unchanged.
  public final EntityInsertionAdapter<DatabaseClientMenu> __insertionAdapterOfDatabaseClientMenu;

  // Binds the same column, but with OR REPLACE, so a conflicting existing row is removed and
  // written again; the save overloads use this adapter, and the insert overloads use the ignoring
  // one.
  public final EntityInsertionAdapter<DatabaseClientMenu> __insertionAdapterOfDatabaseClientMenu_1;

  // Deletes by subject; handle returns the number of rows removed, which is 0 when nothing
  // matches.
  public final EntityDeletionOrUpdateAdapter<DatabaseClientMenu> __deletionAdapterOfDatabaseClientMenu;

  // Binds the same subject into both SET and WHERE, so a matching row is rewritten with its own
  // key and the count shows whether that subject exists; OR ABORT makes a constraint failure
  // throw.
  public final EntityDeletionOrUpdateAdapter<DatabaseClientMenu> __updateAdapterOfDatabaseClientMenu;

  public ClientMenuDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDatabaseClientMenu = new EntityInsertionAdapter<DatabaseClientMenu>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `DatabaseClientMenu` (`subject`) VALUES (?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DatabaseClientMenu value) {
        // A null subject is bound as SQL NULL rather than passed to bindString.
        if (value.getSubject() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSubject());
        }
      }
    };
    this.__insertionAdapterOfDatabaseClientMenu_1 = new EntityInsertionAdapter<DatabaseClientMenu>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `DatabaseClientMenu` (`subject`) VALUES (?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DatabaseClientMenu value) {
        if (value.getSubject() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSubject());
        }
      }
    };
    this.__deletionAdapterOfDatabaseClientMenu = new EntityDeletionOrUpdateAdapter<DatabaseClientMenu>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `DatabaseClientMenu` WHERE `subject` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DatabaseClientMenu value) {
        // With a null subject the WHERE clause compares against NULL, which SQL never treats as
        // equal, so no row is deleted.
        if (value.getSubject() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSubject());
        }
      }
    };
    this.__updateAdapterOfDatabaseClientMenu = new EntityDeletionOrUpdateAdapter<DatabaseClientMenu>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `DatabaseClientMenu` SET `subject` = ? WHERE `subject` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DatabaseClientMenu value) {
        // Parameter 1 is the SET value and parameter 2 is the WHERE key; both come from the same
        // getter.
        if (value.getSubject() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSubject());
        }
        if (value.getSubject() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSubject());
        }
      }
    };
  }

  // Upserts one menu through the replace adapter and delivers the written row id through the
  // continuation.
  @Override
  public Object save(final DatabaseClientMenu menu, Continuation<? super Long> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() {
        final ISpan _innerSentryTransaction = Sentry.getSpan();
        // A child span exists only when Sentry has an active span; otherwise every span call below
        // is skipped by the null checks.
        final ISpan _innerSpan = _innerSentryTransaction != null ? _innerSentryTransaction.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.ClientMenuDao") : null;
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfDatabaseClientMenu_1.insertAndReturnId(menu);
          // The transaction must be marked successful before endTransaction runs in finally, or
          // the write is rolled back; on an exception the span never gets OK status but is still
          // finished.
          __db.setTransactionSuccessful();
          if (_innerSpan != null) {
            _innerSpan.setStatus(SpanStatus.OK);
          }
          return _result;
        } finally {
          __db.endTransaction();
          if (_innerSpan != null) {
            _innerSpan.finish();
          }
        }
      }
    }, p1);
  }

  // Delivers the deleted row count; _total starts at 0 and receives the result of the single
  // handle call.
  @Override
  public Object delete(final DatabaseClientMenu menu, Continuation<? super Integer> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() {
        final ISpan _innerSentryTransaction = Sentry.getSpan();
        final ISpan _innerSpan = _innerSentryTransaction != null ? _innerSentryTransaction.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.ClientMenuDao") : null;
        __db.beginTransaction();
        try {
          int _total = 0;
          _total +=__deletionAdapterOfDatabaseClientMenu.handle(menu);
          __db.setTransactionSuccessful();
          if (_innerSpan != null) {
            _innerSpan.setStatus(SpanStatus.OK);
          }
          return _total;
        } finally {
          __db.endTransaction();
          if (_innerSpan != null) {
            _innerSpan.finish();
          }
        }
      }
    }, p1);
  }

  // Unlike save, an existing row with the same subject is kept unchanged; the result comes from
  // the ignoring adapter.
  @Override
  public Object insert(final DatabaseClientMenu menu, Continuation<? super Long> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() {
        final ISpan _innerSentryTransaction = Sentry.getSpan();
        final ISpan _innerSpan = _innerSentryTransaction != null ? _innerSentryTransaction.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.ClientMenuDao") : null;
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfDatabaseClientMenu.insertAndReturnId(menu);
          __db.setTransactionSuccessful();
          if (_innerSpan != null) {
            _innerSpan.setStatus(SpanStatus.OK);
          }
          return _result;
        } finally {
          __db.endTransaction();
          if (_innerSpan != null) {
            _innerSpan.finish();
          }
        }
      }
    }, p1);
  }

  // Replaces or inserts all menus in one transaction, so an exception part way through rolls back
  // the whole batch; the ids come back in list order.
  @Override
  public Object save(final List<DatabaseClientMenu> menus, Continuation<? super List<Long>> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() {
        final ISpan _innerSentryTransaction = Sentry.getSpan();
        final ISpan _innerSpan = _innerSentryTransaction != null ? _innerSentryTransaction.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.ClientMenuDao") : null;
        __db.beginTransaction();
        try {
          List<Long> _result = __insertionAdapterOfDatabaseClientMenu_1.insertAndReturnIdsList(menus);
          __db.setTransactionSuccessful();
          if (_innerSpan != null) {
            _innerSpan.setStatus(SpanStatus.OK);
          }
          return _result;
        } finally {
          __db.endTransaction();
          if (_innerSpan != null) {
            _innerSpan.finish();
          }
        }
      }
    }, p1);
  }

  // Delivers the number of rows matched by subject, for example 1 for a stored subject and 0
  // otherwise.
  @Override
  public Object update(final DatabaseClientMenu menu, Continuation<? super Integer> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() {
        final ISpan _innerSentryTransaction = Sentry.getSpan();
        final ISpan _innerSpan = _innerSentryTransaction != null ? _innerSentryTransaction.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.ClientMenuDao") : null;
        __db.beginTransaction();
        try {
          int _total = 0;
          _total +=__updateAdapterOfDatabaseClientMenu.handle(menu);
          __db.setTransactionSuccessful();
          if (_innerSpan != null) {
            _innerSpan.setStatus(SpanStatus.OK);
          }
          return _total;
        } finally {
          __db.endTransaction();
          if (_innerSpan != null) {
            _innerSpan.finish();
          }
        }
      }
    }, p1);
  }

  // Batch form of insert: existing subjects are left unchanged, and the whole list runs in one
  // transaction.
  @Override
  public Object insert(final List<? extends DatabaseClientMenu> menus,
      Continuation<? super List<Long>> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() {
        final ISpan _innerSentryTransaction = Sentry.getSpan();
        final ISpan _innerSpan = _innerSentryTransaction != null ? _innerSentryTransaction.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.ClientMenuDao") : null;
        __db.beginTransaction();
        try {
          List<Long> _result = __insertionAdapterOfDatabaseClientMenu.insertAndReturnIdsList(menus);
          __db.setTransactionSuccessful();
          if (_innerSpan != null) {
            _innerSpan.setStatus(SpanStatus.OK);
          }
          return _result;
        } finally {
          __db.endTransaction();
          if (_innerSpan != null) {
            _innerSpan.finish();
          }
        }
      }
    }, p1);
  }

  // Blocking read that asserts it is not running inside a suspending transaction. Both queries run
  // in one transaction, so the menu row and its options are read together.
  @Override
  public DatabaseClientMenuWithRelated read(String clientMenuSubject) {
    final String _sql = "SELECT * FROM DatabaseClientMenu WHERE subject = ?";
    final ISpan _innerSentryTransaction = Sentry.getSpan();
    final ISpan _innerSpan = _innerSentryTransaction != null ? _innerSentryTransaction.startChild("db.sql.room", "com.salesforce.android.smi.core.internal.data.local.dao.ClientMenuDao") : null;
    // The pooled query object must be released, which the inner finally does after closing the
    // cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (clientMenuSubject == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, clientMenuSubject);
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
        // The first pass over the cursor records each distinct subject as a key with an empty
        // list, and loadOptionItems then appends the options into these lists.
        final ArrayMap<String, ArrayList<DatabaseOptionItem>> _collectionOptions = new ArrayMap<String, ArrayList<DatabaseOptionItem>>();
        while (_cursor.moveToNext()) {
          final String _key;
          _key = _cursor.getString(_cursorIndexOfSubject);
          if (_collectionOptions.get(_key) == null) {
            _collectionOptions.put(_key, new ArrayList<DatabaseOptionItem>());
          }
        }
        // Rewinds the cursor after the first pass so the rows can be read again.
        _cursor.moveToPosition(-1);
        loadOptionItems(_collectionOptions);
        final DatabaseClientMenuWithRelated _result;
        // Only the first matching row becomes the result; if no row matches, the method returns
        // null.
        if (_cursor.moveToFirst()) {
          final DatabaseClientMenu _tmpMenu;
          if (!(_cursor.isNull(_cursorIndexOfSubject) && _cursor.isNull(_cursorIndexOfSubject))) {
            final String _tmpSubject;
            if (_cursor.isNull(_cursorIndexOfSubject)) {
              _tmpSubject = null;
            } else {
              _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
            }
            _tmpMenu = new DatabaseClientMenu(_tmpSubject);
          }  else  {
            _tmpMenu = null;
          }
          final ArrayList<DatabaseOptionItem> _tmpOptionsCollection = _collectionOptions.get(_cursor.getString(_cursorIndexOfSubject));
          ArrayList<DatabaseOptionItem> _tmpOptions = _tmpOptionsCollection;
          // A subject with no options gets an empty list, so the result never carries null
          // options.
          if (_tmpOptions == null) {
            _tmpOptions = new ArrayList<DatabaseOptionItem>();
          }
          _result = new DatabaseClientMenuWithRelated(_tmpMenu,_tmpOptions);
        } else {
          _result = null;
        }
        __db.setTransactionSuccessful();
        if (_innerSpan != null) {
          _innerSpan.setStatus(SpanStatus.OK);
        }
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
      if (_innerSpan != null) {
        _innerSpan.finish();
      }
    }
  }

  // Fills the lists in _map in place, appending each row of the cross-reference join to the list
  // keyed by its subject. The method returns nothing, and keys without options keep their empty
  // lists.
  public final void loadOptionItems(final ArrayMap<String, ArrayList<DatabaseOptionItem>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // An empty key set would produce an empty IN (), so the method returns before building any
    // SQL.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Split large key sets into batches that fit SQLite's bind parameter limit.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Copies entries into sub-maps of at most MAX_BIND_PARAMETER_CNT keys and recurses on each.
      // The lists are the same objects, so rows appended by the recursive calls reach the caller's
      // map. Example: with a limit of N and 2N+2 keys, the calls handle N, N and then 2 keys.
      ArrayMap<String, ArrayList<DatabaseOptionItem>> _tmpInnerMap = new ArrayMap<String, ArrayList<DatabaseOptionItem>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          loadOptionItems(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<DatabaseOptionItem>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Flushes the last partial batch; the check skips it when the key count is an exact multiple
      // of the limit.
      if(_tmpIndex > 0) {
        loadOptionItems(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `DatabaseOptionItem`.`optionId` AS `optionId`,`DatabaseOptionItem`.`title` AS `title`,`DatabaseOptionItem`.`type` AS `type`,`DatabaseOptionItem`.`sortId` AS `sortId`,_junction.`subject` FROM `DatabaseClientMenuOptionItemCrossRef` AS _junction INNER JOIN `DatabaseOptionItem` ON (_junction.`optionId` = `DatabaseOptionItem`.`optionId`) WHERE _junction.`subject` IN (");
    final int _inputSize = __mapKeySet.size();
    // Appends one comma-separated placeholder per key, matching the bind loop below.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    int _argIndex = 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize);
    // Keys are bound in key-set order starting at index 1; a null key binds NULL, which IN never
    // matches.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are fixed by the SELECT list: the four option columns at 0 to 3, then the
      // junction subject at 4.
      final int _itemKeyIndex = 4;
      final int _cursorIndexOfOptionId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfType = 2;
      final int _cursorIndexOfSortId = 3;
      while (_cursor.moveToNext()) {
        // A row whose subject is not a key in this map is skipped.
        final ArrayList<DatabaseOptionItem> _tmpRelation = _map.get(_cursor.getString(_itemKeyIndex));
        if (_tmpRelation != null) {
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
          // The stored type string is turned back into a FormatType by the converter, which is
          // called statically.
          _tmpType = FormatTypeConverter.stringToType(_tmp);
          final int _tmpSortId;
          _tmpSortId = _cursor.getInt(_cursorIndexOfSortId);
          final DatabaseOptionItem _item_1;
          _item_1 = new DatabaseOptionItem(_tmpOptionId,_tmpTitle,_tmpType,_tmpSortId);
          // Appending changes the list the caller holds, and this is how the options reach read.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // No converter instances have to be supplied by the database, because FormatTypeConverter is
  // only called statically.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
