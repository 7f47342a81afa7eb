/*
 * Registers a subcomponent that injects StoriesDialog instances and installs StoryDialogModule.
 * Its Factory lets dagger.android create a separate injector for each dialog it is asked to
 * inject.
 */
package com.miralio.stories.di;

import com.miralio.stories.presentation.details.StoriesDialog;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
    subcomponents = StoriesProfileModule_ProvideStoryDialog.StoriesDialogSubcomponent.class
)
public abstract class StoriesProfileModule_ProvideStoryDialog {
  @Subcomponent(modules = StoryDialogModule.class)
  public interface StoriesDialogSubcomponent extends AndroidInjector<StoriesDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<StoriesDialog> {
    }
  }
}
