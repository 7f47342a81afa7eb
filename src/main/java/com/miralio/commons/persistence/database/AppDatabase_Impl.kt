/*
 * Implements the abstract database by creating each DAO lazily, once per database object. It uses
 * double-checked locking over `@Volatile` fields, and every DAO receives this database. It also
 * names the tables handed to the invalidation tracker and builds the SQLite open helper from the
 * supplied config. Finally it reports no auto migrations and an empty type-converter list for
 * every DAO-related class.
 */
package com.miralio.commons.persistence.database

import account.query.AccountDao
import dao.AuxiliaryDao
import account.query.CandleDao
import account.query.CandleDaoImpl
import account.query.CandleDaoSet
import account.query.CandleRangeDao
import account.query.ComposeUtils
import account.query.DatabaseDaos
import account.query.InstrumentDao
import account.query.OrderHistoryDao
import account.query.ReportDao
import account.query.TradingEventsDao
import account.query.UploadCacheDao
import java.util.Collections
import app.database.adapters.DatabaseSchemaCallback
import app.database.adapters.ResourceHolder
import app.db.sqlite.SqliteOpenHelper
import storage.DatabaseConfig
import storage.OpenHelperCallback
import storage.TableInvalidationTracker

/**
 * All DAO accessors lock on this same instance, so first-time creation of different DAOs is
 * serialised, while later calls read the cached field without locking.
 */
@Suppress("ClassOrdering")
class AppDatabase_Impl : AppDatabase() {
    /**
     * Null until `candleDaoSet()` first runs, then holds the single cached instance.
     */
    @Volatile
    private var candleDaoSet_Volatile: CandleDaoSet? = null

    /**
     * The first read skips the lock once the field is set. The re-read inside `synchronized`
     * ensures that when two threads both see null, only the first to take the lock creates the DAO
     * and the second returns that same instance.
     */
    override fun candleDaoSet(): CandleDaoSet =
        candleDaoSet_Volatile ?: synchronized(this) {
            candleDaoSet_Volatile ?: CandleDaoSet(database = this).also {
                candleDaoSet_Volatile = it
            }
        }

    @Volatile
    private var uploadCacheDao_Volatile: UploadCacheDao? = null

    /**
     * Same lazy, double-checked pattern. It applies equally to each accessor below, each with its
     * own `_Volatile` field.
     */
    override fun uploadCacheDao(): UploadCacheDao =
        uploadCacheDao_Volatile ?: synchronized(this) {
            uploadCacheDao_Volatile ?: UploadCacheDao(database = this).also {
                uploadCacheDao_Volatile = it
            }
        }

    @Volatile
    private var reportDao_Volatile: ReportDao? = null

    override fun reportDao(): ReportDao =
        reportDao_Volatile ?: synchronized(this) {
            reportDao_Volatile ?: ReportDao(database = this).also {
                reportDao_Volatile = it
            }
        }

    @Volatile
    private var candleRangeDao_Volatile: CandleRangeDao? = null

    override fun candleRangeDao(): CandleRangeDao =
        candleRangeDao_Volatile ?: synchronized(this) {
            candleRangeDao_Volatile ?: CandleRangeDao(database = this).also {
                candleRangeDao_Volatile = it
            }
        }

    @Volatile
    private var tradingEventsDao_Volatile: TradingEventsDao? = null

    override fun tradingEventsDao(): TradingEventsDao =
        tradingEventsDao_Volatile ?: synchronized(this) {
            tradingEventsDao_Volatile ?: TradingEventsDao(database = this).also {
                tradingEventsDao_Volatile = it
            }
        }

    @Volatile
    private var orderHistoryDao_Volatile: OrderHistoryDao? = null

    override fun orderHistoryDao(): OrderHistoryDao =
        orderHistoryDao_Volatile ?: synchronized(this) {
            orderHistoryDao_Volatile ?: OrderHistoryDao(database = this).also {
                orderHistoryDao_Volatile = it
            }
        }

    @Volatile
    private var candleDao_Volatile: CandleDao? = null

    override fun candleDao(): CandleDao =
        candleDao_Volatile ?: synchronized(this) {
            candleDao_Volatile ?: CandleDao(database = this).also {
                candleDao_Volatile = it
            }
        }

    @Volatile
    private var instrumentDao_Volatile: InstrumentDao? = null

