/*
 * Registers TradingAnalyticsListViewModel in Dagger's ViewModel map under its class key, so a
 * map-driven factory can supply it when that class is requested.
 */
package com.miralio.signals.presentation.list.di

import androidx.lifecycle.ViewModel
import com.miralio.signals.presentation.list.TradingAnalyticsListViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module
internal interface TradingAnalyticsListModule {
    @Binds
    @IntoMap
    @ClassKey(TradingAnalyticsListViewModel::class)
    fun provideTradingAnalyticsListViewModel(viewModel: TradingAnalyticsListViewModel): ViewModel
}
