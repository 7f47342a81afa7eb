/*
 * Builds the dependency graph for the instrument details screen from the symbol and period passed
 * in the launching intent. The symbol read by provideSymbol feeds the activity-scoped symbol flow,
 * trade origin, news filter and calendar filter, so each of these is fixed for the activity's
 * lifetime. MarketModule supplies the connection-backed providers, including the
 * InstrumentProvider that the calendar filter queries. The nested Injector declares a child
 * injector for each fragment and dialog hosted by the activity, so they can resolve these
 * activity-scoped bindings. View models are contributed into a map keyed by their class.
 */
package com.miralio.android.pa.di.module

import androidx.lifecycle.ViewModel

import com.miralio.commons.analytics.api.Origin
import com.miralio.android.pa.analytics.Instruments
import account5.Period
import com.miralio.android.pa.presentation.instrument.InstrumentDetailsActivity
import com.miralio.android.pa.presentation.instrument.InstrumentDetailsViewModel
import com.miralio.android.pa.presentation.instrument.trade.InstrumentTradeFragment
import com.miralio.android.pa.presentation.instrument.trade.InstrumentTradeViewModel
import com.miralio.calendar.presentation.CalendarContext
import com.miralio.calendar.presentation.CalendarFilter
import com.miralio.calendar.presentation.CalendarFragment
import com.miralio.core.context.SymbolContextFlow
import com.miralio.core.di.ActivityScope
import com.miralio.features.pricealert.impl.di.InstrumentPriceAlertsDialogModule
import com.miralio.features.pricealert.impl.di.NewPriceAlertDialogModule
import com.miralio.features.pricealert.impl.presentation.alert.PriceAlertDetailsDialog
import com.miralio.features.pricealert.impl.presentation.create.views.NewPriceAlertDialog
import com.miralio.features.pricealert.impl.presentation.instrument.views.InstrumentPriceAlertsDialog
import com.miralio.instrument.context.InstrumentContext
import com.miralio.news.presentation.NewsContext
import com.miralio.news.presentation.NewsFilter
import com.miralio.news.presentation.list.NewsFragment
import com.miralio.signals.presentation.symbol.AnalyticContext
import com.miralio.signals.presentation.symbol.TradingAnalyticsSymbolListFragment
import com.miralio.terminal.connection.provider.instrument.InstrumentProvider
import com.miralio.terminal.presentation.context.PriceAlertEditPriceContext
import com.miralio.terminal.presentation.context.PriceAlertIdContext
import com.miralio.terminal.presentation.context.PriceAlertPriceContext
import com.miralio.terminal.presentation.trade.instrument.chart.InstrumentChartFragment
import com.miralio.terminal.presentation.trade.instrument.spec.InstrumentSpecFragment

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

import java.util.concurrent.TimeUnit

import javax.inject.Named

@Suppress("StaticFieldLeak")
@Module(includes = [
    MarketModule::class,
    InstrumentDetailsActivityModule.Injector::class])
/**
 * Because of the activity scope, the providers below that carry it build their object once per
 * activity component, and all hosted fragments share that instance.
 */
internal class InstrumentDetailsActivityModule {

    /**
     * Reads the symbol only once per activity, and a launch without the "symbol" extra fails here
     * with IllegalStateException rather than leaving every symbol-dependent binding below with a
     * null value.
     */
    @Provides
    @ActivityScope
    @Named("symbol")
    fun provideSymbol(activity: InstrumentDetailsActivity): String =
            activity.intent.getStringExtra("symbol")
                    ?: throw IllegalStateException("Symbol must be not null")

    /**
     * A missing extra, or one that is not a Period, falls back to Period.DAY instead of failing.
     */
    @Provides
    @ActivityScope
    fun providePeriod(activity: InstrumentDetailsActivity): Period =
            activity.intent.getSerializableExtra("period") as? Period ?: Period.DAY

    @Provides
    @ActivityScope
    fun provideSymbolContextFlow(@Named("symbol") symbol: String): SymbolContextFlow = SymbolContextFlow.create(symbol)

    /**
     * Analytics origin for trades started from this screen, tagged with the screen's symbol.
     */
    @Provides
    @Named("TradeOrigin")
    @ActivityScope
    fun provideTradeOrigin(@Named("symbol") symbol: String): Origin = Instruments(symbol = symbol)

