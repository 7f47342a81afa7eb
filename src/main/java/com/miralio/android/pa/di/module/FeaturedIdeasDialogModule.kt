package com.miralio.android.pa.di.module

import androidx.lifecycle.ViewModel
import com.miralio.android.pa.presentation.instrument.trade.InstrumentTradeFragment
import com.miralio.commons.analytics.api.Origin
import com.miralio.core.context.SymbolContextFlow
import com.miralio.core.di.FragmentScope
import com.miralio.features.ideas.impl.presentation.analytics.FeaturedIdeasOrigin
import com.miralio.features.ideas.impl.presentation.viewmodel.FeaturedIdeasViewModel

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

import javax.inject.Named

@Module(includes = [FeaturedIdeasDialogModule.Injections::class])
internal class FeaturedIdeasDialogModule {

    @Provides
    @FragmentScope
    fun provideSymbolContextFlow(): SymbolContextFlow = SymbolContextFlow.create(null)

    @Provides
    @FragmentScope
    @Named("TradeOrigin")
    fun provideTradeOrigin(): Origin = FeaturedIdeasOrigin

    @Module
    interface Injections {
        @Binds
        @IntoMap
        @ClassKey(FeaturedIdeasViewModel::class)
        fun viewModel(model: FeaturedIdeasViewModel): ViewModel

        @ContributesAndroidInjector
        fun provideInstrumentTradeFragment(): InstrumentTradeFragment
    }
}
