/*
 * Writes rows into one of thirteen SQLite tables through one reusable statement, and the table is
 * picked by an integer tag fixed when the object is built. createInsertSql supplies the INSERT OR
 * REPLACE text for the tag. bindEntity casts the given object to the entity class that tag expects
 * and fills the statement's parameters in column order. The two insert methods acquire the shared
 * statement, bind and execute it for each entity, then release it. Callers must pass entities
 * whose class matches the tag; any other class fails at the cast before anything is written.
 */
package app.database.adapters

import account.query.CandleDaoImpl
import account.query.CandleDaoSet
import account.query.LastClosedOrderDao
import account.query.OrderHistoryDao
import app.database.converters.EnumConverters
import app.database.core.BaseDatabase
import app.database.statement.SharedStatement
import app.db.sqlite.SqliteStatement
import app.entity.AccountEntity
import app.entity.CandleEntity
import app.entity.CandleRangeEntity
import app.entity.HasRealTradeEntity
import app.entity.InstrumentEntity
import app.entity.LastOpenOrderEntity
import app.entity.LayerEntity
import app.entity.OrderHistoryEntity
import app.entity.TradingEventEntity
import app.entity.TradingEventUploadCacheEntity
import app.util.Outlines
import com.miralio.commons.persistence.database.AppDatabase_Impl

class MultiEntityInsertionAdapter : SharedStatement {
    // Selects the table this adapter writes to; see createInsertSql().
    val tag: Int

    /**
     * Selects split_enabled (tag 0); only the database is handed to the superclass.
     */
    constructor(database: BaseDatabase) : super(database) {
        tag = 0
    }

    /**
     * Selects accounts (tag 1).
     */
    constructor(candleDaoSet: CandleDaoSet, database: AppDatabase_Impl) : super(database) {
        tag = 1
    }

    /**
     * Takes the tag as given, with an AppDatabase_Impl. Any value outside 0 to 11, such as 12 or
     * -1, falls through to the upload-cache table.
     */
    constructor(candleDaoImpl: CandleDaoImpl, database: AppDatabase_Impl, tag: Int) : super(database) {
        this.tag = tag
    }

    /**
     * Selects last_closed_order (tag 6).
     */
    constructor(lastClosedOrderDao: LastClosedOrderDao, database: AppDatabase_Impl) : super(database) {
        tag = 6
    }

    /**
     * Selects order_history (tag 9).
     */
    constructor(orderHistoryDao: OrderHistoryDao, database: AppDatabase_Impl) : super(database) {
        tag = 9
    }

    /**
     * Lets any tag be chosen with a plain BaseDatabase; the other tag-taking constructor requires
     * an AppDatabase_Impl.
     */
    constructor(database: BaseDatabase, flag: Boolean, tag: Int) : super(database) {
        this.tag = tag
    }

