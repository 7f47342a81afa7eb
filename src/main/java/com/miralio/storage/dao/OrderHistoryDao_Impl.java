/*
 * Reads and writes rows of the order_history table through a RoomDatabase, turning each row into
 * an OrderEntity of twenty-two columns and back. The writes (insertAll, deleteAll and
 * deleteByAccountNumber) block the caller and run in their own transaction. Reads come as blocking
 * calls, suspend calls, a Flow, an RxJava Observable and a PagingSource, and the entity reads
 * share one column-by-column mapping. One TypeConverter instance turns the close reason into a
 * nullable integer when writing and back when reading. Every method except getPagingSource opens a
 * Sentry child span when a parent span is active and finishes it once the cursor or transaction is
 * done.
 */
package com.miralio.storage.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.paging.PagingSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.miralio.storage.converter.TypeConverter;
import com.miralio.storage.entity.OrderEntity;

import io.reactivex.Observable;
import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Implements OrderHistoryDao on top of one RoomDatabase. The insert adapter and both delete
 * statements are built once in the constructor and reused by later calls, so an instance should be
 * kept for as long as its database is used rather than created per call.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class OrderHistoryDao_Impl implements OrderHistoryDao {
  // Database that every statement, cursor and transaction goes through. Its invalidation tracking
  // also drives the Flow, Observable and paging reads when order_history changes.
  private final RoomDatabase __db;

  // Wraps the INSERT OR REPLACE statement used by insertAll. The adapter binds and executes each
  // entity of a call in turn on a reusable compiled statement.
  private final EntityInsertionAdapter<OrderEntity> __insertionAdapterOfOrderEntity;

  // Reusable statement that clears the table. Each use must pair acquire with release so later
  // calls can take the statement again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Reusable statement that deletes the rows of one account. Its single placeholder is bound again
  // after each acquire.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByAccountNumber;

  // One converter instance used on both paths: bind() calls fromCloseReason when writing and the
  // read paths call toCloseReason. A close reason survives a round trip only if those two methods
  // mirror each other.
  private final TypeConverter __typeConverter = new TypeConverter();

  // Only builds the statement wrappers and runs no SQL. Each wrapper supplies its query text
  // through createQuery, and Room compiles that text when the statement is first acquired.
  public OrderHistoryDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOrderEntity = new EntityInsertionAdapter<OrderEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The 22 placeholders follow the column list, and bind() below fills them by position, so
        // adding or reordering a column means changing both together. nullif(?, 0) stores NULL in
        // place of an id of 0 and keeps any other id as given. OR REPLACE first deletes any
        // existing row that clashes on a unique or key column and then inserts, so writing the
        // same key twice keeps only the newer values.
        return "INSERT OR REPLACE INTO `order_history` (`id`,`ticket`,`accountNumber`,`type`,`price`,`volume`,`symbol`,`sl`,`tp`,`comment`,`commission`,`swap`,`profit`,`state`,`marginRate`,`openPrice`,`closePrice`,`openTime`,`closeTime`,`equity`,`marginLevel`,`closeReason`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Copies one entity into the insert statement, index by index in the column order of
      // createQuery. Indices 1 to 19 are bound straight from getters, while 20 to 22 can hold SQL
      // NULL.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final OrderEntity entity) {
        // The id feeds the nullif placeholder, so an entity whose id is 0 ends up with a NULL id
        // in the insert.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getTicket());
        // Account number, symbol and comment go in through bindString as they are, with no null
        // branch like the one used for the boxed fields below.
        statement.bindString(3, entity.getAccountNumber());
        statement.bindLong(4, entity.getType());
        statement.bindDouble(5, entity.getPrice());
        statement.bindDouble(6, entity.getVolume());
        statement.bindString(7, entity.getSymbol());
        statement.bindDouble(8, entity.getSl());
        statement.bindDouble(9, entity.getTp());
        statement.bindString(10, entity.getComment());
        statement.bindDouble(11, entity.getCommission());
        statement.bindDouble(12, entity.getSwap());
        statement.bindDouble(13, entity.getProfit());
        statement.bindLong(14, entity.getState());
        statement.bindDouble(15, entity.getMarginRate());
        statement.bindDouble(16, entity.getOpenPrice());
        statement.bindDouble(17, entity.getClosePrice());
        statement.bindLong(18, entity.getOpenTime());
        statement.bindLong(19, entity.getCloseTime());
        // Equity is a boxed Double, so a missing value is stored as SQL NULL rather than as 0.0.
        // Every read path checks isNull before getDouble, so null comes back as null and is not
        // confused with zero.
        if (entity.getEquity() == null) {
          statement.bindNull(20);
        } else {
          statement.bindDouble(20, entity.getEquity());
        }
        // Margin level follows the same rule as equity: null is written as NULL and any other
        // value as a double.
        if (entity.getMarginLevel() == null) {
          statement.bindNull(21);
        } else {
          statement.bindDouble(21, entity.getMarginLevel());
        }
        // The close reason goes through the converter first. A null result from the converter is
        // stored as NULL, and otherwise its integer code is bound as a long.
        final Integer _tmp = __typeConverter.fromCloseReason(entity.getCloseReason());
        if (_tmp == null) {
          statement.bindNull(22);
        } else {
          statement.bindLong(22, _tmp);
        }
      }
    };
    // A DELETE with no WHERE clause removes every row of order_history, for all accounts at once.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM order_history";
        return _query;
      }
    };
    // Removes only the rows whose accountNumber equals the bound value. Rows of other accounts
    // stay untouched.
    this.__preparedStmtOfDeleteByAccountNumber = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM order_history WHERE accountNumber = ?";
        return _query;
      }
    };
  }

  // Returns an empty list, so the database does not have to supply any converter for this DAO. The
  // only converter used here is the instance created in the field above.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Acquires the shared statement, then runs it in a transaction, then releases it in the outer
  // finally. The statement is therefore handed back even when the transaction or the delete
  // throws.
  @Override
  public void deleteAll() {
    // Sentry.getSpan() gives the span that is active for the caller, or null. A child span is
    // started only when there is a parent, and every later use is guarded against null, so tracing
    // is skipped when nothing is being traced.
    final ISpan _sentry_tracer = Sentry.getSpan();
    ISpan _sentry_span = _sentry_tracer != null ? _sentry_tracer.startChild("db.sql.room", "com.miralio.storage.dao.OrderHistoryDao") : null;
    // Throws if called from inside a suspending transaction, where a blocking call like this one
    // is not allowed to run on the current thread.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        // executeUpdateDelete runs the DELETE. If it throws, setTransactionSuccessful is skipped,
        // and endTransaction in the finally rolls the change back.
        _stmt.executeUpdateDelete();
        // The transaction is marked successful only after the delete has finished. The span is
        // then set to OK, so a failed delete leaves the span status unset.
        __db.setTransactionSuccessful();
        if (_sentry_span != null) {
          _sentry_span.setStatus(SpanStatus.OK);
        }
      } finally {
        // endTransaction commits when the transaction was marked successful and rolls back
        // otherwise. The span is finished in the same finally, so it closes whether the delete
        // worked or failed.
        __db.endTransaction();
        if (_sentry_span != null) {
          _sentry_span.finish();
        }

      }
    } finally {
      // Returns the shared statement so the next deleteAll can acquire it. Without this release
      // the statement would stay taken.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Follows the same span, transaction and release order as deleteAll, but binds the account
  // before the transaction starts. Example: with rows for accounts A and B,
  // deleteByAccountNumber("A") leaves only B's rows.
  @Override
  public void deleteByAccountNumber(final String accountNumber) {
    final ISpan _sentry_tracer = Sentry.getSpan();
    ISpan _sentry_span = _sentry_tracer != null ? _sentry_tracer.startChild("db.sql.room", "com.miralio.storage.dao.OrderHistoryDao") : null;
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByAccountNumber.acquire();
    // Placeholder 1 is the only argument of the DELETE ... WHERE accountNumber = ? query.
    _stmt.bindString(1, accountNumber);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        if (_sentry_span != null) {
          _sentry_span.setStatus(SpanStatus.OK);
        }
      } finally {
        __db.endTransaction();
        if (_sentry_span != null) {
          _sentry_span.finish();
        }

      }
    } finally {
      __preparedStmtOfDeleteByAccountNumber.release(_stmt);
    }
  }

  // Blocking lookup by ticket. It returns the row the cursor reaches first, or null when no row
  // matches. The query has no ORDER BY, so if several rows share a ticket, SQLite decides which
  // one comes first.
  @Override
  public OrderEntity get(final long ticket) {
    final ISpan _sentry_tracer = Sentry.getSpan();
    ISpan _sentry_span = _sentry_tracer != null ? _sentry_tracer.startChild("db.sql.room", "com.miralio.storage.dao.OrderHistoryDao") : null;
    final String _sql = "SELECT * FROM order_history WHERE ticket = ?";
    // Takes a pooled query object sized for one argument. The release in the finally hands it back
    // to the pool after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, ticket);
    __db.assertNotSuspendingTransaction();
    // The false argument asks for the live cursor rather than an in-memory copy, and no
    // cancellation signal is passed. The cursor must therefore be closed, which the finally does.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before any row is read, so the mapping does
      // not depend on the column order that SELECT * returns. A missing column throws instead of
      // reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTicket = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket");
      final int _cursorIndexOfAccountNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "accountNumber");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "volume");
      final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "symbol");
      final int _cursorIndexOfSl = CursorUtil.getColumnIndexOrThrow(_cursor, "sl");
      final int _cursorIndexOfTp = CursorUtil.getColumnIndexOrThrow(_cursor, "tp");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
      final int _cursorIndexOfCommission = CursorUtil.getColumnIndexOrThrow(_cursor, "commission");
      final int _cursorIndexOfSwap = CursorUtil.getColumnIndexOrThrow(_cursor, "swap");
      final int _cursorIndexOfProfit = CursorUtil.getColumnIndexOrThrow(_cursor, "profit");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfMarginRate = CursorUtil.getColumnIndexOrThrow(_cursor, "marginRate");
      final int _cursorIndexOfOpenPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "openPrice");
      final int _cursorIndexOfClosePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "closePrice");
      final int _cursorIndexOfOpenTime = CursorUtil.getColumnIndexOrThrow(_cursor, "openTime");
      final int _cursorIndexOfCloseTime = CursorUtil.getColumnIndexOrThrow(_cursor, "closeTime");
      final int _cursorIndexOfEquity = CursorUtil.getColumnIndexOrThrow(_cursor, "equity");
      final int _cursorIndexOfMarginLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "marginLevel");
      final int _cursorIndexOfCloseReason = CursorUtil.getColumnIndexOrThrow(_cursor, "closeReason");
      final OrderEntity _result;
      // moveToFirst fails on an empty result, which is how a missing ticket ends up as the null
      // branch below.
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final long _tmpTicket;
        _tmpTicket = _cursor.getLong(_cursorIndexOfTicket);
        final String _tmpAccountNumber;
        _tmpAccountNumber = _cursor.getString(_cursorIndexOfAccountNumber);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final double _tmpPrice;
        _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
        final double _tmpVolume;
        _tmpVolume = _cursor.getDouble(_cursorIndexOfVolume);
        final String _tmpSymbol;
        _tmpSymbol = _cursor.getString(_cursorIndexOfSymbol);
        final double _tmpSl;
        _tmpSl = _cursor.getDouble(_cursorIndexOfSl);
        final double _tmpTp;
        _tmpTp = _cursor.getDouble(_cursorIndexOfTp);
        final String _tmpComment;
        _tmpComment = _cursor.getString(_cursorIndexOfComment);
        final double _tmpCommission;
        _tmpCommission = _cursor.getDouble(_cursorIndexOfCommission);
        final double _tmpSwap;
        _tmpSwap = _cursor.getDouble(_cursorIndexOfSwap);
        final double _tmpProfit;
        _tmpProfit = _cursor.getDouble(_cursorIndexOfProfit);
        final int _tmpState;
        _tmpState = _cursor.getInt(_cursorIndexOfState);
        final double _tmpMarginRate;
        _tmpMarginRate = _cursor.getDouble(_cursorIndexOfMarginRate);
        final double _tmpOpenPrice;
        _tmpOpenPrice = _cursor.getDouble(_cursorIndexOfOpenPrice);
        final double _tmpClosePrice;
        _tmpClosePrice = _cursor.getDouble(_cursorIndexOfClosePrice);
        final long _tmpOpenTime;
        _tmpOpenTime = _cursor.getLong(_cursorIndexOfOpenTime);
        final long _tmpCloseTime;
        _tmpCloseTime = _cursor.getLong(_cursorIndexOfCloseTime);
        final Double _tmpEquity;
        // Equity, margin level and close reason are the nullable columns, so each one is checked
        // with isNull before its getter, keeping NULL as null. The other fields are read straight
        // into primitives.
        if (_cursor.isNull(_cursorIndexOfEquity)) {
          _tmpEquity = null;
        } else {
          _tmpEquity = _cursor.getDouble(_cursorIndexOfEquity);
        }
        final Double _tmpMarginLevel;
        if (_cursor.isNull(_cursorIndexOfMarginLevel)) {
          _tmpMarginLevel = null;
        } else {
          _tmpMarginLevel = _cursor.getDouble(_cursorIndexOfMarginLevel);
        }
        final Integer _tmpCloseReason;
        if (_cursor.isNull(_cursorIndexOfCloseReason)) {
          _tmpCloseReason = null;
        } else {
          _tmpCloseReason = _cursor.getInt(_cursorIndexOfCloseReason);
        }
        final OrderEntity.CloseReason _tmpCloseReason1;
        // Turns the nullable integer code back into the enum. The code may be null here, and the
        // result is whatever the converter returns for it.
        _tmpCloseReason1 = __typeConverter.toCloseReason(_tmpCloseReason);
        // The arguments follow the parameter order of the OrderEntity constructor, matching the
        // column order used by the insert statement.
        _result = new OrderEntity(_tmpId,_tmpTicket,_tmpAccountNumber,_tmpType,_tmpPrice,_tmpVolume,_tmpSymbol,_tmpSl,_tmpTp,_tmpComment,_tmpCommission,_tmpSwap,_tmpProfit,_tmpState,_tmpMarginRate,_tmpOpenPrice,_tmpClosePrice,_tmpOpenTime,_tmpCloseTime,_tmpEquity,_tmpMarginLevel,_tmpCloseReason1);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Runs whether the mapping succeeded or threw. The cursor is closed first, then the span is
      // finished, then the pooled query is released, so no resource stays open after a failure.
      _cursor.close();
      if (_sentry_span != null) {
        _sentry_span.finish();
      }

      _statement.release();
    }
  }

  // Runs the same ticket filter as get, but collects every matching row instead of only the first.
  // It returns an empty list, never null, when no row matches.
  @Override
  public List<OrderEntity> getAll(final long ticket) {
    final ISpan _sentry_tracer = Sentry.getSpan();
    ISpan _sentry_span = _sentry_tracer != null ? _sentry_tracer.startChild("db.sql.room", "com.miralio.storage.dao.OrderHistoryDao") : null;
    final String _sql = "SELECT * FROM order_history WHERE ticket = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, ticket);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTicket = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket");
      final int _cursorIndexOfAccountNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "accountNumber");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "volume");
      final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "symbol");
      final int _cursorIndexOfSl = CursorUtil.getColumnIndexOrThrow(_cursor, "sl");
      final int _cursorIndexOfTp = CursorUtil.getColumnIndexOrThrow(_cursor, "tp");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
      final int _cursorIndexOfCommission = CursorUtil.getColumnIndexOrThrow(_cursor, "commission");
      final int _cursorIndexOfSwap = CursorUtil.getColumnIndexOrThrow(_cursor, "swap");
      final int _cursorIndexOfProfit = CursorUtil.getColumnIndexOrThrow(_cursor, "profit");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfMarginRate = CursorUtil.getColumnIndexOrThrow(_cursor, "marginRate");
      final int _cursorIndexOfOpenPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "openPrice");
      final int _cursorIndexOfClosePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "closePrice");
      final int _cursorIndexOfOpenTime = CursorUtil.getColumnIndexOrThrow(_cursor, "openTime");
      final int _cursorIndexOfCloseTime = CursorUtil.getColumnIndexOrThrow(_cursor, "closeTime");
      final int _cursorIndexOfEquity = CursorUtil.getColumnIndexOrThrow(_cursor, "equity");
      final int _cursorIndexOfMarginLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "marginLevel");
      final int _cursorIndexOfCloseReason = CursorUtil.getColumnIndexOrThrow(_cursor, "closeReason");
      // The list is sized to the cursor's row count up front, so adding the rows never grows the
      // backing array.
      final List<OrderEntity> _result = new ArrayList<OrderEntity>(_cursor.getCount());
      // A new cursor starts before the first row, so moveToNext visits each row exactly once and
      // returns false at once on an empty result.
      while (_cursor.moveToNext()) {
        final OrderEntity _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final long _tmpTicket;
        _tmpTicket = _cursor.getLong(_cursorIndexOfTicket);
        final String _tmpAccountNumber;
        _tmpAccountNumber = _cursor.getString(_cursorIndexOfAccountNumber);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final double _tmpPrice;
        _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
        final double _tmpVolume;
        _tmpVolume = _cursor.getDouble(_cursorIndexOfVolume);
        final String _tmpSymbol;
        _tmpSymbol = _cursor.getString(_cursorIndexOfSymbol);
        final double _tmpSl;
        _tmpSl = _cursor.getDouble(_cursorIndexOfSl);
        final double _tmpTp;
        _tmpTp = _cursor.getDouble(_cursorIndexOfTp);
        final String _tmpComment;
        _tmpComment = _cursor.getString(_cursorIndexOfComment);
        final double _tmpCommission;
        _tmpCommission = _cursor.getDouble(_cursorIndexOfCommission);
        final double _tmpSwap;
        _tmpSwap = _cursor.getDouble(_cursorIndexOfSwap);
        final double _tmpProfit;
        _tmpProfit = _cursor.getDouble(_cursorIndexOfProfit);
        final int _tmpState;
        _tmpState = _cursor.getInt(_cursorIndexOfState);
        final double _tmpMarginRate;
        _tmpMarginRate = _cursor.getDouble(_cursorIndexOfMarginRate);
        final double _tmpOpenPrice;
        _tmpOpenPrice = _cursor.getDouble(_cursorIndexOfOpenPrice);
        final double _tmpClosePrice;
        _tmpClosePrice = _cursor.getDouble(_cursorIndexOfClosePrice);
        final long _tmpOpenTime;
        _tmpOpenTime = _cursor.getLong(_cursorIndexOfOpenTime);
        final long _tmpCloseTime;
        _tmpCloseTime = _cursor.getLong(_cursorIndexOfCloseTime);
        final Double _tmpEquity;
        if (_cursor.isNull(_cursorIndexOfEquity)) {
          _tmpEquity = null;
        } else {
          _tmpEquity = _cursor.getDouble(_cursorIndexOfEquity);
        }
        final Double _tmpMarginLevel;
        if (_cursor.isNull(_cursorIndexOfMarginLevel)) {
          _tmpMarginLevel = null;
        } else {
          _tmpMarginLevel = _cursor.getDouble(_cursorIndexOfMarginLevel);
        }
        final Integer _tmpCloseReason;
        if (_cursor.isNull(_cursorIndexOfCloseReason)) {
          _tmpCloseReason = null;
        } else {
          _tmpCloseReason = _cursor.getInt(_cursorIndexOfCloseReason);
        }
        final OrderEntity.CloseReason _tmpCloseReason1;
        _tmpCloseReason1 = __typeConverter.toCloseReason(_tmpCloseReason);
        // Each row becomes a new OrderEntity. The list keeps the row order the cursor returns,
        // which this query does not fix with ORDER BY.
        _item = new OrderEntity(_tmpId,_tmpTicket,_tmpAccountNumber,_tmpType,_tmpPrice,_tmpVolume,_tmpSymbol,_tmpSl,_tmpTp,_tmpComment,_tmpCommission,_tmpSwap,_tmpProfit,_tmpState,_tmpMarginRate,_tmpOpenPrice,_tmpClosePrice,_tmpOpenTime,_tmpCloseTime,_tmpEquity,_tmpMarginLevel,_tmpCloseReason1);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      if (_sentry_span != null) {
        _sentry_span.finish();
      }

      // The pooled query is released after the cursor is closed, on both the normal and the
      // exception path.
      _statement.release();
    }
  }

  // Returns a Flow of the row count for one account, optionally narrowed to one symbol. The count
  // is computed again and emitted each time order_history changes while the Flow is collected.
  @Override
  public Flow<Integer> getItemsCount(final String accountNumber, final String symbol) {
    // Each ? is a separate parameter, so the symbol is bound twice, at positions 2 and 3. With
    // symbol null the first test is true and every symbol of the account is counted. With symbol
    // "X" the first test is false and only rows whose symbol equals "X" are counted.
    final String _sql = "SELECT count(*) FROM order_history WHERE accountNumber = ? and (? is null or symbol = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindString(_argIndex, accountNumber);
    _argIndex = 2;
    // A null symbol must be bound as NULL so that "? is null" holds. Binding it as a string would
    // make the filter match nothing.
    if (symbol == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, symbol);
    }
    _argIndex = 3;
    if (symbol == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, symbol);
    }
    // The false argument means the query does not run in a transaction, and "order_history" names
    // the table whose invalidation reruns call. The same bound statement is reused for every
    // rerun.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"order_history"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // A new span is opened on each rerun, so each emission of the Flow is traced as its own
        // database call.
        final ISpan _sentry_tracer = Sentry.getSpan();
        ISpan _sentry_span = _sentry_tracer != null ? _sentry_tracer.startChild("db.sql.room", "com.miralio.storage.dao.OrderHistoryDao") : null;
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // count(*) with no GROUP BY yields a single row, so getInt(0) reads that row's only
          // column by position, since the result has no entity column name.
          if (_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            _result = _tmp;
          } else {
            _result = 0;
          }
          return _result;
        } finally {
          _cursor.close();
          if (_sentry_span != null) {
            _sentry_span.finish();
          }

        }
      }

      // The statement cannot be released after one run, because the Flow reruns it on every
      // change. It is handed back only when this callable is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Suspend form of get. It binds the ticket at once, then runs the lookup through CoroutinesRoom
  // and resumes the continuation with the first matching row, or with null when none matches.
  @Override
  public Object getOrNull(final long ticket, final Continuation<? super OrderEntity> continuation) {
    final String _sql = "SELECT * FROM order_history WHERE ticket = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, ticket);
    // The signal is created so that CoroutinesRoom.execute can cancel the database work when the
    // calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // CoroutinesRoom.execute runs call off the caller's thread and hands its result to the
    // continuation. The Object it returns is the suspend-call result, possibly a suspension
    // marker, rather than the entity itself.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<OrderEntity>() {
      @Override
      public OrderEntity call() throws Exception {
        final ISpan _sentry_tracer = Sentry.getSpan();
        ISpan _sentry_span = _sentry_tracer != null ? _sentry_tracer.startChild("db.sql.room", "com.miralio.storage.dao.OrderHistoryDao") : null;
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTicket = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket");
          final int _cursorIndexOfAccountNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "accountNumber");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "volume");
          final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "symbol");
          final int _cursorIndexOfSl = CursorUtil.getColumnIndexOrThrow(_cursor, "sl");
          final int _cursorIndexOfTp = CursorUtil.getColumnIndexOrThrow(_cursor, "tp");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
          final int _cursorIndexOfCommission = CursorUtil.getColumnIndexOrThrow(_cursor, "commission");
          final int _cursorIndexOfSwap = CursorUtil.getColumnIndexOrThrow(_cursor, "swap");
          final int _cursorIndexOfProfit = CursorUtil.getColumnIndexOrThrow(_cursor, "profit");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfMarginRate = CursorUtil.getColumnIndexOrThrow(_cursor, "marginRate");
          final int _cursorIndexOfOpenPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "openPrice");
          final int _cursorIndexOfClosePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "closePrice");
          final int _cursorIndexOfOpenTime = CursorUtil.getColumnIndexOrThrow(_cursor, "openTime");
          final int _cursorIndexOfCloseTime = CursorUtil.getColumnIndexOrThrow(_cursor, "closeTime");
          final int _cursorIndexOfEquity = CursorUtil.getColumnIndexOrThrow(_cursor, "equity");
          final int _cursorIndexOfMarginLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "marginLevel");
          final int _cursorIndexOfCloseReason = CursorUtil.getColumnIndexOrThrow(_cursor, "closeReason");
          final OrderEntity _result;
          // Only the first row is mapped, exactly as in get, and an empty cursor yields null.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final long _tmpTicket;
            _tmpTicket = _cursor.getLong(_cursorIndexOfTicket);
            final String _tmpAccountNumber;
            _tmpAccountNumber = _cursor.getString(_cursorIndexOfAccountNumber);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final double _tmpPrice;
            _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
            final double _tmpVolume;
            _tmpVolume = _cursor.getDouble(_cursorIndexOfVolume);
            final String _tmpSymbol;
            _tmpSymbol = _cursor.getString(_cursorIndexOfSymbol);
            final double _tmpSl;
            _tmpSl = _cursor.getDouble(_cursorIndexOfSl);
            final double _tmpTp;
            _tmpTp = _cursor.getDouble(_cursorIndexOfTp);
            final String _tmpComment;
            _tmpComment = _cursor.getString(_cursorIndexOfComment);
            final double _tmpCommission;
            _tmpCommission = _cursor.getDouble(_cursorIndexOfCommission);
            final double _tmpSwap;
            _tmpSwap = _cursor.getDouble(_cursorIndexOfSwap);
            final double _tmpProfit;
            _tmpProfit = _cursor.getDouble(_cursorIndexOfProfit);
            final int _tmpState;
            _tmpState = _cursor.getInt(_cursorIndexOfState);
            final double _tmpMarginRate;
            _tmpMarginRate = _cursor.getDouble(_cursorIndexOfMarginRate);
            final double _tmpOpenPrice;
            _tmpOpenPrice = _cursor.getDouble(_cursorIndexOfOpenPrice);
            final double _tmpClosePrice;
            _tmpClosePrice = _cursor.getDouble(_cursorIndexOfClosePrice);
            final long _tmpOpenTime;
            _tmpOpenTime = _cursor.getLong(_cursorIndexOfOpenTime);
            final long _tmpCloseTime;
            _tmpCloseTime = _cursor.getLong(_cursorIndexOfCloseTime);
            final Double _tmpEquity;
            if (_cursor.isNull(_cursorIndexOfEquity)) {
              _tmpEquity = null;
            } else {
              _tmpEquity = _cursor.getDouble(_cursorIndexOfEquity);
            }
            final Double _tmpMarginLevel;
            if (_cursor.isNull(_cursorIndexOfMarginLevel)) {
              _tmpMarginLevel = null;
            } else {
              _tmpMarginLevel = _cursor.getDouble(_cursorIndexOfMarginLevel);
            }
            final Integer _tmpCloseReason;
            if (_cursor.isNull(_cursorIndexOfCloseReason)) {
              _tmpCloseReason = null;
            } else {
              _tmpCloseReason = _cursor.getInt(_cursorIndexOfCloseReason);
            }
            final OrderEntity.CloseReason _tmpCloseReason1;
            _tmpCloseReason1 = __typeConverter.toCloseReason(_tmpCloseReason);
            _result = new OrderEntity(_tmpId,_tmpTicket,_tmpAccountNumber,_tmpType,_tmpPrice,_tmpVolume,_tmpSymbol,_tmpSl,_tmpTp,_tmpComment,_tmpCommission,_tmpSwap,_tmpProfit,_tmpState,_tmpMarginRate,_tmpOpenPrice,_tmpClosePrice,_tmpOpenTime,_tmpCloseTime,_tmpEquity,_tmpMarginLevel,_tmpCloseReason1);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          if (_sentry_span != null) {
            _sentry_span.finish();
          }

          // The callable runs once, so the pooled query is released in its finally, unlike the
          // Flow and Observable reads, which release theirs in finalize.
          _statement.release();
        }
      }
    }, continuation);
  }

  // Gives a PagingSource over one account's orders, optionally narrowed to one symbol, sorted by
  // closeTime from largest to smallest. The source reads the result one page at a time.
  @Override
  public PagingSource<Integer, OrderEntity> getPagingSource(final String accountNumber,
      final String symbol) {
    // The symbol filter works as in getItemsCount. The ORDER BY keeps pages in a stable order,
    // which a limit-and-offset pager needs so that rows are neither repeated nor skipped across
    // pages.
    final String _sql = "SELECT * FROM order_history WHERE accountNumber = ? and (? is null or symbol = ?) order by closeTime desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindString(_argIndex, accountNumber);
    _argIndex = 2;
    if (symbol == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, symbol);
    }
    _argIndex = 3;
    if (symbol == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, symbol);
    }
    // LimitOffsetPagingSource takes over the bound statement and pages through it with limit and
    // offset. It watches order_history and invalidates itself on any change, so the pager loads
    // again, and the statement is not released here.
    return new LimitOffsetPagingSource<OrderEntity>(_statement, __db, "order_history") {
      @Override
      @NonNull
      protected List<OrderEntity> convertRows(@NonNull final Cursor cursor) {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int _cursorIndexOfTicket = CursorUtil.getColumnIndexOrThrow(cursor, "ticket");
        final int _cursorIndexOfAccountNumber = CursorUtil.getColumnIndexOrThrow(cursor, "accountNumber");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
        final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(cursor, "price");
        final int _cursorIndexOfVolume = CursorUtil.getColumnIndexOrThrow(cursor, "volume");
        final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(cursor, "symbol");
        final int _cursorIndexOfSl = CursorUtil.getColumnIndexOrThrow(cursor, "sl");
        final int _cursorIndexOfTp = CursorUtil.getColumnIndexOrThrow(cursor, "tp");
        final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(cursor, "comment");
        final int _cursorIndexOfCommission = CursorUtil.getColumnIndexOrThrow(cursor, "commission");
        final int _cursorIndexOfSwap = CursorUtil.getColumnIndexOrThrow(cursor, "swap");
        final int _cursorIndexOfProfit = CursorUtil.getColumnIndexOrThrow(cursor, "profit");
        final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(cursor, "state");
        final int _cursorIndexOfMarginRate = CursorUtil.getColumnIndexOrThrow(cursor, "marginRate");
        final int _cursorIndexOfOpenPrice = CursorUtil.getColumnIndexOrThrow(cursor, "openPrice");
        final int _cursorIndexOfClosePrice = CursorUtil.getColumnIndexOrThrow(cursor, "closePrice");
        final int _cursorIndexOfOpenTime = CursorUtil.getColumnIndexOrThrow(cursor, "openTime");
        final int _cursorIndexOfCloseTime = CursorUtil.getColumnIndexOrThrow(cursor, "closeTime");
        final int _cursorIndexOfEquity = CursorUtil.getColumnIndexOrThrow(cursor, "equity");
        final int _cursorIndexOfMarginLevel = CursorUtil.getColumnIndexOrThrow(cursor, "marginLevel");
        final int _cursorIndexOfCloseReason = CursorUtil.getColumnIndexOrThrow(cursor, "closeReason");
        // The list is sized to the page's row count. At most one page of entities is built per
        // call, not the whole table.
        final List<OrderEntity> _result = new ArrayList<OrderEntity>(cursor.getCount());
        while (cursor.moveToNext()) {
          final OrderEntity _item;
          final int _tmpId;
          _tmpId = cursor.getInt(_cursorIndexOfId);
          final long _tmpTicket;
          _tmpTicket = cursor.getLong(_cursorIndexOfTicket);
          final String _tmpAccountNumber;
          _tmpAccountNumber = cursor.getString(_cursorIndexOfAccountNumber);
          final int _tmpType;
          _tmpType = cursor.getInt(_cursorIndexOfType);
          final double _tmpPrice;
          _tmpPrice = cursor.getDouble(_cursorIndexOfPrice);
          final double _tmpVolume;
          _tmpVolume = cursor.getDouble(_cursorIndexOfVolume);
          final String _tmpSymbol;
          _tmpSymbol = cursor.getString(_cursorIndexOfSymbol);
          final double _tmpSl;
          _tmpSl = cursor.getDouble(_cursorIndexOfSl);
          final double _tmpTp;
          _tmpTp = cursor.getDouble(_cursorIndexOfTp);
          final String _tmpComment;
          _tmpComment = cursor.getString(_cursorIndexOfComment);
          final double _tmpCommission;
          _tmpCommission = cursor.getDouble(_cursorIndexOfCommission);
          final double _tmpSwap;
          _tmpSwap = cursor.getDouble(_cursorIndexOfSwap);
          final double _tmpProfit;
          _tmpProfit = cursor.getDouble(_cursorIndexOfProfit);
          final int _tmpState;
          _tmpState = cursor.getInt(_cursorIndexOfState);
          final double _tmpMarginRate;
          _tmpMarginRate = cursor.getDouble(_cursorIndexOfMarginRate);
          final double _tmpOpenPrice;
          _tmpOpenPrice = cursor.getDouble(_cursorIndexOfOpenPrice);
          final double _tmpClosePrice;
          _tmpClosePrice = cursor.getDouble(_cursorIndexOfClosePrice);
          final long _tmpOpenTime;
          _tmpOpenTime = cursor.getLong(_cursorIndexOfOpenTime);
          final long _tmpCloseTime;
          _tmpCloseTime = cursor.getLong(_cursorIndexOfCloseTime);
          final Double _tmpEquity;
          if (cursor.isNull(_cursorIndexOfEquity)) {
            _tmpEquity = null;
          } else {
            _tmpEquity = cursor.getDouble(_cursorIndexOfEquity);
          }
          final Double _tmpMarginLevel;
          if (cursor.isNull(_cursorIndexOfMarginLevel)) {
            _tmpMarginLevel = null;
          } else {
            _tmpMarginLevel = cursor.getDouble(_cursorIndexOfMarginLevel);
          }
          final Integer _tmpCloseReason;
          if (cursor.isNull(_cursorIndexOfCloseReason)) {
            _tmpCloseReason = null;
          } else {
            _tmpCloseReason = cursor.getInt(_cursorIndexOfCloseReason);
          }
          final OrderEntity.CloseReason _tmpCloseReason1;
          _tmpCloseReason1 = __typeConverter.toCloseReason(_tmpCloseReason);
          // Uses the same field order and null handling as every other entity read, so an entity
          // loaded through paging matches one loaded by get.
          _item = new OrderEntity(_tmpId,_tmpTicket,_tmpAccountNumber,_tmpType,_tmpPrice,_tmpVolume,_tmpSymbol,_tmpSl,_tmpTp,_tmpComment,_tmpCommission,_tmpSwap,_tmpProfit,_tmpState,_tmpMarginRate,_tmpOpenPrice,_tmpClosePrice,_tmpOpenTime,_tmpCloseTime,_tmpEquity,_tmpMarginLevel,_tmpCloseReason1);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  // Suspend call that returns the sum of profit for one account, optionally narrowed to one
  // symbol, over the orders whose closeTime falls on the same local calendar day as the time
  // argument.
  @Override
  public Object getTotalProfit(final String accountNumber, final String symbol, final long time,
      final Continuation<? super Double> continuation) {
    // Both times are treated as milliseconds: dividing by 1000 gives seconds, 'unixepoch' reads
    // those seconds, 'localtime' shifts them to the device zone, and '%d-%m-%Y' keeps only the
    // day. Example with a UTC device: time 1000000 becomes 1000 seconds, which is 1970-01-01
    // 00:16:40, giving "01-01-1970", so every order closed on that day is summed.
    final String _sql = "SELECT sum(profit) FROM order_history WHERE accountNumber = ? and (? is null or symbol = ?) and (strftime('%d-%m-%Y',datetime(?/1000, 'unixepoch', 'localtime')) = strftime('%d-%m-%Y',datetime(closeTime/1000, 'unixepoch', 'localtime')))";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindString(_argIndex, accountNumber);
    _argIndex = 2;
    if (symbol == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, symbol);
    }
    _argIndex = 3;
    if (symbol == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, symbol);
    }
    _argIndex = 4;
    // The time goes to placeholder 4, which the query divides by 1000 before handing it to
    // datetime.
    _statement.bindLong(_argIndex, time);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Double>() {
      @Override
      public Double call() throws Exception {
        final ISpan _sentry_tracer = Sentry.getSpan();
        ISpan _sentry_span = _sentry_tracer != null ? _sentry_tracer.startChild("db.sql.room", "com.miralio.storage.dao.OrderHistoryDao") : null;
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Double _result;
          // sum over no matching rows still returns one row, holding NULL. The aggregate row is
          // read by position with getDouble(0) and boxed into the Double result.
          if (_cursor.moveToFirst()) {
            final double _tmp;
            _tmp = _cursor.getDouble(0);
            _result = _tmp;
          } else {
            _result = 0.0D;
          }
          return _result;
        } finally {
          _cursor.close();
          if (_sentry_span != null) {
            _sentry_span.finish();
          }

          // Like the other one-shot suspend reads, this one releases its pooled query in the
          // finally once its single run is over.
          _statement.release();
        }
      }
    }, continuation);
  }

  // Writes the whole list in one transaction, so either every entity is stored or, if any insert
  // throws, none of them are. Rows that clash on a key are replaced, as set by the adapter's
  // INSERT OR REPLACE.
  @Override
  public void insertAll(final List<OrderEntity> orders) {
    final ISpan _sentry_tracer = Sentry.getSpan();
    ISpan _sentry_span = _sentry_tracer != null ? _sentry_tracer.startChild("db.sql.room", "com.miralio.storage.dao.OrderHistoryDao") : null;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter takes its compiled statement once, binds and executes it for each entity, and
      // then releases it.
      __insertionAdapterOfOrderEntity.insert(orders);
      // Marked successful only after every entity has been inserted. endTransaction then commits.
      // An exception part way through skips this line, so the whole list is rolled back.
      __db.setTransactionSuccessful();
      if (_sentry_span != null) {
        _sentry_span.setStatus(SpanStatus.OK);
      }
    } finally {
      __db.endTransaction();
      if (_sentry_span != null) {
        _sentry_span.finish();
      }

    }
  }

  // Returns an Observable of one page of an account's orders, optionally narrowed to one symbol,
  // newest closeTime first. The page is read again and emitted whenever order_history changes.
  @Override
  public Observable<List<OrderEntity>> list(final String accountNumber, final String symbol,
      final int limit, final int offset) {
    // limit and offset apply after sorting. Example: limit 20 and offset 40 return the 41st to
    // 60th rows in closeTime-descending order, and fewer rows, or none, once the offset passes the
    // end.
    final String _sql = "SELECT * FROM order_history WHERE accountNumber = ? and (? is null or symbol = ?) order by closeTime desc limit ? offset ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    _statement.bindString(_argIndex, accountNumber);
    _argIndex = 2;
    if (symbol == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, symbol);
    }
    _argIndex = 3;
    if (symbol == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, symbol);
    }
    _argIndex = 4;
    // The int limit and offset are widened to long to match bindLong. Placeholders 4 and 5 come
    // after the account and the two symbol slots.
    _statement.bindLong(_argIndex, limit);
    _argIndex = 5;
    _statement.bindLong(_argIndex, offset);
    // createObservable runs call at subscription and again after each invalidation of
    // order_history. The false argument keeps the query outside a transaction.
    return RxRoom.createObservable(__db, false, new String[]{"order_history"}, new Callable<List<OrderEntity>>() {
      @Override
      @NonNull
      public List<OrderEntity> call() {
        final ISpan _sentry_tracer = Sentry.getSpan();
        ISpan _sentry_span = _sentry_tracer != null ? _sentry_tracer.startChild("db.sql.room", "com.miralio.storage.dao.OrderHistoryDao") : null;
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTicket = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket");
          final int _cursorIndexOfAccountNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "accountNumber");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "volume");
          final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "symbol");
          final int _cursorIndexOfSl = CursorUtil.getColumnIndexOrThrow(_cursor, "sl");
          final int _cursorIndexOfTp = CursorUtil.getColumnIndexOrThrow(_cursor, "tp");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
          final int _cursorIndexOfCommission = CursorUtil.getColumnIndexOrThrow(_cursor, "commission");
          final int _cursorIndexOfSwap = CursorUtil.getColumnIndexOrThrow(_cursor, "swap");
          final int _cursorIndexOfProfit = CursorUtil.getColumnIndexOrThrow(_cursor, "profit");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfMarginRate = CursorUtil.getColumnIndexOrThrow(_cursor, "marginRate");
          final int _cursorIndexOfOpenPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "openPrice");
          final int _cursorIndexOfClosePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "closePrice");
          final int _cursorIndexOfOpenTime = CursorUtil.getColumnIndexOrThrow(_cursor, "openTime");
          final int _cursorIndexOfCloseTime = CursorUtil.getColumnIndexOrThrow(_cursor, "closeTime");
          final int _cursorIndexOfEquity = CursorUtil.getColumnIndexOrThrow(_cursor, "equity");
          final int _cursorIndexOfMarginLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "marginLevel");
          final int _cursorIndexOfCloseReason = CursorUtil.getColumnIndexOrThrow(_cursor, "closeReason");
          // The whole page is mapped into a new list on each run, so every emission is a separate
          // list object.
          final List<OrderEntity> _result = new ArrayList<OrderEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final OrderEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final long _tmpTicket;
            _tmpTicket = _cursor.getLong(_cursorIndexOfTicket);
            final String _tmpAccountNumber;
            _tmpAccountNumber = _cursor.getString(_cursorIndexOfAccountNumber);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final double _tmpPrice;
            _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
            final double _tmpVolume;
            _tmpVolume = _cursor.getDouble(_cursorIndexOfVolume);
            final String _tmpSymbol;
            _tmpSymbol = _cursor.getString(_cursorIndexOfSymbol);
            final double _tmpSl;
            _tmpSl = _cursor.getDouble(_cursorIndexOfSl);
            final double _tmpTp;
            _tmpTp = _cursor.getDouble(_cursorIndexOfTp);
            final String _tmpComment;
            _tmpComment = _cursor.getString(_cursorIndexOfComment);
            final double _tmpCommission;
            _tmpCommission = _cursor.getDouble(_cursorIndexOfCommission);
            final double _tmpSwap;
            _tmpSwap = _cursor.getDouble(_cursorIndexOfSwap);
            final double _tmpProfit;
            _tmpProfit = _cursor.getDouble(_cursorIndexOfProfit);
            final int _tmpState;
            _tmpState = _cursor.getInt(_cursorIndexOfState);
            final double _tmpMarginRate;
            _tmpMarginRate = _cursor.getDouble(_cursorIndexOfMarginRate);
            final double _tmpOpenPrice;
            _tmpOpenPrice = _cursor.getDouble(_cursorIndexOfOpenPrice);
            final double _tmpClosePrice;
            _tmpClosePrice = _cursor.getDouble(_cursorIndexOfClosePrice);
            final long _tmpOpenTime;
            _tmpOpenTime = _cursor.getLong(_cursorIndexOfOpenTime);
            final long _tmpCloseTime;
            _tmpCloseTime = _cursor.getLong(_cursorIndexOfCloseTime);
            final Double _tmpEquity;
            if (_cursor.isNull(_cursorIndexOfEquity)) {
              _tmpEquity = null;
            } else {
              _tmpEquity = _cursor.getDouble(_cursorIndexOfEquity);
            }
            final Double _tmpMarginLevel;
            if (_cursor.isNull(_cursorIndexOfMarginLevel)) {
              _tmpMarginLevel = null;
            } else {
              _tmpMarginLevel = _cursor.getDouble(_cursorIndexOfMarginLevel);
            }
            final Integer _tmpCloseReason;
            if (_cursor.isNull(_cursorIndexOfCloseReason)) {
              _tmpCloseReason = null;
            } else {
              _tmpCloseReason = _cursor.getInt(_cursorIndexOfCloseReason);
            }
            final OrderEntity.CloseReason _tmpCloseReason1;
            _tmpCloseReason1 = __typeConverter.toCloseReason(_tmpCloseReason);
            _item = new OrderEntity(_tmpId,_tmpTicket,_tmpAccountNumber,_tmpType,_tmpPrice,_tmpVolume,_tmpSymbol,_tmpSl,_tmpTp,_tmpComment,_tmpCommission,_tmpSwap,_tmpProfit,_tmpState,_tmpMarginRate,_tmpOpenPrice,_tmpClosePrice,_tmpOpenTime,_tmpCloseTime,_tmpEquity,_tmpMarginLevel,_tmpCloseReason1);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          if (_sentry_span != null) {
            _sentry_span.finish();
          }

        }
      }

      // The Observable can rerun the same bound statement for as long as it lives, so the pooled
      // query is handed back only when this callable is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Suspend call that loads the rows of one account whose ticket is in the given list. The SQL
  // text is built per call, because the IN clause needs one placeholder for each ticket.
  @Override
  public Object list(final String accountNumber, final List<Long> tickets,
      final Continuation<? super List<OrderEntity>> continuation) {
    // Builds the statement text step by step: the fixed prefix, one ? for the account, then the IN
    // list with as many placeholders as there are tickets.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM order_history WHERE accountNumber = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and ticket in (");
    final int _inputSize = tickets.size();
    // appendPlaceholders writes comma-separated question marks. Example: tickets [7, 9] give
    // "ticket in (?,?)".
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count is one for the account plus one per ticket. Example: tickets [7, 9] give
    // _argCount 3, with the account at index 1 and the tickets at 2 and 3.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindString(_argIndex, accountNumber);
    _argIndex = 2;
    // Tickets are bound from index 2 in list order, matching the placeholders. Each Long is
    // unboxed for bindLong, so a null element throws NullPointerException before any query runs.
    for (Long _item : tickets) {
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Runs the lookup once through CoroutinesRoom and resumes the continuation with the list.
    // Duplicate tickets in the input do not repeat rows, because IN matches each row at most once.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<OrderEntity>>() {
      @Override
      @NonNull
      public List<OrderEntity> call() throws Exception {
        final ISpan _sentry_tracer = Sentry.getSpan();
        ISpan _sentry_span = _sentry_tracer != null ? _sentry_tracer.startChild("db.sql.room", "com.miralio.storage.dao.OrderHistoryDao") : null;
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTicket = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket");
          final int _cursorIndexOfAccountNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "accountNumber");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "volume");
          final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "symbol");
          final int _cursorIndexOfSl = CursorUtil.getColumnIndexOrThrow(_cursor, "sl");
          final int _cursorIndexOfTp = CursorUtil.getColumnIndexOrThrow(_cursor, "tp");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
          final int _cursorIndexOfCommission = CursorUtil.getColumnIndexOrThrow(_cursor, "commission");
          final int _cursorIndexOfSwap = CursorUtil.getColumnIndexOrThrow(_cursor, "swap");
          final int _cursorIndexOfProfit = CursorUtil.getColumnIndexOrThrow(_cursor, "profit");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfMarginRate = CursorUtil.getColumnIndexOrThrow(_cursor, "marginRate");
          final int _cursorIndexOfOpenPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "openPrice");
          final int _cursorIndexOfClosePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "closePrice");
          final int _cursorIndexOfOpenTime = CursorUtil.getColumnIndexOrThrow(_cursor, "openTime");
          final int _cursorIndexOfCloseTime = CursorUtil.getColumnIndexOrThrow(_cursor, "closeTime");
          final int _cursorIndexOfEquity = CursorUtil.getColumnIndexOrThrow(_cursor, "equity");
          final int _cursorIndexOfMarginLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "marginLevel");
          final int _cursorIndexOfCloseReason = CursorUtil.getColumnIndexOrThrow(_cursor, "closeReason");
          final List<OrderEntity> _result = new ArrayList<OrderEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            // Named _item_1 because _item is already the loop variable of the binding loop above,
            // in the same enclosing method.
            final OrderEntity _item_1;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final long _tmpTicket;
            _tmpTicket = _cursor.getLong(_cursorIndexOfTicket);
            final String _tmpAccountNumber;
            _tmpAccountNumber = _cursor.getString(_cursorIndexOfAccountNumber);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final double _tmpPrice;
            _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
            final double _tmpVolume;
            _tmpVolume = _cursor.getDouble(_cursorIndexOfVolume);
            final String _tmpSymbol;
            _tmpSymbol = _cursor.getString(_cursorIndexOfSymbol);
            final double _tmpSl;
            _tmpSl = _cursor.getDouble(_cursorIndexOfSl);
            final double _tmpTp;
            _tmpTp = _cursor.getDouble(_cursorIndexOfTp);
            final String _tmpComment;
            _tmpComment = _cursor.getString(_cursorIndexOfComment);
            final double _tmpCommission;
            _tmpCommission = _cursor.getDouble(_cursorIndexOfCommission);
            final double _tmpSwap;
            _tmpSwap = _cursor.getDouble(_cursorIndexOfSwap);
            final double _tmpProfit;
            _tmpProfit = _cursor.getDouble(_cursorIndexOfProfit);
            final int _tmpState;
            _tmpState = _cursor.getInt(_cursorIndexOfState);
            final double _tmpMarginRate;
            _tmpMarginRate = _cursor.getDouble(_cursorIndexOfMarginRate);
            final double _tmpOpenPrice;
            _tmpOpenPrice = _cursor.getDouble(_cursorIndexOfOpenPrice);
            final double _tmpClosePrice;
            _tmpClosePrice = _cursor.getDouble(_cursorIndexOfClosePrice);
            final long _tmpOpenTime;
            _tmpOpenTime = _cursor.getLong(_cursorIndexOfOpenTime);
            final long _tmpCloseTime;
            _tmpCloseTime = _cursor.getLong(_cursorIndexOfCloseTime);
            final Double _tmpEquity;
            if (_cursor.isNull(_cursorIndexOfEquity)) {
              _tmpEquity = null;
            } else {
              _tmpEquity = _cursor.getDouble(_cursorIndexOfEquity);
            }
            final Double _tmpMarginLevel;
            if (_cursor.isNull(_cursorIndexOfMarginLevel)) {
              _tmpMarginLevel = null;
            } else {
              _tmpMarginLevel = _cursor.getDouble(_cursorIndexOfMarginLevel);
            }
            final Integer _tmpCloseReason;
            if (_cursor.isNull(_cursorIndexOfCloseReason)) {
              _tmpCloseReason = null;
            } else {
              _tmpCloseReason = _cursor.getInt(_cursorIndexOfCloseReason);
            }
            final OrderEntity.CloseReason _tmpCloseReason1;
            _tmpCloseReason1 = __typeConverter.toCloseReason(_tmpCloseReason);
            _item_1 = new OrderEntity(_tmpId,_tmpTicket,_tmpAccountNumber,_tmpType,_tmpPrice,_tmpVolume,_tmpSymbol,_tmpSl,_tmpTp,_tmpComment,_tmpCommission,_tmpSwap,_tmpProfit,_tmpState,_tmpMarginRate,_tmpOpenPrice,_tmpClosePrice,_tmpOpenTime,_tmpCloseTime,_tmpEquity,_tmpMarginLevel,_tmpCloseReason1);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
          if (_sentry_span != null) {
            _sentry_span.finish();
          }

          // Runs once per call, so the pooled query is released right after its cursor is closed
          // and its span is finished.
          _statement.release();
        }
      }
    }, continuation);
  }
}
