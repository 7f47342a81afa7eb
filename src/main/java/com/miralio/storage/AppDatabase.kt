/*
 * Defines the Room database behind the app's local storage: the annotated class declares twelve
 * entity tables, exposes eleven abstract DAO accessors that Room implements, and hands out one
 * process-wide instance through getInstance. The first getInstance call builds the database
 * through buildDatabase, which opens the file pa.db and registers the migration chain. When an
 * installed database is older than the declared version, Room runs the registered Migration
 * objects in ascending order until it reaches 34, then checks the resulting tables against the
 * entities. Upgrades the registered steps cannot bridge drop and recreate every table instead.
 */
package com.miralio.storage

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.miralio.storage.converter.TypeConverter
import com.miralio.storage.dao.AccountDao
import com.miralio.storage.dao.CandleDao
import com.miralio.storage.dao.InstrumentDao
import com.miralio.storage.dao.InvoiceDao
import com.miralio.storage.dao.LayerDao
import com.miralio.storage.dao.NotificationDao
import com.miralio.storage.dao.OrderHistoryDao
import com.miralio.storage.dao.PreferredInstrumentsDao
import com.miralio.storage.dao.ProfileDao
import com.miralio.storage.dao.TradingEventsDao
import com.miralio.storage.dao.TradingEventsUploadCacheDao
import com.miralio.storage.entity.AccountEntity
import com.miralio.storage.entity.CandleEntity
import com.miralio.storage.entity.CandleRangeEntity
import com.miralio.storage.entity.InstrumentEntity
import com.miralio.storage.entity.InvoiceEntity
import com.miralio.storage.entity.LayerEntity
import com.miralio.storage.entity.NotificationEntity
import com.miralio.storage.entity.OrderEntity
import com.miralio.storage.entity.PreferredInstrumentEntity
import com.miralio.storage.entity.ProfileEntity
import com.miralio.storage.entity.TradingEventEntity
import com.miralio.storage.entity.TradingEventUploadCacheEntity

/**
 * Application local storage database.
 */
@Database(
    entities = [
        AccountEntity::class,
        NotificationEntity::class,
        ProfileEntity::class,
        InvoiceEntity::class,
        PreferredInstrumentEntity::class,
        LayerEntity::class,
        OrderEntity::class,
        InstrumentEntity::class,
        CandleEntity::class,
        CandleRangeEntity::class,
        TradingEventEntity::class,
        TradingEventUploadCacheEntity::class,
    ],
    exportSchema = true,
    version = 34
)
/**
 * The version here must equal the target of the last registered migration (33 to 34). Changing an
 * entity without raising it and adding a matching Migration makes Room's schema check fail on
 * existing installs. The TypeConverters annotation applies TypeConverter to the whole database, so
 * any entity or DAO in it can use those conversions.
 */
@TypeConverters(TypeConverter::class)
abstract class AppDatabase : RoomDatabase() {

    /**
     * @suppress
     */
    abstract fun accountDao(): AccountDao

    /**
     * @suppress
     */
    abstract fun notificationDao(): NotificationDao

    /**
     * @suppress
     */
    abstract fun profileDao(): ProfileDao

    /**
     * @suppress
     */
    abstract fun invoiceDao(): InvoiceDao

    /**
     * @suppress
     */
    abstract fun preferredInstrumentsDao(): PreferredInstrumentsDao

    /**
     * @suppress
     */
    abstract fun indicatorDao(): LayerDao

    /**
     * @suppress
     */
    abstract fun orderHistoryDao(): OrderHistoryDao

    /**
     * @suppress
     */
    abstract fun instrumentDao(): InstrumentDao

    /**
     * @suppress
     */
    abstract fun candleDao(): CandleDao

    /**
     * @suppress
     */
    abstract fun tradingEventsDao(): TradingEventsDao

    /**
     * @suppress
     */
    abstract fun tradingEventsUploadCacheDao(): TradingEventsUploadCacheDao

