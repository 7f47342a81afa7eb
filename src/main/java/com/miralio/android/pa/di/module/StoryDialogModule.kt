/*
 * Sets up the stories dialog. It reads the story number from the dialog's arguments, registers
 * StoriesViewModel in the class-keyed ViewModel map, and generates a StoryFragment injector whose
 * subcomponent also installs StoryFragmentModule.
 */
package com.miralio.android.pa.di.module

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

    @Provides
    fun provideStory(dialog: StoriesDialog): Int {
        val args = dialog.arguments ?: throw IllegalArgumentException("story is null")
        return args.getInt("story", -1)
    }

    @Module
    abstract class Injector {

        @Binds
        @ClassKey(StoriesViewModel::class)
        @IntoMap
        abstract fun provideViewModel(model: StoriesViewModel): ViewModel

        @ContributesAndroidInjector(modules = [StoryFragmentModule::class])
        abstract fun provideStoryFragment(): StoryFragment
    }
}
