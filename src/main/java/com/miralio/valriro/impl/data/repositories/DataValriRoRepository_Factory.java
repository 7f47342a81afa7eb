/*
 * Builds a DataValriRoRepository from a ValriRoApi and a ValriRoMapper. The two providers are
 * stored by create() and resolved on each get(), then passed in constructor order through
 * newInstance.
 */
package com.miralio.valriro.impl.data.repositories;

import com.miralio.valriro.impl.data.apis.ValriRoApi;
import com.miralio.valriro.impl.data.mappers.ValriRoMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DataValriRoRepository_Factory implements Factory<DataValriRoRepository> {
  public final Provider<ValriRoApi> apiProvider;

  public final Provider<ValriRoMapper> mapperProvider;

  public DataValriRoRepository_Factory(Provider<ValriRoApi> apiProvider,
      Provider<ValriRoMapper> mapperProvider) {
    this.apiProvider = apiProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public DataValriRoRepository get() {
    // The api provider is resolved before the mapper provider, and each is called once per get(),
    // so both values are fetched again for every repository.
    return newInstance(apiProvider.get(), mapperProvider.get());
  }

  public static DataValriRoRepository_Factory create(
      Provider<ValriRoApi> apiProvider,
      Provider<ValriRoMapper> mapperProvider) {
    return new DataValriRoRepository_Factory(apiProvider, mapperProvider);
  }

  /**
   * Static so callers already holding an api and a mapper can build a repository without
   * providers.
   */
  public static DataValriRoRepository newInstance(ValriRoApi api,
      ValriRoMapper mapper) {
    return new DataValriRoRepository(api, mapper);
  }
}
