/*
 * Adds TabNewsViewModel to the class-keyed ViewModel map and generates a NewsFragment injector
 * that also installs NewsFragmentModule.
 */
package com.miralio.android.pa.di.module

import androidx.lifecycle.ViewModel
import com.miralio.android.pa.presentation.tabs.news.TabNewsViewModel
import com.miralio.core.di.FragmentScope
import com.miralio.news.presentation.NewsContext
import com.miralio.news.presentation.list.NewsFragment
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module(includes = [TabNewsFragmentModule.Injector::class])
class TabNewsFragmentModule {

    /**
     * Scoped with FragmentScope, so the component that installs this module returns one shared
     * NewsContext. The NewsFragment subcomponent, as its child, receives that same instance.
     */
    @FragmentScope
    @Provides
    fun provideNewsContext() = NewsContext()

    @Module
    abstract class Injector {

        @Binds
        @ClassKey(TabNewsViewModel::class)
        @IntoMap
        abstract fun provideTabNewsViewModel(model: TabNewsViewModel): ViewModel

        @ContributesAndroidInjector(modules = [NewsFragmentModule::class])
        abstract fun provideNewsFragment(): NewsFragment
    }
}
