/*
 * Applies one schema change to the app's SQLite database, chosen by step, when the parent type
 * calls a with the database. Each branch passes its SQL strings to database.t in the listed order,
 * so tables are created before their indexes and dropped before they are recreated. Steps 0 to 10
 * each have a branch, and any other step value adds the serverCode column. ALTER TABLE ADD COLUMN
 * has no IF NOT EXISTS guard, so each step that uses it can be applied only once to a given table.
 */
package app.database.migration

import b9.c_2
import q8.a_2

/**
 * startVersion and endVersion go straight to the parent, and only step picks the branch, so the
 * caller must pair each step with its version range.
 */
class DatabaseMigration(startVersion: Int, endVersion: Int, val step: Int) : a_2(startVersion, endVersion) {
    override fun a(database: c_2) {
        when (step) {
            0 -> {
                // In this layout ticket is the primary key, so each ticket has one row; step 7
                // replaces this layout.
                database.t("CREATE TABLE IF NOT EXISTS `order_history` (`ticket` INTEGER NOT NULL, `accountNumber` TEXT NOT NULL, `type` INTEGER NOT NULL, `price` REAL NOT NULL, `volume` REAL NOT NULL, `symbol` TEXT NOT NULL, `sl` REAL NOT NULL, `tp` REAL NOT NULL, `comment` TEXT NOT NULL, `commission` REAL NOT NULL, `swap` REAL NOT NULL, `profit` REAL NOT NULL, `state` INTEGER NOT NULL, `marginRate` REAL NOT NULL, `openPrice` REAL NOT NULL, `closePrice` REAL NOT NULL, `openTime` INTEGER NOT NULL, `closeTime` INTEGER NOT NULL, PRIMARY KEY(`ticket`))")
                database.t("CREATE UNIQUE INDEX IF NOT EXISTS `index_order_history_ticket` ON `order_history` (`ticket`)")
                database.t("CREATE INDEX IF NOT EXISTS `index_order_history_accountNumber` ON `order_history` (`accountNumber`)")
            }
            1 -> {
                // The DEFAULT lets existing accounts rows take 0 in the new NOT NULL columns.
                database.t("ALTER TABLE `accounts` ADD COLUMN customCymeNexValue REAL DEFAULT 0 NOT NULL")
                database.t("ALTER TABLE `accounts` ADD COLUMN customCymeNexEnabled INTEGER DEFAULT 0 NOT NULL")
            }
            2 -> {
                database.t("ALTER TABLE `accounts` ADD COLUMN requestedLeverage INTEGER DEFAULT 0 NOT NULL")
            }
            3 -> {
                // Recreating the table discards every stored notification. DROP TABLE has no IF
                // EXISTS here, so the table must already exist when this step runs.
                database.t("DROP TABLE `notifications`")
                database.t("CREATE TABLE IF NOT EXISTS `notifications` (`id` TEXT NOT NULL primary key, `title` TEXT NOT NULL, `message` TEXT NOT NULL, `date` INTEGER NOT NULL )")
            }
            4 -> {
                // The currency defaults are the text 'null', not SQL NULL.
                database.t("CREATE TABLE IF NOT EXISTS `instruments` (`symbol` TEXT NOT NULL primary key, `international` TEXT, `description` TEXT, `digits` INTEGER NOT NULL, `category` TEXT, `baseCurrency` TEXT DEFAULT 'null' NOT NULL, `quoteCurrency` TEXT DEFAULT 'null' NOT NULL)")
            }
            5 -> {
                database.t("ALTER TABLE `accounts` ADD COLUMN customCymeNexMaxLimit REAL DEFAULT 0 NOT NULL")
                database.t("ALTER TABLE `accounts` ADD COLUMN customCymeNexCountDown INTEGER DEFAULT 0 NOT NULL")
                // REPLACE rewrites every closing brace in settings. A flat object such as
                // {"period":14} gains the color entry before its brace, and an object with nested
                // braces gets one entry per brace. The same UPDATE renames layer, so the WHERE
                // clause no longer matches rows that are already converted.
                database.t("UPDATE `indicators` set layer = 'com.miralio.terminal.data.layer.Indicator\$MovingAverage', settings = REPLACE(settings,'}',',\"color\":-16711690}') where layer='maverage'")
                database.t("UPDATE `indicators` set layer = 'com.miralio.terminal.data.layer.Indicator\$BollingerBands', settings = REPLACE(settings,'}',',\"color\":-235416}') where layer='bollbands'")
                // TradingCentral rows only get the new layer name, and their settings stay as they
                // were.
                database.t("UPDATE `indicators` set layer = 'com.miralio.terminal.data.layer.Indicator\$TradingCentral' where layer='tcentral'")
                database.t("UPDATE `indicators` set layer = 'com.miralio.terminal.data.layer.Indicator\$ParabolicSAR', settings = REPLACE(settings,'}',',\"color\":-224000}') where layer='parabolicsar'")
            }
            6 -> {
                database.t("ALTER TABLE `accounts` ADD COLUMN category TEXT")
            }
            7 -> {
                // This drops every stored history row. The new autoincrement id lets a ticket
                // repeat, and the unique index allows a repeat only with a different closeTime.
                database.t("DROP TABLE `order_history`")
                database.t("CREATE TABLE IF NOT EXISTS `order_history` (`id` INTEGER  PRIMARY KEY AUTOINCREMENT NOT NULL, `ticket` INTEGER NOT NULL, `accountNumber` TEXT NOT NULL, `type` INTEGER NOT NULL, `price` REAL NOT NULL, `volume` REAL NOT NULL, `symbol` TEXT NOT NULL, `sl` REAL NOT NULL, `tp` REAL NOT NULL, `comment` TEXT NOT NULL, `commission` REAL NOT NULL, `swap` REAL NOT NULL, `profit` REAL NOT NULL, `state` INTEGER NOT NULL, `marginRate` REAL NOT NULL, `openPrice` REAL NOT NULL, `closePrice` REAL NOT NULL, `openTime` INTEGER NOT NULL, `closeTime` INTEGER NOT NULL)")
                database.t("CREATE UNIQUE INDEX IF NOT EXISTS `index_order_history_ticket_closed_time` ON `order_history` (`ticket`, `closeTime`)")
                database.t("CREATE INDEX IF NOT EXISTS `index_order_history_accountNumber` ON `order_history` (`accountNumber`)")
            }
            8 -> {
                // Only rows that still hold the old class names change, and any other layer value
                // is left alone.
                database.t("UPDATE `indicators` set layer = 'com.miralio.terminal.model.Indicator\$MovingAverage' where layer='com.miralio.android.pa.terminal.data.layer.Indicator\$MovingAverage'")
                database.t("UPDATE `indicators` set layer = 'com.miralio.terminal.model.Indicator\$BollingerBands' where layer='com.miralio.android.pa.terminal.data.layer.Indicator\$BollingerBands'")
                database.t("UPDATE `indicators` set layer = 'com.miralio.terminal.model.Indicator\$TradingCentral' where layer='com.miralio.android.pa.terminal.data.layer.Indicator\$TradingCentral'")
                database.t("UPDATE `indicators` set layer = 'com.miralio.terminal.model.Indicator\$ParabolicSAR' where layer='com.miralio.android.pa.terminal.data.layer.Indicator\$ParabolicSAR'")
            }
            9 -> {
                database.t("CREATE TABLE IF NOT EXISTS `candles` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `open` REAL NOT NULL, `close` REAL NOT NULL, `low` REAL NOT NULL, `high` REAL NOT NULL, `time` INTEGER NOT NULL, `symbol` TEXT NOT NULL, `timeframe` INTEGER NOT NULL, `accountType` TEXT NOT NULL, `serverType` TEXT NOT NULL)")
                // This allows at most one candle per time for each symbol, timeframe, accountType
                // and serverType combination.
                database.t("CREATE UNIQUE INDEX IF NOT EXISTS `index_candles_time_symbol_timeframe_accountType_serverType` ON `candles` (`time`, `symbol`, `timeframe`, `accountType`, `serverType`)")
                database.t("CREATE TABLE IF NOT EXISTS `candle_ranges` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `begin` INTEGER NOT NULL, `end` INTEGER NOT NULL, `symbol` TEXT NOT NULL, `timeframe` INTEGER NOT NULL, `accountType` TEXT NOT NULL, `serverType` TEXT NOT NULL)")
                database.t("CREATE UNIQUE INDEX IF NOT EXISTS `index_candle_ranges_begin_end_symbol_timeframe_accountType_serverType` ON `candle_ranges` (`begin`, `end`, `symbol`, `timeframe`, `accountType`, `serverType`)")
            }
            10 -> {
                // accountNumber is the only nullable column, so an event need not belong to an
                // account.
                database.t("CREATE TABLE IF NOT EXISTS `trading_events` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `time` INTEGER NOT NULL, `message` TEXT NOT NULL, `accountNumber` TEXT)")
                database.t("ALTER TABLE `accounts` ADD COLUMN isHidden INTEGER DEFAULT 0 NOT NULL")
            }
            else -> {
                // Any step outside 0 to 10 lands here, and the empty-string default fills
                // serverCode for existing accounts.
                database.t("ALTER TABLE `accounts` ADD COLUMN `serverCode` TEXT DEFAULT '' NOT NULL")
            }
        }
    }
}
