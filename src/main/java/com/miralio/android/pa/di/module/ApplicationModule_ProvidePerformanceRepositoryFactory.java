/*
 * Supplies a PerformanceRepository by obtaining a DataPerformanceRepository from its provider and
 * passing it to the module's providePerformanceRepository method. The static methods mirror the
 * constructor and get(), so the binding can be created or invoked without keeping a factory
 * instance.
 */
package com.miralio.android.pa.di.module;

import com.miralio.features.performance.impl.data.repositories.DataPerformanceRepository;
import com.miralio.features.performance.impl.domain.repositories.PerformanceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApplicationModule_ProvidePerformanceRepositoryFactory implements Factory<PerformanceRepository> {
  public final ApplicationModule module;

  /**
   * Held as a provider rather than a value, so the concrete repository is only requested when
   * get() runs.
   */
  public final Provider<DataPerformanceRepository> dataPerformanceRepositoryProvider;

  public ApplicationModule_ProvidePerformanceRepositoryFactory(ApplicationModule module,
      Provider<DataPerformanceRepository> dataPerformanceRepositoryProvider) {
    this.module = module;
    this.dataPerformanceRepositoryProvider = dataPerformanceRepositoryProvider;
  }

  @Override
  public PerformanceRepository get() {
    // No result is cached; repeated calls each fetch the dependency and call the module again.
    return providePerformanceRepository(module, dataPerformanceRepositoryProvider.get());
  }

  public static ApplicationModule_ProvidePerformanceRepositoryFactory create(ApplicationModule module,
      Provider<DataPerformanceRepository> dataPerformanceRepositoryProvider) {
    return new ApplicationModule_ProvidePerformanceRepositoryFactory(module, dataPerformanceRepositoryProvider);
  }

  public static PerformanceRepository providePerformanceRepository(ApplicationModule instance,
      DataPerformanceRepository dataPerformanceRepository) {
    // Null from the module is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePerformanceRepository(dataPerformanceRepository));
  }
}