    /**
     * Built without arguments, so the activity scope is what makes the activity and all its
     * fragments see one shared instance.
     */
    @Provides
    @ActivityScope
    fun provideInstrumentContext(): InstrumentContext = InstrumentContext()

    @Provides
    @ActivityScope
    fun provideAnalyticContext(): AnalyticContext = AnalyticContext()

    /**
     * The filter narrows news to the single symbol of this screen.
     */
    @Provides
    @ActivityScope
    fun provideNewsContext(@Named("symbol") symbol: String): NewsContext = NewsContext(3).apply {
        filter = NewsFilter(listOf(symbol))
    }

    /**
     * blockingGet runs on whichever thread resolves this binding and waits up to 50 ms. A timeout
     * or lookup error is turned into an empty result by onErrorComplete, so an empty result, a
     * timeout and an error all yield the default. For example, an instrument found in time with
     * base currency A and quote currency B gives currencies [A, B]; otherwise the list holds only
     * the symbol.
     */
    @Provides
    @ActivityScope
    fun provideCalendarContext(@Named("symbol") symbol: String, instrumentProvider: InstrumentProvider): CalendarContext {
        return CalendarContext(3, showMore = false, symbol = symbol).apply {
            // Currencies of the instrument, or the symbol itself if the instrument isn't available in time
            filter = CalendarFilter(currencies = instrumentProvider.getInstrument(symbol)
                    .map { listOf(it.baseCurrency, it.quoteCurrency) }
                    .timeout(50, TimeUnit.MILLISECONDS)
                    .onErrorComplete()
                    .blockingGet(listOf(symbol)))
        }
    }

    /**
     * Adds InstrumentTradeViewModel to the activity's view-model map under its class, next to
     * InstrumentDetailsViewModel bound in Injector.
     */
    @Provides
    @IntoMap
    @ClassKey(InstrumentTradeViewModel::class)
    fun provideInstrumentTradeViewModel(model: InstrumentTradeViewModel): ViewModel = model


    /**
     * Installed only into NewPriceAlertDialog's injector. The three contexts are unscoped, so
     * Dagger creates a new instance for each place that requests one.
     */
    @Module(includes = [NewPriceAlertDialogModule::class])
    internal class NewPriceAlertModule {
        @Provides
        fun providePriceAlertEditPriceContext(): PriceAlertEditPriceContext = PriceAlertEditPriceContext()

        @Provides
        fun providePriceAlertIdContext(): PriceAlertIdContext = PriceAlertIdContext()

        @Provides
        fun providePriceAlertPriceContext(): PriceAlertPriceContext = PriceAlertPriceContext()
    }

    @Module
    abstract class Injector {

        @ContributesAndroidInjector
        abstract fun provideInstrumentTradeFragment(): InstrumentTradeFragment

        @ContributesAndroidInjector(modules = [InstrumentSpecFragmentModule::class])
        abstract fun specFragment(): InstrumentSpecFragment

        @ContributesAndroidInjector(modules = [InstrumentChartFragmentModule::class])
        abstract fun chartFragment(): InstrumentChartFragment

        @ContributesAndroidInjector(modules = [NewsFragmentModule::class])
        abstract fun newsFragment(): NewsFragment

        @ContributesAndroidInjector
        abstract fun signalListFragment(): TradingAnalyticsSymbolListFragment

        @ContributesAndroidInjector(modules = [CalendarFragmentModule::class])
        abstract fun calendarFragment(): CalendarFragment

        @ContributesAndroidInjector(modules = [InstrumentPriceAlertsDialogModule::class])
        abstract fun bindInstrumentPriceAlertsDialog(): InstrumentPriceAlertsDialog

        @ContributesAndroidInjector(modules = [NewPriceAlertModule::class])
        abstract fun bindNewPriceAlertDialog(): NewPriceAlertDialog

        @ContributesAndroidInjector(modules = [PriceAlertDetailsModule::class])
        abstract fun bindPriceAlertDetailsDialog(): PriceAlertDetailsDialog

        @Binds
        @IntoMap
        @ClassKey(InstrumentDetailsViewModel::class)
        abstract fun provideViewModel(model: InstrumentDetailsViewModel): ViewModel
    }
}
