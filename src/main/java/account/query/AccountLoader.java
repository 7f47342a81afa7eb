/*
 * Runs one prepared Room SQL query and turns the rows of the resulting cursor into AccountEntity
 * objects; the integer variant picked at construction decides the shape of the result. Variants 0,
 * 3, 4 and any value outside 0 to 4 collect every row into an ArrayList. Variant 1 returns the
 * first row or null, and variant 2 returns the first row or throws EmptyResultSetException when
 * there are no rows. Each path opens a Sentry child span only when a parent span is active. Each
 * path reads all columns by name, and rejects a row with IllegalStateException when a required
 * parsed value comes back null. Each path closes the cursor and then finishes the span in a
 * finally block, so an error partway through a row still releases both.
 */
package account.query;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.RoomSQLiteQuery;

import androidx.room.util.DBUtil;
import app.buffer.ComposeUtilsKt;
import app.entity.AccountEntity;
import com.miralio.android.pa.api.model.AccountCategory;
import com.miralio.android.pa.api.model.AccountStatus;
import com.miralio.android.pa.api.model.AccountType;
import com.miralio.android.pa.domain.model.Platform;
import ui.switcher.SwitcherParsers;

import io.sentry.ISpan;
import io.sentry.Sentry;

import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.Callable;

/**
 * Implements the raw Callable, so call is typed to return Object, and the caller must cast the
 * result to the type its variant produces. That is an ArrayList of AccountEntity for variants 0,
 * 3, 4 and out-of-range values, an AccountEntity or null for variant 1, and a non-null
 * AccountEntity for variant 2. Nothing in this class guards against concurrent calls. Each call
 * opens its own cursor on the same shared query object, and finalize releases that query.
 */
public final class AccountLoader implements Callable {

    /**
     * The prepared statement run by every path of call; its SQL text also appears in the
     * EmptyResultSetException message for variant 2. The object is passed in by the constructor
     * rather than built here. Its release point depends on the variant: variants 0 to 4 release it
     * in finalize, and any other variant releases it in call's finally block.
     */
    public final RoomSQLiteQuery query;
    /**
     * Supplies the database handle through its database field. The handle is read on each call,
     * not cached, so the object held in that field when call runs is the one queried.
     */
    public final CandleDaoSet dao;
    /**
     * Selects both the result shape in call and the release path in finalize. Only the values 0 to
     * 4 have their own case; any other value, negative numbers included, takes the default path in
     * both methods. For example, variant 7 builds a list the way variant 0 does and releases the
     * query at the end of call.
     */
    public final int variant;

    /**
     * Only stores the three arguments; no query runs and no cursor opens until call is invoked.
     * The assignment order has no effect, because all three fields are final and none is read
     * here.
     */
    public AccountLoader(CandleDaoSet dao, RoomSQLiteQuery query, int variant) {
        this.variant = variant;
        this.dao = dao;
        this.query = query;
    }

