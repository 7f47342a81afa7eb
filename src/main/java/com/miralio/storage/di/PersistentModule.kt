/*
 * Supplies Dagger bindings for the storage DAOs, each taken from the database that
 * AppDatabase.getInstance returns for the injected Context. Every provider except the
 * preferred-instruments one is @Singleton, so Dagger calls it at most once per component and
 * reuses the DAO it returned.
 */
package com.miralio.storage.di

import android.content.Context
import com.miralio.commons.modulegenerator.AttachToApplicationComponent
import com.miralio.storage.AppDatabase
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
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
@AttachToApplicationComponent
class PersistentModule {

    @Provides
    @Singleton
    fun transactionStorage(context: Context): InvoiceDao {
        return AppDatabase.getInstance(context).invoiceDao()
    }

    @Provides
    @Singleton
    fun orderInstrumentStorage(context: Context): InstrumentDao {
        return AppDatabase.getInstance(context).instrumentDao()
    }

    @Provides
    @Singleton
    fun provideAccountStorage(context: Context): AccountDao {
        return AppDatabase.getInstance(context).accountDao()
    }

    @Provides
    @Singleton
    fun orderHistoryStorage(context: Context): OrderHistoryDao {
        return AppDatabase.getInstance(context).orderHistoryDao()
    }

    @Provides
    @Singleton
    fun candleStorage(context: Context): CandleDao {
        return AppDatabase.getInstance(context).candleDao()
    }

    @Provides
    @Singleton
    fun notificationStorage(context: Context): NotificationDao {
        return AppDatabase.getInstance(context).notificationDao()
    }

    @Provides
    @Singleton
    fun indicatorStorage(context: Context): LayerDao {
        return AppDatabase.getInstance(context).indicatorDao()
    }

    @Provides
    @Singleton
    fun profileStorage(context: Context): ProfileDao {
        return AppDatabase.getInstance(context).profileDao()
    }

    @Provides
    fun recentPreferredInstrumentsStorage(context: Context): PreferredInstrumentsDao {
        return AppDatabase.getInstance(context).preferredInstrumentsDao()
    }

    @Provides
    @Singleton
    fun tradingEventStorage(context: Context): TradingEventsDao {
        return AppDatabase.getInstance(context).tradingEventsDao()
    }

    @Provides
    @Singleton
    fun tradingEventUploadCacheStorage(context: Context): TradingEventsUploadCacheDao {
        return AppDatabase.getInstance(context).tradingEventsUploadCacheDao()
    }
}
