/*
 * Sets up the trading events screen. It takes the account string from the activity's launch
 * intent, generates a TradingEventsFragment injector, and adds TradingEventsViewModel to the
 * class-keyed ViewModel map.
 */
package com.miralio.android.pa.di.module

import androidx.lifecycle.ViewModel
import com.miralio.jalnetra.ui.impl.presentation.view.TradingEventsActivity
import com.miralio.jalnetra.ui.impl.presentation.view.TradingEventsFragment
import com.miralio.jalnetra.ui.impl.presentation.viewmodel.TradingEventsViewModel
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module(includes = [TradingEventsActivityModule.Binder::class])
internal class TradingEventsActivityModule {

    @Provides
    fun provideAccountNumber(activity: TradingEventsActivity) = activity.intent.getStringExtra("account")!!

    @Module
    interface Binder {

        @ContributesAndroidInjector
        fun tradingEventsFragment(): TradingEventsFragment

        @Binds
        @ClassKey(TradingEventsViewModel::class)
        @IntoMap
        fun provideWatchListPresenter(model: TradingEventsViewModel): ViewModel
    }
}
