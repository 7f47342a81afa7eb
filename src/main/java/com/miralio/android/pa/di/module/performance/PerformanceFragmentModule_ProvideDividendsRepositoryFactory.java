/*
 * Exposes a DataPerformanceDividendsRepository as the PerformanceDividendsRepository type by
 * passing it through the module's provideDividendsRepository method. get reads the concrete
 * repository from its provider on every call and forwards it. The factory adds no scope of its
 * own, so whether one repository is shared depends on how repositoryProvider behaves.
 */
package com.miralio.android.pa.di.module.performance;

import com.miralio.features.performance.impl.data.repositories.DataPerformanceDividendsRepository;
import com.miralio.features.performance.impl.domain.repositories.PerformanceDividendsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PerformanceFragmentModule_ProvideDividendsRepositoryFactory implements Factory<PerformanceDividendsRepository> {
  public final PerformanceFragmentModule module;

  public final Provider<DataPerformanceDividendsRepository> repositoryProvider;

  public PerformanceFragmentModule_ProvideDividendsRepositoryFactory(PerformanceFragmentModule module,
      Provider<DataPerformanceDividendsRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PerformanceDividendsRepository get() {
    return provideDividendsRepository(module, repositoryProvider.get());
  }

  /**
   * create only stores references; the same module instance is reused for every get.
   */
  public static PerformanceFragmentModule_ProvideDividendsRepositoryFactory create(
      PerformanceFragmentModule module,
      Provider<DataPerformanceDividendsRepository> repositoryProvider) {
    return new PerformanceFragmentModule_ProvideDividendsRepositoryFactory(module, repositoryProvider);
  }

  public static PerformanceDividendsRepository provideDividendsRepository(
      PerformanceFragmentModule instance, DataPerformanceDividendsRepository repository) {
    // The module may return any object of the interface type, but a null result throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideDividendsRepository(repository));
  }
}
