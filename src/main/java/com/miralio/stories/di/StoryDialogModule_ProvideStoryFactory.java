/*
 * Supplies the integer story value by asking StoryDialogModule to derive it from a StoriesDialog.
 * create() stores the module and a dialog provider. Each get() fetches the dialog, passes both to
 * provideStory(), and boxes the int result as an Integer.
 */
package com.miralio.stories.di;

import com.miralio.stories.presentation.details.StoriesDialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
public final class StoryDialogModule_ProvideStoryFactory implements Factory<Integer> {
  public final StoryDialogModule module;

  public final Provider<StoriesDialog> dialogProvider;

  public StoryDialogModule_ProvideStoryFactory(StoryDialogModule module,
      Provider<StoriesDialog> dialogProvider) {
    this.module = module;
    this.dialogProvider = dialogProvider;
  }

  @Override
  public Integer get() {
    // The dialog is fetched on every call, so the result always comes from whatever StoriesDialog
    // the provider currently gives. The primitive return value is autoboxed to satisfy
    // Factory<Integer>.
    return provideStory(module, dialogProvider.get());
  }

  public static StoryDialogModule_ProvideStoryFactory create(StoryDialogModule module,
      Provider<StoriesDialog> dialogProvider) {
    return new StoryDialogModule_ProvideStoryFactory(module, dialogProvider);
  }

  // No null check is needed here, because the module method returns a primitive int that cannot be
  // null.
  public static int provideStory(StoryDialogModule instance, StoriesDialog dialog) {
    return instance.provideStory(dialog);
  }
}
