/*
 * Registers a Dagger subcomponent through which AndroidInjector injects StoriesDialog.
 */
package com.miralio.android.pa.di.module;

import com.miralio.stories.presentation.details.StoriesDialog;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = RalsaRexActivityModule_Injectors_ProvideStoryDialog.StoriesDialogSubcomponent.class)
public abstract class RalsaRexActivityModule_Injectors_ProvideStoryDialog {
  /**
   * StoryDialogModule bindings are confined to this subcomponent and built once per injected
   * dialog.
   */
  @Subcomponent(modules = StoryDialogModule.class)
  public interface StoriesDialogSubcomponent extends AndroidInjector<StoriesDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<StoriesDialog> {
    }
  }
}
