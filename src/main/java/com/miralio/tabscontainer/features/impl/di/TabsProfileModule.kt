/*
 * Dagger Android module that generates the injector letting TabsContainerFragment receive its
 * dependencies.
 */
package com.miralio.tabscontainer.features.impl.di

import com.miralio.tabscontainer.features.impl.TabsContainerFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
internal interface TabsProfileModule {

    @ContributesAndroidInjector
    fun bindTabsSwitcherFragment(): TabsContainerFragment
}
