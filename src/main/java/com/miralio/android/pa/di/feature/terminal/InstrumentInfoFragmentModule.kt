/*
 * Dagger module that provides fragment-scoped contexts for news, calendar and symbol analytics.
 * Its nested Injector makes Dagger generate an injector for each of four child fragment types. It
 * also binds InstrumentInfoViewModel into the multibound ViewModel map keyed by its class.
 */
package com.miralio.android.pa.di.feature.terminal

import androidx.lifecycle.ViewModel
import com.miralio.calendar.presentation.CalendarContextImpl
import com.miralio.calendar.presentation.CalendarFragment
import com.miralio.calendar.presentation.di.CalendarFragmentModule
import com.miralio.core.di.FragmentScope
import com.miralio.features.calendar.api.CalendarContext
import com.miralio.features.news.api.NewsContext
import com.miralio.features.signals.api.SymbolAnalyticsContext
import com.miralio.features.terminal.impl.presentation.instrument.info.di.InstrumentChartFragmentModule
import com.miralio.features.terminal.impl.presentation.instrument.info.viewmodels.InstrumentInfoViewModel
import com.miralio.terminal.presentation.trade.instrument.chart.InstrumentChartFragment
import com.miralio.news.presentation.NewsContextImpl
import com.miralio.news.presentation.list.NewsFragment
import com.miralio.android.pa.di.module.NewsFragmentModule
import com.miralio.signals.presentation.symbol.SymbolAnalyticsContextImpl
import com.miralio.signals.presentation.symbol.TradingAnalyticsSymbolListFragment
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module(
    includes = [
        InstrumentInfoFragmentModule.Injector::class
    ]
)
class InstrumentInfoFragmentModule {

    /**
     * FragmentScope keeps one NewsContextImpl per scoped component, with three items per page.
     */
    @FragmentScope
    @Provides
    fun provideNewsContext(): NewsContext =
        NewsContextImpl(itemsOnPage = 3)

    @Module
    internal abstract class Injector {

        // Each @ContributesAndroidInjector makes Dagger generate a subcomponent for that fragment
        // type, with the listed modules installed in it. signalListFragment lists no extra
        // modules.
        @ContributesAndroidInjector(
            modules = [InstrumentChartFragmentModule::class]
        )
        abstract fun chartFragment(): InstrumentChartFragment

        @ContributesAndroidInjector()
        abstract fun signalListFragment(): TradingAnalyticsSymbolListFragment

        @ContributesAndroidInjector(
            modules = [CalendarFragmentModule::class]
        )
        abstract fun calendarFragment(): CalendarFragment

        @ContributesAndroidInjector(
            modules = [NewsFragmentModule::class]
        )
        abstract fun newsFragment(): NewsFragment

        // Adds InstrumentInfoViewModel to the multibound Map<Class<*>, ViewModel> under its own
        // class as the key, so anything reading that map finds it by class.
        @Binds
        @IntoMap
        @ClassKey(InstrumentInfoViewModel::class)
        abstract fun provideViewModel(viewModel: InstrumentInfoViewModel): ViewModel
    }

    /**
     * Uses the same page size of three as the news context.
     */
    @FragmentScope
    @Provides
    fun provideCalendarContext(): CalendarContext =
        CalendarContextImpl(itemsOnPage = 3)

    @FragmentScope
    @Provides
    fun provideAnalyticContext(): SymbolAnalyticsContext = SymbolAnalyticsContextImpl()
}
