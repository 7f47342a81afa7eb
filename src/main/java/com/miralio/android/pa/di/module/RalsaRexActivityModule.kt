/*
 * Assembles the RalsaRexActivity graph from plain providers for the activity, an AccountContext
 * taken from the activity's ViewModelStore, fixed ActivityScope values for layout mode, currencies
 * and symbol, and a badge storage binding. The nested Binder binds the analytics implementation.
 * Injectors declares child injectors for the tab fragments and order dialogs, each generated as a
 * subcomponent under this activity component. Fragments marked @FragmentScope, such as
 * MarketFragment, add their own per-fragment instances on top of the shared activity bindings,
 * while the unscoped dialogs only reuse what is above them.
 */
package com.miralio.android.pa.di.module

import android.app.Activity

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.miralio.android.pa.di.module.performance.PerformanceFragmentModule
import com.miralio.calendar.presentation.tab.TabCalendarFragment
import com.miralio.card.impl.presentation.small.di.SmallAccountCardModule
import com.miralio.core.di.ActivityScope
import com.miralio.core.di.FragmentScope
import com.miralio.feature.tabs.trade.impl.presentation.view.TabTradeFragment
import com.miralio.features.casemanagement.impl.presentation.di.CaseManagementModule
import com.miralio.features.ideas.impl.presentation.view.FeaturedIdeasDialog
import com.miralio.features.performance.impl.presentation.root.views.fragments.PerformanceFragment
import com.miralio.features.pricealert.impl.di.InstrumentPriceAlertsDialogModule
import com.miralio.features.pricealert.impl.presentation.instrument.views.InstrumentPriceAlertsDialog
import com.miralio.features.ralsarex.impl.RalsaRexActivity
import com.miralio.features.ralsarex.impl.analytics.RalsaRexActivityAnalytics
import com.miralio.features.ralsarex.impl.analytics.RalsaRexActivityAnalyticsImpl
import com.miralio.features.tabs.accounts.impl.presentation.main.view.TabHomeFragment
import com.miralio.features.tabs.accounts.impl.presentation.maintance.MaintenanceFragment
import com.miralio.features.tabs.accounts.impl.presentation.maintance.MaintenanceViewModel
import com.miralio.features.tabs.market.impl.presentation.view.MarketFragment
import com.miralio.features.tabs.profile.impl.resentation.main.view.TabProfileFragment
import com.miralio.features.terminal.api.domain.model.LayoutMode
import com.miralio.features.terminal.impl.presentation.order.confirmation.all.di.CloseAllConfirmationDialogModule
import com.miralio.terminal.presentation.order.confirmation.all.CloseAllConfirmationDialog
import com.miralio.features.terminal.impl.presentation.order.confirmation.single.di.CloseConfirmationDialogModule
import com.miralio.terminal.presentation.order.confirmation.CloseConfirmationDialog
import com.miralio.features.terminal.impl.presentation.order.group.di.EditOrdersDialogModule
import com.miralio.terminal.presentation.order.group.EditOrdersDialog
import com.miralio.features.terminal.impl.presentation.order.open.details.di.EditOrderContextsModule
import com.miralio.features.terminal.impl.presentation.order.open.details.di.OpenOrderDialogModule
import com.miralio.terminal.presentation.order.open.details.OpenOrderDialog
import com.miralio.features.terminal.impl.presentation.order.pending.details.di.PendingOrderDialogModule
import com.miralio.terminal.presentation.order.pending.details.PendingOrderDialog
import com.miralio.android.pa.presentation.account.context.AccountContext
import com.miralio.android.pa.presentation.tabs.analytics.TabAnalyticsFragment
import com.miralio.stories.presentation.list.StoriesListFragment
import com.miralio.stories.presentation.list.StoriesListViewModel
import com.miralio.tabs.impl.data.storage.ProfileBadgeStorage
import com.miralio.tabs.impl.data.storage.ProfileBadgeStorageImpl
import com.miralio.tabs.impl.di.MainTabsScreenModule
import com.miralio.tabs.impl.presentation.view.MainTabsFragment
import com.miralio.tabscontainer.features.impl.FragmentTab
import com.miralio.tabscontainer.features.impl.di.TabsProfileModule

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

import javax.inject.Named

/**
 * All included modules merge into the RalsaRexActivity subcomponent, so every fragment and
 * dialog in Injectors can resolve their bindings.
 */
@Module(
    includes = [
        RalsaRexActivityModule.Injectors::class,
        EditOrderContextsModule::class,
        RalsaRexActivityModule.Binder::class,
        CaseManagementModule::class,
        SmallAccountCardModule::class,
        TabsProfileModule::class
    ]
)
internal class RalsaRexActivityModule {

    /**
     * Unscoped, but it always hands back the injected RalsaRexActivity, so dependencies asking for
     * a plain Activity get this one.
     */
    @Provides
    fun provideActivity(activity: RalsaRexActivity): Activity = activity