    /**
     * Every statement is INSERT OR REPLACE, so a row that clashes with an existing one on a
     * primary or unique key replaces it instead of failing. The count and order of ? placeholders
     * must match the parameter indexes bindEntity uses for the same tag. For example, tag 4 lists
     * seven columns and binds indexes 1 to 7, so adding a column means changing both places.
     */
    override fun createInsertSql(): String {
        return when (tag) {
            0 -> "INSERT OR REPLACE INTO `split_enabled` (`countryCode`,`sinceDate`,`profileId`) VALUES (?,?,?)"
            1 -> "INSERT OR REPLACE INTO `accounts` (`number`,`profileId`,`name`,`balance`,`equity`,`freeMargin`,`floating`,`freeMarginUsd`,`floatingUsd`,`group`,`isReal`,`currency`,`status`,`isHidden`,`type`,`category`,`platform`,`slug`,`leverage`,`requestedLeverage`,`maxLeverage`,`created`,`server`,`region`,`serverCode`,`tradingApiUrl`,`leverages`,`address`,`qrCode`,`clientsCount`,`totalProfit`,`defaultLink`,`customCymeNexValue`,`customCymeNexEnabled`,`customCymeNexCountDown`,`customCymeNexMaxLimit`,`executionMode`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
            2 -> "INSERT OR REPLACE INTO `candles` (`id`,`open`,`close`,`low`,`high`,`volume`,`time`,`symbol`,`timeframe`,`accountType`,`serverType`,`isBidPrice`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)"
            3 -> "INSERT OR REPLACE INTO `candle_ranges` (`id`,`begin`,`end`,`symbol`,`timeframe`,`accountType`,`serverType`,`isBidPrice`) VALUES (?,?,?,?,?,?,?,?)"
            4 -> "INSERT OR REPLACE INTO `instruments` (`symbol`,`international`,`description`,`category`,`baseCurrency`,`quoteCurrency`,`digits`) VALUES (?,?,?,?,?,?,?)"
            5 -> "INSERT OR REPLACE INTO `invoices` (`id`,`accountNumber`,`commissionToGet`,`commissionToPut`,`amountToGet`,`amountToPut`,`currencyToGet`,`currencyToPut`,`type`,`date`,`status`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"
            6 -> "INSERT OR REPLACE INTO `last_closed_order` (`ticket`,`accountNumber`,`type`,`price`,`volume`,`symbol`,`sl`,`tp`,`comment`,`commission`,`swap`,`profit`,`state`,`marginRate`,`openPrice`,`closePrice`,`openTime`,`closeTime`,`equity`,`marginLevel`,`closeReason`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
            7 -> "INSERT OR REPLACE INTO `indicators` (`id`,`layer`,`symbol`,`profile`,`enabled`,`settings`) VALUES (?,?,?,?,?,?)"
            8 -> "INSERT OR REPLACE INTO `notifications` (`id`,`date`,`title`,`message`) VALUES (?,?,?,?)"
            // nullif(?, 0) turns a bound id of 0 into NULL before it reaches the id column. Any
            // other id, say 5, is written as is and can replace an existing row with that id.
            9 -> "INSERT OR REPLACE INTO `order_history` (`id`,`ticket`,`accountNumber`,`type`,`price`,`volume`,`symbol`,`sl`,`tp`,`comment`,`commission`,`swap`,`profit`,`state`,`marginRate`,`openPrice`,`closePrice`,`openTime`,`closeTime`,`equity`,`marginLevel`,`closeReason`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
            10 -> "INSERT OR REPLACE INTO `has_real_trade` (`profileId`,`hasRealTrade`,`id`) VALUES (?,?,?)"
            // Same nullif treatment of id for this table and for the upload-cache table in the
            // fallback branch: an eventId of 0 is stored as NULL.
            11 -> "INSERT OR REPLACE INTO `trading_events` (`id`,`time`,`message`,`accountNumber`) VALUES (nullif(?, 0),?,?,?)"
            else -> "INSERT OR REPLACE INTO `trading_events_upload_cache` (`id`,`event`,`timestamp`) VALUES (nullif(?, 0),?,?)"
        }
    }

