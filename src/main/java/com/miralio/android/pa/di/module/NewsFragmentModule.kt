/*
 * Adds NewsViewModel to the class-keyed ViewModel multibinding map.
 */
package com.miralio.android.pa.di.module

import androidx.lifecycle.ViewModel
import com.miralio.news.presentation.list.NewsViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module(includes = [
    NewsFragmentModule.Injector::class
])
internal class NewsFragmentModule {

    @Module
    abstract class Injector {
        @Binds
        @IntoMap
        @ClassKey(NewsViewModel::class)
        abstract fun provideNewsViewModel(model: NewsViewModel): ViewModel

    }
}
