/*
 * Supplies the per-fragment analytics list context and registers the tab's view model and list
 * fragment injector. The context is narrowed to one instrument when the hosting activity passed a
 * symbol.
 */
package com.miralio.android.pa.di.module

import androidx.lifecycle.ViewModel
import com.miralio.core.di.FragmentScope
import com.miralio.features.signals.api.InstrumentFilter
import com.miralio.features.signals.api.ListAnalyticsContext
import com.miralio.signals.presentation.list.AnalyticsContext
import com.miralio.signals.presentation.list.TabAnalyticsViewModel
import com.miralio.signals.presentation.list.TradingAnalyticsListFragment
import com.miralio.signals.presentation.list.di.TradingAnalyticsListModule
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import javax.inject.Named

@Module(includes = [TabAnalyticsFragmentModule.Injectors::class])
class TabAnalyticsFragmentModule {

    @Suppress("unused")
    @FragmentScope
    @Provides
    fun provideAnalyticsContext(@Named("symbol") symbol: String?): ListAnalyticsContext =
        AnalyticsContext(onlyLast = false, itemsOnPage = 10).apply {
            symbol?.let { setInstrumentFilter(InstrumentFilter.Symbols(listOf(it))) }
        }

    @Module
    internal abstract class Injectors {
        /**
         * Adds TabAnalyticsViewModel to the multibound ViewModel map, keyed by its class.
         */
        @Suppress("unused")
        @Binds
        @ClassKey(TabAnalyticsViewModel::class)
        @IntoMap
        abstract fun provideViewModel(model: TabAnalyticsViewModel): ViewModel

        @ContributesAndroidInjector(
            modules = [
                TradingAnalyticsListModule::class
            ]
        )
        abstract fun provideTradingAnalyticsListFragment(): TradingAnalyticsListFragment
    }
}
