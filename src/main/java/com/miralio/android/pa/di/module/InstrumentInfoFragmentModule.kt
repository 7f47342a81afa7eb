/*
 * Supplies a fragment-scoped graph for the instrument info fragment and the chart, signal list,
 * news and calendar fragments nested in it. Unlike the activity module, the news and calendar
 * contexts here are built without a symbol or filter. Because the nested Injector's subcomponents
 * are children of this fragment's component, the nested fragments receive these instances and
 * share them within one fragment.
 */
package com.miralio.android.pa.di.module

import androidx.lifecycle.ViewModel

import com.miralio.calendar.presentation.CalendarContext
import com.miralio.calendar.presentation.CalendarFragment
import com.miralio.core.di.FragmentScope
import com.miralio.news.presentation.NewsContext
import com.miralio.news.presentation.list.NewsFragment
import com.miralio.signals.presentation.symbol.AnalyticContext
import com.miralio.signals.presentation.symbol.TradingAnalyticsSymbolListFragment
import com.miralio.terminal.presentation.trade.instrument.chart.InstrumentChartFragment
import com.miralio.terminal.presentation.trade.instrument.info.InstrumentInfoViewModel

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module(includes = [InstrumentInfoFragmentModule.Injector::class])
internal class InstrumentInfoFragmentModule {

    @Provides
    @FragmentScope
    fun provideAnalyticContext(): AnalyticContext = AnalyticContext()

    /**
     * No filter is set here, unlike the activity-level NewsContext, which restricts news to its
     * symbol.
     */
    @Provides
    @FragmentScope
    fun provideNewsContext(): NewsContext = NewsContext(3)

    /**
     * No symbol or currency filter is given, so no instrument lookup or wait happens here.
     */
    @Provides
    @FragmentScope
    fun provideCalendarContext(): CalendarContext = CalendarContext(3, showMore = false)

    @Module
    abstract class Injector {

        @ContributesAndroidInjector(modules = [InstrumentChartFragmentModule::class])
        abstract fun chartFragment(): InstrumentChartFragment

        @ContributesAndroidInjector
        abstract fun signalListFragment(): TradingAnalyticsSymbolListFragment

        @ContributesAndroidInjector(modules = [NewsFragmentModule::class])
        abstract fun newsFragment(): NewsFragment

        @ContributesAndroidInjector(modules = [CalendarFragmentModule::class])
        abstract fun calendarFragment(): CalendarFragment

        // Registers InstrumentInfoViewModel in the view-model map under its class; @Binds requires
        // the abstract Injector.
        @Binds
        @IntoMap
        @ClassKey(InstrumentInfoViewModel::class)
        abstract fun provideViewModel(model: InstrumentInfoViewModel): ViewModel

    }
}
