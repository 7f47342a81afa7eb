/*
 * Binds TradingAnalyticsCardsViewModel into Dagger's multibound map of ViewModel instances, keyed
 * by its class, using its injected constructor.
 */
package com.miralio.signals.presentation.cards.di

import androidx.lifecycle.ViewModel
import com.miralio.signals.presentation.cards.TradingAnalyticsCardsViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module
interface TradingAnalyticsCardsFragmentModule {

    @Binds
    @IntoMap
    @ClassKey(TradingAnalyticsCardsViewModel::class)
    fun provideNewsViewModel(viewModel: TradingAnalyticsCardsViewModel): ViewModel
}
