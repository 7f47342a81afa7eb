/*
 * Dagger Factory that yields an Integer, derived by StoryDialogModule from the StoriesDialog that
 * dialogProvider supplies. The binding is unscoped, so every get() fetches the dialog and asks the
 * module again.
 */
package com.miralio.android.pa.di.module;

import com.miralio.stories.presentation.details.StoriesDialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class StoryDialogModule_ProvideStoryFactory implements Factory<Integer> {
  public final StoryDialogModule module;

  public final Provider<StoriesDialog> dialogProvider;

  public StoryDialogModule_ProvideStoryFactory(StoryDialogModule module,
      Provider<StoriesDialog> dialogProvider) {
    this.module = module;
    this.dialogProvider = dialogProvider;
  }

  public static StoryDialogModule_ProvideStoryFactory create(StoryDialogModule module,
      Provider<StoriesDialog> dialogProvider) {
    return new StoryDialogModule_ProvideStoryFactory(module, dialogProvider);
  }

  /**
   * Returns a primitive int, so there is no null check as in the other provide helpers; a value
   * cannot be null.
   */
  public static int provideStory(StoryDialogModule instance, StoriesDialog dialog) {
    return instance.provideStory(dialog);
  }

  /**
   * The int from provideStory is autoboxed to satisfy Factory<Integer>.
   */
  @Override
  public Integer get() {
    return provideStory(module, dialogProvider.get());
  }
}
