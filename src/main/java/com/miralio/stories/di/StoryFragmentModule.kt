/*
 * Supplies each StoryFragment with the StoryModel at its page position, looked up in the parent
 * dialog's view model.
 */
package com.miralio.stories.di

import com.miralio.stories.presentation.details.StoriesDialog
import com.miralio.stories.presentation.details.StoryFragment
import com.miralio.stories.presentation.details.StoryModel
import dagger.Module
import dagger.Provides

@Module
internal class StoryFragmentModule {

    /**
     * Yields StoryModel.EMPTY when the fragment has no arguments or the lookup gives null; a
     * missing "POSITION" becomes -1.
     */
    @Provides
    fun provideStoryModel(fragment: StoryFragment, dialog: StoriesDialog): StoryModel {
        return fragment.arguments
            ?.let { args ->
                val position = args.getInt("POSITION", -1)
                val items = dialog.viewModel.items
                items[position] as StoryModel?
            }
            ?: StoryModel.EMPTY
    }

}
