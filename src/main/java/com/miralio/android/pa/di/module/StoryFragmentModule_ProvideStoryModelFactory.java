/*
 * Dagger Factory for StoryModel. get() resolves the StoryFragment and then the StoriesDialog and
 * passes both to StoryFragmentModule.provideStoryModel. The static helper rejects a null model.
 * The binding is unscoped and nothing is cached here, so each get() builds the model through the
 * module again. Injecting the fragment and its dialog lets the module read state from both
 * screens.
 */
package com.miralio.android.pa.di.module;

import com.miralio.stories.presentation.details.StoriesDialog;
import com.miralio.stories.presentation.details.StoryFragment;
import com.miralio.stories.presentation.details.StoryModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class StoryFragmentModule_ProvideStoryModelFactory implements Factory<StoryModel> {
  public final StoryFragmentModule module;

  public final Provider<StoryFragment> fragmentProvider;

  public final Provider<StoriesDialog> dialogProvider;

  public StoryFragmentModule_ProvideStoryModelFactory(StoryFragmentModule module,
      Provider<StoryFragment> fragmentProvider, Provider<StoriesDialog> dialogProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.dialogProvider = dialogProvider;
  }

  public static StoryFragmentModule_ProvideStoryModelFactory create(StoryFragmentModule module,
      Provider<StoryFragment> fragmentProvider, Provider<StoriesDialog> dialogProvider) {
    return new StoryFragmentModule_ProvideStoryModelFactory(module, fragmentProvider, dialogProvider);
  }

  /**
   * Static entry for callers that already hold the fragment and dialog. checkNotNullFromProvides
   * throws NullPointerException if the module returns null.
   */
  public static StoryModel provideStoryModel(StoryFragmentModule instance,
      StoryFragment fragment, StoriesDialog dialog) {
    return Preconditions.checkNotNullFromProvides(instance.provideStoryModel(fragment, dialog));
  }

  /**
   * Order is fragment first, then dialog, which matters only if resolving one has side effects on
   * the other.
   */
  @Override
  public StoryModel get() {
    return provideStoryModel(module, fragmentProvider.get(), dialogProvider.get());
  }
}
