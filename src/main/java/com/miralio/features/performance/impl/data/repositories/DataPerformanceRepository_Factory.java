/*
 * Supplies DataPerformanceRepository objects backed by a PerformanceApi. The stored Provider of
 * PerformanceApi is read on each get(), and the instance it yields goes to newInstance, which
 * calls the repository constructor.
 */
package com.miralio.features.performance.impl.data.repositories;

import com.miralio.features.performance.impl.data.api.PerformanceApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DataPerformanceRepository_Factory implements Factory<DataPerformanceRepository> {
  public final Provider<PerformanceApi> apiProvider;

  public DataPerformanceRepository_Factory(Provider<PerformanceApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public DataPerformanceRepository get() {
    return newInstance(apiProvider.get());
  }

  public static DataPerformanceRepository_Factory create(Provider<PerformanceApi> apiProvider) {
    return new DataPerformanceRepository_Factory(apiProvider);
  }

  /**
   * Static, so a repository can be built from an existing PerformanceApi without creating a
   * factory.
   */
  public static DataPerformanceRepository newInstance(PerformanceApi api) {
    return new DataPerformanceRepository(api);
  }
}
