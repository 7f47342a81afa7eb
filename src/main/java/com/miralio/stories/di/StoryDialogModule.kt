/*
 * Per-dialog Dagger graph: exposes the story number from the StoriesDialog arguments, adds a child
 * injector for each StoryFragment, and puts StoriesViewModel into the ViewModel map.
 */
package com.miralio.stories.di

import androidx.lifecycle.ViewModel
import com.miralio.stories.presentation.details.StoriesDialog
import com.miralio.stories.presentation.details.StoriesViewModel
import com.miralio.stories.presentation.details.StoryFragment
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module(includes = [StoryDialogModule.Injector::class])
internal class StoryDialogModule {

    /**
     * Bound as a plain Int, so any unqualified Int here gets this value; -1 when "story" is
     * absent.
     */
    @Provides
    fun provideStory(dialog: StoriesDialog) = dialog.requireArguments().getInt("story", -1)

    @Module
    interface Injector {

        @ContributesAndroidInjector(modules = [StoryFragmentModule::class])
        fun provideStoryFragment(): StoryFragment

        @Binds
        @IntoMap
        @ClassKey(StoriesViewModel::class)
        fun provideViewModel(model: StoriesViewModel): ViewModel

    }

}
