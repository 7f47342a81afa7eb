/*
 * Puts GroupNewsViewModel into the ViewModel multibinding map, keyed by its class. It also
 * generates an Android injector for NewsFragment.
 */
package com.miralio.news.presentation.group.di

import androidx.lifecycle.ViewModel
import com.miralio.news.presentation.group.GroupNewsViewModel
import com.miralio.news.presentation.list.NewsFragment
import com.miralio.android.pa.di.module.NewsFragmentModule
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module
interface GroupNewsFragmentModule {

    @Binds
    @ClassKey(GroupNewsViewModel::class)
    @IntoMap
    fun provideGroupNewsViewModel(model: GroupNewsViewModel): ViewModel

    /**
     * The generated subcomponent installs NewsFragmentModule, so NewsFragment's injections can use
     * its bindings alongside the parent graph.
     */
    @ContributesAndroidInjector(modules = [NewsFragmentModule::class])
    fun provideNewsFragment(): NewsFragment
}
