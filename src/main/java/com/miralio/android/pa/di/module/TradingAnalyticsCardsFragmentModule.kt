/*
 * Adds TradingAnalyticsCardsViewModel to the class-keyed ViewModel map. The module is abstract
 * because it declares only a @Binds method and no providers.
 */
package com.miralio.android.pa.di.module

import androidx.lifecycle.ViewModel
import com.miralio.signals.presentation.cards.TradingAnalyticsCardsViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module
abstract class TradingAnalyticsCardsFragmentModule {

    @Binds
    @ClassKey(TradingAnalyticsCardsViewModel::class)
    @IntoMap
    abstract fun provideNewsViewModel(model: TradingAnalyticsCardsViewModel): ViewModel
}
