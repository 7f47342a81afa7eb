/*
 * Supplies PerformanceSwapFreeRepositoryImpl objects that wrap a ValriRoRepository. create() makes
 * the factory from a Provider of that repository and keeps the provider in repositoryProvider.
 * Later get() calls read from it and route the result through newInstance.
 */
package com.miralio.features.performance.impl.data.repositories;

import com.miralio.valriro.api.data.repositories.ValriRoRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PerformanceSwapFreeRepositoryImpl_Factory implements Factory<PerformanceSwapFreeRepositoryImpl> {
  /**
   * Stored unresolved; the constructor never calls get() on it, so building the factory does not
   * create a ValriRoRepository.
   */
  public final Provider<ValriRoRepository> repositoryProvider;

  public PerformanceSwapFreeRepositoryImpl_Factory(
      Provider<ValriRoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PerformanceSwapFreeRepositoryImpl get() {
    // The ValriRoRepository provider is resolved per call, so each get() gives a new
    // PerformanceSwapFreeRepositoryImpl around whatever that provider returns.
    return newInstance(repositoryProvider.get());
  }

  public static PerformanceSwapFreeRepositoryImpl_Factory create(
      Provider<ValriRoRepository> repositoryProvider) {
    return new PerformanceSwapFreeRepositoryImpl_Factory(repositoryProvider);
  }

  /**
   * Takes an already resolved ValriRoRepository, so code that holds one can skip the provider.
   */
  public static PerformanceSwapFreeRepositoryImpl newInstance(
      ValriRoRepository repository) {
    return new PerformanceSwapFreeRepositoryImpl(repository);
  }
}
