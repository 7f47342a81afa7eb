/*
 * Puts NewsViewModel into Dagger's Map<Class, ViewModel> under its own class key; the outer module
 * only includes the nested Injector, which holds the abstract @Binds method.
 */
package com.miralio.news.presentation.list.di

import androidx.lifecycle.ViewModel

import com.miralio.news.presentation.list.NewsViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module(includes = arrayOf(NewsFragmentModule.Injector::class))
internal class NewsFragmentModule {
    @Module
    interface Injector {
        @Binds
        @IntoMap
        @ClassKey(NewsViewModel::class)
        fun provideNewsViewModel(model: NewsViewModel): ViewModel
    }
}