    /**
     * Casts value to the entity class for the current tag and binds each field to the 1-based
     * parameter index of its column. Every branch binds all of its statement's parameters, so
     * values left on the reused statement by the previous entity are always overwritten.
     * bindDouble takes the value first and the index second, while bindText, bindLong and bindNull
     * take the index first; mixing these up binds to the wrong column.
     */
    fun bindEntity(statement: SqliteStatement, value: Any) {
        when (tag) {
            0 -> {
                val entity = value as CountrySplitEnabledEntity
                statement.bindText(1, entity.countryCode)
                // The date is stored as epoch milliseconds from Date.time.
                val timestamp = entity.sinceDate?.time
                if (timestamp == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindLong(2, timestamp)
                }
                statement.bindText(3, entity.profileId)
            }
            1 -> {
                val entity = value as AccountEntity
                statement.bindText(1, entity.number)
                statement.bindText(2, entity.profileId)
                val name = entity.name
                if (name == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindText(3, name)
                }
                statement.bindDouble(entity.balance, 4)
                statement.bindDouble(entity.equity, 5)
                statement.bindDouble(entity.freeMargin, 6)
                statement.bindDouble(entity.floating, 7)
                statement.bindDouble(entity.freeMarginUsd, 8)
                statement.bindDouble(entity.floatingUsd, 9)
                statement.bindText(10, entity.group)
                // Booleans are stored as integers 1 or 0; every flag column below follows this
                // pattern.
                statement.bindLong(11, if (entity.isReal) 1L else 0L)
                statement.bindText(12, entity.currency)
                // Enum columns hold the constant's name as text, so renaming a constant changes
                // the stored value.
                val statusName = entity.status.name
                if (statusName == null) {
                    statement.bindNull(13)
                } else {
                    statement.bindText(13, statusName)
                }
                statement.bindLong(14, if (entity.isHidden) 1L else 0L)
                val typeName = entity.accountType.name
                if (typeName == null) {
                    statement.bindNull(15)
                } else {
                    statement.bindText(15, typeName)
                }
                val category = entity.category
                // A missing category binds NULL; otherwise its constant name is stored.
                val categoryName = if (category != null) {
                    category.name
                } else {
                    null
                }
                if (categoryName == null) {
                    statement.bindNull(16)
                } else {
                    statement.bindText(16, categoryName)
                }
                val platformName = entity.platform.name
                if (platformName == null) {
                    statement.bindNull(17)
                } else {
                    statement.bindText(17, platformName)
                }
                statement.bindText(18, entity.slug)
                // Int fields are widened to Long because integers are only bound through bindLong.
                statement.bindLong(19, entity.leverage.toLong())
                statement.bindLong(20, entity.requestedLeverage.toLong())
                statement.bindLong(21, entity.maxLeverage.toLong())
                // created is stored as epoch milliseconds, or NULL when absent.
                val createdTimestamp = entity.created?.time
                if (createdTimestamp == null) {
                    statement.bindNull(22)
                } else {
                    statement.bindLong(22, createdTimestamp)
                }
                statement.bindText(23, entity.server)
                statement.bindText(24, entity.region)
                statement.bindText(25, entity.serverCode)
                statement.bindText(26, entity.tradingApiUrl)
                val leverages = entity.leverages
                // The leverage list is flattened into one comma-separated text value, e.g. [100,
                // 200, 500] becomes "100,200,500"; a null list stays NULL.
                val leveragesString = if (leverages != null) {
                    leverages.joinToString(",")
                } else {
                    null
                }
                if (leveragesString == null) {
                    statement.bindNull(27)
                } else {
                    statement.bindText(27, leveragesString)
                }
                val address = entity.address
                if (address == null) {
                    statement.bindNull(28)
                } else {
                    statement.bindText(28, address)
                }
                val qrCode = entity.qrCode
                if (qrCode == null) {
                    statement.bindNull(29)
                } else {
                    statement.bindText(29, qrCode)
                }
                statement.bindLong(30, entity.clientsCount.toLong())
                // totalProfit sits at parameter 31, between clientsCount and defaultLink,
                // following the column list order.
                statement.bindDouble(entity.totalProfit, 31)
                val defaultLink = entity.defaultLink
                if (defaultLink == null) {
                    statement.bindNull(32)
                } else {
                    statement.bindText(32, defaultLink)
                }
                // The four customCymeNex fields fill parameters 33 to 36 in the order the SQL
                // names them.
                statement.bindDouble(entity.customCymeNexValue, 33)
                statement.bindLong(34, if (entity.customCymeNexEnabled) 1L else 0L)
                statement.bindLong(35, entity.customCymeNexCountDown.toLong())
                statement.bindDouble(entity.customCymeNexMaxLimit, 36)
                statement.bindLong(37, entity.executionMode.toLong())
            }
            2 -> {
                val entity = value as CandleEntity
                // A nullable id binds NULL when unset instead of a number.
                val id = entity.id
                if (id == null) {
                    statement.bindNull(1)
                } else {
                    statement.bindLong(1, id)
                }
                statement.bindDouble(entity.open, 2)
                statement.bindDouble(entity.close, 3)
                statement.bindDouble(entity.low, 4)
                statement.bindDouble(entity.high, 5)
                // volume is converted to Double before binding, so the column always receives a
                // floating value.
                statement.bindDouble(entity.volume.toDouble(), 6)
                statement.bindLong(7, entity.time)
                statement.bindText(8, entity.symbol)
                statement.bindLong(9, entity.timeframe.toLong())
                // Account and server types are turned into text by EnumConverters, as in the
                // candle-range branch. A null result from the converter binds NULL.
                val accountTypeName = EnumConverters.accountTypeName(entity.accountType)
                if (accountTypeName == null) {
                    statement.bindNull(10)
                } else {
                    statement.bindText(10, accountTypeName)
                }
                val serverTypeName = EnumConverters.serverTypeName(entity.serverType)
                if (serverTypeName == null) {
                    statement.bindNull(11)
                } else {
                    statement.bindText(11, serverTypeName)
                }
                statement.bindLong(12, if (entity.isBidPrice) 1L else 0L)
            }
            3 -> {
                val entity = value as CandleRangeEntity
                // Same nullable-id handling as candles.
                val id = entity.id
                if (id == null) {
                    statement.bindNull(1)
                } else {
                    statement.bindLong(1, id)
                }
                statement.bindLong(2, entity.begin)
                statement.bindLong(3, entity.end)
                statement.bindText(4, entity.symbol)
                statement.bindLong(5, entity.timeframe.toLong())
                // Uses the same converter-then-NULL pattern as candles, at parameters 6 and 7
                // because this table has fewer columns before them.
                val accountTypeName = EnumConverters.accountTypeName(entity.accountType)
                if (accountTypeName == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindText(6, accountTypeName)
                }
                val serverTypeName = EnumConverters.serverTypeName(entity.serverType)
                if (serverTypeName == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindText(7, serverTypeName)
                }
                statement.bindLong(8, if (entity.isBidPrice) 1L else 0L)
            }
            4 -> {
                val entity = value as InstrumentEntity
                statement.bindText(1, entity.symbol)
                // international, description and category are optional and bind NULL when absent;
                // baseCurrency and quoteCurrency are always bound as text.
                val international = entity.international
                if (international == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindText(2, international)
                }
                val description = entity.description
                if (description == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindText(3, description)
                }
                val category = entity.category
                if (category == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindText(4, category)
                }
                statement.bindText(5, entity.baseCurrency)
                statement.bindText(6, entity.quoteCurrency)
                statement.bindLong(7, entity.digits.toLong())
            }
            5 -> throw Outlines.createUnsupportedEntityException(value)
            6 -> {
                // Builds the last_closed_order row from a LastOpenOrderEntity. Its fields map by
                // position onto the 22 columns of the tag 6 statement.
                val entity = value as LastOpenOrderEntity
                statement.bindLong(1, entity.ticket)
                statement.bindText(2, entity.accountNumber)
                statement.bindLong(3, entity.type.toLong())
                statement.bindDouble(entity.price, 4)
                statement.bindDouble(entity.volume, 5)
                statement.bindText(6, entity.symbol)
                // The sl and tp columns receive stopLoss and takeProfit.
                statement.bindDouble(entity.stopLoss, 7)
                statement.bindDouble(entity.takeProfit, 8)
                statement.bindText(9, entity.comment)
                statement.bindDouble(entity.commission, 10)
                statement.bindDouble(entity.swap, 11)
                statement.bindDouble(entity.profit, 12)
                statement.bindLong(13, entity.state.toLong())
                statement.bindDouble(entity.marginRate, 14)
                statement.bindDouble(entity.openPrice, 15)
                statement.bindDouble(entity.closePrice, 16)
                statement.bindLong(17, entity.openTime)
                statement.bindLong(18, entity.closeTime)
                // equity and marginLevel are nullable Doubles and bind NULL when missing.
                val equity = entity.equity
                if (equity == null) {
                    statement.bindNull(19)
                } else {
                    statement.bindDouble(equity, 19)
                }
                val marginLevel = entity.marginLevel
                if (marginLevel == null) {
                    statement.bindNull(20)
                } else {
                    statement.bindDouble(marginLevel, 20)
                }
                // closeReason is stored as its numeric code, or NULL when there is no reason.
                val closeReasonCode = entity.closeReason?.code
                if (closeReasonCode == null) {
                    statement.bindNull(21)
                } else {
                    statement.bindLong(21, closeReasonCode.toLong())
                }
                // The id column comes last in this table's column list, so cachedHash is bound at
                // index 22.
                statement.bindLong(22, entity.cachedHash)
            }
            7 -> {
                val entity = value as LayerEntity
                statement.bindText(1, entity.entryId)
                statement.bindText(2, entity.layer)
                statement.bindText(3, entity.symbol)
                statement.bindText(4, entity.profile)
                statement.bindLong(5, if (entity.enabled) 1L else 0L)
                statement.bindText(6, entity.settings)
            }
            8 -> throw Outlines.createUnsupportedEntityException(value)
            9 -> {
                // Mirrors the tag 6 layout shifted by one, because id is listed first for
                // order_history.
                val entity = value as OrderHistoryEntity
                // orderId fills the nullif-wrapped id parameter, so an orderId of 0 is stored as
                // NULL.
                statement.bindLong(1, entity.orderId.toLong())
                statement.bindLong(2, entity.ticket)
                statement.bindText(3, entity.accountNumber)
                statement.bindLong(4, entity.type.toLong())
                statement.bindDouble(entity.price, 5)
                statement.bindDouble(entity.volume, 6)
                statement.bindText(7, entity.symbol)
                statement.bindDouble(entity.stopLoss, 8)
                statement.bindDouble(entity.takeProfit, 9)
                statement.bindText(10, entity.comment)
                statement.bindDouble(entity.commission, 11)
                statement.bindDouble(entity.swap, 12)
                statement.bindDouble(entity.profit, 13)
                statement.bindLong(14, entity.state.toLong())
                statement.bindDouble(entity.marginRate, 15)
                statement.bindDouble(entity.openPrice, 16)
                statement.bindDouble(entity.closePrice, 17)
                statement.bindLong(18, entity.openTime)
                statement.bindLong(19, entity.closeTime)
                val equity = entity.equity
                if (equity == null) {
                    statement.bindNull(20)
                } else {
                    statement.bindDouble(equity, 20)
                }
                val marginLevel = entity.marginLevel
                if (marginLevel == null) {
                    statement.bindNull(21)
                } else {
                    statement.bindDouble(marginLevel, 21)
                }
                // The close reason code moves to index 22 here because of the leading id.
                val closeReasonCode = entity.closeReason?.code
                if (closeReasonCode == null) {
                    statement.bindNull(22)
                } else {
                    statement.bindLong(22, closeReasonCode.toLong())
                }
            }
            10 -> {
                val entity = value as HasRealTradeEntity
                statement.bindText(1, entity.profileId)
                statement.bindLong(2, if (entity.hasRealTrade) 1L else 0L)
                // revision is written into the id column, the third placeholder.
                statement.bindLong(3, entity.revision.toLong())
            }
            11 -> {
                val entity = value as TradingEventEntity
                // eventId feeds the nullif-wrapped id, so 0 becomes NULL.
                statement.bindLong(1, entity.eventId)
                statement.bindLong(2, entity.time)
                statement.bindText(3, entity.message)
                val accountNumber = entity.accountNumber
                if (accountNumber == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindText(4, accountNumber)
                }
            }
            else -> {
                // Reached for every tag outside 0 to 11, so any such tag requires a
                // TradingEventUploadCacheEntity or the cast throws.
                val entity = value as TradingEventUploadCacheEntity
                statement.bindLong(1, entity.eventId)
                statement.bindText(2, entity.event)
                statement.bindLong(3, entity.timestamp)
            }
        }
    }

    /**
     * Acquires the shared statement once and reuses it for each entity, binding then executing in
     * turn. Release runs in finally even if a cast, bind or insert throws. Rows executed before a
     * failure are not undone here unless an enclosing transaction rolls them back. An empty
     * iterable just acquires and releases the statement.
     */
    fun insert(entities: Iterable<Any>) {
        val statement = acquire()
        try {
            for (entity in entities) {
                bindEntity(statement, entity)
                statement.executeInsert()
            }
        } finally {
            release(statement)
        }
    }

    /**
     * Single-entity form with the same acquire, bind, execute and release sequence, run once.
     */
    fun insert(entity: Any) {
        val statement = acquire()
        try {
            bindEntity(statement, entity)
            statement.executeInsert()
        } finally {
            release(statement)
        }
    }
}
