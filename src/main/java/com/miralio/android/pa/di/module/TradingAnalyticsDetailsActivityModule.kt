/*
 * Reads the trading permission and the analytics id from the details activity's intent, exposes
 * the activity as a plain Activity, and adds an injector for TerminalAccountFragment. Shared
 * bindings come from BaseTradingAnalyticsDetailsActivityModule.
 */
package com.miralio.android.pa.di.module

import android.app.Activity
import com.miralio.core.di.ActivityScope
import com.miralio.features.terminal.impl.presentation.trade.di.TerminalAccountFragmentModule
import com.miralio.terminal.presentation.trade.account.TerminalAccountFragment
import com.miralio.features.terminal.tradingdynamic.TradingDynamicContentActivity
import com.miralio.features.terminal.tradingdynamic.TradingDynamicContentActivity.Config
import com.miralio.signals.presentation.details.TradingAnalyticsDetailsActivity
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector

@Module(
    includes = [
        TradingAnalyticsDetailsActivityModule.Injectors::class,
        BaseTradingAnalyticsDetailsActivityModule::class
    ],
)
internal class TradingAnalyticsDetailsActivityModule {

    /**
     * A null intent throws IllegalStateException with the given message. A missing "allowTrading"
     * extra defaults to true, so trading is allowed unless the caller passes false. The value is
     * then wrapped through the Config constructor.
     */
    @Suppress("unused")
    @ActivityScope
    @Provides
    fun provideConfig(activity: TradingAnalyticsDetailsActivity): TradingDynamicContentActivity.Config = checkNotNull(activity.intent) {
        "allowTrading must be provided"
    }.let { it.getBooleanExtra("allowTrading", true) }.let(::Config)

    /**
     * A missing "analyticsId" extra yields -1, not an error; only a null intent fails.
     */
    @Suppress("unused")
    @ActivityScope
    @Provides
    fun provideId(activity: TradingAnalyticsDetailsActivity): Int = checkNotNull(activity.intent) {
        "analyticsId must be provided"
    }.getIntExtra("analyticsId", -1)


    @Suppress("unused")
    @Provides
    fun provideActivity(activity: TradingAnalyticsDetailsActivity): Activity = activity

    @Suppress("unused")
    @Module
    abstract class Injectors {
        @ContributesAndroidInjector(modules = [TerminalAccountFragmentModule::class])
        abstract fun provideTerminalAccountFragment(): TerminalAccountFragment
    }
}
