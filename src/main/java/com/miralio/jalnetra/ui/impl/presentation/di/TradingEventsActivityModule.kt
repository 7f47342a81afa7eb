/*
 * Supplies what the trading events screen injects: the account number read from the launching
 * intent, the view model put in a class-keyed ViewModel map, and an injector for its fragment.
 */
package com.miralio.jalnetra.ui.impl.presentation.di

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
    fun provideAccountNumber(activity: TradingEventsActivity): String =
        activity.intent.getStringExtra(TradingEventsActivity.EXTRA_ACCOUNT)!!

    @Module
    internal interface Binder {
        @Binds
        @IntoMap
        @ClassKey(TradingEventsViewModel::class)
        fun provideWatchListPresenter(model: TradingEventsViewModel): ViewModel

        @ContributesAndroidInjector
        fun tradingEventsFragment(): TradingEventsFragment
    }
}
