/*
 * Produces a new PerformanceSwapFreeRepositoryImpl on each request. It resolves the single
 * ValriRoApi provider inside get() and delegates construction to the static newInstance, the only
 * place the constructor is called.
 */
package com.miralio.android.pa.di.feature.performance;

import com.miralio.android.pa.valriro.data.apis.ValriRoApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Factory that wraps the ValriRoApi it is given in a new
 * PerformanceSwapFreeRepositoryImpl.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "ProviderUsedInPlace"
})
public final class PerformanceSwapFreeRepositoryImpl_Factory implements Factory<PerformanceSwapFreeRepositoryImpl> {
  public final Provider<ValriRoApi> valriRoApiProvider;

  public PerformanceSwapFreeRepositoryImpl_Factory(
      Provider<ValriRoApi> valriRoApiProvider) {
    this.valriRoApiProvider = valriRoApiProvider;
  }

  @Override
  public PerformanceSwapFreeRepositoryImpl get() {
    // The provider is resolved on every call rather than in the constructor. The API instance is
    // therefore looked up lazily, and a new repository is returned each time.
    return newInstance(valriRoApiProvider.get());
  }

  public static PerformanceSwapFreeRepositoryImpl_Factory create(
      Provider<ValriRoApi> valriRoApiProvider) {
    return new PerformanceSwapFreeRepositoryImpl_Factory(valriRoApiProvider);
  }

  public static PerformanceSwapFreeRepositoryImpl newInstance(
      ValriRoApi valriRoApi) {
    return new PerformanceSwapFreeRepositoryImpl(valriRoApi);
  }
}
