/*
 * Dagger-android injector contributions for four activities. Each method makes Dagger generate a
 * subcomponent for that activity, built from the listed module and bound to ActivityScope. As a
 * result, scoped bindings inside it, such as the popup's layout mode, live as long as one activity
 * instance. Activities get injected through these subcomponents, so a new activity needs its own
 * method here.
 */
package com.miralio.android.pa.terminal.di.module.ui

import com.miralio.android.pa.di.module.NewsDetailsActivityModule
import com.miralio.android.pa.di.module.TradingAnalyticsDetailsActivityModule
import com.miralio.android.pa.di.module.TradingAnalyticsDetailsBottomActivityModule
import com.miralio.core.di.ActivityScope
import com.miralio.features.terminal.impl.presentation.terminal.PopupTerminalActivity
import com.miralio.news.presentation.details.NewsDetailsActivity
import com.miralio.signals.presentation.details.TradingAnalyticsDetailsActivity
import com.miralio.signals.presentation.details.TradingAnalyticsDetailsBottomActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
internal abstract class TerminalAndroidModule {

    @ActivityScope
    @ContributesAndroidInjector(modules = [TradingAnalyticsDetailsActivityModule::class])
    abstract fun tradingAnalyticsDetailsActivity(): TradingAnalyticsDetailsActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [TradingAnalyticsDetailsBottomActivityModule::class])
    abstract fun tradingTradingAnalyticsDetailsBottomActivity(): TradingAnalyticsDetailsBottomActivity

    /**
     * PopupTerminalActivityModule brings in the shared contexts and the nested fragment injector,
     * so the fragment subcomponent hangs under this one.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [PopupTerminalActivityModule::class])
    abstract fun popupActivity(): PopupTerminalActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [NewsDetailsActivityModule::class])
    abstract fun newsDetailsActivity(): NewsDetailsActivity
}