    /**
     * Holds the shared instance and the migration steps, each step internal so code elsewhere in
     * the module can reference it.
     */
    companion object {

        /**
         * Volatile makes an instance written by one thread visible to others on the unsynchronized
         * fast path in getInstance.
         */
        @Volatile
        private var INSTANCE: AppDatabase? = null

        /**
         * Return current database instance.
         */
        fun getInstance(context: Context): AppDatabase =
            INSTANCE
                ?: synchronized(this) {
                    // Reads again under the lock: two threads may both see null before entering,
                    // and without this second check each would build its own database.
                    INSTANCE
                        ?: buildDatabase(context).also { INSTANCE = it }
                }

        /**
         * Each call creates a new database object, so a direct call gives an instance that is not
         * shared through INSTANCE.
         */
        fun buildDatabase(context: Context): AppDatabase {
            // Passing the application context keeps the long-lived singleton from holding on to an
            // Activity or other short-lived context.
            return Room
                .databaseBuilder(context.applicationContext, AppDatabase::class.java, "pa.db")
                .addMigrations(
                    migration16to17,
                    migration17to18,
                    migration18to19,
                    migration19to20,
                    migration20to21,
                    migration22to23,
                    migration23to24,
                    migration24to25,
                    migration25to26,
                    migration26to27,
                    migration27to28,
                    migration28to29,
                    migration29to30,
                    migration30to31,
                    migration31to32,
                    migration32to33,
                    migration33to34
                )
                .fallbackToDestructiveMigration()
                .build()
        }

        /**
         * Room chains these steps by their start and end versions. For example, a database at 26
         * runs 26 to 27 through 33 to 34 in order.
         */
        internal val migration16to17: Migration = object : Migration(16, 17) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Creates order_history keyed by ticket, so at this version each ticket can appear
                // in at most one row.
                database.execSQL("CREATE TABLE IF NOT EXISTS `order_history` (`ticket` INTEGER NOT NULL, `accountNumber` TEXT NOT NULL, `type` INTEGER NOT NULL, `price` REAL NOT NULL, `volume` REAL NOT NULL, `symbol` TEXT NOT NULL, `sl` REAL NOT NULL, `tp` REAL NOT NULL, `comment` TEXT NOT NULL, `commission` REAL NOT NULL, `swap` REAL NOT NULL, `profit` REAL NOT NULL, `state` INTEGER NOT NULL, `marginRate` REAL NOT NULL, `openPrice` REAL NOT NULL, `closePrice` REAL NOT NULL, `openTime` INTEGER NOT NULL, `closeTime` INTEGER NOT NULL, PRIMARY KEY(`ticket`))")
                // Indices must match what the entity declares, because Room compares them when it
                // validates the schema after migrating.
                database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_order_history_ticket` ON `order_history` (`ticket`)")
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_order_history_accountNumber` ON `order_history` (`accountNumber`)")
            }
        }

        internal val migration17to18: Migration = object : Migration(17, 18) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // SQLite accepts an added NOT NULL column only when it has a non-null default, so
                // existing account rows get 0 here.
                database.execSQL("ALTER TABLE `accounts` ADD COLUMN customCymeNexValue REAL DEFAULT 0 NOT NULL")
                database.execSQL("ALTER TABLE `accounts` ADD COLUMN customCymeNexEnabled INTEGER DEFAULT 0 NOT NULL")
            }
        }

        internal val migration18to19: Migration = object : Migration(18, 19) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Existing accounts receive 0 for requestedLeverage.
                database.execSQL("ALTER TABLE `accounts` ADD COLUMN requestedLeverage INTEGER DEFAULT 0 NOT NULL")
            }
        }

        internal val migration19to20: Migration = object : Migration(19, 20) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // The old notifications table is dropped before the new one is created, so any
                // stored notifications are discarded rather than converted.
                database.execSQL("DROP TABLE `notifications`")
                database.execSQL("CREATE TABLE IF NOT EXISTS `notifications` (`id` TEXT NOT NULL primary key, `title` TEXT NOT NULL, `message` TEXT NOT NULL, `date` INTEGER NOT NULL )")
            }
        }

        internal val migration20to21: Migration = object : Migration(20, 21) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Creates instruments keyed by symbol; international, description and category may
                // be NULL.
                database.execSQL("CREATE TABLE IF NOT EXISTS `instruments` (`symbol` TEXT NOT NULL primary key, `international` TEXT, `description` TEXT, `digits` INTEGER NOT NULL, `category` TEXT, `baseCurrency` TEXT DEFAULT 'null' NOT NULL, `quoteCurrency` TEXT DEFAULT 'null' NOT NULL)")
            }
        }

        internal val migration22to23: Migration = object : Migration(22, 23) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE `accounts` ADD COLUMN customCymeNexMaxLimit REAL DEFAULT 0 NOT NULL")
                database.execSQL("ALTER TABLE `accounts` ADD COLUMN customCymeNexCountDown INTEGER DEFAULT 0 NOT NULL")
                // The escaped dollar sign stores a literal $ in the layer name. REPLACE turns
                // every closing brace in settings into a color entry followed by a brace, so
                // settings {"period":14} becomes {"period":14,"color":-16711690}. Only rows whose
                // layer is exactly 'maverage' change.
                database.execSQL("UPDATE `indicators` set layer = 'com.miralio.terminal.data.layer.Indicator\$MovingAverage', settings = REPLACE(settings,'}',',\"color\":-16711690}') where layer='maverage'")
                database.execSQL("UPDATE `indicators` set layer = 'com.miralio.terminal.data.layer.Indicator\$BollingerBands', settings = REPLACE(settings,'}',',\"color\":-235416}') where layer='bollbands'")
                // Unlike the other three indicator rewrites, this one renames the layer and leaves
                // settings untouched.
                database.execSQL("UPDATE `indicators` set layer = 'com.miralio.terminal.data.layer.Indicator\$TradingCentral' where layer='tcentral'")
                database.execSQL("UPDATE `indicators` set layer = 'com.miralio.terminal.data.layer.Indicator\$ParabolicSAR', settings = REPLACE(settings,'}',',\"color\":-224000}') where layer='parabolicsar'")
            }
        }

        internal val migration23to24: Migration = object : Migration(23, 24) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // category is nullable and has no default, so existing accounts read NULL.
                database.execSQL("ALTER TABLE `accounts` ADD COLUMN category TEXT")
            }
        }

        internal val migration24to25: Migration = object : Migration(24, 25) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // The table is dropped and recreated, so existing order history rows are lost,
                // along with the indices on the old table.
                database.execSQL("DROP TABLE `order_history`")
                // The new row key is an autoincrement id, so ticket alone no longer identifies a
                // row.
                database.execSQL("CREATE TABLE IF NOT EXISTS `order_history` (`id` INTEGER  PRIMARY KEY AUTOINCREMENT NOT NULL, `ticket` INTEGER NOT NULL, `accountNumber` TEXT NOT NULL, `type` INTEGER NOT NULL, `price` REAL NOT NULL, `volume` REAL NOT NULL, `symbol` TEXT NOT NULL, `sl` REAL NOT NULL, `tp` REAL NOT NULL, `comment` TEXT NOT NULL, `commission` REAL NOT NULL, `swap` REAL NOT NULL, `profit` REAL NOT NULL, `state` INTEGER NOT NULL, `marginRate` REAL NOT NULL, `openPrice` REAL NOT NULL, `closePrice` REAL NOT NULL, `openTime` INTEGER NOT NULL, `closeTime` INTEGER NOT NULL)")
                // Uniqueness now covers the ticket and closeTime pair, so one ticket may occupy
                // several rows if their close times differ.
                database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_order_history_ticket_closed_time` ON `order_history` (`ticket`, `closeTime`)")
                // Recreated because dropping the table also removed this index.
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_order_history_accountNumber` ON `order_history` (`accountNumber`)")
            }
        }

        internal val migration25to26: Migration = object : Migration(25, 26) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Rewrites the class-name prefix stored in layer. The WHERE clause matches the
                // full old text exactly, so only rows holding that precise string are changed.
                database.execSQL("UPDATE `indicators` set layer = 'com.miralio.terminal.model.Indicator\$MovingAverage' where layer='com.miralio.android.pa.terminal.data.layer.Indicator\$MovingAverage'")
                database.execSQL("UPDATE `indicators` set layer = 'com.miralio.terminal.model.Indicator\$BollingerBands' where layer='com.miralio.android.pa.terminal.data.layer.Indicator\$BollingerBands'")
                database.execSQL("UPDATE `indicators` set layer = 'com.miralio.terminal.model.Indicator\$TradingCentral' where layer='com.miralio.android.pa.terminal.data.layer.Indicator\$TradingCentral'")
                database.execSQL("UPDATE `indicators` set layer = 'com.miralio.terminal.model.Indicator\$ParabolicSAR' where layer='com.miralio.android.pa.terminal.data.layer.Indicator\$ParabolicSAR'")
            }
        }

        internal val migration26to27: Migration = object : Migration(26, 27) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Each candle row is identified by its time together with its series (symbol,
                // timeframe, accountType, serverType). The unique index on the next line enforces
                // one row per time per series.
                database.execSQL("CREATE TABLE IF NOT EXISTS `candles` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `open` REAL NOT NULL, `close` REAL NOT NULL, `low` REAL NOT NULL, `high` REAL NOT NULL, `time` INTEGER NOT NULL, `symbol` TEXT NOT NULL, `timeframe` INTEGER NOT NULL, `accountType` TEXT NOT NULL, `serverType` TEXT NOT NULL)")
                database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_candles_time_symbol_timeframe_accountType_serverType` ON `candles` (`time`, `symbol`, `timeframe`, `accountType`, `serverType`)")
                // candle_ranges holds begin and end values for the same series columns. Its unique
                // index allows any number of distinct begin and end pairs per series, but never
                // the same pair twice.
                database.execSQL("CREATE TABLE IF NOT EXISTS `candle_ranges` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `begin` INTEGER NOT NULL, `end` INTEGER NOT NULL, `symbol` TEXT NOT NULL, `timeframe` INTEGER NOT NULL, `accountType` TEXT NOT NULL, `serverType` TEXT NOT NULL)")
                database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_candle_ranges_begin_end_symbol_timeframe_accountType_serverType` ON `candle_ranges` (`begin`, `end`, `symbol`, `timeframe`, `accountType`, `serverType`)")
            }
        }

        internal val migration27to28: Migration = object : Migration(27, 28) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // accountNumber is the only nullable column, so events can be stored without an
                // account.
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `trading_events` (" +
                            "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                            "`time` INTEGER NOT NULL, " +
                            "`message` TEXT NOT NULL, " +
                            "`accountNumber` TEXT)"
                )
                // Existing accounts start with isHidden 0.
                database.execSQL("ALTER TABLE `accounts` ADD COLUMN isHidden INTEGER DEFAULT 0 NOT NULL")
            }
        }

        internal val migration28to29: Migration = object : Migration(28, 29) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Existing accounts get the declared default for serverCode, which satisfies NOT
                // NULL.
                database.execSQL("ALTER TABLE `accounts` ADD COLUMN `serverCode` TEXT DEFAULT '' NOT NULL")
            }
        }

        /**
         * Uses Room's lambda Migration factory, equivalent to the object form above.
         */
        internal val migration29to30: Migration = Migration(29, 30) { database ->
            database.execSQL("ALTER TABLE `order_history` ADD COLUMN equity REAL")
            // Both new columns are nullable without defaults, so older history rows read NULL for
            // equity and marginLevel.
            database.execSQL("ALTER TABLE `order_history` ADD COLUMN marginLevel REAL")
        }

        internal val migration30to31: Migration = Migration(30, 31) { database ->
            database.execSQL("ALTER TABLE `candles` ADD COLUMN volume REAL DEFAULT 0 NOT NULL")
        }

        internal val migration31to32: Migration = Migration(31, 32) { database ->
            database.execSQL("ALTER TABLE `accounts` ADD COLUMN `executionMode` INTEGER DEFAULT 0 NOT NULL")
        }

        internal val migration32to33: Migration = Migration(32, 33) { database ->
            database.execSQL("ALTER TABLE `order_history` ADD COLUMN `closeReason` INTEGER DEFAULT NULL")
        }

        /**
         * Adds the table behind tradingEventsUploadCacheDao. Each row holds an event text and an
         * integer timestamp, keyed by an autoincrement id.
         */
        internal val migration33to34: Migration = Migration(33, 34) { database ->
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS `trading_events_upload_cache` (" +
                        "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                        "`event` TEXT NOT NULL, " +
                        "`timestamp` INTEGER NOT NULL)"
            )
        }
    }
}
