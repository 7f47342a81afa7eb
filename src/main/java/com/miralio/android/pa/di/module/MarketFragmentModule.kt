/*
 * Builds the dependency graph for one MarketFragment. Three FragmentScope providers create the
 * analytics, calendar and news contexts. The nested Injector module declares child fragment
 * injectors and the MarketViewModel map entry. Because Injector is included here, the calendar,
 * news and trading analytics card fragments get subcomponents nested under the MarketFragment
 * component, so they resolve the same context instances as their parent fragment.
 * OpportunityModule's bindings also merge into this graph.
 */
package com.miralio.android.pa.di.module

import androidx.lifecycle.ViewModel

import com.miralio.android.pa.api.model.InstrumentGroup
import com.miralio.calendar.presentation.CalendarContextImpl
import com.miralio.calendar.presentation.CalendarFragment
import com.miralio.calendar.presentation.di.CalendarFragmentModule
import com.miralio.core.di.FragmentScope
import com.miralio.features.calendar.api.CalendarContext
import com.miralio.features.calendar.api.Period
import com.miralio.features.news.api.NewsContext
import com.miralio.features.news.api.NewsFilter
import com.miralio.features.signals.api.InstrumentFilter
import com.miralio.features.signals.api.ListAnalyticsContext
import com.miralio.features.tabs.market.impl.presentation.viewmodel.MarketViewModel
import com.miralio.movers.presentation.di.OpportunityModule
import com.miralio.news.presentation.NewsContextImpl
import com.miralio.news.presentation.list.NewsFragment
import com.miralio.android.pa.di.module.NewsFragmentModule
import com.miralio.signals.presentation.cards.TradingAnalyticsCardsFragment
import com.miralio.signals.presentation.cards.di.TradingAnalyticsCardsFragmentModule
import com.miralio.signals.presentation.list.AnalyticsContext

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

/**
 * Installed per MarketFragment by RalsaRexActivityModule. The FragmentScope providers below
 * therefore give one instance per fragment injection, and the child fragments from Injector
 * inherit these contexts.
 */
@Module(includes = [OpportunityModule::class, MarketFragmentModule.Injector::class])
class MarketFragmentModule {

    @FragmentScope
    @Provides
    fun provideAnalyticsContext(): ListAnalyticsContext {
        // apply sets the instrument filter to the All group before the context is returned, so no
        // consumer ever receives it without a filter.
        return AnalyticsContext(false, 5).apply {
            setInstrumentFilter(InstrumentFilter.Group(InstrumentGroup.All))
        }
    }

    @FragmentScope
    @Provides
    fun provideCalendarContext(): CalendarContext {
        // Created once per MarketFragment component; a second MarketFragment gets its own calendar
        // context.
        return CalendarContextImpl(
            3,
            Period.Hour(0)
        )
    }

    @FragmentScope
    @Provides
    fun provideNewsContext(): NewsContext {
        // Starts with a default NewsFilter, so this context is not narrowed by currency pairs the
        // way the NewsActivity one is.
        return NewsContextImpl(3, false).apply {
            filter = NewsFilter()
        }
    }

    @Module
    abstract class Injector {

        @ContributesAndroidInjector(modules = [CalendarFragmentModule::class])
        abstract fun calendarFragment(): CalendarFragment

        /**
         * Puts MarketViewModel into the class-keyed ViewModel map of the MarketFragment graph,
         * where the key must be unique.
         */
        @Binds
        @ClassKey(MarketViewModel::class)
        @IntoMap
        abstract fun provideMarketViewModel(model: MarketViewModel): ViewModel

        @ContributesAndroidInjector(modules = [NewsFragmentModule::class])
        abstract fun provideNewsFragment(): NewsFragment

        @ContributesAndroidInjector(modules = [TradingAnalyticsCardsFragmentModule::class])
        abstract fun provideTradingAnalyticsCardsFragment(): TradingAnalyticsCardsFragment
    }
}
