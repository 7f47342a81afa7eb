/*
 * Declares app-level Android injectors: each @ContributesAndroidInjector generates a subcomponent
 * for one activity, service or dialog and installs the listed modules into it. Entries marked
 * @ActivityScope may use ActivityScope providers. The MT5 web terminal activity, the refresh
 * service and the closed-order dialog get unscoped subcomponents.
 * ProfilePerformanceTradingSavingsModule is merged into the same parent graph.
 */
package com.miralio.android.pa.di.module

import com.miralio.android.pa.di.module.profile.ProfilePerformanceTradingSavingsModule
import com.miralio.android.pa.presentation.settings.SettingsActivity
import com.miralio.android.pa.service.refresh.RefreshDataService
import com.miralio.calendar.presentation.tab.CalendarActivity
import com.miralio.core.di.ActivityScope
import com.miralio.features.ralsarex.impl.RalsaRexActivity
import com.miralio.features.terminal.impl.presentation.mt5web.MT5WebTerminalActivity
import com.miralio.terminal.presentation.order.closed.details.ClosedOrderDialog
import com.miralio.news.presentation.group.NewsActivity
import com.miralio.signals.presentation.list.TradingAnalyticsActivity

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module(includes = [ProfilePerformanceTradingSavingsModule::class])
internal abstract class ProfileAndroidModule {

    /**
     * ActivityScope on the injector scopes the generated subcomponent. Without it, the
     * ActivityScope providers in RalsaRexActivityModule would not compile.
     */
    @ActivityScope
    @ContributesAndroidInjector(
        modules = [
            RalsaRexActivityModule::class
        ]
    )
    abstract fun bindRalsaRexActivity(): RalsaRexActivity

    @ActivityScope
    @ContributesAndroidInjector(
        modules = [CalendarActivityModule::class]
    )
    abstract fun bindCalendarActivity(): CalendarActivity

    /**
     * Activity-scoped, so the currencies list read in NewsActivityModule is shared by all of its
     * consumers.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [NewsActivityModule::class])
    abstract fun bindNewsActivity(): NewsActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [TradingAnalyticsActivityModule::class])
    abstract fun bindTradingAnalyticsActivity(): TradingAnalyticsActivity

    /**
     * Unscoped, so MT5WebTerminalActivityModule cannot hold ActivityScope bindings without failing
     * compilation.
     */
    @ContributesAndroidInjector(
        modules = [
            MT5WebTerminalActivityModule::class
        ]
    )
    abstract fun bindTradeActivity(): MT5WebTerminalActivity

    /**
     * No modules, so RefreshDataService resolves only bindings from the parent component.
     */
    @ContributesAndroidInjector()
    abstract fun bindRefreshDataService(): RefreshDataService

    /**
     * Injected at this level rather than inside an activity component, so ClosedOrderDialogModule
     * sees no RalsaRexActivityModule bindings.
     */
    @ContributesAndroidInjector(modules = [ClosedOrderDialogModule::class])
    abstract fun provideClosedOrderDialog(): ClosedOrderDialog

    /**
     * Scoped like the other activities, so SettingsActivityModule may provide ActivityScope
     * values.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [SettingsActivityModule::class])
    abstract fun settingsActivity(): SettingsActivity
}
