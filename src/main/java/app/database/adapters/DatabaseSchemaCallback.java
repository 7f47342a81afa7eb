/*
 * Supplies the create, open, migrate and schema-check callbacks for two SQLite databases, picking
 * between them by the variant set in the constructor. Variant 0 serves a one-table split_enabled
 * schema, and variant 1 serves a fourteen-table schema of accounts, profiles, invoices, orders,
 * candles and related data. onCreate builds the tables and indexes and writes an identity hash
 * into room_master_table. validateSchema builds the expected column, foreign-key and index
 * descriptions and compares them with what BaseException.read finds in the file. onPostMigrate
 * stores the open database in the wrapped object's a field and calls its k method; it, clearCache
 * and onOpen all end with the same check that throws whenever the wrapped object's f list holds an
 * entry.
 */
package app.database.adapters;

import app.db.sqlite.DatabaseCallback;
import app.connection.SupportDatabase;
import androidx.room.util.DBUtil;
import app.errors.CallbackErrors;
import androidx.room.RoomOpenHelper;

import com.miralio.commons.persistence.database.AppDatabase_Impl;
import com.miralio.features.platforms.split.impl.data.db.SplitPlatformDataBase_Impl;

import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import app.dispatch11.s_2;

import app.schema.BaseException;
import app.schema.ColumnInfo;
import app.schema.ForeignKeyInfo;
import app.schema.IndexInfo;

/**
 * One class serves both schemas instead of two subclasses. Each overridden method switches on
 * variant, so a third schema would need a new constructor, a new variant value and a new case in
 * every switch, because default currently means the AppDatabase_Impl schema.
 */
public final class DatabaseSchemaCallback extends DatabaseCallback {

    /**
     * Holds whichever database object the chosen constructor received. The static type is broader
     * than either implementation, so every method casts it back using variant; a mismatch between
     * variant and the stored object would surface as a ClassCastException at the first cast.
     */
    public final s_2 database;
    /**
     * Set to 0 only by the SplitPlatformDataBase_Impl constructor and to 1 only by the
     * AppDatabase_Impl constructor. The switches test only for 0 and send every other value to
     * default, so any non-zero value behaves like 1.
     */
    public final int variant;

    public DatabaseSchemaCallback(SplitPlatformDataBase_Impl database) {
        // Both integers go unchanged to DatabaseCallback; this variant passes 2 where the
        // AppDatabase_Impl variant passes 38, and both pass 6.
        super(2, 6);
        this.database = database;
        this.variant = 0;
    }

    /**
     * Mirrors the first constructor but tags the callback as variant 1, which routes every later
     * switch to its default branch and the AppDatabase_Impl casts.
     */
    public DatabaseSchemaCallback(AppDatabase_Impl database) {
        super(38, 6);
        this.database = database;
        this.variant = 1;
    }

    @Override
    public void clearCache() {
        // Does no cache work of its own: each branch only inspects the wrapped database's f list.
        // A null list or an empty list returns normally; a list with one or more entries ends in a
        // throw.
        switch (variant) {
            case 0: {
                List callbacks = ((SplitPlatformDataBase_Impl) database).f;
                if (callbacks != null) {
                    Iterator iterator = callbacks.iterator();
                    // Any registered callback makes this step fail.
                    if (iterator.hasNext()) {
                        // The iterator is handed over after hasNext() but before any next(), so
                        // its first element is still unread. The method throws whatever
                        // CallbackErrors.fromIterator returns, so nothing after this line runs in
                        // that case.
                        throw CallbackErrors.fromIterator(iterator);
                    }
                }
                return;
            }
            default: {
                // Same check as the variant 0 branch, reading f from the AppDatabase_Impl cast
                // instead; the two branches differ only in the cast.
                List callbacks = ((AppDatabase_Impl) database).f;
                if (callbacks != null) {
                    Iterator iterator = callbacks.iterator();
                    // Any registered callback makes this step fail.
                    if (iterator.hasNext()) {
                        throw CallbackErrors.fromIterator(iterator);
                    }
                }
                return;
            }
        }
    }

