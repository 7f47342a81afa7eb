/*
 * Builds StoriesListViewModel instances from four providers: a repository, a StoryContext, a
 * StoryContentLoader and a UserConfig. create() wraps the providers in a new factory, and get()
 * pulls one value from each and passes them to newInstance(), which calls the view model's
 * constructor directly. No instance is cached here, so every get() yields a new view model.
 */
package com.miralio.stories.presentation.list;

import com.miralio.commons.config.user.api.UserConfig;
import com.miralio.stories.domain.repository.StoryRepository;
import com.miralio.stories.presentation.details.StoryContext;
import com.miralio.stories.presentation.details.pages.StoryContentLoader;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StoriesListViewModel_Factory implements Factory<StoriesListViewModel> {
  public final Provider<StoryRepository> storyRepositoryProvider;

  public final Provider<StoryContext> storyContextProvider;

  public final Provider<StoryContentLoader> storyContentLoaderProvider;

  public final Provider<UserConfig> userConfigProvider;

  // Null providers are not rejected here; the failure surfaces as a NullPointerException on the
  // first get().
  public StoriesListViewModel_Factory(Provider<StoryRepository> storyRepositoryProvider,
      Provider<StoryContext> storyContextProvider,
      Provider<StoryContentLoader> storyContentLoaderProvider,
      Provider<UserConfig> userConfigProvider) {
    this.storyRepositoryProvider = storyRepositoryProvider;
    this.storyContextProvider = storyContextProvider;
    this.storyContentLoaderProvider = storyContentLoaderProvider;
    this.userConfigProvider = userConfigProvider;
  }

  // Providers are read left to right in constructor order on every call; whether the dependencies
  // themselves are shared depends on each provider.
  @Override
  public StoriesListViewModel get() {
    return newInstance(storyRepositoryProvider.get(), storyContextProvider.get(), storyContentLoaderProvider.get(), userConfigProvider.get());
  }

  public static StoriesListViewModel_Factory create(
      Provider<StoryRepository> storyRepositoryProvider,
      Provider<StoryContext> storyContextProvider,
      Provider<StoryContentLoader> storyContentLoaderProvider,
      Provider<UserConfig> userConfigProvider) {
    return new StoriesListViewModel_Factory(storyRepositoryProvider, storyContextProvider, storyContentLoaderProvider, userConfigProvider);
  }

  // Static so callers already holding the dependencies can build the view model without any
  // providers.
  public static StoriesListViewModel newInstance(StoryRepository storyRepository,
      StoryContext storyContext, StoryContentLoader storyContentLoader, UserConfig userConfig) {
    return new StoriesListViewModel(storyRepository, storyContext, storyContentLoader, userConfig);
  }
}
