/*
 * Dagger module marked for the application component that binds the tabs-container API interfaces
 * to their implementation classes.
 */
package com.miralio.tabscontainer.features.impl.di

import com.miralio.commons.modulegenerator.AttachToApplicationComponent
import com.miralio.tabscontainer.features.api.TabsContainerController
import com.miralio.tabscontainer.features.api.TabsContainerFragmentFactory
import com.miralio.tabscontainer.features.impl.TabsContainerFragmentFactoryImpl
import com.miralio.tabscontainer.features.impl.controller.MutableTabsContainerControllerImpl
import dagger.Binds
import dagger.Module

@AttachToApplicationComponent
@Module
internal interface TabsGlobalModule {

    /**
     * With the implementation scoped as a singleton, every injected TabsContainerController is the
     * same object, so emitted events reach all collectors.
     */
    @Binds
    fun bindTabController(
        impl: MutableTabsContainerControllerImpl
    ): TabsContainerController

    @Binds
    fun bindTabsSwitcherFragmentFactory(
        impl: TabsContainerFragmentFactoryImpl
    ): TabsContainerFragmentFactory
}