    override fun instrumentDao(): InstrumentDao =
        instrumentDao_Volatile ?: synchronized(this) {
            instrumentDao_Volatile ?: InstrumentDao(database = this).also {
                instrumentDao_Volatile = it
            }
        }

    @Volatile
    private var candleDaoImpl_Volatile: CandleDaoImpl? = null

    override fun candleDaoImpl(): CandleDaoImpl =
        candleDaoImpl_Volatile ?: synchronized(this) {
            candleDaoImpl_Volatile ?: CandleDaoImpl(database = this).also {
                candleDaoImpl_Volatile = it
            }
        }

    @Volatile
    private var databaseDaos_Volatile: DatabaseDaos? = null

    override fun databaseDaos(): DatabaseDaos =
        databaseDaos_Volatile ?: synchronized(this) {
            databaseDaos_Volatile ?: DatabaseDaos(database = this).also {
                databaseDaos_Volatile = it
            }
        }

    @Volatile
    private var accountDao_Volatile: AccountDao? = null

    override fun accountDao(): AccountDao =
        accountDao_Volatile ?: synchronized(this) {
            accountDao_Volatile ?: AccountDao(database = this).also {
                accountDao_Volatile = it
            }
        }

    /**
     * Passes two empty maps (capacity 0) followed by 14 table names, from `accounts` through
     * `has_real_trade`.
     */
    override fun createInvalidationTracker(): TableInvalidationTracker = TableInvalidationTracker(
        this,
        HashMap<String, String>(0),
        HashMap<String, Set<String>>(0),
        "accounts",
        "notifications",
        "profiles",
        "invoices",
        "preferred_instruments",
        "indicators",
        "order_history",
        "instruments",
        "candles",
        "candle_ranges",
        "trading_events",
        "trading_events_upload_cache",
        "last_closed_order",
        "has_real_trade"
    )

    override fun createOpenHelper(config: DatabaseConfig): SqliteOpenHelper {
        // Binds the config, a schema callback for this database and two fixed strings into the
        // callback used when the database is opened.
        val _openHelperCallback = OpenHelperCallback(config, DatabaseSchemaCallback(this), "1d18dfca41871cb575e9d4516120ac4f", "5f973693fa15fc6f0709e07c3174c079")
        // The factory comes from the config, so the concrete SQLite helper type is chosen by
        // whoever builds the config, not by this class.
        val sqliteOpenHelperFactory = config.sqliteOpenHelperFactory
        val resourceHolder = ResourceHolder(
            config.context,
            config.name,
            _openHelperCallback
        )
        return sqliteOpenHelperFactory.create(resourceHolder)
    }

    /**
     * The specs are ignored and a new empty list is returned each time.
     */
    override fun createAutoMigrations(autoMigrationSpecs: Map<Class<*>, Any>): List<Any> = ArrayList()

    /**
     * No auto-migration spec classes are required.
     */
    override fun getRequiredAutoMigrationSpecs(): Set<Class<*>> = HashSet()

    /**
     * Maps 13 classes, the DAOs plus `AuxiliaryDao` and `ComposeUtils`, each to an empty list, so
     * no type converter is listed as required for any of them.
     */
    override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
        val _typeConvertersMap = HashMap<Class<*>, List<Class<*>>>()
        _typeConvertersMap[CandleDaoSet::class.java] = Collections.emptyList()
        _typeConvertersMap[UploadCacheDao::class.java] = Collections.emptyList()
        _typeConvertersMap[AuxiliaryDao::class.java] = Collections.emptyList()
        _typeConvertersMap[ReportDao::class.java] = Collections.emptyList()
        _typeConvertersMap[CandleRangeDao::class.java] = Collections.emptyList()
        _typeConvertersMap[TradingEventsDao::class.java] = Collections.emptyList()
        _typeConvertersMap[OrderHistoryDao::class.java] = Collections.emptyList()
        _typeConvertersMap[ComposeUtils::class.java] = Collections.emptyList()
        _typeConvertersMap[CandleDao::class.java] = Collections.emptyList()
        _typeConvertersMap[InstrumentDao::class.java] = Collections.emptyList()
        _typeConvertersMap[CandleDaoImpl::class.java] = Collections.emptyList()
        _typeConvertersMap[DatabaseDaos::class.java] = Collections.emptyList()
        _typeConvertersMap[AccountDao::class.java] = Collections.emptyList()
        return _typeConvertersMap
    }
}
