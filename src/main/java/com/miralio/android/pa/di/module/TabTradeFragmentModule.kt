/*
 * Trade tab bindings. Provides a fragment-scoped settings flow and attribute objects, shared
 * within the component that installs this module. Also adds two view models to the class-keyed map
 * and generates injectors for the watch list and instrument groups fragments.
 */
package com.miralio.android.pa.di.module

import androidx.lifecycle.ViewModel
import com.miralio.core.di.FragmentScope
import com.miralio.feature.tabs.trade.impl.presentation.viewmodel.TabTradeViewModel
import com.miralio.features.watchlist.api.WatchListSettingsFlow
import com.miralio.android.pa.presentation.instruments.groups.InstrumentGroupsFragment
import com.miralio.watchlist.presentation.groups.InstrumentGroupsViewModel
import com.miralio.watchlist.presentation.list.WatchListFragment
import com.miralio.watchlist.presentation.list.WatchListSettingsFlowImpl
import com.miralio.watchlist.presentation.list.di.WatchListFragmentModule
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module(
    includes = [
        TabTradeFragmentModule.Injectors::class,
    ]
)
internal class TabTradeFragmentModule {

    /**
     * FragmentScope makes this one WatchListSettingsFlowImpl per component, so every fragment
     * injected beneath it receives the same instance.
     */
    @Suppress("unused")
    @FragmentScope
    @Provides
    fun provideWatchListSettingsFlow(): WatchListSettingsFlow = WatchListSettingsFlowImpl()

    /**
     * Attrs are built with their default constructor values. Scoping keeps a single instance, so
     * if one injectee changes it, the others in the same component see the change.
     */
    @Suppress("unused")
    @FragmentScope
    @Provides
    fun provideWatchListAttrs(): WatchListFragment.Attrs = WatchListFragment.Attrs()

    @Suppress("unused")
    @FragmentScope
    @Provides
    fun provideInstrumentGroupsAttrs(): InstrumentGroupsFragment.Attrs = InstrumentGroupsFragment.Attrs()


    @Module
    abstract class Injectors {

        @Suppress("unused")
        @Binds
        @ClassKey(TabTradeViewModel::class)
        @IntoMap
        abstract fun provideTabTradeViewModel(model: TabTradeViewModel): ViewModel

        @Suppress("unused")
        @Binds
        @ClassKey(InstrumentGroupsViewModel::class)
        @IntoMap
        abstract fun provideInstrumentGroupsViewModel(model: InstrumentGroupsViewModel): ViewModel

        // Only the watch list fragment adds a module. InstrumentGroupsFragment relies on the Attrs
        // and view model bound above.
        @ContributesAndroidInjector(modules = [WatchListFragmentModule::class])
        abstract fun provideWatchListFragment(): WatchListFragment

        @ContributesAndroidInjector
        abstract fun provideInstrumentGroupsFragment(): InstrumentGroupsFragment
    }
}
