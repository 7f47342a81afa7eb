/*
 * Binds the symbol from the activity intent and creates the fragment-scoped subcomponent for
 * TabAnalyticsFragment, whose TabAnalyticsFragmentModule uses that symbol.
 */
package com.miralio.android.pa.di.module

import com.miralio.core.di.ActivityScope
import com.miralio.core.di.FragmentScope
import com.miralio.android.pa.presentation.tabs.analytics.TabAnalyticsFragment
import com.miralio.signals.presentation.list.TradingAnalyticsActivity
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import javax.inject.Named

@Module(includes = [TradingAnalyticsActivityModule.Injectors::class])
class TradingAnalyticsActivityModule {

    /**
     * getStringExtra returns null when the "symbol" extra is absent, so the analytics context gets
     * no instrument filter.
     */
    @Suppress("unused")
    @ActivityScope
    @Provides
    @Named("symbol")
    fun provideSymbol(activity: TradingAnalyticsActivity): String? = activity.intent.getStringExtra("symbol")

    @Module
    interface Injectors {
        @Suppress("unused")
        @FragmentScope
        @ContributesAndroidInjector(modules = [TabAnalyticsFragmentModule::class])
        fun provideTabAnalyticsFragment(): TabAnalyticsFragment
    }
}
