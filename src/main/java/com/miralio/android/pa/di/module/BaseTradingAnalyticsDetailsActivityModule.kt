package com.miralio.android.pa.di.module

import androidx.lifecycle.ViewModel
import com.miralio.android.pa.analytics.TradingAnalytics
import com.miralio.commons.analytics.api.Origin
import com.miralio.core.context.SymbolContextFlow
import com.miralio.core.di.ActivityScope
import com.miralio.features.terminal.api.domain.model.LayoutMode
import com.miralio.features.terminal.impl.presentation.order.create.di.NewOrderFragmentModule
import com.miralio.features.terminal.impl.presentation.order.create.views.NewOrderButtonsFragment
import com.miralio.features.terminal.impl.presentation.order.open.details.di.EditOrderContextsModule
import com.miralio.features.terminal.impl.presentation.trade.viewmodels.InstrumentViewModel
import com.miralio.terminal.presentation.trade.header.instrument.InstrumentFragment
import com.miralio.signals.presentation.details.TradingAnalyticsDetailsFragment
import com.miralio.signals.presentation.details.TradingAnalyticsDetailsViewModel
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import javax.inject.Named

/**
 * What both trading analytics details activities share: the details fragment, the trade panel
 * fragments it opens and their activity-scoped contexts.
 */
@Module(includes = [BaseTradingAnalyticsDetailsActivityModule.Injections::class, EditOrderContextsModule::class])
internal class BaseTradingAnalyticsDetailsActivityModule {

    @Provides
    @ActivityScope
    fun provideLayoutMode(): LayoutMode = LayoutMode.NONE

    @Provides
    @ActivityScope
    fun provideSymbolContextFlow(): SymbolContextFlow = SymbolContextFlow.create(null)

    @Provides
    @ActivityScope
    @Named("TradeOrigin")
    fun provideTradeOrigin(): Origin = TradingAnalytics

    @Module
    abstract class Injections {
        @ContributesAndroidInjector
        abstract fun provideTradingAnalyticsDetailsFragment(): TradingAnalyticsDetailsFragment

        @Binds
        @ClassKey(TradingAnalyticsDetailsViewModel::class)
        @IntoMap
        abstract fun provideTradingAnalyticsDetailsViewModel(model: TradingAnalyticsDetailsViewModel): ViewModel

        @ContributesAndroidInjector
        abstract fun provideInstrumentFragment(): InstrumentFragment

        @Binds
        @ClassKey(InstrumentViewModel::class)
        @IntoMap
        abstract fun provideInstrumentViewModel(model: InstrumentViewModel): ViewModel

        @ContributesAndroidInjector(modules = [NewOrderFragmentModule::class])
        abstract fun provideNewOrderFragment(): NewOrderButtonsFragment
    }
}
