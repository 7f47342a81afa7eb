/*
 * Configures the instrument picker dialog, which shows instrument groups and a watch list. A fixed
 * InstrumentGroupsFragment.Attrs value is provided, and WatchListFragment.Attrs is derived from
 * it, so both fragments agree on whether controls are enabled. A fragment-scoped
 * WatchListSettingsFlow is shared within the component. Injectors registers the two fragment
 * injectors and both ViewModels in the ViewModel map.
 */
package com.miralio.android.pa.terminal.di.module.ui

import androidx.lifecycle.ViewModel
import com.miralio.android.pa.di.module.WatchListFragmentModule
import com.miralio.core.di.FragmentScope
import com.miralio.watchlist.presentation.groups.InstrumentGroupsFragment
import com.miralio.watchlist.presentation.groups.InstrumentGroupsViewModel
import com.miralio.watchlist.presentation.groups.InstrumentsGroup
import com.miralio.watchlist.presentation.instruments.InstrumentsViewModel
import com.miralio.watchlist.presentation.list.WatchListFragment
import com.miralio.watchlist.presentation.list.WatchListSettingsFlow
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module(
    includes = [
        InstrumentsDialogModule.Injectors::class
    ]
)
class InstrumentsDialogModule {

    @FragmentScope
    @Provides
    fun provideWatchListSettingsFlow() = WatchListSettingsFlow()

    /**
     * Only controlEnabled is copied; with the group attrs below it is false, so the watch list
     * also gets controlEnabled = false.
     */
    @FragmentScope
    @Provides
    fun provideAttrs(attrs: InstrumentGroupsFragment.Attrs) = WatchListFragment.Attrs(
        controlEnabled = attrs.controlEnabled
    )

    /**
     * Groups are listed as class references, not instances; service sections and controls are both
     * switched off.
     */
    @FragmentScope
    @Provides
    fun provideInstrumentGroupsAttrs() = InstrumentGroupsFragment.Attrs(
        enableServiceSections = false,
        controlEnabled = false,
        enabledGroups = listOf(
            InstrumentsGroup.OpenNow::class,
            InstrumentsGroup.Favorites::class,
            InstrumentsGroup.Popular::class,
            InstrumentsGroup.TopMovers::class,
            InstrumentsGroup.Category::class,
            InstrumentsGroup.All::class
        )
    )

    @Module
    abstract class Injectors {

        // The watch list fragment's subcomponent also installs WatchListFragmentModule, unlike the
        // groups fragment.
        @ContributesAndroidInjector(
            modules = [
                WatchListFragmentModule::class
            ]
        )
        abstract fun provideWatchListFragment(): WatchListFragment

        @ContributesAndroidInjector
        abstract fun provideInstrumentGroupsFragment(): InstrumentGroupsFragment

        // Both ViewModel bindings require their types to be injectable elsewhere; these methods
        // only add them to the map under their class keys.
        @Binds
        @IntoMap
        @ClassKey(InstrumentsViewModel::class)
        abstract fun provideInstrumentsViewModel(model: InstrumentsViewModel): ViewModel

        @Binds
        @IntoMap
        @ClassKey(InstrumentGroupsViewModel::class)
        abstract fun provideInstrumentGroupsViewModel(model: InstrumentGroupsViewModel): ViewModel
    }
}
