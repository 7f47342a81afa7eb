/*
 * Wires the instruments dialog's dependencies for the fragment scope. It supplies the groups
 * fragment's config with six group types, derives the watch list fragment's config from it, and
 * gives the scope a watch-list settings flow. Its nested Injectors interface holds the abstract
 * bindings: two view models go into a map keyed by their class, and injectors are created for both
 * fragments.
 */
package com.miralio.watchlist.presentation.groups.di

import androidx.lifecycle.ViewModel
import com.miralio.core.di.FragmentScope
import com.miralio.features.watchlist.api.WatchListSettingsFlow
import com.miralio.android.pa.presentation.instruments.groups.InstrumentGroupsFragment
import com.miralio.watchlist.presentation.groups.InstrumentGroupsViewModel
import com.miralio.watchlist.presentation.groups.InstrumentsGroup
import com.miralio.watchlist.presentation.instruments.InstrumentsViewModel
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
        InstrumentsDialogModule.Injectors::class
    ]
)
class InstrumentsDialogModule {

    /**
     * groups limits which group types this dialog offers.
     */
    @FragmentScope
    @Provides
    fun provideInstrumentGroupsAttrs() = InstrumentGroupsFragment.Attrs(
        groups = listOf(
            InstrumentsGroup.OpenNow::class,
            InstrumentsGroup.Favorites::class,
            InstrumentsGroup.Popular::class,
            InstrumentsGroup.TopMovers::class,
            InstrumentsGroup.Category::class,
            InstrumentsGroup.All::class
        )
    )

    /**
     * Swipe in the watch list fragment follows the groups fragment's controlEnabled flag, so both
     * fragments in this scope read the same setting.
     */
    @FragmentScope
    @Provides
    fun provideAttrs(attrs: InstrumentGroupsFragment.Attrs) = WatchListFragment.Attrs(
        swipeEnabled = attrs.controlEnabled
    )

    /**
     * Fragment-scoped, so every injection in one scope gets the same instance, including the one
     * InstrumentsViewModel reads.
     */
    @FragmentScope
    @Provides
    fun provideWatchListSettingsFlow(): WatchListSettingsFlow = WatchListSettingsFlowImpl()

    @Module
    interface Injectors {

        // Abstract @Binds entries live in this interface because the outer module is a concrete
        // class with @Provides methods.
        @Binds
        @IntoMap
        @ClassKey(InstrumentsViewModel::class)
        fun provideInstrumentsViewModel(model: InstrumentsViewModel): ViewModel

        @Binds
        @IntoMap
        @ClassKey(InstrumentGroupsViewModel::class)
        fun provideInstrumentGroupsViewModel(model: InstrumentGroupsViewModel): ViewModel

        @ContributesAndroidInjector
        fun provideInstrumentGroupsFragment(): InstrumentGroupsFragment

        // The watch list fragment's injector also installs WatchListFragmentModule, so its
        // bindings exist only for that fragment.
        @ContributesAndroidInjector(modules = [WatchListFragmentModule::class])
        fun provideWatchListFragment(): WatchListFragment
    }
}
