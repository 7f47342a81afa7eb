/*
 * Supplies MaintenanceViewModel instances. get() reads a MaintenanceRepository from its provider
 * and passes it to newInstance, which runs the constructor, so each get() call yields a new view
 * model.
 */
package com.miralio.android.pa.presentation.maintenance;

import com.miralio.android.pa.api.repository.maintenance.MaintenanceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Empty scope metadata means the binding is unscoped, and nothing in this class caches the result.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MaintenanceViewModel_Factory implements Factory<MaintenanceViewModel> {
  public final Provider<MaintenanceRepository> repositoryProvider;

  public MaintenanceViewModel_Factory(Provider<MaintenanceRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MaintenanceViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static MaintenanceViewModel_Factory create(
      Provider<MaintenanceRepository> repositoryProvider) {
    return new MaintenanceViewModel_Factory(repositoryProvider);
  }

  // Can be called directly with a repository instance, without going through the provider.
  public static MaintenanceViewModel newInstance(MaintenanceRepository repository) {
    return new MaintenanceViewModel(repository);
  }
}