    @Override
    public void onCreate(final SupportDatabase db) {
        // Every statement uses IF NOT EXISTS or INSERT OR REPLACE, so running the branch on a file
        // that already holds these objects leaves them in place rather than failing.
        switch (variant) {
            case 0:
                // countryCode is the sole primary key, so at most one row per country code can
                // exist. All three columns are NOT NULL, matching the true flags that
                // validateSchema expects for them.
                db.execSQL("CREATE TABLE IF NOT EXISTS `split_enabled` (`countryCode` TEXT NOT NULL, `sinceDate` INTEGER NOT NULL, `profileId` TEXT NOT NULL, PRIMARY KEY(`countryCode`))");
                // The bookkeeping table is created after the data table, and its hash row is
                // written last, so the hash is recorded only once every preceding statement has
                // succeeded.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE keyed on id 42 keeps a single row: a repeated call overwrites
                // the stored hash instead of adding a second row or failing on the primary key.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '091259d573b8d01d453273a355cc02c5')");
                return;
            default:
                // accounts has 37 columns with number as primary key. Nullable columns are exactly
                // those without NOT NULL (name, category, created, address, qrCode, defaultLink);
                // validateTables must list the same columns with the same nullability or
                // validation fails.
                db.execSQL("CREATE TABLE IF NOT EXISTS `accounts` (`number` TEXT NOT NULL, `profileId` TEXT NOT NULL, `name` TEXT, `balance` REAL NOT NULL, `equity` REAL NOT NULL, `freeMargin` REAL NOT NULL, `floating` REAL NOT NULL, `freeMarginUsd` REAL NOT NULL, `floatingUsd` REAL NOT NULL, `group` TEXT NOT NULL, `isReal` INTEGER NOT NULL, `currency` TEXT NOT NULL, `status` TEXT NOT NULL, `isHidden` INTEGER NOT NULL, `type` TEXT NOT NULL, `category` TEXT, `platform` TEXT NOT NULL, `slug` TEXT NOT NULL, `leverage` INTEGER NOT NULL, `requestedLeverage` INTEGER NOT NULL, `maxLeverage` INTEGER NOT NULL, `created` INTEGER, `server` TEXT NOT NULL, `region` TEXT NOT NULL, `serverCode` TEXT NOT NULL, `tradingApiUrl` TEXT NOT NULL, `leverages` TEXT NOT NULL, `address` TEXT, `qrCode` TEXT, `clientsCount` INTEGER NOT NULL, `totalProfit` REAL NOT NULL, `defaultLink` TEXT, `customCymeNexValue` REAL NOT NULL, `customCymeNexEnabled` INTEGER NOT NULL, `customCymeNexCountDown` INTEGER NOT NULL, `customCymeNexMaxLimit` REAL NOT NULL, `executionMode` INTEGER NOT NULL, PRIMARY KEY(`number`))");
                // number is already the primary key, yet this unique index is still created
                // because validateTables expects an index of exactly this name and uniqueness;
                // removing it here would make the schema check report a mismatch.
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_accounts_number` ON `accounts` (`number`)");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_accounts_profileId` ON `accounts` (`profileId`)");
                // notifications uses a text id as its key and has no indexes, so validateTables
                // pairs it with an empty index set.
                db.execSQL("CREATE TABLE IF NOT EXISTS `notifications` (`id` TEXT NOT NULL, `date` INTEGER NOT NULL, `title` TEXT NOT NULL, `message` TEXT NOT NULL, PRIMARY KEY(`id`))");
                // profiles keeps both token columns as NOT NULL TEXT, so a profile row cannot be
                // stored without them.
                db.execSQL("CREATE TABLE IF NOT EXISTS `profiles` (`id` TEXT NOT NULL, `isDemo` INTEGER NOT NULL, `entityName` TEXT NOT NULL, `name` TEXT, `country` TEXT, `partnerId` TEXT, `securityType` TEXT, `accessToken` TEXT NOT NULL, `refreshToken` TEXT NOT NULL, `currency` TEXT NOT NULL, `email` TEXT NOT NULL, `fakeEmail` TEXT, PRIMARY KEY(`id`))");
                // A non-unique index on id, which is also the primary key, is expected by name in
                // validateTables, so keep the two in step.
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_profiles_id` ON `profiles` (`id`)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `invoices` (`id` INTEGER NOT NULL, `accountNumber` TEXT NOT NULL, `commissionToGet` REAL NOT NULL, `commissionToPut` REAL NOT NULL, `amountToGet` REAL NOT NULL, `amountToPut` REAL NOT NULL, `currencyToGet` TEXT NOT NULL, `currencyToPut` TEXT NOT NULL, `type` TEXT NOT NULL, `date` INTEGER NOT NULL, `status` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`accountNumber`) REFERENCES `accounts`(`number`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_invoices_id` ON `invoices` (`id`)");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_invoices_accountNumber` ON `invoices` (`accountNumber`)");
                // AUTOINCREMENT means SQLite never reuses an id from a deleted row, since the
                // highest id ever issued is kept in sqlite_sequence.
                db.execSQL("CREATE TABLE IF NOT EXISTS `preferred_instruments` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `symbol` TEXT NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `indicators` (`id` TEXT NOT NULL, `layer` TEXT NOT NULL, `symbol` TEXT NOT NULL, `profile` TEXT NOT NULL, `enabled` INTEGER NOT NULL, `settings` TEXT NOT NULL, PRIMARY KEY(`id`))");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_indicators_id` ON `indicators` (`id`)");
                // order_history has its own autoincrement id, and a separate unique index on the
                // pair of ticket and closeTime.
                db.execSQL("CREATE TABLE IF NOT EXISTS `order_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ticket` INTEGER NOT NULL, `accountNumber` TEXT NOT NULL, `type` INTEGER NOT NULL, `price` REAL NOT NULL, `volume` REAL NOT NULL, `symbol` TEXT NOT NULL, `sl` REAL NOT NULL, `tp` REAL NOT NULL, `comment` TEXT NOT NULL, `commission` REAL NOT NULL, `swap` REAL NOT NULL, `profit` REAL NOT NULL, `state` INTEGER NOT NULL, `marginRate` REAL NOT NULL, `openPrice` REAL NOT NULL, `closePrice` REAL NOT NULL, `openTime` INTEGER NOT NULL, `closeTime` INTEGER NOT NULL, `equity` REAL, `marginLevel` REAL, `closeReason` INTEGER)");
                // Uniqueness is on the pair, so ticket 7 may appear with closeTime 100 and with
                // closeTime 200, but a second row with ticket 7 and closeTime 100 violates the
                // index.
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_order_history_ticket_closeTime` ON `order_history` (`ticket`, `closeTime`)");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_order_history_accountNumber` ON `order_history` (`accountNumber`)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `instruments` (`symbol` TEXT NOT NULL, `international` TEXT, `description` TEXT, `category` TEXT, `baseCurrency` TEXT NOT NULL, `quoteCurrency` TEXT NOT NULL, `digits` INTEGER NOT NULL, PRIMARY KEY(`symbol`))");
                // Unlike the other autoincrement tables, candles declares id without NOT NULL;
                // validateTables mirrors this with a false flag for that column.
                db.execSQL("CREATE TABLE IF NOT EXISTS `candles` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `open` REAL NOT NULL, `close` REAL NOT NULL, `low` REAL NOT NULL, `high` REAL NOT NULL, `volume` REAL NOT NULL, `time` INTEGER NOT NULL, `symbol` TEXT NOT NULL, `timeframe` INTEGER NOT NULL, `accountType` TEXT NOT NULL, `serverType` TEXT NOT NULL, `isBidPrice` INTEGER NOT NULL)");
                // Six-column unique key: two candles may share time, symbol and timeframe as long
                // as accountType, serverType or isBidPrice differ.
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_candles_time_symbol_timeframe_accountType_serverType_isBidPrice` ON `candles` (`time`, `symbol`, `timeframe`, `accountType`, `serverType`, `isBidPrice`)");
                // candle_ranges also leaves id nullable, and its unique key adds begin and end to
                // the same five descriptive columns used by candles.
                db.execSQL("CREATE TABLE IF NOT EXISTS `candle_ranges` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `begin` INTEGER NOT NULL, `end` INTEGER NOT NULL, `symbol` TEXT NOT NULL, `timeframe` INTEGER NOT NULL, `accountType` TEXT NOT NULL, `serverType` TEXT NOT NULL, `isBidPrice` INTEGER NOT NULL)");
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_candle_ranges_begin_end_symbol_timeframe_accountType_serverType_isBidPrice` ON `candle_ranges` (`begin`, `end`, `symbol`, `timeframe`, `accountType`, `serverType`, `isBidPrice`)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `trading_events` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `time` INTEGER NOT NULL, `message` TEXT NOT NULL, `accountNumber` TEXT)");
                // trading_events_upload_cache has no indexes or foreign keys, only an
                // autoincrement key and two NOT NULL columns.
                db.execSQL("CREATE TABLE IF NOT EXISTS `trading_events_upload_cache` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `event` TEXT NOT NULL, `timestamp` INTEGER NOT NULL)");
                // The primary key is accountNumber, not id, so the table holds at most one row per
                // account; id is only a NOT NULL integer here.
                db.execSQL("CREATE TABLE IF NOT EXISTS `last_closed_order` (`ticket` INTEGER NOT NULL, `accountNumber` TEXT NOT NULL, `type` INTEGER NOT NULL, `price` REAL NOT NULL, `volume` REAL NOT NULL, `symbol` TEXT NOT NULL, `sl` REAL NOT NULL, `tp` REAL NOT NULL, `comment` TEXT NOT NULL, `commission` REAL NOT NULL, `swap` REAL NOT NULL, `profit` REAL NOT NULL, `state` INTEGER NOT NULL, `marginRate` REAL NOT NULL, `openPrice` REAL NOT NULL, `closePrice` REAL NOT NULL, `openTime` INTEGER NOT NULL, `closeTime` INTEGER NOT NULL, `equity` REAL, `marginLevel` REAL, `closeReason` INTEGER, `id` INTEGER NOT NULL, PRIMARY KEY(`accountNumber`))");
                // Even with one row per account, the pair of ticket and closeTime must also be
                // unique across the whole table.
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_last_closed_order_ticket_closeTime` ON `last_closed_order` (`ticket`, `closeTime`)");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_last_closed_order_accountNumber` ON `last_closed_order` (`accountNumber`)");
                // has_real_trade is keyed by an integer id and has no index on profileId, so
                // several rows may share a profileId.
                db.execSQL("CREATE TABLE IF NOT EXISTS `has_real_trade` (`profileId` TEXT NOT NULL, `hasRealTrade` INTEGER NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Same bookkeeping row as variant 0, with this schema's own hash string; keep it
                // in step with the table definitions above.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1d18dfca41871cb575e9d4516120ac4f')");
                return;
        }
    }

    @Override
    public void onDowngrade(SupportDatabase db) throws IOException {
        // Both branches make the same single DBUtil.dropFtsSyncTriggers call; the switch only
        // keeps the method's shape in line with the others.
        switch (variant) {
            case 0:
                DBUtil.dropFtsSyncTriggers(db);
                return;
            default:
                DBUtil.dropFtsSyncTriggers(db);
                return;
        }
    }

    @Override
    public void onOpen(SupportDatabase db) {
        // Despite the method name, each branch removes every table of its schema with DROP TABLE
        // IF EXISTS, so missing tables are skipped silently, then runs the same callback-list
        // check as clearCache.
        switch (variant) {
            case 0: {
                // room_master_table is not dropped in this branch, so its identity hash row
                // survives the drop.
                db.execSQL("DROP TABLE IF EXISTS `split_enabled`");
                List callbacks = ((SplitPlatformDataBase_Impl) database).f;
                if (callbacks != null) {
                    Iterator iterator = callbacks.iterator();
                    // Any registered callback makes this step fail.
                    if (iterator.hasNext()) {
                        throw CallbackErrors.fromIterator(iterator);
                    }
                }
                return;
            }
            default: {
                // accounts goes first, before invoices that references it. With foreign keys on,
                // SQLite empties a table by an implicit delete before dropping it, which fires the
                // ON DELETE CASCADE on matching invoices rows.
                db.execSQL("DROP TABLE IF EXISTS `accounts`");
                db.execSQL("DROP TABLE IF EXISTS `notifications`");
                db.execSQL("DROP TABLE IF EXISTS `profiles`");
                db.execSQL("DROP TABLE IF EXISTS `invoices`");
                db.execSQL("DROP TABLE IF EXISTS `preferred_instruments`");
                db.execSQL("DROP TABLE IF EXISTS `indicators`");
                db.execSQL("DROP TABLE IF EXISTS `order_history`");
                db.execSQL("DROP TABLE IF EXISTS `instruments`");
                db.execSQL("DROP TABLE IF EXISTS `candles`");
                db.execSQL("DROP TABLE IF EXISTS `candle_ranges`");
                db.execSQL("DROP TABLE IF EXISTS `trading_events`");
                db.execSQL("DROP TABLE IF EXISTS `trading_events_upload_cache`");
                db.execSQL("DROP TABLE IF EXISTS `last_closed_order`");
                // The fourteen DROP statements match the fourteen tables created in onCreate,
                // while room_master_table is again left in place.
                db.execSQL("DROP TABLE IF EXISTS `has_real_trade`");
                // The f check runs only after all drops have completed, so a throw here still
                // leaves the tables already removed.
                List callbacks = ((AppDatabase_Impl) database).f;
                if (callbacks != null) {
                    Iterator iterator = callbacks.iterator();
                    // Any registered callback makes this step fail.
                    if (iterator.hasNext()) {
                        throw CallbackErrors.fromIterator(iterator);
                    }
                }
                return;
            }
        }
    }

    @Override
    public void onPostMigrate(SupportDatabase db) {
        // Both branches store db in the wrapped object before calling its k method, so that field
        // already holds this database when k runs.
        switch (variant) {
            case 0: {
                ((SplitPlatformDataBase_Impl) database).a = db;
                ((SplitPlatformDataBase_Impl) database).k(db);
                // The callback check comes last, after the store and the k call, so a throw here
                // happens with both already done.
                List callbacks = ((SplitPlatformDataBase_Impl) database).f;
                if (callbacks != null) {
                    Iterator iterator = callbacks.iterator();
                    // Any registered callback makes this step fail.
                    if (iterator.hasNext()) {
                        throw CallbackErrors.fromIterator(iterator);
                    }
                }
                return;
            }
            default: {
                ((AppDatabase_Impl) database).a = db;
                db.execSQL("PRAGMA foreign_keys = ON");
                ((AppDatabase_Impl) database).k(db);
                List callbacks = ((AppDatabase_Impl) database).f;
                if (callbacks != null) {
                    Iterator iterator = callbacks.iterator();
                    // Any registered callback makes this step fail.
                    if (iterator.hasNext()) {
                        throw CallbackErrors.fromIterator(iterator);
                    }
                }
                return;
            }
        }
    }

    /**
     * Checks the fourteen tables in a fixed order: accounts, notifications, profiles, invoices,
     * preferred_instruments, indicators, order_history, instruments, candles, candle_ranges,
     * trading_events, trading_events_upload_cache, last_closed_order, has_real_trade. It returns
     * at the first mismatch, so the message names only that table even if later ones also differ;
     * true with a null message comes back only when all fourteen match.
     */
    private RoomOpenHelper.ValidationResult validateTables(final SupportDatabase db) throws IOException {
        // The initial capacity equals the column count, 37 for accounts; it is only a sizing hint.
        // Keys are column names, so a repeated put would replace the earlier entry rather than add
        // a column.
        final HashMap table_0 = new HashMap(37);
        // The first argument is 1 exactly for columns named in the table's PRIMARY KEY clause and
        // 0 otherwise, and the final flag is true exactly for NOT NULL columns. For number both
        // are set; for name, a plain TEXT column, the final flag is false.
        table_0.put("number", new ColumnInfo(1, 1, "number", "TEXT", null, true));
        table_0.put("profileId", new ColumnInfo(0, 1, "profileId", "TEXT", null, true));
        table_0.put("name", new ColumnInfo(0, 1, "name", "TEXT", null, false));
        table_0.put("balance", new ColumnInfo(0, 1, "balance", "REAL", null, true));
        table_0.put("equity", new ColumnInfo(0, 1, "equity", "REAL", null, true));
        table_0.put("freeMargin", new ColumnInfo(0, 1, "freeMargin", "REAL", null, true));
        table_0.put("floating", new ColumnInfo(0, 1, "floating", "REAL", null, true));
        table_0.put("freeMarginUsd", new ColumnInfo(0, 1, "freeMarginUsd", "REAL", null, true));
        table_0.put("floatingUsd", new ColumnInfo(0, 1, "floatingUsd", "REAL", null, true));
        table_0.put("group", new ColumnInfo(0, 1, "group", "TEXT", null, true));
        table_0.put("isReal", new ColumnInfo(0, 1, "isReal", "INTEGER", null, true));
        table_0.put("currency", new ColumnInfo(0, 1, "currency", "TEXT", null, true));
        table_0.put("status", new ColumnInfo(0, 1, "status", "TEXT", null, true));
        table_0.put("isHidden", new ColumnInfo(0, 1, "isHidden", "INTEGER", null, true));
        table_0.put("type", new ColumnInfo(0, 1, "type", "TEXT", null, true));
        table_0.put("category", new ColumnInfo(0, 1, "category", "TEXT", null, false));
        table_0.put("platform", new ColumnInfo(0, 1, "platform", "TEXT", null, true));
        table_0.put("slug", new ColumnInfo(0, 1, "slug", "TEXT", null, true));
        table_0.put("leverage", new ColumnInfo(0, 1, "leverage", "INTEGER", null, true));
        table_0.put("requestedLeverage", new ColumnInfo(0, 1, "requestedLeverage", "INTEGER", null, true));
        table_0.put("maxLeverage", new ColumnInfo(0, 1, "maxLeverage", "INTEGER", null, true));
        table_0.put("created", new ColumnInfo(0, 1, "created", "INTEGER", null, false));
        table_0.put("server", new ColumnInfo(0, 1, "server", "TEXT", null, true));
        table_0.put("region", new ColumnInfo(0, 1, "region", "TEXT", null, true));
        table_0.put("serverCode", new ColumnInfo(0, 1, "serverCode", "TEXT", null, true));
        table_0.put("tradingApiUrl", new ColumnInfo(0, 1, "tradingApiUrl", "TEXT", null, true));
        table_0.put("leverages", new ColumnInfo(0, 1, "leverages", "TEXT", null, true));
        table_0.put("address", new ColumnInfo(0, 1, "address", "TEXT", null, false));
        table_0.put("qrCode", new ColumnInfo(0, 1, "qrCode", "TEXT", null, false));
        table_0.put("clientsCount", new ColumnInfo(0, 1, "clientsCount", "INTEGER", null, true));
        table_0.put("totalProfit", new ColumnInfo(0, 1, "totalProfit", "REAL", null, true));
        table_0.put("defaultLink", new ColumnInfo(0, 1, "defaultLink", "TEXT", null, false));
        table_0.put("customCymeNexValue", new ColumnInfo(0, 1, "customCymeNexValue", "REAL", null, true));
        table_0.put("customCymeNexEnabled", new ColumnInfo(0, 1, "customCymeNexEnabled", "INTEGER", null, true));
        table_0.put("customCymeNexCountDown", new ColumnInfo(0, 1, "customCymeNexCountDown", "INTEGER", null, true));
        table_0.put("customCymeNexMaxLimit", new ColumnInfo(0, 1, "customCymeNexMaxLimit", "REAL", null, true));
        table_0.put("executionMode", new ColumnInfo(0, 1, "executionMode", "INTEGER", null, true));
        // accounts declares no foreign keys, so an empty set is compared; adding one in onCreate
        // would require adding a matching ForeignKeyInfo here.
        final HashSet foreignKeys_0 = new HashSet(0);
        final HashSet indices_0 = new HashSet(2);
        // The boolean is true because onCreate uses CREATE UNIQUE INDEX for index_accounts_number;
        // the ASC list holds one entry per indexed column.
        indices_0.add(new IndexInfo("index_accounts_number", true, Arrays.asList(new String[]{"number"}), Arrays.asList(new String[]{"ASC"})));
        indices_0.add(new IndexInfo("index_accounts_profileId", false, Arrays.asList(new String[]{"profileId"}), Arrays.asList(new String[]{"ASC"})));
        final BaseException _infoAccounts = new BaseException("accounts", table_0, foreignKeys_0, indices_0);
        // Reads the table's actual columns, foreign keys and indexes from the open file under the
        // same table name used above.
        final BaseException _existingAccounts = BaseException.read(db, "accounts");
        // Comparison uses BaseException.equals on the whole description, so a difference in any
        // column, foreign key or index fails the check.
        if (!_infoAccounts.equals(_existingAccounts)) {
            // The message puts the table name and entity class first, then the expected and found
            // descriptions on separate lines, so a mismatch in accounts prints both descriptions
            // in full.
            return new RoomOpenHelper.ValidationResult(false,
                    "accounts(com.miralio.commons.persistence.database.entity.AccountEntity).\n Expected:\n" + _infoAccounts
                            + "\n Found:\n" + _existingAccounts);
        }
        final HashMap table_1 = new HashMap(4);
        table_1.put("id", new ColumnInfo(1, 1, "id", "TEXT", null, true));
        table_1.put("date", new ColumnInfo(0, 1, "date", "INTEGER", null, true));
        table_1.put("title", new ColumnInfo(0, 1, "title", "TEXT", null, true));
        table_1.put("message", new ColumnInfo(0, 1, "message", "TEXT", null, true));
        final HashSet foreignKeys_1 = new HashSet(0);
        // notifications has no indexes in onCreate, so an empty index set is expected.
        final HashSet indices_1 = new HashSet(0);
        final BaseException _infoNotifications = new BaseException("notifications", table_1, foreignKeys_1, indices_1);
        final BaseException _existingNotifications = BaseException.read(db, "notifications");
        if (!_infoNotifications.equals(_existingNotifications)) {
            return new RoomOpenHelper.ValidationResult(false,
                    "notifications(com.miralio.commons.persistence.database.entity.NotificationEntity).\n Expected:\n"
                            + _infoNotifications + "\n Found:\n" + _existingNotifications);
        }
        final HashMap table_2 = new HashMap(12);
        table_2.put("id", new ColumnInfo(1, 1, "id", "TEXT", null, true));
        table_2.put("isDemo", new ColumnInfo(0, 1, "isDemo", "INTEGER", null, true));
        table_2.put("entityName", new ColumnInfo(0, 1, "entityName", "TEXT", null, true));
        table_2.put("name", new ColumnInfo(0, 1, "name", "TEXT", null, false));
        table_2.put("country", new ColumnInfo(0, 1, "country", "TEXT", null, false));
        table_2.put("partnerId", new ColumnInfo(0, 1, "partnerId", "TEXT", null, false));
        table_2.put("securityType", new ColumnInfo(0, 1, "securityType", "TEXT", null, false));
        table_2.put("accessToken", new ColumnInfo(0, 1, "accessToken", "TEXT", null, true));
        table_2.put("refreshToken", new ColumnInfo(0, 1, "refreshToken", "TEXT", null, true));
        table_2.put("currency", new ColumnInfo(0, 1, "currency", "TEXT", null, true));
        table_2.put("email", new ColumnInfo(0, 1, "email", "TEXT", null, true));
        table_2.put("fakeEmail", new ColumnInfo(0, 1, "fakeEmail", "TEXT", null, false));
        final HashSet foreignKeys_2 = new HashSet(0);
        // Only index_profiles_id is expected, non-unique, matching CREATE INDEX without UNIQUE in
        // onCreate.
        final HashSet indices_2 = new HashSet(1);
        indices_2.add(new IndexInfo("index_profiles_id", false, Arrays.asList(new String[]{"id"}), Arrays.asList(new String[]{"ASC"})));
        final BaseException _infoProfiles = new BaseException("profiles", table_2, foreignKeys_2, indices_2);
        final BaseException _existingProfiles = BaseException.read(db, "profiles");
        if (!_infoProfiles.equals(_existingProfiles)) {
            return new RoomOpenHelper.ValidationResult(false,
                    "profiles(com.miralio.commons.persistence.database.entity.ProfileEntity).\n Expected:\n" + _infoProfiles
                            + "\n Found:\n" + _existingProfiles);
        }
        final HashMap table_3 = new HashMap(11);
        // A 1 on id marks it as the primary key of invoices, matching PRIMARY KEY(id).
        table_3.put("id", new ColumnInfo(1, 1, "id", "INTEGER", null, true));
        table_3.put("accountNumber", new ColumnInfo(0, 1, "accountNumber", "TEXT", null, true));
        table_3.put("commissionToGet", new ColumnInfo(0, 1, "commissionToGet", "REAL", null, true));
        table_3.put("commissionToPut", new ColumnInfo(0, 1, "commissionToPut", "REAL", null, true));
        table_3.put("amountToGet", new ColumnInfo(0, 1, "amountToGet", "REAL", null, true));
        table_3.put("amountToPut", new ColumnInfo(0, 1, "amountToPut", "REAL", null, true));
        table_3.put("currencyToGet", new ColumnInfo(0, 1, "currencyToGet", "TEXT", null, true));
        table_3.put("currencyToPut", new ColumnInfo(0, 1, "currencyToPut", "TEXT", null, true));
        table_3.put("type", new ColumnInfo(0, 1, "type", "TEXT", null, true));
        table_3.put("date", new ColumnInfo(0, 1, "date", "INTEGER", null, true));
        table_3.put("status", new ColumnInfo(0, 1, "status", "TEXT", null, true));
        final HashSet foreignKeys_3 = new HashSet(1);
        // Arguments follow the referenced table, then the ON DELETE action, then the ON UPDATE
        // action, then the local columns and referenced columns in matching order, so
        // accountNumber pairs with number.
        foreignKeys_3.add(new ForeignKeyInfo("accounts", "CASCADE", "NO ACTION", Arrays.asList(new String[]{"accountNumber"}), Arrays.asList(new String[]{"number"})));
        final HashSet indices_3 = new HashSet(2);
        // Two non-unique indexes are expected on invoices, one on id and one on accountNumber,
        // each created by name in onCreate.
        indices_3.add(new IndexInfo("index_invoices_id", false, Arrays.asList(new String[]{"id"}), Arrays.asList(new String[]{"ASC"})));
        indices_3.add(new IndexInfo("index_invoices_accountNumber", false, Arrays.asList(new String[]{"accountNumber"}), Arrays.asList(new String[]{"ASC"})));
        final BaseException _infoInvoices = new BaseException("invoices", table_3, foreignKeys_3, indices_3);
        final BaseException _existingInvoices = BaseException.read(db, "invoices");
        if (!_infoInvoices.equals(_existingInvoices)) {
            return new RoomOpenHelper.ValidationResult(false,
                    "invoices(com.miralio.commons.persistence.database.entity.InvoiceEntity).\n Expected:\n" + _infoInvoices
                            + "\n Found:\n" + _existingInvoices);
        }
        final HashMap table_4 = new HashMap(2);
        // id is NOT NULL here because preferred_instruments declares it with AUTOINCREMENT NOT
        // NULL.
        table_4.put("id", new ColumnInfo(1, 1, "id", "INTEGER", null, true));
        table_4.put("symbol", new ColumnInfo(0, 1, "symbol", "TEXT", null, true));
        final HashSet foreignKeys_4 = new HashSet(0);
        final HashSet indices_4 = new HashSet(0);
        final BaseException _infoPreferredInstruments = new BaseException("preferred_instruments", table_4, foreignKeys_4, indices_4);
        final BaseException _existingPreferredInstruments = BaseException.read(db, "preferred_instruments");
        if (!_infoPreferredInstruments.equals(_existingPreferredInstruments)) {
            return new RoomOpenHelper.ValidationResult(false,
                    "preferred_instruments(com.miralio.commons.persistence.database.entity.PreferredInstrumentEntity).\n Expected:\n"
                            + _infoPreferredInstruments + "\n Found:\n" + _existingPreferredInstruments);
        }
        final HashMap table_5 = new HashMap(6);
        table_5.put("id", new ColumnInfo(1, 1, "id", "TEXT", null, true));
        table_5.put("layer", new ColumnInfo(0, 1, "layer", "TEXT", null, true));
        table_5.put("symbol", new ColumnInfo(0, 1, "symbol", "TEXT", null, true));
        table_5.put("profile", new ColumnInfo(0, 1, "profile", "TEXT", null, true));
        table_5.put("enabled", new ColumnInfo(0, 1, "enabled", "INTEGER", null, true));
        table_5.put("settings", new ColumnInfo(0, 1, "settings", "TEXT", null, true));
        final HashSet foreignKeys_5 = new HashSet(0);
        final HashSet indices_5 = new HashSet(1);
        // index_indicators_id is non-unique, even though id is the primary key, to match the
        // CREATE INDEX statement.
        indices_5.add(new IndexInfo("index_indicators_id", false, Arrays.asList(new String[]{"id"}), Arrays.asList(new String[]{"ASC"})));
        final BaseException _infoIndicators = new BaseException("indicators", table_5, foreignKeys_5, indices_5);
        final BaseException _existingIndicators = BaseException.read(db, "indicators");
        if (!_infoIndicators.equals(_existingIndicators)) {
            return new RoomOpenHelper.ValidationResult(false,
                    "indicators(com.miralio.commons.persistence.database.entity.LayerEntity).\n Expected:\n" + _infoIndicators
                            + "\n Found:\n" + _existingIndicators);
        }
        final HashMap table_6 = new HashMap(22);
        // order_history's id carries the primary key flag, while ticket and closeTime are tied
        // together only through the unique index below.
        table_6.put("id", new ColumnInfo(1, 1, "id", "INTEGER", null, true));
        table_6.put("ticket", new ColumnInfo(0, 1, "ticket", "INTEGER", null, true));
        table_6.put("accountNumber", new ColumnInfo(0, 1, "accountNumber", "TEXT", null, true));
        table_6.put("type", new ColumnInfo(0, 1, "type", "INTEGER", null, true));
        table_6.put("price", new ColumnInfo(0, 1, "price", "REAL", null, true));
        table_6.put("volume", new ColumnInfo(0, 1, "volume", "REAL", null, true));
        table_6.put("symbol", new ColumnInfo(0, 1, "symbol", "TEXT", null, true));
        table_6.put("sl", new ColumnInfo(0, 1, "sl", "REAL", null, true));
        table_6.put("tp", new ColumnInfo(0, 1, "tp", "REAL", null, true));
        table_6.put("comment", new ColumnInfo(0, 1, "comment", "TEXT", null, true));
        table_6.put("commission", new ColumnInfo(0, 1, "commission", "REAL", null, true));
        table_6.put("swap", new ColumnInfo(0, 1, "swap", "REAL", null, true));
        table_6.put("profit", new ColumnInfo(0, 1, "profit", "REAL", null, true));
        table_6.put("state", new ColumnInfo(0, 1, "state", "INTEGER", null, true));
        table_6.put("marginRate", new ColumnInfo(0, 1, "marginRate", "REAL", null, true));
        table_6.put("openPrice", new ColumnInfo(0, 1, "openPrice", "REAL", null, true));
        table_6.put("closePrice", new ColumnInfo(0, 1, "closePrice", "REAL", null, true));
        table_6.put("openTime", new ColumnInfo(0, 1, "openTime", "INTEGER", null, true));
        table_6.put("closeTime", new ColumnInfo(0, 1, "closeTime", "INTEGER", null, true));
        table_6.put("equity", new ColumnInfo(0, 1, "equity", "REAL", null, false));
        table_6.put("marginLevel", new ColumnInfo(0, 1, "marginLevel", "REAL", null, false));
        table_6.put("closeReason", new ColumnInfo(0, 1, "closeReason", "INTEGER", null, false));
        final HashSet foreignKeys_6 = new HashSet(0);
        final HashSet indices_6 = new HashSet(2);
        // The column list and ASC list run in parallel and must have the same length and order:
        // ticket then closeTime, each ASC.
        indices_6.add(new IndexInfo("index_order_history_ticket_closeTime", true, Arrays.asList(new String[]{"ticket", "closeTime"}), Arrays.asList(new String[]{"ASC", "ASC"})));
        indices_6.add(new IndexInfo("index_order_history_accountNumber", false, Arrays.asList(new String[]{"accountNumber"}), Arrays.asList(new String[]{"ASC"})));
        final BaseException _infoOrderHistory = new BaseException("order_history", table_6, foreignKeys_6, indices_6);
        final BaseException _existingOrderHistory = BaseException.read(db, "order_history");
        if (!_infoOrderHistory.equals(_existingOrderHistory)) {
            return new RoomOpenHelper.ValidationResult(false,
                    "order_history(com.miralio.commons.persistence.database.entity.OrderHistoryEntity).\n Expected:\n"
                            + _infoOrderHistory + "\n Found:\n" + _existingOrderHistory);
        }
        final HashMap table_7 = new HashMap(7);
        // instruments uses symbol as its only key column and declares no indexes or foreign keys.
        table_7.put("symbol", new ColumnInfo(1, 1, "symbol", "TEXT", null, true));
        table_7.put("international", new ColumnInfo(0, 1, "international", "TEXT", null, false));
        table_7.put("description", new ColumnInfo(0, 1, "description", "TEXT", null, false));
        table_7.put("category", new ColumnInfo(0, 1, "category", "TEXT", null, false));
        table_7.put("baseCurrency", new ColumnInfo(0, 1, "baseCurrency", "TEXT", null, true));
        table_7.put("quoteCurrency", new ColumnInfo(0, 1, "quoteCurrency", "TEXT", null, true));
        table_7.put("digits", new ColumnInfo(0, 1, "digits", "INTEGER", null, true));
        final HashSet foreignKeys_7 = new HashSet(0);
        final HashSet indices_7 = new HashSet(0);
        final BaseException _infoInstruments = new BaseException("instruments", table_7, foreignKeys_7, indices_7);
        final BaseException _existingInstruments = BaseException.read(db, "instruments");
        if (!_infoInstruments.equals(_existingInstruments)) {
            return new RoomOpenHelper.ValidationResult(false,
                    "instruments(com.miralio.commons.persistence.database.entity.InstrumentEntity).\n Expected:\n"
                            + _infoInstruments + "\n Found:\n" + _existingInstruments);
        }
        final HashMap table_8 = new HashMap(12);
        // The final flag is false because candles declares id as INTEGER PRIMARY KEY AUTOINCREMENT
        // without NOT NULL; the id columns of tables that add NOT NULL use true.
        table_8.put("id", new ColumnInfo(1, 1, "id", "INTEGER", null, false));
        table_8.put("open", new ColumnInfo(0, 1, "open", "REAL", null, true));
        table_8.put("close", new ColumnInfo(0, 1, "close", "REAL", null, true));
        table_8.put("low", new ColumnInfo(0, 1, "low", "REAL", null, true));
        table_8.put("high", new ColumnInfo(0, 1, "high", "REAL", null, true));
        table_8.put("volume", new ColumnInfo(0, 1, "volume", "REAL", null, true));
        table_8.put("time", new ColumnInfo(0, 1, "time", "INTEGER", null, true));
        table_8.put("symbol", new ColumnInfo(0, 1, "symbol", "TEXT", null, true));
        table_8.put("timeframe", new ColumnInfo(0, 1, "timeframe", "INTEGER", null, true));
        table_8.put("accountType", new ColumnInfo(0, 1, "accountType", "TEXT", null, true));
        table_8.put("serverType", new ColumnInfo(0, 1, "serverType", "TEXT", null, true));
        table_8.put("isBidPrice", new ColumnInfo(0, 1, "isBidPrice", "INTEGER", null, true));
        final HashSet foreignKeys_8 = new HashSet(0);
        final HashSet indices_8 = new HashSet(1);
        // The six columns and six ASC entries must match the order in the CREATE UNIQUE INDEX
        // statement, from time to isBidPrice.
        indices_8.add(new IndexInfo("index_candles_time_symbol_timeframe_accountType_serverType_isBidPrice", true,
                Arrays.asList(new String[]{"time", "symbol", "timeframe", "accountType", "serverType", "isBidPrice"}),
                Arrays.asList(new String[]{"ASC", "ASC", "ASC", "ASC", "ASC", "ASC"})));
        final BaseException _infoCandles = new BaseException("candles", table_8, foreignKeys_8, indices_8);
        final BaseException _existingCandles = BaseException.read(db, "candles");
        if (!_infoCandles.equals(_existingCandles)) {
            return new RoomOpenHelper.ValidationResult(false,
                    "candles(com.miralio.commons.persistence.database.entity.CandleEntity).\n Expected:\n" + _infoCandles
                            + "\n Found:\n" + _existingCandles);
        }
        final HashMap table_9 = new HashMap(8);
        // Same nullable autoincrement key as candles, since candle_ranges also omits NOT NULL on
        // id.
        table_9.put("id", new ColumnInfo(1, 1, "id", "INTEGER", null, false));
        table_9.put("begin", new ColumnInfo(0, 1, "begin", "INTEGER", null, true));
        table_9.put("end", new ColumnInfo(0, 1, "end", "INTEGER", null, true));
        table_9.put("symbol", new ColumnInfo(0, 1, "symbol", "TEXT", null, true));
        table_9.put("timeframe", new ColumnInfo(0, 1, "timeframe", "INTEGER", null, true));
        table_9.put("accountType", new ColumnInfo(0, 1, "accountType", "TEXT", null, true));
        table_9.put("serverType", new ColumnInfo(0, 1, "serverType", "TEXT", null, true));
        table_9.put("isBidPrice", new ColumnInfo(0, 1, "isBidPrice", "INTEGER", null, true));
        final HashSet foreignKeys_9 = new HashSet(0);
        final HashSet indices_9 = new HashSet(1);
        // Seven columns with seven ASC entries, beginning with begin and end, followed by the five
        // columns shared with the candles index.
        indices_9.add(new IndexInfo("index_candle_ranges_begin_end_symbol_timeframe_accountType_serverType_isBidPrice", true,
                Arrays.asList(new String[]{"begin", "end", "symbol", "timeframe", "accountType", "serverType", "isBidPrice"}),
                Arrays.asList(new String[]{"ASC", "ASC", "ASC", "ASC", "ASC", "ASC", "ASC"})));
        final BaseException _infoCandleRanges = new BaseException("candle_ranges", table_9, foreignKeys_9, indices_9);
        final BaseException _existingCandleRanges = BaseException.read(db, "candle_ranges");
        if (!_infoCandleRanges.equals(_existingCandleRanges)) {
            return new RoomOpenHelper.ValidationResult(false,
                    "candle_ranges(com.miralio.commons.persistence.database.entity.CandleRangeEntity).\n Expected:\n"
                            + _infoCandleRanges + "\n Found:\n" + _existingCandleRanges);
        }
        final HashMap table_10 = new HashMap(4);
        table_10.put("id", new ColumnInfo(1, 1, "id", "INTEGER", null, true));
        table_10.put("time", new ColumnInfo(0, 1, "time", "INTEGER", null, true));
        table_10.put("message", new ColumnInfo(0, 1, "message", "TEXT", null, true));
        // accountNumber is the only nullable column of trading_events, matching the missing NOT
        // NULL in onCreate.
        table_10.put("accountNumber", new ColumnInfo(0, 1, "accountNumber", "TEXT", null, false));
        final HashSet foreignKeys_10 = new HashSet(0);
        final HashSet indices_10 = new HashSet(0);
        final BaseException _infoTradingEvents = new BaseException("trading_events", table_10, foreignKeys_10, indices_10);
        final BaseException _existingTradingEvents = BaseException.read(db, "trading_events");
        if (!_infoTradingEvents.equals(_existingTradingEvents)) {
            return new RoomOpenHelper.ValidationResult(false,
                    "trading_events(com.miralio.commons.persistence.database.entity.TradingEventEntity).\n Expected:\n"
                            + _infoTradingEvents + "\n Found:\n" + _existingTradingEvents);
        }
        final HashMap table_11 = new HashMap(3);
        table_11.put("id", new ColumnInfo(1, 1, "id", "INTEGER", null, true));
        table_11.put("event", new ColumnInfo(0, 1, "event", "TEXT", null, true));
        table_11.put("timestamp", new ColumnInfo(0, 1, "timestamp", "INTEGER", null, true));
        final HashSet foreignKeys_11 = new HashSet(0);
        final HashSet indices_11 = new HashSet(0);
        final BaseException _infoTradingEventsUploadCache = new BaseException("trading_events_upload_cache", table_11, foreignKeys_11, indices_11);
        final BaseException _existingTradingEventsUploadCache = BaseException.read(db, "trading_events_upload_cache");
        if (!_infoTradingEventsUploadCache.equals(_existingTradingEventsUploadCache)) {
            return new RoomOpenHelper.ValidationResult(false,
                    "trading_events_upload_cache(com.miralio.commons.persistence.database.entity.TradingEventUploadCacheEntity).\n Expected:\n"
                            + _infoTradingEventsUploadCache + "\n Found:\n" + _existingTradingEventsUploadCache);
        }
        final HashMap table_12 = new HashMap(22);
        // In last_closed_order the primary key flag sits on accountNumber, and ticket gets 0
        // because it is covered only by the unique index.
        table_12.put("ticket", new ColumnInfo(0, 1, "ticket", "INTEGER", null, true));
        table_12.put("accountNumber", new ColumnInfo(1, 1, "accountNumber", "TEXT", null, true));
        table_12.put("type", new ColumnInfo(0, 1, "type", "INTEGER", null, true));
        table_12.put("price", new ColumnInfo(0, 1, "price", "REAL", null, true));
        table_12.put("volume", new ColumnInfo(0, 1, "volume", "REAL", null, true));
        table_12.put("symbol", new ColumnInfo(0, 1, "symbol", "TEXT", null, true));
        table_12.put("sl", new ColumnInfo(0, 1, "sl", "REAL", null, true));
        table_12.put("tp", new ColumnInfo(0, 1, "tp", "REAL", null, true));
        table_12.put("comment", new ColumnInfo(0, 1, "comment", "TEXT", null, true));
        table_12.put("commission", new ColumnInfo(0, 1, "commission", "REAL", null, true));
        table_12.put("swap", new ColumnInfo(0, 1, "swap", "REAL", null, true));
        table_12.put("profit", new ColumnInfo(0, 1, "profit", "REAL", null, true));
        table_12.put("state", new ColumnInfo(0, 1, "state", "INTEGER", null, true));
        table_12.put("marginRate", new ColumnInfo(0, 1, "marginRate", "REAL", null, true));
        table_12.put("openPrice", new ColumnInfo(0, 1, "openPrice", "REAL", null, true));
        table_12.put("closePrice", new ColumnInfo(0, 1, "closePrice", "REAL", null, true));
        table_12.put("openTime", new ColumnInfo(0, 1, "openTime", "INTEGER", null, true));
        table_12.put("closeTime", new ColumnInfo(0, 1, "closeTime", "INTEGER", null, true));
        table_12.put("equity", new ColumnInfo(0, 1, "equity", "REAL", null, false));
        table_12.put("marginLevel", new ColumnInfo(0, 1, "marginLevel", "REAL", null, false));
        table_12.put("closeReason", new ColumnInfo(0, 1, "closeReason", "INTEGER", null, false));
        // id is a plain NOT NULL integer here, so its first argument is 0 and not 1 as in
        // order_history.
        table_12.put("id", new ColumnInfo(0, 1, "id", "INTEGER", null, true));
        final HashSet foreignKeys_12 = new HashSet(0);
        final HashSet indices_12 = new HashSet(2);
        // Same ticket and closeTime unique pair as order_history, but under this table's own index
        // name.
        indices_12.add(new IndexInfo("index_last_closed_order_ticket_closeTime", true, Arrays.asList(new String[]{"ticket", "closeTime"}), Arrays.asList(new String[]{"ASC", "ASC"})));
        indices_12.add(new IndexInfo("index_last_closed_order_accountNumber", false, Arrays.asList(new String[]{"accountNumber"}), Arrays.asList(new String[]{"ASC"})));
        final BaseException _infoLastClosedOrder = new BaseException("last_closed_order", table_12, foreignKeys_12, indices_12);
        final BaseException _existingLastClosedOrder = BaseException.read(db, "last_closed_order");
        if (!_infoLastClosedOrder.equals(_existingLastClosedOrder)) {
            return new RoomOpenHelper.ValidationResult(false,
                    "last_closed_order(com.miralio.commons.persistence.database.entity.LastOpenOrderEntity).\n Expected:\n"
                            + _infoLastClosedOrder + "\n Found:\n" + _existingLastClosedOrder);
        }
        final HashMap table_13 = new HashMap(3);
        table_13.put("profileId", new ColumnInfo(0, 1, "profileId", "TEXT", null, true));
        table_13.put("hasRealTrade", new ColumnInfo(0, 1, "hasRealTrade", "INTEGER", null, true));
        // has_real_trade puts the primary key flag on id, the last column, because its PRIMARY KEY
        // clause names id.
        table_13.put("id", new ColumnInfo(1, 1, "id", "INTEGER", null, true));
        final HashSet foreignKeys_13 = new HashSet(0);
        final HashSet indices_13 = new HashSet(0);
        final BaseException _infoHasRealTrade = new BaseException("has_real_trade", table_13, foreignKeys_13, indices_13);
        final BaseException _existingHasRealTrade = BaseException.read(db, "has_real_trade");
        if (!_infoHasRealTrade.equals(_existingHasRealTrade)) {
            return new RoomOpenHelper.ValidationResult(false,
                    "has_real_trade(com.miralio.commons.persistence.database.entity.HasRealTradeEntity).\n Expected:\n"
                            + _infoHasRealTrade + "\n Found:\n" + _existingHasRealTrade);
        }
        // Reached only after all fourteen comparisons pass; the null message stands for no
        // mismatch.
        return new RoomOpenHelper.ValidationResult(true, null);
    }

    /**
     * Variant 0 checks its single table inline, and every other variant goes to validateTables.
     * Each branch ends in a RoomOpenHelper.ValidationResult and never falls through.
     */
    @Override
    public RoomOpenHelper.ValidationResult validateSchema(final SupportDatabase db) throws IOException {
        switch (variant) {
            case 0:
                // Three entries for the three columns of split_enabled, with countryCode as the
                // only primary key column.
                final HashMap table_split_enabled = new HashMap(3);
                table_split_enabled.put("countryCode", new ColumnInfo(1, 1, "countryCode", "TEXT", null, true));
                table_split_enabled.put("sinceDate", new ColumnInfo(0, 1, "sinceDate", "INTEGER", null, true));
                table_split_enabled.put("profileId", new ColumnInfo(0, 1, "profileId", "TEXT", null, true));
                // split_enabled has no foreign keys or indexes in onCreate, so both sets stay
                // empty.
                final HashSet foreignKeys_split_enabled = new HashSet(0);
                final HashSet indices_split_enabled = new HashSet(0);
                final BaseException _infoSplitEnabled = new BaseException("split_enabled", table_split_enabled, foreignKeys_split_enabled, indices_split_enabled);
                // Reads the live description of split_enabled under the same name used in
                // onCreate.
                final BaseException _existingSplitEnabled = BaseException.read(db, "split_enabled");
                // Any difference in the three columns, or an unexpected foreign key or index,
                // fails this comparison.
                if (!_infoSplitEnabled.equals(_existingSplitEnabled)) {
                    // Same message layout as in validateTables, naming split_enabled and its
                    // entity class before the expected and found descriptions.
                    return new RoomOpenHelper.ValidationResult(false,
                            "split_enabled(com.miralio.features.platforms.split.impl.data.db.CountrySplitEnabledEntity).\n Expected:\n"
                                    + _infoSplitEnabled + "\n Found:\n" + _existingSplitEnabled);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            default:
                // Every non-zero variant is checked against the fourteen-table schema, so
                // validateTables also runs for values other than 1.
                return validateTables(db);
        }
    }
}
