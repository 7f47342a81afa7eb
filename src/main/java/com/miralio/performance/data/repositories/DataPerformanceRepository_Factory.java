/*
 * Supplies DataPerformanceRepository objects backed by a PerformanceApi. create() keeps the
 * provider, get() asks it for the API, and newInstance() uses that value to construct a new
 * repository each time.
 */
package com.miralio.performance.data.repositories;

import com.miralio.performance.data.api.PerformanceApi;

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
    "rawtypes"
})
public final class DataPerformanceRepository_Factory implements Factory<DataPerformanceRepository> {
  // Read once per get() and never at construction, so the API is resolved lazily.
  public final Provider<PerformanceApi> performanceApiProvider;

  public DataPerformanceRepository_Factory(Provider<PerformanceApi> performanceApiProvider) {
    this.performanceApiProvider = performanceApiProvider;
  }

  @Override
  public DataPerformanceRepository get() {
    return newInstance(performanceApiProvider.get());
  }

  public static DataPerformanceRepository_Factory create(
      Provider<PerformanceApi> performanceApiProvider) {
    return new DataPerformanceRepository_Factory(performanceApiProvider);
  }

  // Lets callers that already hold a PerformanceApi skip the provider.
  public static DataPerformanceRepository newInstance(PerformanceApi performanceApi) {
    return new DataPerformanceRepository(performanceApi);
  }
}