    /**
     * Not scoped here, but ViewModelProvider returns the AccountContext already stored for this
     * activity. Every injection in this graph therefore gets the same instance until the
     * activity's ViewModelStore is cleared, which does not happen on a configuration change.
     */
    @Provides
    fun provideAccountContext(activity: RalsaRexActivity): AccountContext =
        ViewModelProvider(activity).get(AccountContext::class.java)

    @Provides
    @ActivityScope
    fun provideLayoutMode(): LayoutMode = LayoutMode.NONE

    /**
     * Empty list under the same "currencies" name that NewsActivityModule reads from an intent, so
     * consumers here see no currency restriction.
     */
    @Provides
    @ActivityScope
    @Named("currencies")
    fun provideCurrencies(): List<String> = emptyList()

    @Provides
    @Named("symbol")
    @ActivityScope
    fun provideSymbol(): String? = null

    @Module
    internal interface Binder {
        @Binds
        fun bind(ralsaRexActivityAnalyticsImpl: RalsaRexActivityAnalyticsImpl): RalsaRexActivityAnalytics
    }

    @Module
    interface Injectors {

        @ContributesAndroidInjector(modules = [MarketFragmentModule::class])
        @FragmentScope
        fun provideMarketFragment(): MarketFragment

        @ContributesAndroidInjector(modules = [TabHomeFragmentModule::class])
        @FragmentScope
        fun provideTabHomeFragment(): TabHomeFragment

        @ContributesAndroidInjector(modules = [TabTradeFragmentModule::class])
        @FragmentScope
        fun provideTabInstrumentsFragment(): TabTradeFragment

        @ContributesAndroidInjector(modules = [TabAnalyticsFragmentModule::class])
        @FragmentScope
        fun provideTabAnalyticsFragment(): TabAnalyticsFragment

        @ContributesAndroidInjector(modules = [TabCalendarFragmentModule::class])
        @FragmentScope
        fun provideTabCalendarFragment(): TabCalendarFragment

        @ContributesAndroidInjector(modules = [TabProfileFragmentModule::class])
        @FragmentScope
        fun provideTabProfileFragment(): TabProfileFragment

        /**
         * No scope, so OpenOrderDialogModule cannot declare scoped bindings; the dialog still sees
         * EditOrderContextsModule through this activity graph.
         */
        @ContributesAndroidInjector(modules = [OpenOrderDialogModule::class])
        fun provideOpenOrderDialog(): OpenOrderDialog

        @ContributesAndroidInjector(modules = [PendingOrderDialogModule::class])
        fun providePendingOrderDialog(): PendingOrderDialog

        @ContributesAndroidInjector(modules = [FeaturedIdeasDialogModule::class])
        @FragmentScope
        fun provideFeaturedIdeasDialog(): FeaturedIdeasDialog

        /**
         * No modules; the fragment's ViewModel entry comes from the activity-level map binding
         * that follows.
         */
        @ContributesAndroidInjector
        fun provideStoriesFragment(): StoriesListFragment

        /**
         * Keyed by class in the activity's ViewModel map, which child subcomponents inherit; a
         * duplicate key in the same graph is a compile error.
         */
        @Binds
        @ClassKey(StoriesListViewModel::class)
        @IntoMap
        fun provideStoriesViewModel(model: StoriesListViewModel): ViewModel

        @ContributesAndroidInjector(modules = [CloseConfirmationDialogModule::class])
        fun provideCloseConfirmationDialog(): CloseConfirmationDialog

        @ContributesAndroidInjector(modules = [CloseAllConfirmationDialogModule::class])
        fun provideCloseAllConfirmationDialog(): CloseAllConfirmationDialog

        @ContributesAndroidInjector(modules = [EditOrdersDialogModule::class])
        fun provideEditOrdersDialog(): EditOrdersDialog

        /**
         * Same pattern as the stories fragment: no modules, with MaintenanceViewModel bound into
         * the activity-level map.
         */
        @ContributesAndroidInjector
        fun provideMaintenanceFragment(): MaintenanceFragment

        @Binds
        @ClassKey(MaintenanceViewModel::class)
        @IntoMap
        fun provideMaintenanceViewModel(model: MaintenanceViewModel): ViewModel

        /**
         * FragmentTab gets an unscoped subcomponent with no modules and draws all of its bindings
         * from this activity graph.
         */
        @ContributesAndroidInjector
        fun provideFragmentTab(): FragmentTab

        @ContributesAndroidInjector(modules = [MainTabsScreenModule::class])
        fun bindMainTabsFragment(): MainTabsFragment

        @ContributesAndroidInjector(modules = [PerformanceFragmentModule::class])
        @FragmentScope
        fun providePerformanceFragment(): PerformanceFragment

        @ContributesAndroidInjector(modules = [InstrumentPriceAlertsDialogModule::class])
        fun bindInstrumentPriceAlertsDialog(): InstrumentPriceAlertsDialog
    }

    /**
     * Unscoped pass-through; whether callers share one ProfileBadgeStorage depends on how
     * ProfileBadgeStorageImpl itself is bound.
     */
    @Provides
    fun provideProfileBadgeStorage(profileBadgeStorageImpl: ProfileBadgeStorageImpl): ProfileBadgeStorage {
        return profileBadgeStorageImpl
    }
}
