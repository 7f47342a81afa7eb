/*
 * Declares the database's DAO accessors as abstract methods for a concrete subclass to implement.
 * The companion holds a shared nullable instance and the schema migrations from version 16 up to
 * 38. Up to version 29 each step is a DatabaseMigration with a running index. From 29 on each step
 * is a CaseMigration that selects a numbered MultiCaseFunction case. Each migration value names
 * its start and end schema versions explicitly, so a database at version N can only be upgraded by
 * a step whose start version is N.
 */
package com.miralio.commons.persistence.database

import account.query.AccountDao
import account.query.CandleDao
import account.query.CandleDaoImpl
import account.query.CandleDaoSet
import account.query.CandleRangeDao
import account.query.DatabaseDaos
import account.query.InstrumentDao
import account.query.OrderHistoryDao
import account.query.ReportDao
import account.query.TradingEventsDao
import account.query.UploadCacheDao
import dbmigration.CaseMigration
import app.database.migration.DatabaseMigration
import app.di10.MultiCaseFunction
import storage.BaseDatabase

/**
 * Each accessor returns one DAO type. The subclass decides how instances are created and whether
 * they are reused.
 */
abstract class AppDatabase : BaseDatabase() {
    abstract fun candleDaoSet(): CandleDaoSet
    abstract fun candleDaoImpl(): CandleDaoImpl
    abstract fun candleDao(): CandleDao
    abstract fun instrumentDao(): InstrumentDao
    abstract fun tradingEventsDao(): TradingEventsDao
    abstract fun databaseDaos(): DatabaseDaos
    abstract fun uploadCacheDao(): UploadCacheDao
    abstract fun orderHistoryDao(): OrderHistoryDao
    abstract fun accountDao(): AccountDao
    abstract fun reportDao(): ReportDao
    abstract fun candleRangeDao(): CandleRangeDao

    companion object {
        @Volatile
        var instance: AppDatabase? = null
        /**
         * The third argument rises by one per step, from 0 here to 11 at 28→29, so each step has a
         * distinct index.
         */
        val MIGRATION_16_17 = DatabaseMigration(16, 17, 0)
        val MIGRATION_17_18 = DatabaseMigration(17, 18, 1)
        val MIGRATION_18_19 = DatabaseMigration(18, 19, 2)
        val MIGRATION_19_20 = DatabaseMigration(19, 20, 3)
        val MIGRATION_20_21 = DatabaseMigration(20, 21, 4)
        val MIGRATION_22_23 = DatabaseMigration(22, 23, 5)
        val MIGRATION_23_24 = DatabaseMigration(23, 24, 6)
        val MIGRATION_24_25 = DatabaseMigration(24, 25, 7)
        val MIGRATION_25_26 = DatabaseMigration(25, 26, 8)
        val MIGRATION_26_27 = DatabaseMigration(26, 27, 9)
        val MIGRATION_27_28 = DatabaseMigration(27, 28, 10)
        val MIGRATION_28_29 = DatabaseMigration(28, 29, 11)
        /**
         * Case numbers rise by one per version step, from case 14 for 29→30 to case 22 for 37→38.
         */
        val MIGRATION_29_30 = CaseMigration(
            startVersion = 29,
            endVersion = 30,
            migrationCase = MultiCaseFunction(case = 14)
        )
        val MIGRATION_30_31 = CaseMigration(
            startVersion = 30,
            endVersion = 31,
            migrationCase = MultiCaseFunction(case = 15)
        )
        val MIGRATION_31_32 = CaseMigration(
            startVersion = 31,
            endVersion = 32,
            migrationCase = MultiCaseFunction(case = 16)
        )
        val MIGRATION_32_33 = CaseMigration(
            startVersion = 32,
            endVersion = 33,
            migrationCase = MultiCaseFunction(case = 17)
        )
        val MIGRATION_33_34 = CaseMigration(
            startVersion = 33,
            endVersion = 34,
            migrationCase = MultiCaseFunction(case = 18)
        )
        val MIGRATION_34_35 = CaseMigration(
            startVersion = 34,
            endVersion = 35,
            migrationCase = MultiCaseFunction(case = 19)
        )
        val MIGRATION_35_36 = CaseMigration(
            startVersion = 35,
            endVersion = 36,
            migrationCase = MultiCaseFunction(case = 20)
        )
        val MIGRATION_36_37 = CaseMigration(
            startVersion = 36,
            endVersion = 37,
            migrationCase = MultiCaseFunction(case = 21)
        )
        val MIGRATION_37_38 = CaseMigration(
            startVersion = 37,
            endVersion = 38,
            migrationCase = MultiCaseFunction(case = 22)
        )
    }
}
