/*
 * Gives each StoryFragment its page model by using the fragment's "POSITION" argument as an index
 * into the items of the parent dialog's view model. It also exposes SymbolFormatProviderImpl as
 * SymbolFormatProvider. The enclosing graph must already supply StoriesDialog.
 */
package com.miralio.android.pa.di.module

import com.miralio.android.pa.di.feature.stories.SymbolFormatProviderImpl
import com.miralio.stories.presentation.details.StoriesDialog
import com.miralio.stories.presentation.details.StoryFragment
import com.miralio.stories.presentation.details.StoryModel
import com.miralio.stories.presentation.details.pages.SymbolFormatProvider
import dagger.Module
import dagger.Provides

@Module
internal class StoryFragmentModule {

    @Provides
    fun provideStoryModel(fragment: StoryFragment, dialog: StoriesDialog): StoryModel {
        // A fragment with no arguments bundle ends in IllegalStateException instead of a lookup.
        return fragment.arguments?.let { args ->
            val position = args.getInt("POSITION", -1)
            dialog.viewModel.items[position]
        } ?: throw IllegalStateException("story not found")
    }

    @Provides
    fun provideSymbolFormatProvider(symbolFormatProviderImpl: SymbolFormatProviderImpl): SymbolFormatProvider {
        return symbolFormatProviderImpl
    }
}
