/*
 * Builds a new DataNewsRepository on each get() call around a NewsApi taken from the stored
 * provider.
 */
package com.miralio.pa.data.repository;

import com.miralio.pa.data.datasource.network.api.NewsApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DataNewsRepository_Factory implements Factory<DataNewsRepository> {
  /**
   * Held for the factory's lifetime and read lazily, so no NewsApi is created when the factory
   * itself is.
   */
  public final Provider<NewsApi> newsApiProvider;

  public DataNewsRepository_Factory(Provider<NewsApi> newsApiProvider) {
    this.newsApiProvider = newsApiProvider;
  }

  @Override
  public DataNewsRepository get() {
    return newInstance(newsApiProvider.get());
  }

  public static DataNewsRepository_Factory create(Provider<NewsApi> newsApiProvider) {
    return new DataNewsRepository_Factory(newsApiProvider);
  }

  /**
   * Skips the provider layer: the caller passes a ready NewsApi and gets a repository straight
   * from the constructor.
   */
  public static DataNewsRepository newInstance(NewsApi newsApi) {
    return new DataNewsRepository(newsApi);
  }
}
