/*
 * Dagger bindings, marked for the application component, that let callers ask for the story
 * repository and fragment factory interfaces and receive the concrete implementations instead.
 */
package com.miralio.stories.di

import com.miralio.commons.modulegenerator.AttachToApplicationComponent
import com.miralio.features.stories.api.StoriesFragmentFactory
import com.miralio.stories.data.repository.StorySecondDayDemoTradeRepositoryImpl
import com.miralio.stories.domain.repository.StorySecondDayDemoTradeRepository
import com.miralio.stories.presentation.utils.StoriesFragmentFactoryImpl
import dagger.Binds
import dagger.Module

@Module
@AttachToApplicationComponent
internal interface StoriesGlobalModule {

    /**
     * Requests for the repository interface are resolved through the
     * StorySecondDayDemoTradeRepositoryImpl binding.
     */
    @Binds
    fun bindStorySecondDayDemoTradeRepositoryImpl(impl: StorySecondDayDemoTradeRepositoryImpl): StorySecondDayDemoTradeRepository

    @Binds
    fun dindStoriesFragmentFactory(impl: StoriesFragmentFactoryImpl): StoriesFragmentFactory

}
