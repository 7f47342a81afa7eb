/*
 * Stores and reads account rows in the SQLite table accounts through Room, implementing
 * AccountDao. Writes go through one reusable INSERT OR REPLACE adapter or through eight shared
 * UPDATE and DELETE statements, and each write runs inside its own database transaction. Reads
 * build AccountEntity objects column by column from a cursor. The shared TypeConverter turns the
 * enums, the created Date and the leverages list into column values on the way in and back on the
 * way out, so the two directions must agree. Every operation opens a Sentry child span when a
 * parent span is active, and the Flowable reads re-run when committed changes reach the accounts
 * table.
 */
package com.miralio.storage.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.miralio.android.pa.api.model.AccountCategory;
import com.miralio.android.pa.api.model.AccountStatus;
import com.miralio.android.pa.api.model.AccountType;
import com.miralio.android.pa.api.model.Platform;
import com.miralio.storage.converter.TypeConverter;
import com.miralio.storage.entity.AccountEntity;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements AccountDao on top of one RoomDatabase. All statement holders are created once in the
 * constructor and reused for the life of the instance. No method opens its own connection: each
 * borrows a compiled statement or a pooled query and hands it back when done.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AccountDao_Impl implements AccountDao {
  // The database that every statement, transaction and query in this class runs against. Its
  // invalidation tracker is what makes the Flowable reads fire again after a write to accounts.
  public final RoomDatabase __db;

  // A single converter instance is shared by the insert binder, the setStatus update and all four
  // readers. A change to how a value is encoded here must keep the matching decode method in step,
  // or stored rows stop reading back.
  public final TypeConverter __typeConverter = new TypeConverter();

  // Binds a full AccountEntity into the 36-column INSERT OR REPLACE. It is used for both single
  // and list inserts, so both paths write exactly the same columns in the same order.
  public final EntityInsertionAdapter<AccountEntity> __insertionAdapterOfAccountEntity;

  // Each of the six update holders wraps one fixed UPDATE that targets rows by number. A
  // SharedSQLiteStatement keeps one compiled statement and hands it out through acquire and
  // release, so the SQL is compiled once and reused rather than on every call.
  public final SharedSQLiteStatement __updateNameStatement;

  public final SharedSQLiteStatement __updateVisibilityStatement;

  public final SharedSQLiteStatement __updateStatusStatement;

  public final SharedSQLiteStatement __updateLeverageStatement;

  public final SharedSQLiteStatement __updateExecutionModeStatement;

  public final SharedSQLiteStatement __updateCustomCymeNexStatement;

  // Runs a DELETE with no WHERE clause, so a call removes every row in accounts whatever its
  // profile.
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Removes only the rows whose number equals the bound argument; if no row matches, nothing
  // changes and no error is raised.
  public final SharedSQLiteStatement __preparedStmtOfDeleteByNumber;

  // Only wires each holder to the database; no SQL is compiled here. A SharedSQLiteStatement
  // compiles its query the first time acquire is called, so a malformed query would fail at first
  // use, not at construction.
  public AccountDao_Impl(@NonNull final RoomDatabase db) {
    this.__db = db;
    // The anonymous adapter supplies the SQL through createQuery and fills its placeholders
    // through bind; EntityInsertionAdapter takes care of acquiring the statement, running it once
    // per entity and releasing it.
    this.__insertionAdapterOfAccountEntity = new EntityInsertionAdapter<AccountEntity>(db) {
      @Override
      @NonNull
      public String createQuery() {
        // Because of OR REPLACE, a row that clashes with an existing row on a uniqueness
        // constraint is deleted and the new one written in its place, so inserting an account that
        // is already stored overwrites every column rather than failing. The 36 placeholders map
        // one to one, left to right, onto the 36 listed columns, and group is backtick-quoted
        // because GROUP is an SQL keyword.
        return "INSERT OR REPLACE INTO `accounts` (`number`,`profileId`,`name`,`balance`,`equity`,`freeMargin`,`floating`,`freeMarginUsd`,`floatingUsd`,`group`,`isReal`,`currency`,`status`,`isHidden`,`type`,`category`,`platform`,`slug`,`leverage`,`requestedLeverage`,`maxLeverage`,`created`,`server`,`serverCode`,`tradingApiUrl`,`leverages`,`address`,`qrCode`,`clientsCount`,`totalProfit`,`defaultLink`,`customCymeNexValue`,`customCymeNexEnabled`,`customCymeNexCountDown`,`customCymeNexMaxLimit`,`executionMode`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, final AccountEntity entity) {
        // Placeholder indexes are 1-based and follow the column list, so number is 1 and profileId
        // is 2. These two strings are bound with no null check, and the Android framework rejects
        // a null passed to bindString, so both getters must return a value.
        stmt.bindString(1, entity.getNumber());
        stmt.bindString(2, entity.getProfileId());
        // Unlike number and profileId, name may be missing: a null name is stored as SQL NULL, and
        // the readers turn a NULL back into null.
        if (entity.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, entity.getName());
        }
        // The six money figures go in as REAL values in the order balance, equity, freeMargin,
        // floating, freeMarginUsd, floatingUsd, at placeholders 4 to 9.
        stmt.bindDouble(4, entity.getBalance());
        stmt.bindDouble(5, entity.getEquity());
        stmt.bindDouble(6, entity.getFreeMargin());
        stmt.bindDouble(7, entity.getFloating());
        stmt.bindDouble(8, entity.getFreeMarginUsd());
        stmt.bindDouble(9, entity.getFloatingUsd());
        // Group is bound straight from the getter, so the same non-null rule as number applies
        // here.
        stmt.bindString(10, entity.getGroup());
        final int _tmp;
        // SQLite has no boolean type, so isReal is stored as the integer 1 for true and 0 for
        // false. The readers turn any non-zero value back into true.
        _tmp = entity.isReal() ? 1 : 0;
        stmt.bindLong(11, _tmp);
        stmt.bindString(12, entity.getCurrency());
        // The status enum becomes a string through the converter's toOrderType method, and a null
        // result is written as SQL NULL. The readers decode this column with fromAccountStatus, so
        // those two methods must use the same text for each status.
        final String _tmp_1 = AccountDao_Impl.this.__typeConverter.toOrderType(entity.getStatus());
        if (_tmp_1 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_1);
        }
        // The same 1-or-0 encoding used for isReal; for example, a hidden account stores 1 here.
        final int _tmp_2;
        _tmp_2 = entity.isHidden() ? 1 : 0;
        stmt.bindLong(14, _tmp_2);
        // Type is written through toAccountType and read back through fromAccountType, and the
        // readers throw if decoding yields null.
        final String _tmp_3 = AccountDao_Impl.this.__typeConverter.toAccountType(entity.getType());
        if (_tmp_3 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_3);
        }
        // Category follows the same converter pattern. It is the one converted enum whose decoded
        // value the readers accept as null.
        final String _tmp_4 = AccountDao_Impl.this.__typeConverter.toAccountCategory(entity.getCategory());
        if (_tmp_4 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_4);
        }
        // The platform converter pair must round-trip, because a row whose platform decodes to
        // null makes every read that reaches it throw IllegalStateException.
        final String _tmp_5 = AccountDao_Impl.this.__typeConverter.toAccountPlatform(entity.getPlatform());
        if (_tmp_5 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_5);
        }
        // Slug, like the other strings bound without a check, must not be null at insert time.
        stmt.bindString(18, entity.getSlug());
        // The three leverage figures are stored as INTEGER through bindLong. setLeverage later
        // overwrites only the first two of them.
        stmt.bindLong(19, entity.getLeverage());
        stmt.bindLong(20, entity.getRequestedLeverage());
        stmt.bindLong(21, entity.getMaxLeverage());
        // Created is turned into a nullable Long by toTimestamp. A null becomes SQL NULL, and the
        // readers pass NULL on to toDate, so a missing date can round-trip.
        final Long _tmp_6 = AccountDao_Impl.this.__typeConverter.toTimestamp(entity.getCreated());
        if (_tmp_6 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, _tmp_6);
        }
        // The server name, server code and trading API URL at placeholders 23 to 25 are bound
        // directly and must all be present.
        stmt.bindString(23, entity.getServer());
        stmt.bindString(24, entity.getServerCode());
        stmt.bindString(25, entity.getTradingApiUrl());
        // The leverages list is flattened into one TEXT value by toLeverages. fromLeverages must
        // parse that text back, because the readers throw when it returns null.
        final String _tmp_7 = AccountDao_Impl.this.__typeConverter.toLeverages(entity.getLeverages());
        if (_tmp_7 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, _tmp_7);
        }
        // Address and qrCode at 27 and 28 are optional strings and fall back to SQL NULL.
        if (entity.getAddress() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, entity.getAddress());
        }
        if (entity.getQrCode() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, entity.getQrCode());
        }
        // clientsCount goes in as INTEGER and totalProfit as REAL; neither has a null path.
        stmt.bindLong(29, entity.getClientsCount());
        stmt.bindDouble(30, entity.getTotalProfit());
        // The optional default link is stored as NULL when absent.
        if (entity.getDefaultLink() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, entity.getDefaultLink());
        }
        // The four customCymeNex values take placeholders 32 to 35. The value and max limit are
        // REAL, the countdown is INTEGER and the enabled flag is encoded as 1 or 0.
        stmt.bindDouble(32, entity.getCustomCymeNexValue());
        final int _tmp_8;
        _tmp_8 = entity.getCustomCymeNexEnabled() ? 1 : 0;
        stmt.bindLong(33, _tmp_8);
        stmt.bindLong(34, entity.getCustomCymeNexCountDown());
        stmt.bindDouble(35, entity.getCustomCymeNexMaxLimit());
        // executionMode takes the last placeholder, 36. This int is also the only thing
        // setExecutionMode changes later.
        stmt.bindLong(36, entity.getExecutionMode());
      }
    };
    // Both arguments are positional: ? 1 is the new name and ? 2 the account number. setName must
    // bind them in that order.
    this.__updateNameStatement = new SharedSQLiteStatement(db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE accounts SET name = ? WHERE number = ?";
        return _query;
      }
    };
    // isHidden is written as an integer, so setVisibility converts its boolean to 1 or 0 before
    // binding.
    this.__updateVisibilityStatement = new SharedSQLiteStatement(db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE accounts SET isHidden = ? WHERE number = ?";
        return _query;
      }
    };
    // The status text bound here has to use the same encoding as the insert path, which is why
    // setStatus also goes through toOrderType.
    this.__updateStatusStatement = new SharedSQLiteStatement(db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE accounts SET status = ? WHERE number = ?";
        return _query;
      }
    };
    // Has three placeholders, the two leverage columns followed by the number, and one call
    // updates both columns together.
    this.__updateLeverageStatement = new SharedSQLiteStatement(db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE accounts SET leverage = ?, requestedLeverage = ? WHERE number = ?";
        return _query;
      }
    };
    // Changes only executionMode; the other 35 columns of the matched row stay as they are.
    this.__updateExecutionModeStatement = new SharedSQLiteStatement(db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE accounts SET executionMode = ? WHERE number = ?";
        return _query;
      }
    };
    // Touches only customCymeNexValue. The enabled flag, countdown and max limit keep the values
    // from the last insert.
    this.__updateCustomCymeNexStatement = new SharedSQLiteStatement(db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE accounts SET customCymeNexValue = ? WHERE number = ?";
        return _query;
      }
    };
    // Has no placeholders, so deleteAll binds nothing before running it.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM accounts";
        return _query;
      }
    };
    // Its single placeholder is the account number to remove.
    this.__preparedStmtOfDeleteByNumber = new SharedSQLiteStatement(db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM accounts WHERE number = ?";
        return _query;
      }
    };
  }

  // Writes one account inside its own transaction, so a failure while binding or executing rolls
  // back and leaves the table unchanged.
  @Override
  public void insert(final AccountEntity account) {
    // Sentry.getSpan returns the span active in the current scope, or null. Only when one exists
    // is a child span opened, labelled db.sql.room with this DAO's name.
    final ISpan _sentryDaoSpan = Sentry.getSpan();
    final ISpan _sentryQuerySpan = _sentryDaoSpan != null ? _sentryDaoSpan.startChild("db.sql.room", "com.miralio.storage.dao.AccountDao") : null;
    // Room raises an error if this blocking call is made while a suspending transaction is in
    // progress, since mixing the two could block the transaction's thread.
    this.__db.assertNotSuspendingTransaction();
    // The transaction is begun before the try, so endTransaction in the finally block only ever
    // runs for a transaction that was actually started.
    this.__db.beginTransaction();
    try {
      // The adapter acquires its statement, binds the entity through bind, executes it and
      // releases the statement by itself.
      this.__insertionAdapterOfAccountEntity.insert(account);
      // Marks the transaction for commit. If insert throws before this line, endTransaction rolls
      // everything back instead.
      __db.setTransactionSuccessful();
      // OK is recorded only on the success path. A failed insert finishes the span with no status
      // set.
      if (_sentryQuerySpan!=null) _sentryQuerySpan.setStatus(SpanStatus.OK);
    } finally {
      // Commits or rolls back depending on whether success was marked. A committed change to
      // accounts prompts the invalidation tracker to re-run the Flowable queries that watch that
      // table.
      this.__db.endTransaction();
      // Finished in the finally block so the span is closed even when the insert throws.
      if (_sentryQuerySpan != null) _sentryQuerySpan.finish();
    }
  }

  // The whole list is written in one transaction, so either every entity is stored or none is.
  // Duplicates inside the list follow OR REPLACE in order: given two entities that clash on a
  // uniqueness constraint, the one later in the list is the one left stored. An empty list opens
  // and commits a transaction that writes nothing.
  @Override
  public void insertAll(final List<AccountEntity> accounts) {
    final ISpan _sentryDaoSpan = Sentry.getSpan();
    final ISpan _sentryQuerySpan = _sentryDaoSpan != null ? _sentryDaoSpan.startChild("db.sql.room", "com.miralio.storage.dao.AccountDao") : null;
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // The list overload of the adapter runs the same compiled INSERT once for each element,
      // binding each entity in turn.
      this.__insertionAdapterOfAccountEntity.insert(accounts);
      __db.setTransactionSuccessful();
      if (_sentryQuerySpan!=null) _sentryQuerySpan.setStatus(SpanStatus.OK);
    } finally {
      this.__db.endTransaction();
      if (_sentryQuerySpan != null) _sentryQuerySpan.finish();
    }
  }

  // Renames the account whose number matches. Name is bound with bindString, so a null name is
  // rejected rather than stored as NULL.
  @Override
  public void setName(final String number, final String name) {
    final ISpan _sentryDaoSpan = Sentry.getSpan();
    final ISpan _sentryQuerySpan = _sentryDaoSpan != null ? _sentryDaoSpan.startChild("db.sql.room", "com.miralio.storage.dao.AccountDao") : null;
    this.__db.assertNotSuspendingTransaction();
    // Borrows the shared compiled UPDATE. If another thread holds it at that moment,
    // SharedSQLiteStatement compiles a fresh one instead of waiting.
    final SupportSQLiteStatement _stmt = this.__updateNameStatement.acquire();
    // The arguments are bound before the transaction opens. Binding only fills placeholders and
    // does not touch the table.
    int _argIndex = 1;
    _stmt.bindString(_argIndex, name);
    _argIndex = 2;
    _stmt.bindString(_argIndex, number);
    try {
      this.__db.beginTransaction();
      try {
        // The number of rows changed is discarded. An unknown account number updates zero rows and
        // the method returns normally, so callers cannot tell a miss from a hit.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        if (_sentryQuerySpan!=null) _sentryQuerySpan.setStatus(SpanStatus.OK);
      } finally {
        this.__db.endTransaction();
        // The span is finished in the inner finally, before the statement is released in the outer
        // one.
        if (_sentryQuerySpan != null) _sentryQuerySpan.finish();
      }
    } finally {
      // The outer finally returns the statement to its holder even when the update throws; without
      // it the holder would keep treating the statement as in use and compile new ones on later
      // calls.
      this.__updateNameStatement.release(_stmt);
    }
  }

  // Shows or hides an account by number. The boolean is stored as an integer, for example true is
  // bound as 1.
  @Override
  public void setVisibility(final String number, final boolean isHidden) {
    final ISpan _sentryDaoSpan = Sentry.getSpan();
    final ISpan _sentryQuerySpan = _sentryDaoSpan != null ? _sentryDaoSpan.startChild("db.sql.room", "com.miralio.storage.dao.AccountDao") : null;
    this.__db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.__updateVisibilityStatement.acquire();
    int _argIndex = 1;
    // Uses the same 1-or-0 convention as the insert binder, so the readers' != 0 test decodes it
    // the same way.
    final int _tmp = isHidden ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindString(_argIndex, number);
    try {
      this.__db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        if (_sentryQuerySpan!=null) _sentryQuerySpan.setStatus(SpanStatus.OK);
      } finally {
        this.__db.endTransaction();
        if (_sentryQuerySpan != null) _sentryQuerySpan.finish();
      }
    } finally {
      this.__updateVisibilityStatement.release(_stmt);
    }
  }

  // Sets the status column for one account. The enum goes through the same toOrderType conversion
  // as the insert binder, so a status written here decodes the same way as one written by insert.
  @Override
  public void setStatus(final String number, final AccountStatus status) {
    final ISpan _sentryDaoSpan = Sentry.getSpan();
    final ISpan _sentryQuerySpan = _sentryDaoSpan != null ? _sentryDaoSpan.startChild("db.sql.room", "com.miralio.storage.dao.AccountDao") : null;
    this.__db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.__updateStatusStatement.acquire();
    int _argIndex = 1;
    // A null from the converter is stored as SQL NULL. The readers then pass that NULL to
    // fromAccountStatus, and if that yields null, reading the row throws.
    final String _tmp = this.__typeConverter.toOrderType(status);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    // The number is the second placeholder because the WHERE clause comes after SET in the SQL
    // text.
    _stmt.bindString(_argIndex, number);
    try {
      this.__db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        if (_sentryQuerySpan!=null) _sentryQuerySpan.setStatus(SpanStatus.OK);
      } finally {
        this.__db.endTransaction();
        if (_sentryQuerySpan != null) _sentryQuerySpan.finish();
      }
    } finally {
      this.__updateStatusStatement.release(_stmt);
    }
  }

  // Writes one leverage value into two columns at once. For example, setLeverage for account 1001
  // with 200 leaves both leverage and requestedLeverage at 200 for that row; maxLeverage is not
  // touched.
  @Override
  public void setLeverage(final String number, final long leverage) {
    final ISpan _sentryDaoSpan = Sentry.getSpan();
    final ISpan _sentryQuerySpan = _sentryDaoSpan != null ? _sentryDaoSpan.startChild("db.sql.room", "com.miralio.storage.dao.AccountDao") : null;
    this.__db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.__updateLeverageStatement.acquire();
    // The same value is written to both leverage and requestedLeverage
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, leverage);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, leverage);
    // The third placeholder is the account number from the WHERE clause.
    _argIndex = 3;
    _stmt.bindString(_argIndex, number);
    try {
      this.__db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        if (_sentryQuerySpan!=null) _sentryQuerySpan.setStatus(SpanStatus.OK);
      } finally {
        this.__db.endTransaction();
        if (_sentryQuerySpan != null) _sentryQuerySpan.finish();
      }
    } finally {
      this.__updateLeverageStatement.release(_stmt);
    }
  }

  // Stores the int execution mode for one account as an INTEGER; any int value is accepted without
  // checks.
  @Override
  public void setExecutionMode(final String number, final int executionMode) {
    final ISpan _sentryDaoSpan = Sentry.getSpan();
    final ISpan _sentryQuerySpan = _sentryDaoSpan != null ? _sentryDaoSpan.startChild("db.sql.room", "com.miralio.storage.dao.AccountDao") : null;
    this.__db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.__updateExecutionModeStatement.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, executionMode);
    _argIndex = 2;
    _stmt.bindString(_argIndex, number);
    try {
      this.__db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        if (_sentryQuerySpan!=null) _sentryQuerySpan.setStatus(SpanStatus.OK);
      } finally {
        this.__db.endTransaction();
        if (_sentryQuerySpan != null) _sentryQuerySpan.finish();
      }
    } finally {
      this.__updateExecutionModeStatement.release(_stmt);
    }
  }

  // Replaces only the customCymeNex value of one account. The double is bound as REAL without
  // range checks, so negative values and zero are stored as given.
  @Override
  public void setCustomCymeNex(final String number, final double customCymeNexValue) {
    final ISpan _sentryDaoSpan = Sentry.getSpan();
    final ISpan _sentryQuerySpan = _sentryDaoSpan != null ? _sentryDaoSpan.startChild("db.sql.room", "com.miralio.storage.dao.AccountDao") : null;
    this.__db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.__updateCustomCymeNexStatement.acquire();
    int _argIndex = 1;
    _stmt.bindDouble(_argIndex, customCymeNexValue);
    _argIndex = 2;
    _stmt.bindString(_argIndex, number);
    try {
      this.__db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        if (_sentryQuerySpan!=null) _sentryQuerySpan.setStatus(SpanStatus.OK);
      } finally {
        this.__db.endTransaction();
        if (_sentryQuerySpan != null) _sentryQuerySpan.finish();
      }
    } finally {
      this.__updateCustomCymeNexStatement.release(_stmt);
    }
  }

  // Empties the whole accounts table in one transaction. The Flowable reads watching the table
  // then run again and see no rows.
  @Override
  public void deleteAll() {
    final ISpan _sentryDaoSpan = Sentry.getSpan();
    final ISpan _sentryQuerySpan = _sentryDaoSpan != null ? _sentryDaoSpan.startChild("db.sql.room", "com.miralio.storage.dao.AccountDao") : null;
    this.__db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAll.acquire();
    try {
      this.__db.beginTransaction();
      try {
        // One statement removes every row; the deleted count is not returned to the caller.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        if (_sentryQuerySpan!=null) _sentryQuerySpan.setStatus(SpanStatus.OK);
      } finally {
        this.__db.endTransaction();
        if (_sentryQuerySpan != null) _sentryQuerySpan.finish();
      }
    } finally {
      this.__preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Removes at most the rows matching one number. Deleting an account that is not stored is a
  // silent no-op.
  @Override
  public void delete(final String number) {
    final ISpan _sentryDaoSpan = Sentry.getSpan();
    final ISpan _sentryQuerySpan = _sentryDaoSpan != null ? _sentryDaoSpan.startChild("db.sql.room", "com.miralio.storage.dao.AccountDao") : null;
    this.__db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteByNumber.acquire();
    int _argIndex = 1;
    // Bound before the transaction, like the update methods, using the single placeholder of the
    // DELETE.
    _stmt.bindString(_argIndex, number);
    try {
      this.__db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        if (_sentryQuerySpan!=null) _sentryQuerySpan.setStatus(SpanStatus.OK);
      } finally {
        this.__db.endTransaction();
        if (_sentryQuerySpan != null) _sentryQuerySpan.finish();
      }
    } finally {
      this.__preparedStmtOfDeleteByNumber.release(_stmt);
    }
  }

  // Returns a stream of the whole table. It emits once on subscription and again after committed
  // changes to accounts, each time as a fresh list.
  @Override
  public Flowable<List<AccountEntity>> getAll() {
    final String _sql = "SELECT * FROM accounts";
    // Borrows a query object from Room's pool with zero arguments. It stays in use until finalize
    // below hands it back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false flag runs the query outside a transaction. The string array names the table whose
    // invalidations re-run the callable.
    return RxRoom.createFlowable(__db, false, new String[]{"accounts"}, new Callable<List<AccountEntity>>() {
      @Override
      public List call() {
        // The span lookup happens inside call, so it sees whichever span is active on the thread
        // that runs the query each time, not the caller's at subscription.
        final ISpan _sentryDaoSpan = Sentry.getSpan();
        final ISpan _sentryQuerySpan = _sentryDaoSpan != null ? _sentryDaoSpan.startChild("db.sql.room", "com.miralio.storage.dao.AccountDao") : null;
        // Runs the SELECT. The two trailing arguments ask for no cursor copy and no cancellation
        // signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run rather than per row.
          // getColumnIndexOrThrow throws if a column is missing, so a renamed column fails the
          // whole read.
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
          final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
          final int _cursorIndexOfEquity = CursorUtil.getColumnIndexOrThrow(_cursor, "equity");
          final int _cursorIndexOfFreeMargin = CursorUtil.getColumnIndexOrThrow(_cursor, "freeMargin");
          final int _cursorIndexOfFloating = CursorUtil.getColumnIndexOrThrow(_cursor, "floating");
          final int _cursorIndexOfFreeMarginUsd = CursorUtil.getColumnIndexOrThrow(_cursor, "freeMarginUsd");
          final int _cursorIndexOfFloatingUsd = CursorUtil.getColumnIndexOrThrow(_cursor, "floatingUsd");
          final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
          final int _cursorIndexOfIsReal = CursorUtil.getColumnIndexOrThrow(_cursor, "isReal");
          final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfIsHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "isHidden");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "platform");
          final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
          final int _cursorIndexOfLeverage = CursorUtil.getColumnIndexOrThrow(_cursor, "leverage");
          final int _cursorIndexOfRequestedLeverage = CursorUtil.getColumnIndexOrThrow(_cursor, "requestedLeverage");
          final int _cursorIndexOfMaxLeverage = CursorUtil.getColumnIndexOrThrow(_cursor, "maxLeverage");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfServer = CursorUtil.getColumnIndexOrThrow(_cursor, "server");
          final int _cursorIndexOfServerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "serverCode");
          final int _cursorIndexOfTradingApiUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "tradingApiUrl");
          final int _cursorIndexOfLeverages = CursorUtil.getColumnIndexOrThrow(_cursor, "leverages");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfQrCode = CursorUtil.getColumnIndexOrThrow(_cursor, "qrCode");
          final int _cursorIndexOfClientsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "clientsCount");
          final int _cursorIndexOfTotalProfit = CursorUtil.getColumnIndexOrThrow(_cursor, "totalProfit");
          final int _cursorIndexOfDefaultLink = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultLink");
          final int _cursorIndexOfCustomCymeNexValue = CursorUtil.getColumnIndexOrThrow(_cursor, "customCymeNexValue");
          final int _cursorIndexOfCustomCymeNexEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "customCymeNexEnabled");
          final int _cursorIndexOfCustomCymeNexCountDown = CursorUtil.getColumnIndexOrThrow(_cursor, "customCymeNexCountDown");
          final int _cursorIndexOfCustomCymeNexMaxLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "customCymeNexMaxLimit");
          final int _cursorIndexOfExecutionMode = CursorUtil.getColumnIndexOrThrow(_cursor, "executionMode");
          // The list is sized to the row count up front; an empty table gives an empty list, not
          // null.
          final List<AccountEntity> _result = new ArrayList<AccountEntity>(_cursor.getCount());
          // Visits each row in cursor order. SELECT * has no ORDER BY, so the order is whatever
          // SQLite returns.
          while (_cursor.moveToNext()) {
            final AccountEntity _item;
            final String _tmpNumber;
            // Each string column is checked with isNull first, so a stored NULL becomes a Java
            // null rather than going through getString.
            if (_cursor.isNull(_cursorIndexOfNumber)) {
              _tmpNumber = null;
            } else {
              _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
            }
            final String _tmpProfileId;
            if (_cursor.isNull(_cursorIndexOfProfileId)) {
              _tmpProfileId = null;
            } else {
              _tmpProfileId = _cursor.getString(_cursorIndexOfProfileId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final double _tmpBalance;
            // Numeric columns are read without a null check. A NULL in one of them comes back as 0
            // from the cursor getter.
            _tmpBalance = _cursor.getDouble(_cursorIndexOfBalance);
            final double _tmpEquity;
            _tmpEquity = _cursor.getDouble(_cursorIndexOfEquity);
            final double _tmpFreeMargin;
            _tmpFreeMargin = _cursor.getDouble(_cursorIndexOfFreeMargin);
            final double _tmpFloating;
            _tmpFloating = _cursor.getDouble(_cursorIndexOfFloating);
            final double _tmpFreeMarginUsd;
            _tmpFreeMarginUsd = _cursor.getDouble(_cursorIndexOfFreeMarginUsd);
            final double _tmpFloatingUsd;
            _tmpFloatingUsd = _cursor.getDouble(_cursorIndexOfFloatingUsd);
            final String _tmpGroup;
            if (_cursor.isNull(_cursorIndexOfGroup)) {
              _tmpGroup = null;
            } else {
              _tmpGroup = _cursor.getString(_cursorIndexOfGroup);
            }
            final boolean _tmpIsReal;
            final int _tmp;
            // Decodes the flag with != 0: 0 gives false, and 1 or any other non-zero integer gives
            // true.
            _tmp = _cursor.getInt(_cursorIndexOfIsReal);
            _tmpIsReal = _tmp != 0;
            final String _tmpCurrency;
            if (_cursor.isNull(_cursorIndexOfCurrency)) {
              _tmpCurrency = null;
            } else {
              _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
            }
            final AccountStatus _tmpStatus;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfStatus);
            }
            // A status that decodes to null throws, which aborts the entire list, so one bad row
            // makes this emission fail for all accounts.
            _tmpStatus = __typeConverter.fromAccountStatus(_tmp_1);
            if (_tmpStatus == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.miralio.android.pa.api.model.AccountStatus', but it was NULL.");
            }
            final boolean _tmpIsHidden;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsHidden);
            _tmpIsHidden = _tmp_2 != 0;
            final AccountType _tmpType;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfType);
            }
            _tmpType = __typeConverter.fromAccountType(_tmp_3);
            if (_tmpType == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.miralio.android.pa.api.model.AccountType', but it was NULL.");
            }
            final AccountCategory _tmpCategory;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfCategory);
            }
            // Category is the one converted enum left unchecked, so AccountEntity may receive a
            // null category.
            _tmpCategory = __typeConverter.fromAccountCategory(_tmp_4);
            final Platform _tmpPlatform;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfPlatform)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfPlatform);
            }
            // Platform, like status and type, must decode to a value or the read throws.
            _tmpPlatform = __typeConverter.fromAccountPlatform(_tmp_5);
            if (_tmpPlatform == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.miralio.android.pa.api.model.Platform', but it was NULL.");
            }
            final String _tmpSlug;
            if (_cursor.isNull(_cursorIndexOfSlug)) {
              _tmpSlug = null;
            } else {
              _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
            }
            final long _tmpLeverage;
            _tmpLeverage = _cursor.getLong(_cursorIndexOfLeverage);
            final long _tmpRequestedLeverage;
            _tmpRequestedLeverage = _cursor.getLong(_cursorIndexOfRequestedLeverage);
            final long _tmpMaxLeverage;
            _tmpMaxLeverage = _cursor.getLong(_cursorIndexOfMaxLeverage);
            final Date _tmpCreated;
            final Long _tmp_6;
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getLong(_cursorIndexOfCreated);
            }
            // A NULL created column is passed on as a null Long, so whether the entity gets a null
            // Date depends on toDate.
            _tmpCreated = __typeConverter.toDate(_tmp_6);
            final String _tmpServer;
            if (_cursor.isNull(_cursorIndexOfServer)) {
              _tmpServer = null;
            } else {
              _tmpServer = _cursor.getString(_cursorIndexOfServer);
            }
            final String _tmpServerCode;
            if (_cursor.isNull(_cursorIndexOfServerCode)) {
              _tmpServerCode = null;
            } else {
              _tmpServerCode = _cursor.getString(_cursorIndexOfServerCode);
            }
            final String _tmpTradingApiUrl;
            if (_cursor.isNull(_cursorIndexOfTradingApiUrl)) {
              _tmpTradingApiUrl = null;
            } else {
              _tmpTradingApiUrl = _cursor.getString(_cursorIndexOfTradingApiUrl);
            }
            final List<Long> _tmpLeverages;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfLeverages)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfLeverages);
            }
            // The leverages text is parsed back into a List of Long. A null result, for example
            // from a NULL column that the converter does not map to an empty list, stops the read
            // with IllegalStateException.
            _tmpLeverages = __typeConverter.fromLeverages(_tmp_7);
            if (_tmpLeverages == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.Long>', but it was NULL.");
            }
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final String _tmpQrCode;
            if (_cursor.isNull(_cursorIndexOfQrCode)) {
              _tmpQrCode = null;
            } else {
              _tmpQrCode = _cursor.getString(_cursorIndexOfQrCode);
            }
            final int _tmpClientsCount;
            _tmpClientsCount = _cursor.getInt(_cursorIndexOfClientsCount);
            final double _tmpTotalProfit;
            _tmpTotalProfit = _cursor.getDouble(_cursorIndexOfTotalProfit);
            final String _tmpDefaultLink;
            if (_cursor.isNull(_cursorIndexOfDefaultLink)) {
              _tmpDefaultLink = null;
            } else {
              _tmpDefaultLink = _cursor.getString(_cursorIndexOfDefaultLink);
            }
            final double _tmpCustomCymeNexValue;
            _tmpCustomCymeNexValue = _cursor.getDouble(_cursorIndexOfCustomCymeNexValue);
            final boolean _tmpCustomCymeNexEnabled;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfCustomCymeNexEnabled);
            _tmpCustomCymeNexEnabled = _tmp_8 != 0;
            final int _tmpCustomCymeNexCountDown;
            _tmpCustomCymeNexCountDown = _cursor.getInt(_cursorIndexOfCustomCymeNexCountDown);
            final double _tmpCustomCymeNexMaxLimit;
            _tmpCustomCymeNexMaxLimit = _cursor.getDouble(_cursorIndexOfCustomCymeNexMaxLimit);
            final int _tmpExecutionMode;
            _tmpExecutionMode = _cursor.getInt(_cursorIndexOfExecutionMode);
            // Arguments are positional and must follow the AccountEntity constructor's parameter
            // order exactly; swapping two same-typed values such as balance and equity would
            // compile and silently mix them up.
            _item = new AccountEntity(_tmpNumber,_tmpProfileId,_tmpName,_tmpBalance,_tmpEquity,_tmpFreeMargin,_tmpFloating,_tmpFreeMarginUsd,_tmpFloatingUsd,_tmpGroup,_tmpIsReal,_tmpCurrency,_tmpStatus,_tmpIsHidden,_tmpType,_tmpCategory,_tmpPlatform,_tmpSlug,_tmpLeverage,_tmpRequestedLeverage,_tmpMaxLeverage,_tmpCreated,_tmpServer,_tmpServerCode,_tmpTradingApiUrl,_tmpLeverages,_tmpAddress,_tmpQrCode,_tmpClientsCount,_tmpTotalProfit,_tmpDefaultLink,_tmpCustomCymeNexValue,_tmpCustomCymeNexEnabled,_tmpCustomCymeNexCountDown,_tmpCustomCymeNexMaxLimit,_tmpExecutionMode);
            _result.add(_item);
          }
          // The callable hands the list to RxRoom, which emits it on the stream.
          return _result;
        } finally {
          // The cursor is closed and the span finished in finally, so a throw from a converter
          // check still releases both.
          _cursor.close();
          if (_sentryQuerySpan != null) _sentryQuerySpan.finish();
        }
      }

      // The pooled query is returned only when this callable is finalized by the garbage
      // collector. Until then it is reused for every re-run of the stream.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Streams one account by number, re-querying after committed changes to accounts.
  @Override
  public Flowable<AccountEntity> getByNumber(final String number) {
    final String _sql = "SELECT * FROM accounts WHERE number = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The number is bound once here and the same bound query is reused on every re-run. The stream
    // therefore always follows the number passed at call time.
    _statement.bindString(_argIndex, number);
    return RxRoom.createFlowable(__db, false, new String[]{"accounts"}, new Callable<AccountEntity>() {
      @Override
      public AccountEntity call() {
        final ISpan _sentryDaoSpan = Sentry.getSpan();
        final ISpan _sentryQuerySpan = _sentryDaoSpan != null ? _sentryDaoSpan.startChild("db.sql.room", "com.miralio.storage.dao.AccountDao") : null;
        // Runs the same cursor pattern as getAll, limited to one number through the bound WHERE
        // clause.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved on every run, so they track the live schema of accounts.
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
          final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
          final int _cursorIndexOfEquity = CursorUtil.getColumnIndexOrThrow(_cursor, "equity");
          final int _cursorIndexOfFreeMargin = CursorUtil.getColumnIndexOrThrow(_cursor, "freeMargin");
          final int _cursorIndexOfFloating = CursorUtil.getColumnIndexOrThrow(_cursor, "floating");
          final int _cursorIndexOfFreeMarginUsd = CursorUtil.getColumnIndexOrThrow(_cursor, "freeMarginUsd");
          final int _cursorIndexOfFloatingUsd = CursorUtil.getColumnIndexOrThrow(_cursor, "floatingUsd");
          final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
          final int _cursorIndexOfIsReal = CursorUtil.getColumnIndexOrThrow(_cursor, "isReal");
          final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfIsHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "isHidden");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "platform");
          final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
          final int _cursorIndexOfLeverage = CursorUtil.getColumnIndexOrThrow(_cursor, "leverage");
          final int _cursorIndexOfRequestedLeverage = CursorUtil.getColumnIndexOrThrow(_cursor, "requestedLeverage");
          final int _cursorIndexOfMaxLeverage = CursorUtil.getColumnIndexOrThrow(_cursor, "maxLeverage");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfServer = CursorUtil.getColumnIndexOrThrow(_cursor, "server");
          final int _cursorIndexOfServerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "serverCode");
          final int _cursorIndexOfTradingApiUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "tradingApiUrl");
          final int _cursorIndexOfLeverages = CursorUtil.getColumnIndexOrThrow(_cursor, "leverages");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfQrCode = CursorUtil.getColumnIndexOrThrow(_cursor, "qrCode");
          final int _cursorIndexOfClientsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "clientsCount");
          final int _cursorIndexOfTotalProfit = CursorUtil.getColumnIndexOrThrow(_cursor, "totalProfit");
          final int _cursorIndexOfDefaultLink = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultLink");
          final int _cursorIndexOfCustomCymeNexValue = CursorUtil.getColumnIndexOrThrow(_cursor, "customCymeNexValue");
          final int _cursorIndexOfCustomCymeNexEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "customCymeNexEnabled");
          final int _cursorIndexOfCustomCymeNexCountDown = CursorUtil.getColumnIndexOrThrow(_cursor, "customCymeNexCountDown");
          final int _cursorIndexOfCustomCymeNexMaxLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "customCymeNexMaxLimit");
          final int _cursorIndexOfExecutionMode = CursorUtil.getColumnIndexOrThrow(_cursor, "executionMode");
          final AccountEntity _result;
          // Only the first row is read. Should several rows share the number, the others are
          // ignored.
          if (_cursor.moveToFirst()) {
            final String _tmpNumber;
            if (_cursor.isNull(_cursorIndexOfNumber)) {
              _tmpNumber = null;
            } else {
              _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
            }
            final String _tmpProfileId;
            if (_cursor.isNull(_cursorIndexOfProfileId)) {
              _tmpProfileId = null;
            } else {
              _tmpProfileId = _cursor.getString(_cursorIndexOfProfileId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final double _tmpBalance;
            _tmpBalance = _cursor.getDouble(_cursorIndexOfBalance);
            final double _tmpEquity;
            _tmpEquity = _cursor.getDouble(_cursorIndexOfEquity);
            final double _tmpFreeMargin;
            _tmpFreeMargin = _cursor.getDouble(_cursorIndexOfFreeMargin);
            final double _tmpFloating;
            _tmpFloating = _cursor.getDouble(_cursorIndexOfFloating);
            final double _tmpFreeMarginUsd;
            _tmpFreeMarginUsd = _cursor.getDouble(_cursorIndexOfFreeMarginUsd);
            final double _tmpFloatingUsd;
            _tmpFloatingUsd = _cursor.getDouble(_cursorIndexOfFloatingUsd);
            final String _tmpGroup;
            if (_cursor.isNull(_cursorIndexOfGroup)) {
              _tmpGroup = null;
            } else {
              _tmpGroup = _cursor.getString(_cursorIndexOfGroup);
            }
            final boolean _tmpIsReal;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsReal);
            _tmpIsReal = _tmp != 0;
            final String _tmpCurrency;
            if (_cursor.isNull(_cursorIndexOfCurrency)) {
              _tmpCurrency = null;
            } else {
              _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
            }
            final AccountStatus _tmpStatus;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfStatus);
            }
            // Same rule as in getAll: a status that cannot be decoded makes the read throw instead
            // of returning a partial entity.
            _tmpStatus = __typeConverter.fromAccountStatus(_tmp_1);
            if (_tmpStatus == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.miralio.android.pa.api.model.AccountStatus', but it was NULL.");
            }
            final boolean _tmpIsHidden;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsHidden);
            _tmpIsHidden = _tmp_2 != 0;
            final AccountType _tmpType;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfType);
            }
            _tmpType = __typeConverter.fromAccountType(_tmp_3);
            if (_tmpType == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.miralio.android.pa.api.model.AccountType', but it was NULL.");
            }
            final AccountCategory _tmpCategory;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfCategory);
            }
            // The category may legitimately come back null here as well, because no check follows.
            _tmpCategory = __typeConverter.fromAccountCategory(_tmp_4);
            final Platform _tmpPlatform;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfPlatform)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfPlatform);
            }
            _tmpPlatform = __typeConverter.fromAccountPlatform(_tmp_5);
            if (_tmpPlatform == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.miralio.android.pa.api.model.Platform', but it was NULL.");
            }
            final String _tmpSlug;
            if (_cursor.isNull(_cursorIndexOfSlug)) {
              _tmpSlug = null;
            } else {
              _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
            }
            final long _tmpLeverage;
            _tmpLeverage = _cursor.getLong(_cursorIndexOfLeverage);
            final long _tmpRequestedLeverage;
            _tmpRequestedLeverage = _cursor.getLong(_cursorIndexOfRequestedLeverage);
            final long _tmpMaxLeverage;
            _tmpMaxLeverage = _cursor.getLong(_cursorIndexOfMaxLeverage);
            final Date _tmpCreated;
            final Long _tmp_6;
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getLong(_cursorIndexOfCreated);
            }
            // The created date is decoded the same way as in the list query.
            _tmpCreated = __typeConverter.toDate(_tmp_6);
            final String _tmpServer;
            if (_cursor.isNull(_cursorIndexOfServer)) {
              _tmpServer = null;
            } else {
              _tmpServer = _cursor.getString(_cursorIndexOfServer);
            }
            final String _tmpServerCode;
            if (_cursor.isNull(_cursorIndexOfServerCode)) {
              _tmpServerCode = null;
            } else {
              _tmpServerCode = _cursor.getString(_cursorIndexOfServerCode);
            }
            final String _tmpTradingApiUrl;
            if (_cursor.isNull(_cursorIndexOfTradingApiUrl)) {
              _tmpTradingApiUrl = null;
            } else {
              _tmpTradingApiUrl = _cursor.getString(_cursorIndexOfTradingApiUrl);
            }
            final List<Long> _tmpLeverages;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfLeverages)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfLeverages);
            }
            // The leverages column must decode to a list, just as in getAll.
            _tmpLeverages = __typeConverter.fromLeverages(_tmp_7);
            if (_tmpLeverages == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.Long>', but it was NULL.");
            }
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final String _tmpQrCode;
            if (_cursor.isNull(_cursorIndexOfQrCode)) {
              _tmpQrCode = null;
            } else {
              _tmpQrCode = _cursor.getString(_cursorIndexOfQrCode);
            }
            final int _tmpClientsCount;
            _tmpClientsCount = _cursor.getInt(_cursorIndexOfClientsCount);
            final double _tmpTotalProfit;
            _tmpTotalProfit = _cursor.getDouble(_cursorIndexOfTotalProfit);
            final String _tmpDefaultLink;
            if (_cursor.isNull(_cursorIndexOfDefaultLink)) {
              _tmpDefaultLink = null;
            } else {
              _tmpDefaultLink = _cursor.getString(_cursorIndexOfDefaultLink);
            }
            final double _tmpCustomCymeNexValue;
            _tmpCustomCymeNexValue = _cursor.getDouble(_cursorIndexOfCustomCymeNexValue);
            final boolean _tmpCustomCymeNexEnabled;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfCustomCymeNexEnabled);
            _tmpCustomCymeNexEnabled = _tmp_8 != 0;
            final int _tmpCustomCymeNexCountDown;
            _tmpCustomCymeNexCountDown = _cursor.getInt(_cursorIndexOfCustomCymeNexCountDown);
            final double _tmpCustomCymeNexMaxLimit;
            _tmpCustomCymeNexMaxLimit = _cursor.getDouble(_cursorIndexOfCustomCymeNexMaxLimit);
            final int _tmpExecutionMode;
            _tmpExecutionMode = _cursor.getInt(_cursorIndexOfExecutionMode);
            // Builds the entity with the same argument order as the list readers.
            _result = new AccountEntity(_tmpNumber,_tmpProfileId,_tmpName,_tmpBalance,_tmpEquity,_tmpFreeMargin,_tmpFloating,_tmpFreeMarginUsd,_tmpFloatingUsd,_tmpGroup,_tmpIsReal,_tmpCurrency,_tmpStatus,_tmpIsHidden,_tmpType,_tmpCategory,_tmpPlatform,_tmpSlug,_tmpLeverage,_tmpRequestedLeverage,_tmpMaxLeverage,_tmpCreated,_tmpServer,_tmpServerCode,_tmpTradingApiUrl,_tmpLeverages,_tmpAddress,_tmpQrCode,_tmpClientsCount,_tmpTotalProfit,_tmpDefaultLink,_tmpCustomCymeNexValue,_tmpCustomCymeNexEnabled,_tmpCustomCymeNexCountDown,_tmpCustomCymeNexMaxLimit,_tmpExecutionMode);
          } else {
            // No matching row gives null. RxRoom wraps this callable in a Maybe, so a null result
            // produces no emission rather than an error.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          if (_sentryQuerySpan != null) _sentryQuerySpan.finish();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Looks up one account by number once per subscription and fails with EmptyResultSetException
  // when no row matches.
  @Override
  public Single<AccountEntity> getSingleByNumber(final String number) {
    final String _sql = "SELECT * FROM accounts WHERE number = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound at call time, so each subscription to the returned Single runs with this number.
    _statement.bindString(_argIndex, number);
    // Unlike createFlowable, createSingle takes no table list. The result is not refreshed when
    // accounts changes; it must be subscribed to again to read fresh data.
    return RxRoom.createSingle(new Callable<AccountEntity>() {
      @Override
      public AccountEntity call() {
        final ISpan _sentryDaoSpan = Sentry.getSpan();
        final ISpan _sentryQuerySpan = _sentryDaoSpan != null ? _sentryDaoSpan.startChild("db.sql.room", "com.miralio.storage.dao.AccountDao") : null;
        // The query runs on whatever thread subscribes, with no scheduler set here, so callers
        // choose where the blocking cursor work happens.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
          final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
          final int _cursorIndexOfEquity = CursorUtil.getColumnIndexOrThrow(_cursor, "equity");
          final int _cursorIndexOfFreeMargin = CursorUtil.getColumnIndexOrThrow(_cursor, "freeMargin");
          final int _cursorIndexOfFloating = CursorUtil.getColumnIndexOrThrow(_cursor, "floating");
          final int _cursorIndexOfFreeMarginUsd = CursorUtil.getColumnIndexOrThrow(_cursor, "freeMarginUsd");
          final int _cursorIndexOfFloatingUsd = CursorUtil.getColumnIndexOrThrow(_cursor, "floatingUsd");
          final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
          final int _cursorIndexOfIsReal = CursorUtil.getColumnIndexOrThrow(_cursor, "isReal");
          final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfIsHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "isHidden");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "platform");
          final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
          final int _cursorIndexOfLeverage = CursorUtil.getColumnIndexOrThrow(_cursor, "leverage");
          final int _cursorIndexOfRequestedLeverage = CursorUtil.getColumnIndexOrThrow(_cursor, "requestedLeverage");
          final int _cursorIndexOfMaxLeverage = CursorUtil.getColumnIndexOrThrow(_cursor, "maxLeverage");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfServer = CursorUtil.getColumnIndexOrThrow(_cursor, "server");
          final int _cursorIndexOfServerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "serverCode");
          final int _cursorIndexOfTradingApiUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "tradingApiUrl");
          final int _cursorIndexOfLeverages = CursorUtil.getColumnIndexOrThrow(_cursor, "leverages");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfQrCode = CursorUtil.getColumnIndexOrThrow(_cursor, "qrCode");
          final int _cursorIndexOfClientsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "clientsCount");
          final int _cursorIndexOfTotalProfit = CursorUtil.getColumnIndexOrThrow(_cursor, "totalProfit");
          final int _cursorIndexOfDefaultLink = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultLink");
          final int _cursorIndexOfCustomCymeNexValue = CursorUtil.getColumnIndexOrThrow(_cursor, "customCymeNexValue");
          final int _cursorIndexOfCustomCymeNexEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "customCymeNexEnabled");
          final int _cursorIndexOfCustomCymeNexCountDown = CursorUtil.getColumnIndexOrThrow(_cursor, "customCymeNexCountDown");
          final int _cursorIndexOfCustomCymeNexMaxLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "customCymeNexMaxLimit");
          final int _cursorIndexOfExecutionMode = CursorUtil.getColumnIndexOrThrow(_cursor, "executionMode");
          final AccountEntity _result;
          // Reads the first matching row only, the same as getByNumber.
          if (_cursor.moveToFirst()) {
            final String _tmpNumber;
            if (_cursor.isNull(_cursorIndexOfNumber)) {
              _tmpNumber = null;
            } else {
              _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
            }
            final String _tmpProfileId;
            if (_cursor.isNull(_cursorIndexOfProfileId)) {
              _tmpProfileId = null;
            } else {
              _tmpProfileId = _cursor.getString(_cursorIndexOfProfileId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final double _tmpBalance;
            _tmpBalance = _cursor.getDouble(_cursorIndexOfBalance);
            final double _tmpEquity;
            _tmpEquity = _cursor.getDouble(_cursorIndexOfEquity);
            final double _tmpFreeMargin;
            _tmpFreeMargin = _cursor.getDouble(_cursorIndexOfFreeMargin);
            final double _tmpFloating;
            _tmpFloating = _cursor.getDouble(_cursorIndexOfFloating);
            final double _tmpFreeMarginUsd;
            _tmpFreeMarginUsd = _cursor.getDouble(_cursorIndexOfFreeMarginUsd);
            final double _tmpFloatingUsd;
            _tmpFloatingUsd = _cursor.getDouble(_cursorIndexOfFloatingUsd);
            final String _tmpGroup;
            if (_cursor.isNull(_cursorIndexOfGroup)) {
              _tmpGroup = null;
            } else {
              _tmpGroup = _cursor.getString(_cursorIndexOfGroup);
            }
            final boolean _tmpIsReal;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsReal);
            _tmpIsReal = _tmp != 0;
            final String _tmpCurrency;
            if (_cursor.isNull(_cursorIndexOfCurrency)) {
              _tmpCurrency = null;
            } else {
              _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
            }
            final AccountStatus _tmpStatus;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfStatus);
            }
            // An undecodable status ends this Single with IllegalStateException, not with
            // EmptyResultSetException.
            _tmpStatus = __typeConverter.fromAccountStatus(_tmp_1);
            if (_tmpStatus == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.miralio.android.pa.api.model.AccountStatus', but it was NULL.");
            }
            final boolean _tmpIsHidden;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsHidden);
            _tmpIsHidden = _tmp_2 != 0;
            final AccountType _tmpType;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfType);
            }
            _tmpType = __typeConverter.fromAccountType(_tmp_3);
            if (_tmpType == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.miralio.android.pa.api.model.AccountType', but it was NULL.");
            }
            final AccountCategory _tmpCategory;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfCategory);
            }
            // Here too the category is the one converted enum that may be null.
            _tmpCategory = __typeConverter.fromAccountCategory(_tmp_4);
            final Platform _tmpPlatform;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfPlatform)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfPlatform);
            }
            _tmpPlatform = __typeConverter.fromAccountPlatform(_tmp_5);
            if (_tmpPlatform == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.miralio.android.pa.api.model.Platform', but it was NULL.");
            }
            final String _tmpSlug;
            if (_cursor.isNull(_cursorIndexOfSlug)) {
              _tmpSlug = null;
            } else {
              _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
            }
            final long _tmpLeverage;
            _tmpLeverage = _cursor.getLong(_cursorIndexOfLeverage);
            final long _tmpRequestedLeverage;
            _tmpRequestedLeverage = _cursor.getLong(_cursorIndexOfRequestedLeverage);
            final long _tmpMaxLeverage;
            _tmpMaxLeverage = _cursor.getLong(_cursorIndexOfMaxLeverage);
            final Date _tmpCreated;
            final Long _tmp_6;
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getLong(_cursorIndexOfCreated);
            }
            _tmpCreated = __typeConverter.toDate(_tmp_6);
            final String _tmpServer;
            if (_cursor.isNull(_cursorIndexOfServer)) {
              _tmpServer = null;
            } else {
              _tmpServer = _cursor.getString(_cursorIndexOfServer);
            }
            final String _tmpServerCode;
            if (_cursor.isNull(_cursorIndexOfServerCode)) {
              _tmpServerCode = null;
            } else {
              _tmpServerCode = _cursor.getString(_cursorIndexOfServerCode);
            }
            final String _tmpTradingApiUrl;
            if (_cursor.isNull(_cursorIndexOfTradingApiUrl)) {
              _tmpTradingApiUrl = null;
            } else {
              _tmpTradingApiUrl = _cursor.getString(_cursorIndexOfTradingApiUrl);
            }
            final List<Long> _tmpLeverages;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfLeverages)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfLeverages);
            }
            // The leverages list must decode or the Single fails.
            _tmpLeverages = __typeConverter.fromLeverages(_tmp_7);
            if (_tmpLeverages == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.Long>', but it was NULL.");
            }
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final String _tmpQrCode;
            if (_cursor.isNull(_cursorIndexOfQrCode)) {
              _tmpQrCode = null;
            } else {
              _tmpQrCode = _cursor.getString(_cursorIndexOfQrCode);
            }
            final int _tmpClientsCount;
            _tmpClientsCount = _cursor.getInt(_cursorIndexOfClientsCount);
            final double _tmpTotalProfit;
            _tmpTotalProfit = _cursor.getDouble(_cursorIndexOfTotalProfit);
            final String _tmpDefaultLink;
            if (_cursor.isNull(_cursorIndexOfDefaultLink)) {
              _tmpDefaultLink = null;
            } else {
              _tmpDefaultLink = _cursor.getString(_cursorIndexOfDefaultLink);
            }
            final double _tmpCustomCymeNexValue;
            _tmpCustomCymeNexValue = _cursor.getDouble(_cursorIndexOfCustomCymeNexValue);
            final boolean _tmpCustomCymeNexEnabled;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfCustomCymeNexEnabled);
            _tmpCustomCymeNexEnabled = _tmp_8 != 0;
            final int _tmpCustomCymeNexCountDown;
            _tmpCustomCymeNexCountDown = _cursor.getInt(_cursorIndexOfCustomCymeNexCountDown);
            final double _tmpCustomCymeNexMaxLimit;
            _tmpCustomCymeNexMaxLimit = _cursor.getDouble(_cursorIndexOfCustomCymeNexMaxLimit);
            final int _tmpExecutionMode;
            _tmpExecutionMode = _cursor.getInt(_cursorIndexOfExecutionMode);
            // Builds the entity with the same positional argument order as the other readers.
            _result = new AccountEntity(_tmpNumber,_tmpProfileId,_tmpName,_tmpBalance,_tmpEquity,_tmpFreeMargin,_tmpFloating,_tmpFreeMarginUsd,_tmpFloatingUsd,_tmpGroup,_tmpIsReal,_tmpCurrency,_tmpStatus,_tmpIsHidden,_tmpType,_tmpCategory,_tmpPlatform,_tmpSlug,_tmpLeverage,_tmpRequestedLeverage,_tmpMaxLeverage,_tmpCreated,_tmpServer,_tmpServerCode,_tmpTradingApiUrl,_tmpLeverages,_tmpAddress,_tmpQrCode,_tmpClientsCount,_tmpTotalProfit,_tmpDefaultLink,_tmpCustomCymeNexValue,_tmpCustomCymeNexEnabled,_tmpCustomCymeNexCountDown,_tmpCustomCymeNexMaxLimit,_tmpExecutionMode);
          } else {
            _result = null;
          }
          // A Single cannot emit null, so a missing account becomes an error carrying
          // EmptyResultSetException. Callers that expect misses should handle that error.
          if (_result == null) {
            // The message holds the SQL text from getSql, with a ? where the number goes, not the
            // bound value.
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
          if (_sentryQuerySpan != null) _sentryQuerySpan.finish();
        }
      }

      // As with the Flowable reads, the pooled query goes back to the pool only when this callable
      // is collected.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Streams every account that belongs to one profile and re-runs after committed changes to
  // accounts. A profile with no accounts gives an empty list rather than no emission.
  @Override
  public Flowable<List<AccountEntity>> getByProfileId(final String profileId) {
    // Filters on profileId only; hidden accounts and every status are included, so callers must
    // filter those themselves.
    final String _sql = "SELECT * FROM accounts where profileId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound once at call time, so changing profiles means calling this method again for a new
    // stream.
    _statement.bindString(_argIndex, profileId);
    return RxRoom.createFlowable(__db, false, new String[]{"accounts"}, new Callable<List<AccountEntity>>() {
      @Override
      public List call() {
        final ISpan _sentryDaoSpan = Sentry.getSpan();
        final ISpan _sentryQuerySpan = _sentryDaoSpan != null ? _sentryDaoSpan.startChild("db.sql.room", "com.miralio.storage.dao.AccountDao") : null;
        // The query runs without a wrapping transaction, as set by the false flag passed to
        // createFlowable.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
          final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
          final int _cursorIndexOfEquity = CursorUtil.getColumnIndexOrThrow(_cursor, "equity");
          final int _cursorIndexOfFreeMargin = CursorUtil.getColumnIndexOrThrow(_cursor, "freeMargin");
          final int _cursorIndexOfFloating = CursorUtil.getColumnIndexOrThrow(_cursor, "floating");
          final int _cursorIndexOfFreeMarginUsd = CursorUtil.getColumnIndexOrThrow(_cursor, "freeMarginUsd");
          final int _cursorIndexOfFloatingUsd = CursorUtil.getColumnIndexOrThrow(_cursor, "floatingUsd");
          final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
          final int _cursorIndexOfIsReal = CursorUtil.getColumnIndexOrThrow(_cursor, "isReal");
          final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfIsHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "isHidden");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "platform");
          final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
          final int _cursorIndexOfLeverage = CursorUtil.getColumnIndexOrThrow(_cursor, "leverage");
          final int _cursorIndexOfRequestedLeverage = CursorUtil.getColumnIndexOrThrow(_cursor, "requestedLeverage");
          final int _cursorIndexOfMaxLeverage = CursorUtil.getColumnIndexOrThrow(_cursor, "maxLeverage");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfServer = CursorUtil.getColumnIndexOrThrow(_cursor, "server");
          final int _cursorIndexOfServerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "serverCode");
          final int _cursorIndexOfTradingApiUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "tradingApiUrl");
          final int _cursorIndexOfLeverages = CursorUtil.getColumnIndexOrThrow(_cursor, "leverages");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfQrCode = CursorUtil.getColumnIndexOrThrow(_cursor, "qrCode");
          final int _cursorIndexOfClientsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "clientsCount");
          final int _cursorIndexOfTotalProfit = CursorUtil.getColumnIndexOrThrow(_cursor, "totalProfit");
          final int _cursorIndexOfDefaultLink = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultLink");
          final int _cursorIndexOfCustomCymeNexValue = CursorUtil.getColumnIndexOrThrow(_cursor, "customCymeNexValue");
          final int _cursorIndexOfCustomCymeNexEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "customCymeNexEnabled");
          final int _cursorIndexOfCustomCymeNexCountDown = CursorUtil.getColumnIndexOrThrow(_cursor, "customCymeNexCountDown");
          final int _cursorIndexOfCustomCymeNexMaxLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "customCymeNexMaxLimit");
          final int _cursorIndexOfExecutionMode = CursorUtil.getColumnIndexOrThrow(_cursor, "executionMode");
          // Pre-sized to the number of matched rows.
          final List<AccountEntity> _result = new ArrayList<AccountEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AccountEntity _item;
            final String _tmpNumber;
            if (_cursor.isNull(_cursorIndexOfNumber)) {
              _tmpNumber = null;
            } else {
              _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
            }
            final String _tmpProfileId;
            if (_cursor.isNull(_cursorIndexOfProfileId)) {
              _tmpProfileId = null;
            } else {
              _tmpProfileId = _cursor.getString(_cursorIndexOfProfileId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final double _tmpBalance;
            _tmpBalance = _cursor.getDouble(_cursorIndexOfBalance);
            final double _tmpEquity;
            _tmpEquity = _cursor.getDouble(_cursorIndexOfEquity);
            final double _tmpFreeMargin;
            _tmpFreeMargin = _cursor.getDouble(_cursorIndexOfFreeMargin);
            final double _tmpFloating;
            _tmpFloating = _cursor.getDouble(_cursorIndexOfFloating);
            final double _tmpFreeMarginUsd;
            _tmpFreeMarginUsd = _cursor.getDouble(_cursorIndexOfFreeMarginUsd);
            final double _tmpFloatingUsd;
            _tmpFloatingUsd = _cursor.getDouble(_cursorIndexOfFloatingUsd);
            final String _tmpGroup;
            if (_cursor.isNull(_cursorIndexOfGroup)) {
              _tmpGroup = null;
            } else {
              _tmpGroup = _cursor.getString(_cursorIndexOfGroup);
            }
            final boolean _tmpIsReal;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsReal);
            _tmpIsReal = _tmp != 0;
            final String _tmpCurrency;
            if (_cursor.isNull(_cursorIndexOfCurrency)) {
              _tmpCurrency = null;
            } else {
              _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
            }
            final AccountStatus _tmpStatus;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfStatus);
            }
            // A single row with an undecodable status fails the emission for the whole profile.
            _tmpStatus = __typeConverter.fromAccountStatus(_tmp_1);
            if (_tmpStatus == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.miralio.android.pa.api.model.AccountStatus', but it was NULL.");
            }
            final boolean _tmpIsHidden;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsHidden);
            _tmpIsHidden = _tmp_2 != 0;
            final AccountType _tmpType;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfType);
            }
            _tmpType = __typeConverter.fromAccountType(_tmp_3);
            if (_tmpType == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.miralio.android.pa.api.model.AccountType', but it was NULL.");
            }
            final AccountCategory _tmpCategory;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfCategory);
            }
            // As in the other readers, the category decodes without a null check.
            _tmpCategory = __typeConverter.fromAccountCategory(_tmp_4);
            final Platform _tmpPlatform;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfPlatform)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfPlatform);
            }
            _tmpPlatform = __typeConverter.fromAccountPlatform(_tmp_5);
            if (_tmpPlatform == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.miralio.android.pa.api.model.Platform', but it was NULL.");
            }
            final String _tmpSlug;
            if (_cursor.isNull(_cursorIndexOfSlug)) {
              _tmpSlug = null;
            } else {
              _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
            }
            final long _tmpLeverage;
            _tmpLeverage = _cursor.getLong(_cursorIndexOfLeverage);
            final long _tmpRequestedLeverage;
            _tmpRequestedLeverage = _cursor.getLong(_cursorIndexOfRequestedLeverage);
            final long _tmpMaxLeverage;
            _tmpMaxLeverage = _cursor.getLong(_cursorIndexOfMaxLeverage);
            final Date _tmpCreated;
            final Long _tmp_6;
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getLong(_cursorIndexOfCreated);
            }
            _tmpCreated = __typeConverter.toDate(_tmp_6);
            final String _tmpServer;
            if (_cursor.isNull(_cursorIndexOfServer)) {
              _tmpServer = null;
            } else {
              _tmpServer = _cursor.getString(_cursorIndexOfServer);
            }
            final String _tmpServerCode;
            if (_cursor.isNull(_cursorIndexOfServerCode)) {
              _tmpServerCode = null;
            } else {
              _tmpServerCode = _cursor.getString(_cursorIndexOfServerCode);
            }
            final String _tmpTradingApiUrl;
            if (_cursor.isNull(_cursorIndexOfTradingApiUrl)) {
              _tmpTradingApiUrl = null;
            } else {
              _tmpTradingApiUrl = _cursor.getString(_cursorIndexOfTradingApiUrl);
            }
            final List<Long> _tmpLeverages;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfLeverages)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfLeverages);
            }
            // Leverages must parse into a list or the emission fails.
            _tmpLeverages = __typeConverter.fromLeverages(_tmp_7);
            if (_tmpLeverages == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.Long>', but it was NULL.");
            }
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final String _tmpQrCode;
            if (_cursor.isNull(_cursorIndexOfQrCode)) {
              _tmpQrCode = null;
            } else {
              _tmpQrCode = _cursor.getString(_cursorIndexOfQrCode);
            }
            final int _tmpClientsCount;
            _tmpClientsCount = _cursor.getInt(_cursorIndexOfClientsCount);
            final double _tmpTotalProfit;
            _tmpTotalProfit = _cursor.getDouble(_cursorIndexOfTotalProfit);
            final String _tmpDefaultLink;
            if (_cursor.isNull(_cursorIndexOfDefaultLink)) {
              _tmpDefaultLink = null;
            } else {
              _tmpDefaultLink = _cursor.getString(_cursorIndexOfDefaultLink);
            }
            final double _tmpCustomCymeNexValue;
            _tmpCustomCymeNexValue = _cursor.getDouble(_cursorIndexOfCustomCymeNexValue);
            final boolean _tmpCustomCymeNexEnabled;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfCustomCymeNexEnabled);
            _tmpCustomCymeNexEnabled = _tmp_8 != 0;
            final int _tmpCustomCymeNexCountDown;
            _tmpCustomCymeNexCountDown = _cursor.getInt(_cursorIndexOfCustomCymeNexCountDown);
            final double _tmpCustomCymeNexMaxLimit;
            _tmpCustomCymeNexMaxLimit = _cursor.getDouble(_cursorIndexOfCustomCymeNexMaxLimit);
            final int _tmpExecutionMode;
            _tmpExecutionMode = _cursor.getInt(_cursorIndexOfExecutionMode);
            // Uses the same positional argument order as the other readers.
            _item = new AccountEntity(_tmpNumber,_tmpProfileId,_tmpName,_tmpBalance,_tmpEquity,_tmpFreeMargin,_tmpFloating,_tmpFreeMarginUsd,_tmpFloatingUsd,_tmpGroup,_tmpIsReal,_tmpCurrency,_tmpStatus,_tmpIsHidden,_tmpType,_tmpCategory,_tmpPlatform,_tmpSlug,_tmpLeverage,_tmpRequestedLeverage,_tmpMaxLeverage,_tmpCreated,_tmpServer,_tmpServerCode,_tmpTradingApiUrl,_tmpLeverages,_tmpAddress,_tmpQrCode,_tmpClientsCount,_tmpTotalProfit,_tmpDefaultLink,_tmpCustomCymeNexValue,_tmpCustomCymeNexEnabled,_tmpCustomCymeNexCountDown,_tmpCustomCymeNexMaxLimit,_tmpExecutionMode);
            _result.add(_item);
          }
          // Returns the list for every account of the profile, in no fixed order.
          return _result;
        } finally {
          _cursor.close();
          if (_sentryQuerySpan != null) _sentryQuerySpan.finish();
        }
      }

      // Releases the pooled query only at garbage collection, as in the other Flowable reads.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Reports that this DAO needs no converters supplied from outside when the database is built.
  // The TypeConverter it uses is created directly in its field initializer.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
