/*
 * Registers a subcomponent that injects StoryFragment instances with StoryFragmentModule
 * installed. Its Factory is what dagger.android uses to build one injector per fragment being
 * injected.
 */
package com.miralio.stories.di;

import com.miralio.stories.presentation.details.StoryFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
    subcomponents = StoryDialogModule_Injector_ProvideStoryFragment.StoryFragmentSubcomponent.class
)
public abstract class StoryDialogModule_Injector_ProvideStoryFragment {
  @Subcomponent(modules = StoryFragmentModule.class)
  public interface StoryFragmentSubcomponent extends AndroidInjector<StoryFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<StoryFragment> {
    }
  }
}
