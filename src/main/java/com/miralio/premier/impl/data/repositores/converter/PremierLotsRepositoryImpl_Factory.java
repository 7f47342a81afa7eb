/*
 * Builds PremierLotsRepositoryImpl from a ConverterPremierService, a PremierConverterMapper and a
 * SelectedCurrencyPairStorage. Each get() pulls a value from all three stored providers and passes
 * them to newInstance, so the repository receives whatever objects those providers currently
 * return; create() merely wraps the providers without touching them.
 */
package com.miralio.premier.impl.data.repositores.converter;

import com.miralio.premier.impl.data.mappers.PremierConverterMapper;
import com.miralio.premier.impl.data.repositores.converter.storage.SelectedCurrencyPairStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PremierLotsRepositoryImpl_Factory implements Factory<PremierLotsRepositoryImpl> {
  public final Provider<ConverterPremierService> serviceProvider;

  public final Provider<PremierConverterMapper> mapperProvider;

  public final Provider<SelectedCurrencyPairStorage> storageProvider;

  public PremierLotsRepositoryImpl_Factory(Provider<ConverterPremierService> serviceProvider,
      Provider<PremierConverterMapper> mapperProvider,
      Provider<SelectedCurrencyPairStorage> storageProvider) {
    this.serviceProvider = serviceProvider;
    this.mapperProvider = mapperProvider;
    this.storageProvider = storageProvider;
  }

  @Override
  public PremierLotsRepositoryImpl get() {
    // Providers are invoked left to right, service then mapper then storage, and a failure in any
    // one aborts construction before the remaining providers run.
    return newInstance(serviceProvider.get(), mapperProvider.get(), storageProvider.get());
  }

  /**
   * Each call returns a new factory; no instance is cached.
   */
  public static PremierLotsRepositoryImpl_Factory create(
      Provider<ConverterPremierService> serviceProvider,
      Provider<PremierConverterMapper> mapperProvider,
      Provider<SelectedCurrencyPairStorage> storageProvider) {
    return new PremierLotsRepositoryImpl_Factory(serviceProvider, mapperProvider, storageProvider);
  }

  public static PremierLotsRepositoryImpl newInstance(ConverterPremierService service,
      PremierConverterMapper mapper, SelectedCurrencyPairStorage storage) {
    return new PremierLotsRepositoryImpl(service, mapper, storage);
  }
}
