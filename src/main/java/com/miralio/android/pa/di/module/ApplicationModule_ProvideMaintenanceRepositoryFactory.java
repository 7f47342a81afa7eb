/*
 * Supplies a MaintenanceRepository by taking a DataMaintenanceRepository from its provider and
 * handing it to the module's provideMaintenanceRepository method, then rejecting a null result.
 * The static create and provideMaintenanceRepository methods let callers build the factory or run
 * the binding without holding an instance.
 */
package com.miralio.android.pa.di.module;

import com.miralio.android.pa.api.repository.maintenance.MaintenanceRepository;
import com.miralio.pa.data.repository.DataMaintenanceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApplicationModule_ProvideMaintenanceRepositoryFactory implements Factory<MaintenanceRepository> {
  public final ApplicationModule module;

  /**
   * Held as a provider rather than a value, so the data repository is only requested when get()
   * runs.
   */
  public final Provider<DataMaintenanceRepository> dataMaintenanceRepositoryProvider;

  public ApplicationModule_ProvideMaintenanceRepositoryFactory(ApplicationModule module,
      Provider<DataMaintenanceRepository> dataMaintenanceRepositoryProvider) {
    this.module = module;
    this.dataMaintenanceRepositoryProvider = dataMaintenanceRepositoryProvider;
  }

  @Override
  public MaintenanceRepository get() {
    // Asks the provider for the dependency on every call and keeps nothing, so any singleton
    // caching must wrap this factory.
    return provideMaintenanceRepository(module, dataMaintenanceRepositoryProvider.get());
  }

  public static ApplicationModule_ProvideMaintenanceRepositoryFactory create(ApplicationModule module,
      Provider<DataMaintenanceRepository> dataMaintenanceRepositoryProvider) {
    return new ApplicationModule_ProvideMaintenanceRepositoryFactory(module, dataMaintenanceRepositoryProvider);
  }

  public static MaintenanceRepository provideMaintenanceRepository(ApplicationModule instance,
      DataMaintenanceRepository dataMaintenanceRepository) {
    // Throws NullPointerException if the module method returns null instead of passing null on.
    return Preconditions.checkNotNullFromProvides(instance.provideMaintenanceRepository(dataMaintenanceRepository));
  }
}
