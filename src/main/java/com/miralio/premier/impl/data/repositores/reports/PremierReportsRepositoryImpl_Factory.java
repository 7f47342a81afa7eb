/*
 * Builds PremierReportsRepositoryImpl from an EvreNorMapper, an EvreNorService and an
 * EvreNorStorage. Each of the three has its own provider field; get() queries them in declaration
 * order and forwards the results to newInstance, which invokes the repository constructor with
 * mapper first, then service, then storage.
 */
package com.miralio.premier.impl.data.repositores.reports;

import com.miralio.premier.impl.data.mappers.report.EvreNorMapper;
import com.miralio.premier.impl.data.repositores.reports.storage.EvreNorStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PremierReportsRepositoryImpl_Factory implements Factory<PremierReportsRepositoryImpl> {
  public final Provider<EvreNorMapper> mapperProvider;

  public final Provider<EvreNorService> serviceProvider;

  public final Provider<EvreNorStorage> storageProvider;

  public PremierReportsRepositoryImpl_Factory(Provider<EvreNorMapper> mapperProvider,
      Provider<EvreNorService> serviceProvider,
      Provider<EvreNorStorage> storageProvider) {
    this.mapperProvider = mapperProvider;
    this.serviceProvider = serviceProvider;
    this.storageProvider = storageProvider;
  }

  @Override
  public PremierReportsRepositoryImpl get() {
    // Left-to-right argument evaluation means the mapper provider runs first; an exception from
    // any provider stops the others and no repository is returned.
    return newInstance(mapperProvider.get(), serviceProvider.get(), storageProvider.get());
  }

  /**
   * A new factory per call; providers are held, not invoked.
   */
  public static PremierReportsRepositoryImpl_Factory create(
      Provider<EvreNorMapper> mapperProvider, Provider<EvreNorService> serviceProvider,
      Provider<EvreNorStorage> storageProvider) {
    return new PremierReportsRepositoryImpl_Factory(mapperProvider, serviceProvider, storageProvider);
  }

  public static PremierReportsRepositoryImpl newInstance(EvreNorMapper mapper,
      EvreNorService service, EvreNorStorage storage) {
    return new PremierReportsRepositoryImpl(mapper, service, storage);
  }
}
