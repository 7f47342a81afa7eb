/*
 * Builds DataStoryRepository objects from four dependencies: the story API, Gson, ProfileManager
 * and DataStoryMapper. create() stores a provider for each of them. Every get() call reads one
 * value from each provider and passes them to newInstance(), which calls the repository
 * constructor. The factory caches nothing, so whether repositories share these dependencies
 * depends only on what the providers return.
 */
package com.miralio.stories.data.repository;

import com.miralio.android.pa.api.repository.profile.ProfileManager;
import com.miralio.stories.data.mapper.DataStoryMapper;
import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternal", "KotlinInternalInJava", "cast"})
public final class DataStoryRepository_Factory implements Factory<DataStoryRepository> {
  public final Provider<StoryApi> storyApiProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<ProfileManager> profileManagerProvider;

  public final Provider<DataStoryMapper> mapperProvider;

  public DataStoryRepository_Factory(Provider<StoryApi> storyApiProvider,
      Provider<Gson> gsonProvider, Provider<ProfileManager> profileManagerProvider,
      Provider<DataStoryMapper> mapperProvider) {
    this.storyApiProvider = storyApiProvider;
    this.gsonProvider = gsonProvider;
    this.profileManagerProvider = profileManagerProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public DataStoryRepository get() {
    // The providers are read in the same order as the constructor's parameters. Each call yields a
    // new repository even when the providers hand back the same shared objects.
    return newInstance(storyApiProvider.get(), gsonProvider.get(), profileManagerProvider.get(), mapperProvider.get());
  }

  public static DataStoryRepository_Factory create(Provider<StoryApi> storyApiProvider,
      Provider<Gson> gsonProvider, Provider<ProfileManager> profileManagerProvider,
      Provider<DataStoryMapper> mapperProvider) {
    return new DataStoryRepository_Factory(storyApiProvider, gsonProvider, profileManagerProvider, mapperProvider);
  }

  // Being static, this lets code that already holds the four dependencies build a repository
  // without wrapping them in providers.
  public static DataStoryRepository newInstance(StoryApi storyApi, Gson gson,
      ProfileManager profileManager, DataStoryMapper mapper) {
    return new DataStoryRepository(storyApi, gson, profileManager, mapper);
  }
}
