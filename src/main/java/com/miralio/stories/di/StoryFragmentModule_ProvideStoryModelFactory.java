/*
 * Supplies the StoryModel for a story page. StoryFragmentModule builds it from both the
 * StoryFragment and its enclosing StoriesDialog. create() stores the module and the two providers.
 * Each get() reads a fragment and a dialog and passes them through provideStoryModel(), which
 * refuses a null model.
 */
package com.miralio.stories.di;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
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

  @Override
  public StoryModel get() {
    // The fragment is read before the dialog, which matches the parameter order of the module
    // method. Both are fetched again on every call.
    return provideStoryModel(module, fragmentProvider.get(), dialogProvider.get());
  }

  public static StoryFragmentModule_ProvideStoryModelFactory create(StoryFragmentModule module,
      Provider<StoryFragment> fragmentProvider, Provider<StoriesDialog> dialogProvider) {
    return new StoryFragmentModule_ProvideStoryModelFactory(module, fragmentProvider, dialogProvider);
  }

  public static StoryModel provideStoryModel(StoryFragmentModule instance, StoryFragment fragment,
      StoriesDialog dialog) {
    // checkNotNullFromProvides throws if the module returns null. A missing model therefore fails
    // here, where the model is provided, rather than later inside the fragment that uses it.
    return Preconditions.checkNotNullFromProvides(instance.provideStoryModel(fragment, dialog));
  }
}
