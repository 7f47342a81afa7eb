/*
 * Contributes GroupNewsViewModel to the ViewModel map, plus an injector for NewsFragment whose
 * subcomponent also installs NewsFragmentModule.
 */
package com.miralio.android.pa.di.module

import androidx.lifecycle.ViewModel
import com.miralio.news.presentation.group.GroupNewsViewModel
import com.miralio.news.presentation.list.NewsFragment
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module
abstract class GroupNewsFragmentModule {

    @Binds
    @IntoMap
    @ClassKey(GroupNewsViewModel::class)
    abstract fun provideGroupNewsViewModel(model: GroupNewsViewModel): ViewModel

    /**
     * As a child, the NewsFragment subcomponent can also use the GroupNewsViewModel entry bound
     * above.
     */
    @ContributesAndroidInjector(modules = [NewsFragmentModule::class])
    abstract fun provideNewsFragment(): NewsFragment
}
