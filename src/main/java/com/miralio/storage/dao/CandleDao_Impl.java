/*
 * Stores and reads price candles and the time ranges recorded for them in an SQLite database
 * through Room, and every query and delete is scoped by symbol, timeframe, account type and server
 * type. Writes (putCandles, addRange, deleteRange, mergeRange, clearCandles, clearRanges) each run
 * inside a database transaction. Reads bind their filters to a pooled query, walk the cursor and
 * rebuild entities column by column. Enum filters and enum columns pass through one shared
 * TypeConverter in both directions, and reading an entity throws if a stored enum value converts
 * back to null. Each overridden method opens a child Sentry span when a span is already active and
 * finishes it in a finally block. mergeRange hands itself to the interface's default logic, so any
 * calls that logic makes back on this object run inside the one transaction opened around it.
 */
package com.miralio.storage.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.miralio.android.pa.api.model.AccountType;
import com.miralio.android.pa.api.model.ServerType;
import com.miralio.storage.converter.TypeConverter;
import com.miralio.storage.entity.CandleEntity;
import com.miralio.storage.entity.CandleRangeEntity;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CandleDao_Impl implements CandleDao {
  // Database that every adapter, shared statement and query runs against. It also supplies the
  // begin/setSuccessful/end calls that wrap each write.
  private final RoomDatabase __db;

  // Inserts candles with INSERT OR REPLACE, so a row that collides on a unique or primary key is
  // deleted and the new one written in its place instead of the insert failing.
  private final EntityInsertionAdapter<CandleEntity> __insertionAdapterOfCandleEntity;

  // Same replace-on-conflict insert for candle_ranges rows; addRange passes it one entity at a
  // time.
  private final EntityInsertionAdapter<CandleRangeEntity> __insertionAdapterOfCandleRangeEntity;

  // Deletes candle_ranges rows by id alone; every other field of the entity passed in is ignored.
  private final EntityDeletionOrUpdateAdapter<CandleRangeEntity> __deletionAdapterOfCandleRangeEntity;

  // One converter instance maps AccountType and ServerType to stored strings (toAccountType,
  // toAccountKind) and back (fromAccountType, fromAccountKind) for every bind and every row read
  // in this class.
  private final TypeConverter __converters = new TypeConverter();

  // Reusable delete for one symbol/timeframe/account/server slice of candles; each clearCandles
  // call acquires it and releases it when done.
  private final SharedSQLiteStatement __preparedStmtOfClearCandles;

  // The same slice delete for candle_ranges, used only by clearRanges.
  private final SharedSQLiteStatement __preparedStmtOfClearRanges;

  // The SQL is only handed over through the createQuery overrides, which the Room base classes
  // call when a statement is first needed, so building these objects does no database work yet.
  public CandleDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Insert adapter for candles. Its insert(list), used by putCandles, keeps one compiled
    // statement and rebinds it for each entity.
    this.__insertionAdapterOfCandleEntity = new EntityInsertionAdapter<CandleEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The eleven placeholders map in order to bind positions 1 to 11 below; any change to the
        // column list means renumbering every bind call to match.
        return "INSERT OR REPLACE INTO `candles` (`id`,`open`,`close`,`low`,`high`,`volume`,`time`,`symbol`,`timeframe`,`accountType`,`serverType`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final CandleEntity value) {
        // A null id is bound as SQL NULL rather than a number. A set id is written as is, so under
        // INSERT OR REPLACE it displaces any row whose key it collides with.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        // Prices and volume are bound as doubles. Time is bound as a long and timeframe as an int
        // widened to long.
        stmt.bindDouble(2, value.getOpen());
        stmt.bindDouble(3, value.getClose());
        stmt.bindDouble(4, value.getLow());
        stmt.bindDouble(5, value.getHigh());
        stmt.bindDouble(6, value.getVolume());
        stmt.bindLong(7, value.getTime());
        // Unlike the enum columns, symbol has no null branch, so a CandleEntity must carry a
        // non-null symbol to be bound.
        stmt.bindString(8, value.getSymbol());
        stmt.bindLong(9, value.getTimeframe());
        // Enum columns go through the shared converter, and a null result is bound as NULL. Such a
        // row can later make every entity reader in this class throw, because they reject a null
        // converted enum.
        final String _tmp = __converters.toAccountType(value.getAccountType());
        if (_tmp == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp);
        }
        final String _tmp_1 = __converters.toAccountKind(value.getServerType());
        if (_tmp_1 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_1);
        }
      }
    };
    // Range insert adapter: seven placeholders bound in the same order as the column list, with
    // begin and end as longs.
    this.__insertionAdapterOfCandleRangeEntity = new EntityInsertionAdapter<CandleRangeEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `candle_ranges` (`id`,`begin`,`end`,`symbol`,`timeframe`,`accountType`,`serverType`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final CandleRangeEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        // begin and end are written unchanged. The range queries below treat them as an inclusive
        // span and only behave as span lookups when begin <= end.
        stmt.bindLong(2, value.getBegin());
        stmt.bindLong(3, value.getEnd());
        stmt.bindString(4, value.getSymbol());
        stmt.bindLong(5, value.getTimeframe());
        final String _tmp = __converters.toAccountType(value.getAccountType());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        final String _tmp_1 = __converters.toAccountKind(value.getServerType());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_1);
        }
      }
    };
    // Delete adapter with a single placeholder for the id; deleteRange runs it through handle().
    this.__deletionAdapterOfCandleRangeEntity = new EntityDeletionOrUpdateAdapter<CandleRangeEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `candle_ranges` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final CandleRangeEntity value) {
        // A null id binds NULL. Since `id` = NULL is never true in SQL, deleting a range that has
        // no id removes nothing.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    this.__preparedStmtOfClearCandles = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Four placeholders, bound by clearCandles in this order: symbol, timeframe, account type
        // string, server type string.
        final String _query = "delete from candles where symbol=? and timeframe=? and accountType=? and serverType=?";
        return _query;
      }
    };
    this.__preparedStmtOfClearRanges = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from candle_ranges where symbol=? and timeframe=? and accountType=? and serverType=?";
        return _query;
      }
    };
  }

  // Inserts the whole list inside one transaction: either every candle is written, or, if an
  // insert throws before setTransactionSuccessful, none are. An empty list commits an empty
  // transaction.
  @Override
  public void putCandles(final List<CandleEntity> candles) {
    final io.sentry.ISpan _sentry_tracingSpan = Sentry.getSpan();
    // A child span is created only when a Sentry span is already active. Otherwise the builder
    // stays null and every later tracing step is skipped.
    final io.sentry.ISpan _sentry_tracingBuilder = _sentry_tracingSpan != null ? _sentry_tracingSpan.startChild("db.sql.room", "com.miralio.storage.dao.CandleDao") : null;
    // Room's guard against running this blocking call from inside a suspending transaction; it
    // runs before this method opens its own transaction.
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // Duplicates within the list follow INSERT OR REPLACE, so when two entities share a key, the
      // one later in the list is the row that remains.
      this.__insertionAdapterOfCandleEntity.insert(candles);
      // Marks the transaction for commit. endTransaction in the finally block commits only if this
      // line was reached, so any exception above rolls the whole batch back.
      this.__db.setTransactionSuccessful();
      if (_sentry_tracingBuilder != null) {
        // The OK status is set only on the success path. After an exception the span is still
        // finished in finally, but without an OK status.
        _sentry_tracingBuilder.setStatus(SpanStatus.OK);
      }
    } finally {
      // endTransaction always runs, and the span is finished after it, so the span's duration
      // covers the commit or rollback.
      this.__db.endTransaction();
      if (_sentry_tracingBuilder != null) {
          _sentry_tracingBuilder.finish();
      }
    }
  }

  @Override
  public void addRange(final CandleRangeEntity range) {
    final io.sentry.ISpan _sentry_tracingSpan = Sentry.getSpan();
    final io.sentry.ISpan _sentry_tracingBuilder = _sentry_tracingSpan != null ? _sentry_tracingSpan.startChild("db.sql.room", "com.miralio.storage.dao.CandleDao") : null;
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      this.__insertionAdapterOfCandleRangeEntity.insert(range);
      this.__db.setTransactionSuccessful();
      if (_sentry_tracingBuilder != null) {
        _sentry_tracingBuilder.setStatus(SpanStatus.OK);
      }
    } finally {
      this.__db.endTransaction();
      if (_sentry_tracingBuilder != null) {
          _sentry_tracingBuilder.finish();
      }
    }
  }

  @Override
  public void deleteRange(final CandleRangeEntity range) {
    final io.sentry.ISpan _sentry_tracingSpan = Sentry.getSpan();
    final io.sentry.ISpan _sentry_tracingBuilder = _sentry_tracingSpan != null ? _sentry_tracingSpan.startChild("db.sql.room", "com.miralio.storage.dao.CandleDao") : null;
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      this.__deletionAdapterOfCandleRangeEntity.handle(range);
      this.__db.setTransactionSuccessful();
      if (_sentry_tracingBuilder != null) {
        _sentry_tracingBuilder.setStatus(SpanStatus.OK);
      }
    } finally {
      this.__db.endTransaction();
      if (_sentry_tracingBuilder != null) {
          _sentry_tracingBuilder.finish();
      }
    }
  }

  @Override
  public void mergeRange(final CandleRangeEntity range) {
    final io.sentry.ISpan _sentry_tracingSpan = Sentry.getSpan();
    final io.sentry.ISpan _sentry_tracingBuilder = _sentry_tracingSpan != null ? _sentry_tracingSpan.startChild("db.sql.room", "com.miralio.storage.dao.CandleDao") : null;
    // One outer transaction is opened before delegating. Nested begin/endTransaction calls on this
    // thread join it, so if a nested write ends without being marked successful, or an exception
    // escapes, the whole merge rolls back.
    this.__db.beginTransaction();
    try {
      // Runs the interface's default merge logic inside one transaction
      CandleDao.DefaultImpls.mergeRange(this, range);
      this.__db.setTransactionSuccessful();
      if (_sentry_tracingBuilder != null) {
        _sentry_tracingBuilder.setStatus(SpanStatus.OK);
      }
    } finally {
      this.__db.endTransaction();
      if (_sentry_tracingBuilder != null) {
          _sentry_tracingBuilder.finish();
      }
    }
  }

  // Deletes every candle in one symbol/timeframe/account/server slice, whatever its time. Ranges
  // are left untouched; clearRanges removes those.
  @Override
  public void clearCandles(final String symbol, final int timeFrame, final AccountType accountType,
      final ServerType serverType) {
    final io.sentry.ISpan _sentry_tracingSpan = Sentry.getSpan();
    final io.sentry.ISpan _sentry_tracingBuilder = _sentry_tracingSpan != null ? _sentry_tracingSpan.startChild("db.sql.room", "com.miralio.storage.dao.CandleDao") : null;
    this.__db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement, or a fresh one if it is already in use. It
    // must be returned through release, which the outer finally does.
    final SupportSQLiteStatement _stmt = this.__preparedStmtOfClearCandles.acquire();
    // Bind positions follow the WHERE clause order: symbol, timeframe, account type, server type.
    int _argIndex = 1;
    _stmt.bindString(_argIndex, symbol);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, timeFrame);
    _argIndex = 3;
    // A null converted account type binds NULL. Because `accountType=NULL` is never true in SQL,
    // the delete then matches no rows instead of failing.
    final String _tmp = __converters.toAccountType(accountType);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    _argIndex = 4;
    final String _tmp_1 = __converters.toAccountKind(serverType);
    if (_tmp_1 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp_1);
    }
    // The transaction sits inside the acquire/release pair, so the statement is released even if
    // the delete, commit or rollback throws.
    try {
      this.__db.beginTransaction();
      try {
        // The affected row count is not used; clearing a slice that is already empty completes
        // silently.
        _stmt.executeUpdateDelete();
        this.__db.setTransactionSuccessful();
        if (_sentry_tracingBuilder != null) {
          _sentry_tracingBuilder.setStatus(SpanStatus.OK);
        }
      } finally {
        this.__db.endTransaction();
        if (_sentry_tracingBuilder != null) {
            _sentry_tracingBuilder.finish();
        }
      }
    } finally {
      this.__preparedStmtOfClearCandles.release(_stmt);
    }
  }

  // Same slice delete as clearCandles but on candle_ranges, with identical binding, transaction
  // and release rules.
  @Override
  public void clearRanges(final String symbol, final int timeFrame, final AccountType accountType,
      final ServerType serverType) {
    final io.sentry.ISpan _sentry_tracingSpan = Sentry.getSpan();
    final io.sentry.ISpan _sentry_tracingBuilder = _sentry_tracingSpan != null ? _sentry_tracingSpan.startChild("db.sql.room", "com.miralio.storage.dao.CandleDao") : null;
    this.__db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.__preparedStmtOfClearRanges.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, symbol);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, timeFrame);
    _argIndex = 3;
    final String _tmp = __converters.toAccountType(accountType);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    _argIndex = 4;
    final String _tmp_1 = __converters.toAccountKind(serverType);
    if (_tmp_1 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp_1);
    }
    try {
      this.__db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        this.__db.setTransactionSuccessful();
        if (_sentry_tracingBuilder != null) {
          _sentry_tracingBuilder.setStatus(SpanStatus.OK);
        }
      } finally {
        this.__db.endTransaction();
        if (_sentry_tracingBuilder != null) {
            _sentry_tracingBuilder.finish();
        }
      }
    } finally {
      this.__preparedStmtOfClearRanges.release(_stmt);
    }
  }

  // Returns the ranges that overlap the closed span [begin, end], earliest begin first. When none
  // overlap the result is an empty list, never null.
  @Override
  public List<CandleRangeEntity> getIntersectingRanges(final String symbol, final int timeFrame,
      final AccountType accountType, final ServerType serverType, final long begin,
      final long end) {
    final io.sentry.ISpan _sentry_tracingSpan = Sentry.getSpan();
    final io.sentry.ISpan _sentry_tracingBuilder = _sentry_tracingSpan != null ? _sentry_tracingSpan.startChild("db.sql.room", "com.miralio.storage.dao.CandleDao") : null;
    // With begin bound to the first ? and end to the second, `?<=end and ?>=begin` is the
    // closed-interval overlap test. For a query of [10, 20], a stored [20, 30] matches (10 <= 30
    // and 20 >= 20), while [21, 30] does not (20 >= 21 fails).
    final String _sql = "select * from candle_ranges where symbol=? and timeframe=? and accountType=? and serverType=? and ?<=`end` and ?>=`begin` order by `begin`";
    // Takes a pooled query with six argument slots, which must equal the placeholder count. The
    // release in finally returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    int _argIndex = 1;
    _statement.bindString(_argIndex, symbol);
    _argIndex = 2;
    _statement.bindLong(_argIndex, timeFrame);
    _argIndex = 3;
    final String _tmp = __converters.toAccountType(accountType);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 4;
    final String _tmp_1 = __converters.toAccountKind(serverType);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_1);
    }
    // Positions 5 and 6 take begin and then end. Swapping them would instead find only stored
    // ranges that contain the whole query span.
    _argIndex = 5;
    _statement.bindLong(_argIndex, begin);
    _argIndex = 6;
    _statement.bindLong(_argIndex, end);
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved by name once, before the loop, and throw if a column is
      // missing, so a renamed column fails here rather than yielding wrong data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBegin = CursorUtil.getColumnIndexOrThrow(_cursor, "begin");
      final int _cursorIndexOfEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "end");
      final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "symbol");
      final int _cursorIndexOfTimeframe = CursorUtil.getColumnIndexOrThrow(_cursor, "timeframe");
      final int _cursorIndexOfAccountType = CursorUtil.getColumnIndexOrThrow(_cursor, "accountType");
      final int _cursorIndexOfServerType = CursorUtil.getColumnIndexOrThrow(_cursor, "serverType");
      // The list is presized to the row count the cursor reports, so it does not need to grow
      // while rows are added.
      final List<CandleRangeEntity> _result = new ArrayList<CandleRangeEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CandleRangeEntity _item;
        final Long _tmpId;
        // id is nullable on the entity, so a NULL column becomes a null Long instead of whatever
        // getLong would give for NULL.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final long _tmpBegin;
        _tmpBegin = _cursor.getLong(_cursorIndexOfBegin);
        final long _tmpEnd;
        _tmpEnd = _cursor.getLong(_cursorIndexOfEnd);
        final String _tmpSymbol;
        _tmpSymbol = _cursor.getString(_cursorIndexOfSymbol);
        final int _tmpTimeframe;
        _tmpTimeframe = _cursor.getInt(_cursorIndexOfTimeframe);
        final AccountType _tmpAccountType;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfAccountType)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfAccountType);
        }
        // The converter's result must be non-null. If it returns null, whether for a NULL column
        // or any other stored string, the read throws IllegalStateException and no partial list is
        // returned.
        final AccountType _tmp_3 = __converters.fromAccountType(_tmp_2);
        if (_tmp_3 == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.miralio.android.pa.api.model.AccountType', but it was NULL.");
        } else {
          _tmpAccountType = _tmp_3;
        }
        final ServerType _tmpServerType;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfServerType)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfServerType);
        }
        final ServerType _tmp_5 = __converters.fromAccountKind(_tmp_4);
        if (_tmp_5 == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.miralio.android.pa.api.model.ServerType', but it was NULL.");
        } else {
          _tmpServerType = _tmp_5;
        }
        // Argument order must track the CandleRangeEntity constructor: id, begin, end, symbol,
        // timeframe, account type, server type.
        _item = new CandleRangeEntity(_tmpId,_tmpBegin,_tmpEnd,_tmpSymbol,_tmpTimeframe,_tmpAccountType,_tmpServerType);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cleanup runs on both return and throw, in this order: the cursor is closed, the span
      // finished, then the pooled query released. Read spans are finished without an OK status
      // being set.
      _cursor.close();
      if (_sentry_tracingBuilder != null) {
          _sentry_tracingBuilder.finish();
      }
      _statement.release();
    }
  }

  // Finds the first range that starts at or after time. With ranges [5,8], [12,15] and [20,25],
  // time 10 and time 12 both give [12,15], and time 26 gives null.
  @Override
  public CandleRangeEntity getNextRange(final String symbol, final int timeFrame,
      final AccountType accountType, final ServerType serverType, final long time) {
    final io.sentry.ISpan _sentry_tracingSpan = Sentry.getSpan();
    final io.sentry.ISpan _sentry_tracingBuilder = _sentry_tracingSpan != null ? _sentry_tracingSpan.startChild("db.sql.room", "com.miralio.storage.dao.CandleDao") : null;
    // The inclusive `?<=begin`, ascending order and LIMIT 1 together pick the smallest qualifying
    // begin. A range that contains time but started earlier is not returned.
    final String _sql = "select * from candle_ranges where symbol=? and timeframe=? and accountType=? and serverType=? and ?<=`begin` order by `begin` LIMIT 1";
    // Five argument slots; the single time value fills the fifth.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    _statement.bindString(_argIndex, symbol);
    _argIndex = 2;
    _statement.bindLong(_argIndex, timeFrame);
    _argIndex = 3;
    final String _tmp = __converters.toAccountType(accountType);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 4;
    final String _tmp_1 = __converters.toAccountKind(serverType);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_1);
    }
    _argIndex = 5;
    _statement.bindLong(_argIndex, time);
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBegin = CursorUtil.getColumnIndexOrThrow(_cursor, "begin");
      final int _cursorIndexOfEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "end");
      final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "symbol");
      final int _cursorIndexOfTimeframe = CursorUtil.getColumnIndexOrThrow(_cursor, "timeframe");
      final int _cursorIndexOfAccountType = CursorUtil.getColumnIndexOrThrow(_cursor, "accountType");
      final int _cursorIndexOfServerType = CursorUtil.getColumnIndexOrThrow(_cursor, "serverType");
      final CandleRangeEntity _result;
      // moveToFirst is false on an empty result, which becomes a null return rather than an
      // exception.
      if (_cursor.moveToFirst()) {
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final long _tmpBegin;
        _tmpBegin = _cursor.getLong(_cursorIndexOfBegin);
        final long _tmpEnd;
        _tmpEnd = _cursor.getLong(_cursorIndexOfEnd);
        final String _tmpSymbol;
        _tmpSymbol = _cursor.getString(_cursorIndexOfSymbol);
        final int _tmpTimeframe;
        _tmpTimeframe = _cursor.getInt(_cursorIndexOfTimeframe);
        final AccountType _tmpAccountType;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfAccountType)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfAccountType);
        }
        final AccountType _tmp_3 = __converters.fromAccountType(_tmp_2);
        if (_tmp_3 == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.miralio.android.pa.api.model.AccountType', but it was NULL.");
        } else {
          _tmpAccountType = _tmp_3;
        }
        final ServerType _tmpServerType;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfServerType)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfServerType);
        }
        final ServerType _tmp_5 = __converters.fromAccountKind(_tmp_4);
        if (_tmp_5 == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.miralio.android.pa.api.model.ServerType', but it was NULL.");
        } else {
          _tmpServerType = _tmp_5;
        }
        _result = new CandleRangeEntity(_tmpId,_tmpBegin,_tmpEnd,_tmpSymbol,_tmpTimeframe,_tmpAccountType,_tmpServerType);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      if (_sentry_tracingBuilder != null) {
          _sentry_tracingBuilder.finish();
      }
      _statement.release();
    }
  }

  // Mirror of getNextRange: the latest range that ends at or before time. With [5,8], [12,15] and
  // [20,25], time 10 gives [5,8], time 15 gives [12,15], and time 4 gives null.
  @Override
  public CandleRangeEntity getPrevRange(final String symbol, final int timeFrame,
      final AccountType accountType, final ServerType serverType, final long time) {
    final io.sentry.ISpan _sentry_tracingSpan = Sentry.getSpan();
    final io.sentry.ISpan _sentry_tracingBuilder = _sentry_tracingSpan != null ? _sentry_tracingSpan.startChild("db.sql.room", "com.miralio.storage.dao.CandleDao") : null;
    // Ordering by end descending with LIMIT 1 picks the greatest qualifying end. A range still
    // open at time (end > time) is skipped even if it began earlier.
    final String _sql = "select * from candle_ranges where symbol=? and timeframe=? and accountType=? and serverType=? and ?>=`end` order by `end` desc LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    _statement.bindString(_argIndex, symbol);
    _argIndex = 2;
    _statement.bindLong(_argIndex, timeFrame);
    _argIndex = 3;
    final String _tmp = __converters.toAccountType(accountType);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 4;
    final String _tmp_1 = __converters.toAccountKind(serverType);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_1);
    }
    _argIndex = 5;
    _statement.bindLong(_argIndex, time);
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBegin = CursorUtil.getColumnIndexOrThrow(_cursor, "begin");
      final int _cursorIndexOfEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "end");
      final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "symbol");
      final int _cursorIndexOfTimeframe = CursorUtil.getColumnIndexOrThrow(_cursor, "timeframe");
      final int _cursorIndexOfAccountType = CursorUtil.getColumnIndexOrThrow(_cursor, "accountType");
      final int _cursorIndexOfServerType = CursorUtil.getColumnIndexOrThrow(_cursor, "serverType");
      final CandleRangeEntity _result;
      if (_cursor.moveToFirst()) {
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final long _tmpBegin;
        _tmpBegin = _cursor.getLong(_cursorIndexOfBegin);
        final long _tmpEnd;
        _tmpEnd = _cursor.getLong(_cursorIndexOfEnd);
        final String _tmpSymbol;
        _tmpSymbol = _cursor.getString(_cursorIndexOfSymbol);
        final int _tmpTimeframe;
        _tmpTimeframe = _cursor.getInt(_cursorIndexOfTimeframe);
        final AccountType _tmpAccountType;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfAccountType)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfAccountType);
        }
        final AccountType _tmp_3 = __converters.fromAccountType(_tmp_2);
        if (_tmp_3 == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.miralio.android.pa.api.model.AccountType', but it was NULL.");
        } else {
          _tmpAccountType = _tmp_3;
        }
        final ServerType _tmpServerType;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfServerType)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfServerType);
        }
        final ServerType _tmp_5 = __converters.fromAccountKind(_tmp_4);
        if (_tmp_5 == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.miralio.android.pa.api.model.ServerType', but it was NULL.");
        } else {
          _tmpServerType = _tmp_5;
        }
        _result = new CandleRangeEntity(_tmpId,_tmpBegin,_tmpEnd,_tmpSymbol,_tmpTimeframe,_tmpAccountType,_tmpServerType);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      if (_sentry_tracingBuilder != null) {
          _sentry_tracingBuilder.finish();
      }
      _statement.release();
    }
  }

  // Returns candles whose time lies in the closed span [from, to], oldest first; from > to yields
  // an empty list.
  @Override
  public List<CandleEntity> getCandles(final String symbol, final int timeFrame,
      final AccountType accountType, final ServerType serverType, final long from, final long to) {
    final io.sentry.ISpan _sentry_tracingSpan = Sentry.getSpan();
    final io.sentry.ISpan _sentry_tracingBuilder = _sentry_tracingSpan != null ? _sentry_tracingSpan.startChild("db.sql.room", "com.miralio.storage.dao.CandleDao") : null;
    // Both bounds are inclusive: for from=100 and to=200, candles at exactly 100 and 200 are both
    // returned.
    final String _sql = "select * from candles where symbol=? and timeframe=? and accountType=? and serverType=? and time>=? and time<=? order by time";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    int _argIndex = 1;
    _statement.bindString(_argIndex, symbol);
    _argIndex = 2;
    _statement.bindLong(_argIndex, timeFrame);
    _argIndex = 3;
    final String _tmp = __converters.toAccountType(accountType);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 4;
    final String _tmp_1 = __converters.toAccountKind(serverType);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_1);
    }
    _argIndex = 5;
    _statement.bindLong(_argIndex, from);
    _argIndex = 6;
    _statement.bindLong(_argIndex, to);
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "open");
      final int _cursorIndexOfClose = CursorUtil.getColumnIndexOrThrow(_cursor, "close");
      final int _cursorIndexOfLow = CursorUtil.getColumnIndexOrThrow(_cursor, "low");
      final int _cursorIndexOfHigh = CursorUtil.getColumnIndexOrThrow(_cursor, "high");
      final int _cursorIndexOfVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "volume");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "symbol");
      final int _cursorIndexOfTimeframe = CursorUtil.getColumnIndexOrThrow(_cursor, "timeframe");
      final int _cursorIndexOfAccountType = CursorUtil.getColumnIndexOrThrow(_cursor, "accountType");
      final int _cursorIndexOfServerType = CursorUtil.getColumnIndexOrThrow(_cursor, "serverType");
      final List<CandleEntity> _result = new ArrayList<CandleEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CandleEntity _item;
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final double _tmpOpen;
        _tmpOpen = _cursor.getDouble(_cursorIndexOfOpen);
        final double _tmpClose;
        _tmpClose = _cursor.getDouble(_cursorIndexOfClose);
        final double _tmpLow;
        _tmpLow = _cursor.getDouble(_cursorIndexOfLow);
        final double _tmpHigh;
        _tmpHigh = _cursor.getDouble(_cursorIndexOfHigh);
        final double _tmpVolume;
        _tmpVolume = _cursor.getDouble(_cursorIndexOfVolume);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        final String _tmpSymbol;
        _tmpSymbol = _cursor.getString(_cursorIndexOfSymbol);
        final int _tmpTimeframe;
        _tmpTimeframe = _cursor.getInt(_cursorIndexOfTimeframe);
        final AccountType _tmpAccountType;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfAccountType)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfAccountType);
        }
        final AccountType _tmp_3 = __converters.fromAccountType(_tmp_2);
        if (_tmp_3 == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.miralio.android.pa.api.model.AccountType', but it was NULL.");
        } else {
          _tmpAccountType = _tmp_3;
        }
        final ServerType _tmpServerType;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfServerType)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfServerType);
        }
        final ServerType _tmp_5 = __converters.fromAccountKind(_tmp_4);
        if (_tmp_5 == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.miralio.android.pa.api.model.ServerType', but it was NULL.");
        } else {
          _tmpServerType = _tmp_5;
        }
        // Argument order must track the CandleEntity constructor: id, open, close, low, high,
        // volume, time, symbol, timeframe, account type, server type.
        _item = new CandleEntity(_tmpId,_tmpOpen,_tmpClose,_tmpLow,_tmpHigh,_tmpVolume,_tmpTime,_tmpSymbol,_tmpTimeframe,_tmpAccountType,_tmpServerType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      if (_sentry_tracingBuilder != null) {
          _sentry_tracingBuilder.finish();
      }
      _statement.release();
    }
  }

  // Counts candles under the same inclusive [from, to] filter as getCandles, without reading any
  // columns into entities.
  @Override
  public int getCandlesCount(final String symbol, final int timeFrame, final AccountType accountType,
      final ServerType serverType, final long from, final long to) {
    final io.sentry.ISpan _sentry_tracingSpan = Sentry.getSpan();
    final io.sentry.ISpan _sentry_tracingBuilder = _sentry_tracingSpan != null ? _sentry_tracingSpan.startChild("db.sql.room", "com.miralio.storage.dao.CandleDao") : null;
    // count(id) counts only rows whose id is not NULL. With no GROUP BY, the aggregate yields
    // exactly one row, holding 0 when nothing matches.
    final String _sql = "select count(id) from candles where symbol=? and timeframe=? and accountType=? and serverType=? and time>=? and time<=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    int _argIndex = 1;
    _statement.bindString(_argIndex, symbol);
    _argIndex = 2;
    _statement.bindLong(_argIndex, timeFrame);
    _argIndex = 3;
    final String _tmp = __converters.toAccountType(accountType);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 4;
    final String _tmp_1 = __converters.toAccountKind(serverType);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_1);
    }
    _argIndex = 5;
    _statement.bindLong(_argIndex, from);
    _argIndex = 6;
    _statement.bindLong(_argIndex, to);
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // Column 0 holds the single count value; the else branch returns 0 if the cursor has no row
      // at all.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      if (_sentry_tracingBuilder != null) {
          _sentry_tracingBuilder.finish();
      }
      _statement.release();
    }
  }

  // Returns up to count candles starting at from (inclusive), oldest first. With candles at times
  // 1 to 10, from=4 and count=3 return times 4, 5 and 6.
  @Override
  public List<CandleEntity> getCandlesFrom(final String symbol, final int timeFrame,
      final AccountType accountType, final ServerType serverType, final long from,
      final int count) {
    final io.sentry.ISpan _sentry_tracingSpan = Sentry.getSpan();
    final io.sentry.ISpan _sentry_tracingBuilder = _sentry_tracingSpan != null ? _sentry_tracingSpan.startChild("db.sql.room", "com.miralio.storage.dao.CandleDao") : null;
    // LIMIT is a bound parameter, so the int count is sent widened to a long. SQLite treats a
    // negative limit as no limit, and count=0 returns an empty list.
    final String _sql = "select * from candles where symbol=? and timeframe=? and accountType=? and serverType=? and time>=?  order by time limit ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    int _argIndex = 1;
    _statement.bindString(_argIndex, symbol);
    _argIndex = 2;
    _statement.bindLong(_argIndex, timeFrame);
    _argIndex = 3;
    final String _tmp = __converters.toAccountType(accountType);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 4;
    final String _tmp_1 = __converters.toAccountKind(serverType);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_1);
    }
    _argIndex = 5;
    _statement.bindLong(_argIndex, from);
    _argIndex = 6;
    _statement.bindLong(_argIndex, count);
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "open");
      final int _cursorIndexOfClose = CursorUtil.getColumnIndexOrThrow(_cursor, "close");
      final int _cursorIndexOfLow = CursorUtil.getColumnIndexOrThrow(_cursor, "low");
      final int _cursorIndexOfHigh = CursorUtil.getColumnIndexOrThrow(_cursor, "high");
      final int _cursorIndexOfVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "volume");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "symbol");
      final int _cursorIndexOfTimeframe = CursorUtil.getColumnIndexOrThrow(_cursor, "timeframe");
      final int _cursorIndexOfAccountType = CursorUtil.getColumnIndexOrThrow(_cursor, "accountType");
      final int _cursorIndexOfServerType = CursorUtil.getColumnIndexOrThrow(_cursor, "serverType");
      final List<CandleEntity> _result = new ArrayList<CandleEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CandleEntity _item;
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final double _tmpOpen;
        _tmpOpen = _cursor.getDouble(_cursorIndexOfOpen);
        final double _tmpClose;
        _tmpClose = _cursor.getDouble(_cursorIndexOfClose);
        final double _tmpLow;
        _tmpLow = _cursor.getDouble(_cursorIndexOfLow);
        final double _tmpHigh;
        _tmpHigh = _cursor.getDouble(_cursorIndexOfHigh);
        final double _tmpVolume;
        _tmpVolume = _cursor.getDouble(_cursorIndexOfVolume);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        final String _tmpSymbol;
        _tmpSymbol = _cursor.getString(_cursorIndexOfSymbol);
        final int _tmpTimeframe;
        _tmpTimeframe = _cursor.getInt(_cursorIndexOfTimeframe);
        final AccountType _tmpAccountType;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfAccountType)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfAccountType);
        }
        final AccountType _tmp_3 = __converters.fromAccountType(_tmp_2);
        if (_tmp_3 == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.miralio.android.pa.api.model.AccountType', but it was NULL.");
        } else {
          _tmpAccountType = _tmp_3;
        }
        final ServerType _tmpServerType;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfServerType)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfServerType);
        }
        final ServerType _tmp_5 = __converters.fromAccountKind(_tmp_4);
        if (_tmp_5 == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.miralio.android.pa.api.model.ServerType', but it was NULL.");
        } else {
          _tmpServerType = _tmp_5;
        }
        _item = new CandleEntity(_tmpId,_tmpOpen,_tmpClose,_tmpLow,_tmpHigh,_tmpVolume,_tmpTime,_tmpSymbol,_tmpTimeframe,_tmpAccountType,_tmpServerType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      if (_sentry_tracingBuilder != null) {
          _sentry_tracingBuilder.finish();
      }
      _statement.release();
    }
  }

  // Returns up to count candles at or before to, newest first because of the descending order.
  // With times 1 to 10, to=7 and count=3 give 7, 6 and 5 in that order, so a caller that needs
  // chronological order has to reverse the list.
  @Override
  public List<CandleEntity> getCandlesTo(final String symbol, final int timeFrame,
      final AccountType accountType, final ServerType serverType, final long to, final int count) {
    final io.sentry.ISpan _sentry_tracingSpan = Sentry.getSpan();
    final io.sentry.ISpan _sentry_tracingBuilder = _sentry_tracingSpan != null ? _sentry_tracingSpan.startChild("db.sql.room", "com.miralio.storage.dao.CandleDao") : null;
    // `time<=?` is inclusive, so a candle stamped exactly at to is the first row returned when one
    // exists.
    final String _sql = "select * from candles where symbol=? and timeframe=? and accountType=? and serverType=? and time<=? order by time desc limit ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    int _argIndex = 1;
    _statement.bindString(_argIndex, symbol);
    _argIndex = 2;
    _statement.bindLong(_argIndex, timeFrame);
    _argIndex = 3;
    final String _tmp = __converters.toAccountType(accountType);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 4;
    final String _tmp_1 = __converters.toAccountKind(serverType);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_1);
    }
    _argIndex = 5;
    _statement.bindLong(_argIndex, to);
    _argIndex = 6;
    _statement.bindLong(_argIndex, count);
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "open");
      final int _cursorIndexOfClose = CursorUtil.getColumnIndexOrThrow(_cursor, "close");
      final int _cursorIndexOfLow = CursorUtil.getColumnIndexOrThrow(_cursor, "low");
      final int _cursorIndexOfHigh = CursorUtil.getColumnIndexOrThrow(_cursor, "high");
      final int _cursorIndexOfVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "volume");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "symbol");
      final int _cursorIndexOfTimeframe = CursorUtil.getColumnIndexOrThrow(_cursor, "timeframe");
      final int _cursorIndexOfAccountType = CursorUtil.getColumnIndexOrThrow(_cursor, "accountType");
      final int _cursorIndexOfServerType = CursorUtil.getColumnIndexOrThrow(_cursor, "serverType");
      final List<CandleEntity> _result = new ArrayList<CandleEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CandleEntity _item;
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final double _tmpOpen;
        _tmpOpen = _cursor.getDouble(_cursorIndexOfOpen);
        final double _tmpClose;
        _tmpClose = _cursor.getDouble(_cursorIndexOfClose);
        final double _tmpLow;
        _tmpLow = _cursor.getDouble(_cursorIndexOfLow);
        final double _tmpHigh;
        _tmpHigh = _cursor.getDouble(_cursorIndexOfHigh);
        final double _tmpVolume;
        _tmpVolume = _cursor.getDouble(_cursorIndexOfVolume);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        final String _tmpSymbol;
        _tmpSymbol = _cursor.getString(_cursorIndexOfSymbol);
        final int _tmpTimeframe;
        _tmpTimeframe = _cursor.getInt(_cursorIndexOfTimeframe);
        final AccountType _tmpAccountType;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfAccountType)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfAccountType);
        }
        final AccountType _tmp_3 = __converters.fromAccountType(_tmp_2);
        if (_tmp_3 == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.miralio.android.pa.api.model.AccountType', but it was NULL.");
        } else {
          _tmpAccountType = _tmp_3;
        }
        final ServerType _tmpServerType;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfServerType)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfServerType);
        }
        final ServerType _tmp_5 = __converters.fromAccountKind(_tmp_4);
        if (_tmp_5 == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.miralio.android.pa.api.model.ServerType', but it was NULL.");
        } else {
          _tmpServerType = _tmp_5;
        }
        _item = new CandleEntity(_tmpId,_tmpOpen,_tmpClose,_tmpLow,_tmpHigh,_tmpVolume,_tmpTime,_tmpSymbol,_tmpTimeframe,_tmpAccountType,_tmpServerType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      if (_sentry_tracingBuilder != null) {
          _sentry_tracingBuilder.finish();
      }
      _statement.release();
    }
  }

  // Returns a range that contains time, both ends included; time 15 is inside [12,15]. With no
  // ORDER BY, when stored ranges overlap, the query does not fix which matching row LIMIT 1
  // returns.
  @Override
  public CandleRangeEntity getRange(final String symbol, final int timeFrame,
      final AccountType accountType, final ServerType serverType, final long time) {
    final io.sentry.ISpan _sentry_tracingSpan = Sentry.getSpan();
    final io.sentry.ISpan _sentry_tracingBuilder = _sentry_tracingSpan != null ? _sentry_tracingSpan.startChild("db.sql.room", "com.miralio.storage.dao.CandleDao") : null;
    final String _sql = "select * from candle_ranges where symbol=? and timeframe=? and accountType=? and serverType=? and ?>=`begin` and ?<=`end`  LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    int _argIndex = 1;
    _statement.bindString(_argIndex, symbol);
    _argIndex = 2;
    _statement.bindLong(_argIndex, timeFrame);
    _argIndex = 3;
    final String _tmp = __converters.toAccountType(accountType);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 4;
    final String _tmp_1 = __converters.toAccountKind(serverType);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_1);
    }
    // time is bound twice because the SQL has two placeholders, one for each end of the
    // containment test.
    _argIndex = 5;
    _statement.bindLong(_argIndex, time);
    _argIndex = 6;
    _statement.bindLong(_argIndex, time);
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBegin = CursorUtil.getColumnIndexOrThrow(_cursor, "begin");
      final int _cursorIndexOfEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "end");
      final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "symbol");
      final int _cursorIndexOfTimeframe = CursorUtil.getColumnIndexOrThrow(_cursor, "timeframe");
      final int _cursorIndexOfAccountType = CursorUtil.getColumnIndexOrThrow(_cursor, "accountType");
      final int _cursorIndexOfServerType = CursorUtil.getColumnIndexOrThrow(_cursor, "serverType");
      final CandleRangeEntity _result;
      if (_cursor.moveToFirst()) {
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final long _tmpBegin;
        _tmpBegin = _cursor.getLong(_cursorIndexOfBegin);
        final long _tmpEnd;
        _tmpEnd = _cursor.getLong(_cursorIndexOfEnd);
        final String _tmpSymbol;
        _tmpSymbol = _cursor.getString(_cursorIndexOfSymbol);
        final int _tmpTimeframe;
        _tmpTimeframe = _cursor.getInt(_cursorIndexOfTimeframe);
        final AccountType _tmpAccountType;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfAccountType)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfAccountType);
        }
        final AccountType _tmp_3 = __converters.fromAccountType(_tmp_2);
        if (_tmp_3 == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.miralio.android.pa.api.model.AccountType', but it was NULL.");
        } else {
          _tmpAccountType = _tmp_3;
        }
        final ServerType _tmpServerType;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfServerType)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfServerType);
        }
        final ServerType _tmp_5 = __converters.fromAccountKind(_tmp_4);
        if (_tmp_5 == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.miralio.android.pa.api.model.ServerType', but it was NULL.");
        } else {
          _tmpServerType = _tmp_5;
        }
        _result = new CandleRangeEntity(_tmpId,_tmpBegin,_tmpEnd,_tmpSymbol,_tmpTimeframe,_tmpAccountType,_tmpServerType);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      if (_sentry_tracingBuilder != null) {
          _sentry_tracingBuilder.finish();
      }
      _statement.release();
    }
  }

  // Reports no converters that must be supplied from outside, since the TypeConverter used here is
  // constructed directly in its field.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
