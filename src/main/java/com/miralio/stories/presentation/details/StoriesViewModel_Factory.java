/*
 * Builds StoriesViewModel objects from a StoryContext and the integer story value. create() stores
 * a provider for each. Each get() reads both and passes them to newInstance(), which calls the
 * view model constructor.
 */
package com.miralio.stories.presentation.details;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternal", "KotlinInternalInJava", "cast"})
public final class StoriesViewModel_Factory implements Factory<StoriesViewModel> {
  public final Provider<StoryContext> contextProvider;

  public final Provider<Integer> storyProvider;

  public StoriesViewModel_Factory(Provider<StoryContext> contextProvider,
      Provider<Integer> storyProvider) {
    this.contextProvider = contextProvider;
    this.storyProvider = storyProvider;
  }

  @Override
  public StoriesViewModel get() {
    // storyProvider yields an Integer, which is unboxed to int when passed to newInstance(). A
    // null value would throw NullPointerException at this point.
    return newInstance(contextProvider.get(), storyProvider.get());
  }

  public static StoriesViewModel_Factory create(Provider<StoryContext> contextProvider,
      Provider<Integer> storyProvider) {
    return new StoriesViewModel_Factory(contextProvider, storyProvider);
  }

  // Story is taken as a primitive, matching the int that StoryDialogModule_ProvideStoryFactory
  // produces.
  public static StoriesViewModel newInstance(StoryContext context, int story) {
    return new StoriesViewModel(context, story);
  }
}
