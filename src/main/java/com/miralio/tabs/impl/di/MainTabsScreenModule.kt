/*
 * Dagger module for the main tabs screen: it puts MainTabsViewModel into a ViewModel map keyed by
 * class and binds the mapper and tab factory interfaces to their implementations.
 */
package com.miralio.tabs.impl.di

import androidx.lifecycle.ViewModel
import com.miralio.tabs.impl.presentation.viewmodel.MainTabsViewModel
import com.miralio.tabs.impl.presentation.viewmodel.factories.tabs.TopLevelTabsFactory
import com.miralio.tabs.impl.presentation.viewmodel.factories.tabs.TopLevelTabsFactoryImpl
import com.miralio.tabs.impl.presentation.viewmodel.mappers.ScreenTabMapper
import com.miralio.tabs.impl.presentation.viewmodel.mappers.ScreenTabMapperImpl
import dagger.Binds
import dagger.Module
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module
internal interface MainTabsScreenModule {

    /**
     * The ClassKey entry lets a map-based ViewModel factory find this model by
     * MainTabsViewModel::class.
     */
    @Binds
    @IntoMap
    @ClassKey(MainTabsViewModel::class)
    fun bindBottomNavigationViewModel(model: MainTabsViewModel): ViewModel

    @Binds
    fun bindScreenTabMapper(impl: ScreenTabMapperImpl): ScreenTabMapper

    @Binds
    fun bindTopLevelTabsFactory(
        topLevelTabsFactoryImpl: TopLevelTabsFactoryImpl,
    ): TopLevelTabsFactory
}