    /**
     * Each case returns from inside its own try block, so control never falls from one case into
     * the next. Only the default case breaks out and reaches the list-building code after the
     * switch. Every path looks up column indexes by name, walks the cursor, and builds entities
     * through the same constructor argument order. A change to the column set or to the
     * AccountEntity constructor therefore has to be made in six places. Those places are the five
     * cases and the code after the switch.
     */
    @Override
    public final Object call() {
        ISpan dbSpan;
        // The switch is on the final variant field, so a given instance takes the same path on
        // every call. Variants 0, 3 and 4 share the same mapping and the same list result.
        // Variants 1 and 2 differ from them, and from each other, only in how an empty or
        // multi-row result is handled.
        switch (this.variant) {
            case 0: {
                // Sentry.getSpan returns the span active on the current scope, or null when none
                // is active. The child span is created only in the non-null case. A query run with
                // no surrounding Sentry transaction therefore produces no span, and the null check
                // in the finally block skips finishing it.
                ISpan parentSpan = Sentry.getSpan();
                if (parentSpan != null) {
                    // Starts the timing before DBUtil.query runs, so the span covers opening the
                    // cursor, reading every row and closing the cursor. The first argument is the
                    // span operation name, and the second is its description.
                    dbSpan = parentSpan.startChild("db.sql.room", "com.miralio.commons.persistence.database.dao.AccountDao");
                } else {
                    // The null assignment is needed because dbSpan is declared once above the
                    // switch and must be definitely assigned before the finally block reads it.
                    dbSpan = null;
                }
                // Room's DBUtil.query runs the statement on the DAO holder's database. The third
                // argument, false, tells Room not to copy the result into an in-memory cursor, so
                // rows are read from the live cursor. The fourth argument, null, passes no
                // cancellation signal, so the query cannot be cancelled from outside once it
                // starts.
                Cursor _cursor = DBUtil.query(this.dao.database, this.query, false, null);
                // The try starts only after the cursor is obtained. If DBUtil.query itself throws,
                // this finally block never runs, so the span started above is left unfinished on
                // that path.
                try {
                    // Every column index is looked up by name once, before any row is read. The
                    // per-row reads then use plain int positions, and the order of columns in the
                    // SELECT does not matter. The lookup for a column the query does not return is
                    // delegated to the helper, so what happens then depends on that helper.
                    int numberIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "number");
                    int profileIdIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "profileId");
                    int nameIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "name");
                    int balanceIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "balance");
                    int equityIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "equity");
                    int freeMarginIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "freeMargin");
                    int floatingIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "floating");
                    int freeMarginUsdIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "freeMarginUsd");
                    int floatingUsdIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "floatingUsd");
                    int groupIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "group");
                    int isRealIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "isReal");
                    int currencyIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "currency");
                    int statusIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "status");
                    int isHiddenIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "isHidden");
                    int typeIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "type");
                    int categoryIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "category");
                    int platformIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "platform");
                    int slugIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "slug");
                    int leverageIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "leverage");
                    int requestedLeverageIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "requestedLeverage");
                    int maxLeverageIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "maxLeverage");
                    int createdIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "created");
                    int serverIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "server");
                    int regionIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "region");
                    int serverCodeIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "serverCode");
                    int tradingApiUrlIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "tradingApiUrl");
                    int leveragesIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "leverages");
                    int addressIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "address");
                    int qrCodeIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "qrCode");
                    int clientsCountIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "clientsCount");
                    int totalProfitIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "totalProfit");
                    int defaultLinkIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "defaultLink");
                    int customCymeNexValueIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "customCymeNexValue");
                    int customCymeNexEnabledIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "customCymeNexEnabled");
                    int customCymeNexCountDownIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "customCymeNexCountDown");
                    int customCymeNexMaxLimitIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "customCymeNexMaxLimit");
                    int executionModeIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "executionMode");
                    // The list is created with capacity equal to the row count, so filling it
                    // never has to grow the backing array. For example, a cursor with 3 rows gives
                    // capacity 3 and, if no row is rejected, a list of size 3. A cursor with no
                    // rows gives an empty list, never null.
                    ArrayList accounts = new ArrayList(_cursor.getCount());
                    // moveToNext starts from the position before the first row, so the first call
                    // lands on row 0. The loop ends when moveToNext returns false after the last
                    // row, and it runs zero times on an empty cursor.
                    while (_cursor.moveToNext()) {
                        // These columns are read with getString and no isNull check, so whatever
                        // the cursor returns for a NULL cell is passed straight to the entity. The
                        // nullable text columns name, address, qrCode and defaultLink are each
                        // tested with isNull first.
                        String number = _cursor.getString(numberIndex);
                        String profileId = _cursor.getString(profileIdIndex);
                        // The isNull test makes a NULL name arrive as a Java null, rather than
                        // leaving the result to how getString handles NULL.
                        String name = _cursor.isNull(nameIndex) ? null : _cursor.getString(nameIndex);
                        // The six money columns are read as doubles without an isNull check, so
                        // the cursor's own NULL-to-double conversion decides what a missing value
                        // becomes.
                        double balance = _cursor.getDouble(balanceIndex);
                        double equity = _cursor.getDouble(equityIndex);
                        double freeMargin = _cursor.getDouble(freeMarginIndex);
                        double floating = _cursor.getDouble(floatingIndex);
                        double freeMarginUsd = _cursor.getDouble(freeMarginUsdIndex);
                        double floatingUsd = _cursor.getDouble(floatingUsdIndex);
                        String group = _cursor.getString(groupIndex);
                        // SQLite keeps booleans as integers, so any non-zero value counts as true.
                        // A stored 1 gives true, 0 gives false, and a stored 5 also gives true.
                        boolean isReal = _cursor.getInt(isRealIndex) != 0;
                        String currency = _cursor.getString(currencyIndex);
                        // The stored text goes through the status parser, and a NULL cell is
                        // passed as Java null rather than read with getString. The parser's
                        // result, not the raw cell, is what the null check below tests.
                        AccountStatus status = SwitcherParsers.parseAccountStatus(_cursor.isNull(statusIndex) ? null : _cursor.getString(statusIndex));
                        // A null status rejects the row. The IllegalStateException then leaves the
                        // loop, runs the finally block, and discards any entities already added to
                        // the list.
                        if (status != null) {
                            // isHidden is read only after status has passed its check, so a row
                            // with a null status never has its later columns read.
                            boolean isHidden = _cursor.getInt(isHiddenIndex) != 0;
                            // The type column is converted by parseSocialType, and the entity is
                            // built only if that result is non-null.
                            AccountType type = SwitcherParsers.parseSocialType(_cursor.isNull(typeIndex) ? null : _cursor.getString(typeIndex));
                            if (type != null) {
                                // Unlike status, type and platform, the parsed category has no
                                // null check, so a null from parseAccountCategory is passed to the
                                // entity unchanged.
                                AccountCategory category = SwitcherParsers.parseAccountCategory(_cursor.isNull(categoryIndex) ? null : _cursor.getString(categoryIndex));
                                // The platform must parse to a non-null value. A null result
                                // throws before any of the remaining columns are read.
                                Platform platform = SwitcherParsers.parsePlatform(_cursor.isNull(platformIndex) ? null : _cursor.getString(platformIndex));
                                if (platform != null) {
                                    String slug = _cursor.getString(slugIndex);
                                    // The three leverage columns are read as longs without isNull
                                    // checks, so their NULL handling is left to the cursor.
                                    long leverage = _cursor.getLong(leverageIndex);
                                    long requestedLeverage = _cursor.getLong(requestedLeverageIndex);
                                    long maxLeverage = _cursor.getLong(maxLeverageIndex);
                                    // A NULL cell reaches toDate as Java null instead of being
                                    // read as 0, because the long is boxed only on the non-null
                                    // branch. A stored 42 becomes Long.valueOf(42) before
                                    // conversion. The result is passed on with no null check, so a
                                    // null Date can reach the entity.
                                    Date created = SwitcherParsers.toDate(_cursor.isNull(createdIndex) ? null : Long.valueOf(_cursor.getLong(createdIndex)));
                                    String server = _cursor.getString(serverIndex);
                                    String region = _cursor.getString(regionIndex);
                                    String serverCode = _cursor.getString(serverCodeIndex);
                                    String tradingApiUrl = _cursor.getString(tradingApiUrlIndex);
                                    // The leverages column is read as text and turned into a list
                                    // of longs by parseLongList. A null result rejects the row, so
                                    // every entity that gets built carries a non-null leverages
                                    // list.
                                    ArrayList leverages = SwitcherParsers.parseLongList(_cursor.isNull(leveragesIndex) ? null : _cursor.getString(leveragesIndex));
                                    if (leverages != null) {
                                        // The last ten constructor arguments are read inline, so
                                        // they are taken only after every required check has
                                        // passed. The argument order must match the AccountEntity
                                        // constructor exactly. Swapping two same-typed neighbours
                                        // would still compile but would store values in the wrong
                                        // fields, for example the two doubles for the cymeNex
                                        // value and max limit.
                                        accounts.add(new AccountEntity(number, profileId, name, balance, equity, freeMargin, floating, freeMarginUsd, floatingUsd, group, isReal, currency, status, isHidden, type, category, platform, slug, leverage, requestedLeverage, maxLeverage, created, server, region, serverCode, tradingApiUrl, leverages, _cursor.isNull(addressIndex) ? null : _cursor.getString(addressIndex), _cursor.isNull(qrCodeIndex) ? null : _cursor.getString(qrCodeIndex), _cursor.getInt(clientsCountIndex), _cursor.getDouble(totalProfitIndex), _cursor.isNull(defaultLinkIndex) ? null : _cursor.getString(defaultLinkIndex), _cursor.getDouble(customCymeNexValueIndex), _cursor.getInt(customCymeNexEnabledIndex) != 0, _cursor.getInt(customCymeNexCountDownIndex), _cursor.getDouble(customCymeNexMaxLimitIndex), _cursor.getInt(executionModeIndex)));
                                    } else {
                                        // The message names the expected list type. This throw
                                        // leaves the try, and the finally block still closes the
                                        // cursor and finishes the span.
                                        throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.Long>', but it was NULL.");
                                    }
                                } else {
                                    throw new IllegalStateException("Expected NON-NULL 'com.miralio.android.pa.domain.interactor.model.account.Platform', but it was NULL.");
                                }
                            } else {
                                throw new IllegalStateException("Expected NON-NULL 'com.miralio.android.pa.domain.interactor.model.account.AccountType', but it was NULL.");
                            }
                        } else {
                            throw new IllegalStateException("Expected NON-NULL 'com.miralio.android.pa.domain.interactor.model.account.AccountStatus', but it was NULL.");
                        }
                    }
                    // The return runs before the finally block, so the caller receives the list
                    // only after the cursor is closed and the span is finished. The list holds
                    // only AccountEntity objects built above.
                    return accounts;
                } finally {
                    // The cursor is closed before the span is finished, so the span's recorded
                    // duration includes closing the cursor. This happens whether the loop finished
                    // normally or a row threw.
                    _cursor.close();
                    // Only a span that was actually started is finished; the null check matches
                    // the null assigned when no parent span was active.
                    if (dbSpan != null) {
                        dbSpan.finish();
                    }
                }
            }
            // Variant 1 maps the first row only and yields null when the cursor has no rows, so
            // callers must handle a null result. It uses the same span, cursor and column setup as
            // the list variants.
            case 1: {
                ISpan parentSpan = Sentry.getSpan();
                if (parentSpan != null) {
                    dbSpan = parentSpan.startChild("db.sql.room", "com.miralio.commons.persistence.database.dao.AccountDao");
                } else {
                    dbSpan = null;
                }
                // The query object is the same one used by every variant; only the handling of the
                // rows after this point differs.
                Cursor _cursor = DBUtil.query(this.dao.database, this.query, false, null);
                try {
                    int numberIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "number");
                    int profileIdIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "profileId");
                    int nameIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "name");
                    int balanceIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "balance");
                    int equityIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "equity");
                    int freeMarginIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "freeMargin");
                    int floatingIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "floating");
                    int freeMarginUsdIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "freeMarginUsd");
                    int floatingUsdIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "floatingUsd");
                    int groupIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "group");
                    int isRealIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "isReal");
                    int currencyIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "currency");
                    int statusIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "status");
                    int isHiddenIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "isHidden");
                    int typeIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "type");
                    int categoryIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "category");
                    int platformIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "platform");
                    int slugIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "slug");
                    int leverageIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "leverage");
                    int requestedLeverageIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "requestedLeverage");
                    int maxLeverageIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "maxLeverage");
                    int createdIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "created");
                    int serverIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "server");
                    int regionIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "region");
                    int serverCodeIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "serverCode");
                    int tradingApiUrlIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "tradingApiUrl");
                    int leveragesIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "leverages");
                    int addressIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "address");
                    int qrCodeIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "qrCode");
                    int clientsCountIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "clientsCount");
                    int totalProfitIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "totalProfit");
                    int defaultLinkIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "defaultLink");
                    int customCymeNexValueIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "customCymeNexValue");
                    int customCymeNexEnabledIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "customCymeNexEnabled");
                    int customCymeNexCountDownIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "customCymeNexCountDown");
                    int customCymeNexMaxLimitIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "customCymeNexMaxLimit");
                    int executionModeIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "executionMode");
                    // The entity starts as null and stays null when there is no first row, which
                    // becomes this variant's empty result.
                    AccountEntity accountEntity = null;
                    // moveToFirst replaces the loop, so any rows after the first are never read.
                    // With 2 rows, only the first becomes an entity and the second is ignored
                    // without error.
                    if (_cursor.moveToFirst()) {
                        String number = _cursor.getString(numberIndex);
                        String profileId = _cursor.getString(profileIdIndex);
                        String name = _cursor.isNull(nameIndex) ? null : _cursor.getString(nameIndex);
                        double balance = _cursor.getDouble(balanceIndex);
                        double equity = _cursor.getDouble(equityIndex);
                        double freeMargin = _cursor.getDouble(freeMarginIndex);
                        double floating = _cursor.getDouble(floatingIndex);
                        double freeMarginUsd = _cursor.getDouble(freeMarginUsdIndex);
                        double floatingUsd = _cursor.getDouble(floatingUsdIndex);
                        String group = _cursor.getString(groupIndex);
                        boolean isReal = _cursor.getInt(isRealIndex) != 0;
                        String currency = _cursor.getString(currencyIndex);
                        // The status check here matches the list variants, but a null status ends
                        // the whole call, because there is only this one row.
                        AccountStatus status = SwitcherParsers.parseAccountStatus(_cursor.isNull(statusIndex) ? null : _cursor.getString(statusIndex));
                        if (status != null) {
                            boolean isHidden = _cursor.getInt(isHiddenIndex) != 0;
                            AccountType type = SwitcherParsers.parseSocialType(_cursor.isNull(typeIndex) ? null : _cursor.getString(typeIndex));
                            if (type != null) {
                                AccountCategory category = SwitcherParsers.parseAccountCategory(_cursor.isNull(categoryIndex) ? null : _cursor.getString(categoryIndex));
                                Platform platform = SwitcherParsers.parsePlatform(_cursor.isNull(platformIndex) ? null : _cursor.getString(platformIndex));
                                if (platform != null) {
                                    String slug = _cursor.getString(slugIndex);
                                    long leverage = _cursor.getLong(leverageIndex);
                                    long requestedLeverage = _cursor.getLong(requestedLeverageIndex);
                                    long maxLeverage = _cursor.getLong(maxLeverageIndex);
                                    Date created = SwitcherParsers.toDate(_cursor.isNull(createdIndex) ? null : Long.valueOf(_cursor.getLong(createdIndex)));
                                    String server = _cursor.getString(serverIndex);
                                    String region = _cursor.getString(regionIndex);
                                    String serverCode = _cursor.getString(serverCodeIndex);
                                    String tradingApiUrl = _cursor.getString(tradingApiUrlIndex);
                                    ArrayList leverages = SwitcherParsers.parseLongList(_cursor.isNull(leveragesIndex) ? null : _cursor.getString(leveragesIndex));
                                    if (leverages != null) {
                                        // The result is assigned rather than added to a list, so
                                        // at most one entity leaves this branch.
                                        accountEntity = new AccountEntity(number, profileId, name, balance, equity, freeMargin, floating, freeMarginUsd, floatingUsd, group, isReal, currency, status, isHidden, type, category, platform, slug, leverage, requestedLeverage, maxLeverage, created, server, region, serverCode, tradingApiUrl, leverages, _cursor.isNull(addressIndex) ? null : _cursor.getString(addressIndex), _cursor.isNull(qrCodeIndex) ? null : _cursor.getString(qrCodeIndex), _cursor.getInt(clientsCountIndex), _cursor.getDouble(totalProfitIndex), _cursor.isNull(defaultLinkIndex) ? null : _cursor.getString(defaultLinkIndex), _cursor.getDouble(customCymeNexValueIndex), _cursor.getInt(customCymeNexEnabledIndex) != 0, _cursor.getInt(customCymeNexCountDownIndex), _cursor.getDouble(customCymeNexMaxLimitIndex), _cursor.getInt(executionModeIndex));
                                    } else {
                                        throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.Long>', but it was NULL.");
                                    }
                                } else {
                                    throw new IllegalStateException("Expected NON-NULL 'com.miralio.android.pa.domain.interactor.model.account.Platform', but it was NULL.");
                                }
                            } else {
                                throw new IllegalStateException("Expected NON-NULL 'com.miralio.android.pa.domain.interactor.model.account.AccountType', but it was NULL.");
                            }
                        } else {
                            throw new IllegalStateException("Expected NON-NULL 'com.miralio.android.pa.domain.interactor.model.account.AccountStatus', but it was NULL.");
                        }
                    }
                    // Returns null for an empty cursor and the mapped entity otherwise; the cursor
                    // and span are closed by the finally block before the caller gets the value.
                    return accountEntity;
                } finally {
                    // The cursor is closed on every exit, including the IllegalStateException
                    // paths inside the single-row branch.
                    _cursor.close();
                    if (dbSpan != null) {
                        dbSpan.finish();
                    }
                }
            }
            // Variant 2 maps the first row the same way variant 1 does. It treats an empty cursor
            // as an error instead of returning null, so a successful call always yields a non-null
            // entity.
            case 2: {
                ISpan parentSpan = Sentry.getSpan();
                if (parentSpan != null) {
                    dbSpan = parentSpan.startChild("db.sql.room", "com.miralio.commons.persistence.database.dao.AccountDao");
                } else {
                    dbSpan = null;
                }
                Cursor _cursor = DBUtil.query(this.dao.database, this.query, false, null);
                try {
                    int numberIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "number");
                    int profileIdIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "profileId");
                    int nameIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "name");
                    int balanceIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "balance");
                    int equityIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "equity");
                    int freeMarginIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "freeMargin");
                    int floatingIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "floating");
                    int freeMarginUsdIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "freeMarginUsd");
                    int floatingUsdIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "floatingUsd");
                    int groupIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "group");
                    int isRealIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "isReal");
                    int currencyIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "currency");
                    int statusIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "status");
                    int isHiddenIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "isHidden");
                    int typeIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "type");
                    int categoryIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "category");
                    int platformIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "platform");
                    int slugIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "slug");
                    int leverageIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "leverage");
                    int requestedLeverageIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "requestedLeverage");
                    int maxLeverageIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "maxLeverage");
                    int createdIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "created");
                    int serverIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "server");
                    int regionIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "region");
                    int serverCodeIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "serverCode");
                    int tradingApiUrlIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "tradingApiUrl");
                    int leveragesIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "leverages");
                    int addressIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "address");
                    int qrCodeIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "qrCode");
                    int clientsCountIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "clientsCount");
                    int totalProfitIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "totalProfit");
                    int defaultLinkIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "defaultLink");
                    int customCymeNexValueIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "customCymeNexValue");
                    int customCymeNexEnabledIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "customCymeNexEnabled");
                    int customCymeNexCountDownIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "customCymeNexCountDown");
                    int customCymeNexMaxLimitIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "customCymeNexMaxLimit");
                    int executionModeIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "executionMode");
                    // The null start value doubles as the no-row marker tested after the mapping
                    // block.
                    AccountEntity accountEntity = null;
                    // Extra rows are ignored here just as in variant 1; only whether a first row
                    // exists changes the outcome.
                    if (_cursor.moveToFirst()) {
                        String number = _cursor.getString(numberIndex);
                        String profileId = _cursor.getString(profileIdIndex);
                        String name = _cursor.isNull(nameIndex) ? null : _cursor.getString(nameIndex);
                        double balance = _cursor.getDouble(balanceIndex);
                        double equity = _cursor.getDouble(equityIndex);
                        double freeMargin = _cursor.getDouble(freeMarginIndex);
                        double floating = _cursor.getDouble(floatingIndex);
                        double freeMarginUsd = _cursor.getDouble(freeMarginUsdIndex);
                        double floatingUsd = _cursor.getDouble(floatingUsdIndex);
                        String group = _cursor.getString(groupIndex);
                        boolean isReal = _cursor.getInt(isRealIndex) != 0;
                        String currency = _cursor.getString(currencyIndex);
                        AccountStatus status = SwitcherParsers.parseAccountStatus(_cursor.isNull(statusIndex) ? null : _cursor.getString(statusIndex));
                        if (status != null) {
                            boolean isHidden = _cursor.getInt(isHiddenIndex) != 0;
                            AccountType type = SwitcherParsers.parseSocialType(_cursor.isNull(typeIndex) ? null : _cursor.getString(typeIndex));
                            if (type != null) {
                                AccountCategory category = SwitcherParsers.parseAccountCategory(_cursor.isNull(categoryIndex) ? null : _cursor.getString(categoryIndex));
                                Platform platform = SwitcherParsers.parsePlatform(_cursor.isNull(platformIndex) ? null : _cursor.getString(platformIndex));
                                if (platform != null) {
                                    String slug = _cursor.getString(slugIndex);
                                    long leverage = _cursor.getLong(leverageIndex);
                                    long requestedLeverage = _cursor.getLong(requestedLeverageIndex);
                                    long maxLeverage = _cursor.getLong(maxLeverageIndex);
                                    Date created = SwitcherParsers.toDate(_cursor.isNull(createdIndex) ? null : Long.valueOf(_cursor.getLong(createdIndex)));
                                    String server = _cursor.getString(serverIndex);
                                    String region = _cursor.getString(regionIndex);
                                    String serverCode = _cursor.getString(serverCodeIndex);
                                    String tradingApiUrl = _cursor.getString(tradingApiUrlIndex);
                                    ArrayList leverages = SwitcherParsers.parseLongList(_cursor.isNull(leveragesIndex) ? null : _cursor.getString(leveragesIndex));
                                    if (leverages != null) {
                                        accountEntity = new AccountEntity(number, profileId, name, balance, equity, freeMargin, floating, freeMarginUsd, floatingUsd, group, isReal, currency, status, isHidden, type, category, platform, slug, leverage, requestedLeverage, maxLeverage, created, server, region, serverCode, tradingApiUrl, leverages, _cursor.isNull(addressIndex) ? null : _cursor.getString(addressIndex), _cursor.isNull(qrCodeIndex) ? null : _cursor.getString(qrCodeIndex), _cursor.getInt(clientsCountIndex), _cursor.getDouble(totalProfitIndex), _cursor.isNull(defaultLinkIndex) ? null : _cursor.getString(defaultLinkIndex), _cursor.getDouble(customCymeNexValueIndex), _cursor.getInt(customCymeNexEnabledIndex) != 0, _cursor.getInt(customCymeNexCountDownIndex), _cursor.getDouble(customCymeNexMaxLimitIndex), _cursor.getInt(executionModeIndex));
                                    } else {
                                        throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.Long>', but it was NULL.");
                                    }
                                } else {
                                    throw new IllegalStateException("Expected NON-NULL 'com.miralio.android.pa.domain.interactor.model.account.Platform', but it was NULL.");
                                }
                            } else {
                                throw new IllegalStateException("Expected NON-NULL 'com.miralio.android.pa.domain.interactor.model.account.AccountType', but it was NULL.");
                            }
                        } else {
                            throw new IllegalStateException("Expected NON-NULL 'com.miralio.android.pa.domain.interactor.model.account.AccountStatus', but it was NULL.");
                        }
                    }
                    // accountEntity can be null here only when moveToFirst returned false, because
                    // every other way of leaving the block without an entity is a throw.
                    if (accountEntity != null) {
                        return accountEntity;
                    }
                    // concat appends the SQL text from the query, so the exception message carries
                    // the statement that found nothing. The throw happens inside the try, so the
                    // cursor is still closed and the span still finished.
                    throw new EmptyResultSetException("Query returned empty result set: ".concat(this.query.getSql()));
                } finally {
                    // The finally block also runs on the EmptyResultSetException path, so the
                    // empty cursor is closed and the span is finished before the exception
                    // propagates.
                    _cursor.close();
                    if (dbSpan != null) {
                        dbSpan.finish();
                    }
                }
            }
            // Variant 3 repeats variant 0's list mapping step for step, so it also returns every
            // row and rejects the whole call on the first bad row.
            case 3: {
                ISpan parentSpan = Sentry.getSpan();
                if (parentSpan != null) {
                    dbSpan = parentSpan.startChild("db.sql.room", "com.miralio.commons.persistence.database.dao.AccountDao");
                } else {
                    dbSpan = null;
                }
                Cursor _cursor = DBUtil.query(this.dao.database, this.query, false, null);
                try {
                    int numberIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "number");
                    int profileIdIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "profileId");
                    int nameIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "name");
                    int balanceIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "balance");
                    int equityIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "equity");
                    int freeMarginIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "freeMargin");
                    int floatingIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "floating");
                    int freeMarginUsdIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "freeMarginUsd");
                    int floatingUsdIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "floatingUsd");
                    int groupIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "group");
                    int isRealIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "isReal");
                    int currencyIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "currency");
                    int statusIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "status");
                    int isHiddenIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "isHidden");
                    int typeIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "type");
                    int categoryIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "category");
                    int platformIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "platform");
                    int slugIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "slug");
                    int leverageIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "leverage");
                    int requestedLeverageIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "requestedLeverage");
                    int maxLeverageIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "maxLeverage");
                    int createdIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "created");
                    int serverIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "server");
                    int regionIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "region");
                    int serverCodeIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "serverCode");
                    int tradingApiUrlIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "tradingApiUrl");
                    int leveragesIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "leverages");
                    int addressIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "address");
                    int qrCodeIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "qrCode");
                    int clientsCountIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "clientsCount");
                    int totalProfitIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "totalProfit");
                    int defaultLinkIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "defaultLink");
                    int customCymeNexValueIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "customCymeNexValue");
                    int customCymeNexEnabledIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "customCymeNexEnabled");
                    int customCymeNexCountDownIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "customCymeNexCountDown");
                    int customCymeNexMaxLimitIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "customCymeNexMaxLimit");
                    int executionModeIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "executionMode");
                    // Capacity again equals the row count, so an empty result yields an empty list
                    // rather than null.
                    ArrayList accounts = new ArrayList(_cursor.getCount());
                    // The loop reads rows in cursor order, so the list order follows whatever
                    // ordering the SQL gives.
                    while (_cursor.moveToNext()) {
                        String number = _cursor.getString(numberIndex);
                        String profileId = _cursor.getString(profileIdIndex);
                        String name = _cursor.isNull(nameIndex) ? null : _cursor.getString(nameIndex);
                        double balance = _cursor.getDouble(balanceIndex);
                        double equity = _cursor.getDouble(equityIndex);
                        double freeMargin = _cursor.getDouble(freeMarginIndex);
                        double floating = _cursor.getDouble(floatingIndex);
                        double freeMarginUsd = _cursor.getDouble(freeMarginUsdIndex);
                        double floatingUsd = _cursor.getDouble(floatingUsdIndex);
                        String group = _cursor.getString(groupIndex);
                        boolean isReal = _cursor.getInt(isRealIndex) != 0;
                        String currency = _cursor.getString(currencyIndex);
                        AccountStatus status = SwitcherParsers.parseAccountStatus(_cursor.isNull(statusIndex) ? null : _cursor.getString(statusIndex));
                        if (status != null) {
                            boolean isHidden = _cursor.getInt(isHiddenIndex) != 0;
                            AccountType type = SwitcherParsers.parseSocialType(_cursor.isNull(typeIndex) ? null : _cursor.getString(typeIndex));
                            if (type != null) {
                                AccountCategory category = SwitcherParsers.parseAccountCategory(_cursor.isNull(categoryIndex) ? null : _cursor.getString(categoryIndex));
                                Platform platform = SwitcherParsers.parsePlatform(_cursor.isNull(platformIndex) ? null : _cursor.getString(platformIndex));
                                if (platform != null) {
                                    String slug = _cursor.getString(slugIndex);
                                    long leverage = _cursor.getLong(leverageIndex);
                                    long requestedLeverage = _cursor.getLong(requestedLeverageIndex);
                                    long maxLeverage = _cursor.getLong(maxLeverageIndex);
                                    Date created = SwitcherParsers.toDate(_cursor.isNull(createdIndex) ? null : Long.valueOf(_cursor.getLong(createdIndex)));
                                    String server = _cursor.getString(serverIndex);
                                    String region = _cursor.getString(regionIndex);
                                    String serverCode = _cursor.getString(serverCodeIndex);
                                    String tradingApiUrl = _cursor.getString(tradingApiUrlIndex);
                                    ArrayList leverages = SwitcherParsers.parseLongList(_cursor.isNull(leveragesIndex) ? null : _cursor.getString(leveragesIndex));
                                    if (leverages != null) {
                                        // Each built entity is appended, so the list index of an
                                        // entity matches its row position, because any rejected
                                        // row ends the call instead of being skipped.
                                        accounts.add(new AccountEntity(number, profileId, name, balance, equity, freeMargin, floating, freeMarginUsd, floatingUsd, group, isReal, currency, status, isHidden, type, category, platform, slug, leverage, requestedLeverage, maxLeverage, created, server, region, serverCode, tradingApiUrl, leverages, _cursor.isNull(addressIndex) ? null : _cursor.getString(addressIndex), _cursor.isNull(qrCodeIndex) ? null : _cursor.getString(qrCodeIndex), _cursor.getInt(clientsCountIndex), _cursor.getDouble(totalProfitIndex), _cursor.isNull(defaultLinkIndex) ? null : _cursor.getString(defaultLinkIndex), _cursor.getDouble(customCymeNexValueIndex), _cursor.getInt(customCymeNexEnabledIndex) != 0, _cursor.getInt(customCymeNexCountDownIndex), _cursor.getDouble(customCymeNexMaxLimitIndex), _cursor.getInt(executionModeIndex)));
                                    } else {
                                        throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.Long>', but it was NULL.");
                                    }
                                } else {
                                    throw new IllegalStateException("Expected NON-NULL 'com.miralio.android.pa.domain.interactor.model.account.Platform', but it was NULL.");
                                }
                            } else {
                                throw new IllegalStateException("Expected NON-NULL 'com.miralio.android.pa.domain.interactor.model.account.AccountType', but it was NULL.");
                            }
                        } else {
                            throw new IllegalStateException("Expected NON-NULL 'com.miralio.android.pa.domain.interactor.model.account.AccountStatus', but it was NULL.");
                        }
                    }
                    // The caller receives a fully built list or an exception, never a partial
                    // list.
                    return accounts;
                } finally {
                    // The cursor and span are released here for this variant as well, even when a
                    // row fails its checks.
                    _cursor.close();
                    if (dbSpan != null) {
                        dbSpan.finish();
                    }
                }
            }
            // Variant 4 is another list mapping with the same columns, checks and result type as
            // variants 0 and 3.
            case 4: {
                ISpan parentSpan = Sentry.getSpan();
                if (parentSpan != null) {
                    dbSpan = parentSpan.startChild("db.sql.room", "com.miralio.commons.persistence.database.dao.AccountDao");
                } else {
                    dbSpan = null;
                }
                Cursor _cursor = DBUtil.query(this.dao.database, this.query, false, null);
                try {
                    int numberIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "number");
                    int profileIdIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "profileId");
                    int nameIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "name");
                    int balanceIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "balance");
                    int equityIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "equity");
                    int freeMarginIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "freeMargin");
                    int floatingIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "floating");
                    int freeMarginUsdIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "freeMarginUsd");
                    int floatingUsdIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "floatingUsd");
                    int groupIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "group");
                    int isRealIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "isReal");
                    int currencyIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "currency");
                    int statusIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "status");
                    int isHiddenIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "isHidden");
                    int typeIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "type");
                    int categoryIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "category");
                    int platformIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "platform");
                    int slugIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "slug");
                    int leverageIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "leverage");
                    int requestedLeverageIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "requestedLeverage");
                    int maxLeverageIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "maxLeverage");
                    int createdIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "created");
                    int serverIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "server");
                    int regionIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "region");
                    int serverCodeIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "serverCode");
                    int tradingApiUrlIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "tradingApiUrl");
                    int leveragesIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "leverages");
                    int addressIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "address");
                    int qrCodeIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "qrCode");
                    int clientsCountIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "clientsCount");
                    int totalProfitIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "totalProfit");
                    int defaultLinkIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "defaultLink");
                    int customCymeNexValueIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "customCymeNexValue");
                    int customCymeNexEnabledIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "customCymeNexEnabled");
                    int customCymeNexCountDownIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "customCymeNexCountDown");
                    int customCymeNexMaxLimitIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "customCymeNexMaxLimit");
                    int executionModeIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "executionMode");
                    // An empty cursor gives a capacity of 0 and an empty list.
                    ArrayList accounts = new ArrayList(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        String number = _cursor.getString(numberIndex);
                        String profileId = _cursor.getString(profileIdIndex);
                        String name = _cursor.isNull(nameIndex) ? null : _cursor.getString(nameIndex);
                        double balance = _cursor.getDouble(balanceIndex);
                        double equity = _cursor.getDouble(equityIndex);
                        double freeMargin = _cursor.getDouble(freeMarginIndex);
                        double floating = _cursor.getDouble(floatingIndex);
                        double freeMarginUsd = _cursor.getDouble(freeMarginUsdIndex);
                        double floatingUsd = _cursor.getDouble(floatingUsdIndex);
                        String group = _cursor.getString(groupIndex);
                        boolean isReal = _cursor.getInt(isRealIndex) != 0;
                        String currency = _cursor.getString(currencyIndex);
                        AccountStatus status = SwitcherParsers.parseAccountStatus(_cursor.isNull(statusIndex) ? null : _cursor.getString(statusIndex));
                        if (status != null) {
                            boolean isHidden = _cursor.getInt(isHiddenIndex) != 0;
                            AccountType type = SwitcherParsers.parseSocialType(_cursor.isNull(typeIndex) ? null : _cursor.getString(typeIndex));
                            if (type != null) {
                                AccountCategory category = SwitcherParsers.parseAccountCategory(_cursor.isNull(categoryIndex) ? null : _cursor.getString(categoryIndex));
                                Platform platform = SwitcherParsers.parsePlatform(_cursor.isNull(platformIndex) ? null : _cursor.getString(platformIndex));
                                if (platform != null) {
                                    String slug = _cursor.getString(slugIndex);
                                    long leverage = _cursor.getLong(leverageIndex);
                                    long requestedLeverage = _cursor.getLong(requestedLeverageIndex);
                                    long maxLeverage = _cursor.getLong(maxLeverageIndex);
                                    Date created = SwitcherParsers.toDate(_cursor.isNull(createdIndex) ? null : Long.valueOf(_cursor.getLong(createdIndex)));
                                    String server = _cursor.getString(serverIndex);
                                    String region = _cursor.getString(regionIndex);
                                    String serverCode = _cursor.getString(serverCodeIndex);
                                    String tradingApiUrl = _cursor.getString(tradingApiUrlIndex);
                                    ArrayList leverages = SwitcherParsers.parseLongList(_cursor.isNull(leveragesIndex) ? null : _cursor.getString(leveragesIndex));
                                    if (leverages != null) {
                                        accounts.add(new AccountEntity(number, profileId, name, balance, equity, freeMargin, floating, freeMarginUsd, floatingUsd, group, isReal, currency, status, isHidden, type, category, platform, slug, leverage, requestedLeverage, maxLeverage, created, server, region, serverCode, tradingApiUrl, leverages, _cursor.isNull(addressIndex) ? null : _cursor.getString(addressIndex), _cursor.isNull(qrCodeIndex) ? null : _cursor.getString(qrCodeIndex), _cursor.getInt(clientsCountIndex), _cursor.getDouble(totalProfitIndex), _cursor.isNull(defaultLinkIndex) ? null : _cursor.getString(defaultLinkIndex), _cursor.getDouble(customCymeNexValueIndex), _cursor.getInt(customCymeNexEnabledIndex) != 0, _cursor.getInt(customCymeNexCountDownIndex), _cursor.getDouble(customCymeNexMaxLimitIndex), _cursor.getInt(executionModeIndex)));
                                    } else {
                                        throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.Long>', but it was NULL.");
                                    }
                                } else {
                                    throw new IllegalStateException("Expected NON-NULL 'com.miralio.android.pa.domain.interactor.model.account.Platform', but it was NULL.");
                                }
                            } else {
                                throw new IllegalStateException("Expected NON-NULL 'com.miralio.android.pa.domain.interactor.model.account.AccountType', but it was NULL.");
                            }
                        } else {
                            throw new IllegalStateException("Expected NON-NULL 'com.miralio.android.pa.domain.interactor.model.account.AccountStatus', but it was NULL.");
                        }
                    }
                    // The list is returned after all rows are read, and the cursor is closed
                    // before the caller sees it.
                    return accounts;
                } finally {
                    // The cursor is closed first, then the span is finished, the same order as in
                    // the other cases.
                    _cursor.close();
                    if (dbSpan != null) {
                        dbSpan.finish();
                    }
                }
            }
            // Only variants outside 0 to 4 reach this break, which sends control to the list
            // mapping that follows the switch.
            default: {
                break;
            }
        }
        // This fallback repeats the list mapping. It differs in one way: its finally block also
        // releases the query, which no case inside the switch does. A new span is opened here
        // because dbSpan was never assigned on the default path.
        ISpan parentSpan = Sentry.getSpan();
        if (parentSpan != null) {
            dbSpan = parentSpan.startChild("db.sql.room", "com.miralio.commons.persistence.database.dao.AccountDao");
        } else {
            dbSpan = null;
        }
        // The same DBUtil.query options apply: no in-memory copy and no cancellation signal.
        Cursor _cursor = DBUtil.query(this.dao.database, this.query, false, null);
        try {
            int numberIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "number");
            int profileIdIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "profileId");
            int nameIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "name");
            int balanceIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "balance");
            int equityIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "equity");
            int freeMarginIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "freeMargin");
            int floatingIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "floating");
            int freeMarginUsdIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "freeMarginUsd");
            int floatingUsdIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "floatingUsd");
            int groupIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "group");
            int isRealIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "isReal");
            int currencyIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "currency");
            int statusIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "status");
            int isHiddenIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "isHidden");
            int typeIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "type");
            int categoryIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "category");
            int platformIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "platform");
            int slugIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "slug");
            int leverageIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "leverage");
            int requestedLeverageIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "requestedLeverage");
            int maxLeverageIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "maxLeverage");
            int createdIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "created");
            int serverIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "server");
            int regionIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "region");
            int serverCodeIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "serverCode");
            int tradingApiUrlIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "tradingApiUrl");
            int leveragesIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "leverages");
            int addressIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "address");
            int qrCodeIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "qrCode");
            int clientsCountIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "clientsCount");
            int totalProfitIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "totalProfit");
            int defaultLinkIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "defaultLink");
            int customCymeNexValueIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "customCymeNexValue");
            int customCymeNexEnabledIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "customCymeNexEnabled");
            int customCymeNexCountDownIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "customCymeNexCountDown");
            int customCymeNexMaxLimitIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "customCymeNexMaxLimit");
            int executionModeIndex = ComposeUtilsKt.getColumnIndexOrThrow(_cursor, "executionMode");
            // Capacity equals the row count, so an empty cursor returns an empty list here too.
            ArrayList accounts = new ArrayList(_cursor.getCount());
            // Every row is mapped, so the result holds one entity for each row when no check
            // fails.
            while (_cursor.moveToNext()) {
                String number = _cursor.getString(numberIndex);
                String profileId = _cursor.getString(profileIdIndex);
                String name = _cursor.isNull(nameIndex) ? null : _cursor.getString(nameIndex);
                double balance = _cursor.getDouble(balanceIndex);
                double equity = _cursor.getDouble(equityIndex);
                double freeMargin = _cursor.getDouble(freeMarginIndex);
                double floating = _cursor.getDouble(floatingIndex);
                double freeMarginUsd = _cursor.getDouble(freeMarginUsdIndex);
                double floatingUsd = _cursor.getDouble(floatingUsdIndex);
                String group = _cursor.getString(groupIndex);
                boolean isReal = _cursor.getInt(isRealIndex) != 0;
                String currency = _cursor.getString(currencyIndex);
                // As in the other paths, a null parsed status aborts the call and discards earlier
                // rows. The finally block then also releases the query.
                AccountStatus status = SwitcherParsers.parseAccountStatus(_cursor.isNull(statusIndex) ? null : _cursor.getString(statusIndex));
                if (status != null) {
                    boolean isHidden = _cursor.getInt(isHiddenIndex) != 0;
                    AccountType type = SwitcherParsers.parseSocialType(_cursor.isNull(typeIndex) ? null : _cursor.getString(typeIndex));
                    if (type != null) {
                        AccountCategory category = SwitcherParsers.parseAccountCategory(_cursor.isNull(categoryIndex) ? null : _cursor.getString(categoryIndex));
                        Platform platform = SwitcherParsers.parsePlatform(_cursor.isNull(platformIndex) ? null : _cursor.getString(platformIndex));
                        if (platform != null) {
                            String slug = _cursor.getString(slugIndex);
                            long leverage = _cursor.getLong(leverageIndex);
                            long requestedLeverage = _cursor.getLong(requestedLeverageIndex);
                            long maxLeverage = _cursor.getLong(maxLeverageIndex);
                            Date created = SwitcherParsers.toDate(_cursor.isNull(createdIndex) ? null : Long.valueOf(_cursor.getLong(createdIndex)));
                            String server = _cursor.getString(serverIndex);
                            String region = _cursor.getString(regionIndex);
                            String serverCode = _cursor.getString(serverCodeIndex);
                            String tradingApiUrl = _cursor.getString(tradingApiUrlIndex);
                            ArrayList leverages = SwitcherParsers.parseLongList(_cursor.isNull(leveragesIndex) ? null : _cursor.getString(leveragesIndex));
                            if (leverages != null) {
                                // The entity is built with the same argument order as every other
                                // path, so a constructor change must be mirrored here.
                                accounts.add(new AccountEntity(number, profileId, name, balance, equity, freeMargin, floating, freeMarginUsd, floatingUsd, group, isReal, currency, status, isHidden, type, category, platform, slug, leverage, requestedLeverage, maxLeverage, created, server, region, serverCode, tradingApiUrl, leverages, _cursor.isNull(addressIndex) ? null : _cursor.getString(addressIndex), _cursor.isNull(qrCodeIndex) ? null : _cursor.getString(qrCodeIndex), _cursor.getInt(clientsCountIndex), _cursor.getDouble(totalProfitIndex), _cursor.isNull(defaultLinkIndex) ? null : _cursor.getString(defaultLinkIndex), _cursor.getDouble(customCymeNexValueIndex), _cursor.getInt(customCymeNexEnabledIndex) != 0, _cursor.getInt(customCymeNexCountDownIndex), _cursor.getDouble(customCymeNexMaxLimitIndex), _cursor.getInt(executionModeIndex)));
                            } else {
                                throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.Long>', but it was NULL.");
                            }
                        } else {
                            throw new IllegalStateException("Expected NON-NULL 'com.miralio.android.pa.domain.interactor.model.account.Platform', but it was NULL.");
                        }
                    } else {
                        throw new IllegalStateException("Expected NON-NULL 'com.miralio.android.pa.domain.interactor.model.account.AccountType', but it was NULL.");
                    }
                } else {
                    throw new IllegalStateException("Expected NON-NULL 'com.miralio.android.pa.domain.interactor.model.account.AccountStatus', but it was NULL.");
                }
            }
            // The return value is computed before the finally block, so the list reaches the
            // caller only after the cursor is closed, the span is finished and the query is
            // released.
            return accounts;
        } finally {
            // Closing comes before span finishing and before the query release, so the cursor is
            // no longer in use when the query is released.
            _cursor.close();
            if (dbSpan != null) {
                // The span is finished only when one was started, so running outside a Sentry
                // transaction skips this step.
                dbSpan.finish();
            }
            // This variant releases the query here; the others release it in finalize().
            this.query.release();
        }
    }

    /**
     * Overrides Object.finalize, which the JVM calls at most once, when the garbage collector
     * finds the object unreachable. The release in this method therefore happens at a time the
     * program does not control, not when call returns. The variant field decides whether the query
     * is released here or the superclass finalizer runs instead.
     */
    @Override
    public void finalize() throws Throwable {
        // The cases match call's switch. Every variant with its own case in call releases here,
        // and every variant that used call's default path skips the release here.
        switch (this.variant) {
            case 0:
                // Each case releases and then returns at once, so variants 0 to 4 never run the
                // superclass finalizer.
                this.query.release();
                return;
            case 1:
                this.query.release();
                return;
            case 2:
                this.query.release();
                return;
            case 3:
                this.query.release();
                return;
            case 4:
                this.query.release();
                return;
            // Variants outside 0 to 4 already released the query at the end of call, so this path
            // only delegates to the superclass.
            default:
                // Object's own finalize does nothing. Calling it keeps the override from blocking
                // any finalizer behaviour a superclass might add.
                super.finalize();
                return;
        }
    }
}
