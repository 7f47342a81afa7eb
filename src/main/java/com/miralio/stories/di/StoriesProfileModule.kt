/*
 * Registers, at profile component level, an Android injector for StoriesDialog whose subcomponent
 * installs StoryDialogModule.
 */
package com.miralio.stories.di

import com.miralio.commons.modulegenerator.AttachToProfileComponent
import com.miralio.stories.presentation.details.StoriesDialog
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
@AttachToProfileComponent
internal interface StoriesProfileModule {

    /**
     * Dagger generates the dialog's subcomponent from this.
     */
    @ContributesAndroidInjector(modules = [StoryDialogModule::class])
    fun provideStoryDialog(): StoriesDialog

}
