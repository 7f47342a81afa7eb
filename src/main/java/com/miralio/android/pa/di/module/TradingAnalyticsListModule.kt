/*
 * Registers TradingAnalyticsListViewModel in the multibound ViewModel map under its class key. It
 * is the only binding this module declares.
 */
package com.miralio.android.pa.di.module

import androidx.lifecycle.ViewModel
import com.miralio.signals.presentation.list.TradingAnalyticsListViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module
internal abstract class TradingAnalyticsListModule {

    @Binds
    @ClassKey(TradingAnalyticsListViewModel::class)
    @IntoMap
    abstract fun provideTradingAnalyticsListViewModel(model: TradingAnalyticsListViewModel): ViewModel
}
