/*
 * Produces PremierRepositoryImpl objects from a PremierProgressApi and a PremierProgressMapper.
 * The factory stores one provider for each; get() asks both, API first, and passes the results to
 * newInstance, which calls the repository constructor.
 */
package com.miralio.premier.impl.data.repositores.progress;

import com.miralio.premier.impl.data.mappers.PremierProgressMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PremierRepositoryImpl_Factory implements Factory<PremierRepositoryImpl> {
  public final Provider<PremierProgressApi> apiProvider;

  public final Provider<PremierProgressMapper> mapperProvider;

  public PremierRepositoryImpl_Factory(Provider<PremierProgressApi> apiProvider,
      Provider<PremierProgressMapper> mapperProvider) {
    this.apiProvider = apiProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public PremierRepositoryImpl get() {
    return newInstance(apiProvider.get(), mapperProvider.get());
  }

  /**
   * Only wraps the providers; none is queried until get() is called, so creating the factory never
   * builds an API or mapper.
   */
  public static PremierRepositoryImpl_Factory create(Provider<PremierProgressApi> apiProvider,
      Provider<PremierProgressMapper> mapperProvider) {
    return new PremierRepositoryImpl_Factory(apiProvider, mapperProvider);
  }

  public static PremierRepositoryImpl newInstance(PremierProgressApi api,
      PremierProgressMapper mapper) {
    return new PremierRepositoryImpl(api, mapper);
  }
}
