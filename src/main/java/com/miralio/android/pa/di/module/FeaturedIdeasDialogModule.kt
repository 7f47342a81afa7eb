package com.miralio.android.pa.di.module

import com.miralio.android.pa.presentation.instrument.trade.InstrumentTradeFragment
import com.miralio.commons.analytics.api.Origin
import com.miralio.core.context.SymbolContextFlow
import com.miralio.core.di.FragmentScope
import com.miralio.features.ideas.impl.presentation.analytics.FeaturedIdeasOrigin

import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector

import javax.inject.Named

@Module(includes = [FeaturedIdeasDialogModule.Injections::class])
class FeaturedIdeasDialogModule {

    @Provides
    @FragmentScope
    fun provideSymbolContextFlow(): SymbolContextFlow = SymbolContextFlow.create(null)

    @Provides
    @FragmentScope
    @Named("TradeOrigin")
    fun provideTradeOrigin(): Origin = FeaturedIdeasOrigin

    @Module
    interface Injections {
        @ContributesAndroidInjector
        fun provideInstrumentTradeFragment(): InstrumentTradeFragment
    }
}
