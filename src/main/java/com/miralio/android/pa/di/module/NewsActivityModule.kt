/*
 * Wires NewsActivity: the optional "currencies" intent extra is read once per activity and feeds
 * both the news filter and the group screen's config, and GroupNewsFragment gets a child injector.
 */
package com.miralio.android.pa.di.module

import com.miralio.core.di.ActivityScope
import com.miralio.core.di.FragmentScope
import com.miralio.features.news.api.NewsContext
import com.miralio.features.news.api.NewsFilter
import com.miralio.news.presentation.NewsContextImpl
import com.miralio.news.presentation.group.GroupNewsFragment
import com.miralio.news.presentation.group.GroupNewsViewModel
import com.miralio.news.presentation.group.NewsActivity
import com.miralio.news.presentation.group.di.GroupNewsFragmentModule

import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector

import javax.inject.Named

@Module(includes = [NewsActivityModule.Injector::class])
class NewsActivityModule {

    @Provides
    @ActivityScope
    @Named("currencies")
    fun provideCurrencies(activity: NewsActivity): List<String> =
        activity.intent.getStringArrayExtra("currencies")?.toList() ?: emptyList()

    @Provides
    @ActivityScope
    fun provideNewsContext(
        @Named("currencies") currencies: List<String>
    ): NewsContext {
        return NewsContextImpl().apply {
            filter = NewsFilter(pairs = currencies)
        }
    }

    @Provides
    @ActivityScope
    fun provideConfig(
        @Named("currencies") currencies: List<String>
    ): GroupNewsViewModel.Config = GroupNewsViewModel.Config(tabBarEnabled = currencies.isEmpty())

    @Module
    interface Injector {
        @FragmentScope
        @ContributesAndroidInjector(modules = [GroupNewsFragmentModule::class])
        fun provideFavouriteNewsFragment(): GroupNewsFragment
    }
}
