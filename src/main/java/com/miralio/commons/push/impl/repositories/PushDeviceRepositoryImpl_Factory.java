/*
 * Builds PushDeviceRepositoryImpl objects for Dagger from a PushApi and a PushDeviceMapper.
 * create() stores the two providers. Each get() then asks both providers for a value and hands
 * them to newInstance(), which calls the constructor in the same argument order.
 */
package com.miralio.commons.push.impl.repositories;

import com.miralio.commons.push.impl.api.PushApi;
import com.miralio.commons.push.impl.mappers.PushDeviceMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PushDeviceRepositoryImpl_Factory implements Factory<PushDeviceRepositoryImpl> {
  public final Provider<PushApi> pushApiProvider;

  public final Provider<PushDeviceMapper> mapperProvider;

  public PushDeviceRepositoryImpl_Factory(Provider<PushApi> pushApiProvider,
      Provider<PushDeviceMapper> mapperProvider) {
    this.pushApiProvider = pushApiProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public PushDeviceRepositoryImpl get() {
    // Both providers are read on every call, API first and mapper second. Whether instances share
    // an API or mapper object is therefore decided by those providers, not by this factory.
    return newInstance(pushApiProvider.get(), mapperProvider.get());
  }

  public static PushDeviceRepositoryImpl_Factory create(Provider<PushApi> pushApiProvider,
      Provider<PushDeviceMapper> mapperProvider) {
    return new PushDeviceRepositoryImpl_Factory(pushApiProvider, mapperProvider);
  }

  public static PushDeviceRepositoryImpl newInstance(PushApi pushApi, PushDeviceMapper mapper) {
    return new PushDeviceRepositoryImpl(pushApi, mapper);
  }
}
