/*
 * Builds a MaintenanceViewModel from a MaintenanceRepository. The provider is stored at
 * construction, and each get call fetches a repository and makes a new view model through
 * newInstance.
 */
package com.miralio.features.tabs.accounts.impl.presentation.maintance;

import com.miralio.android.pa.api.repository.maintenance.MaintenanceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MaintenanceViewModel_Factory implements Factory<MaintenanceViewModel> {
  public final Provider<MaintenanceRepository> maintenanceRepositoryProvider;

  public MaintenanceViewModel_Factory(
      Provider<MaintenanceRepository> maintenanceRepositoryProvider) {
    this.maintenanceRepositoryProvider = maintenanceRepositoryProvider;
  }

  /**
   * A failing provider stops here, before any view model is made.
   */
  @Override
  public MaintenanceViewModel get() {
    return newInstance(maintenanceRepositoryProvider.get());
  }

  public static MaintenanceViewModel_Factory create(
      Provider<MaintenanceRepository> maintenanceRepositoryProvider) {
    return new MaintenanceViewModel_Factory(maintenanceRepositoryProvider);
  }

  /**
   * Skips the provider, so callers can pass a repository directly, for example a test double.
   */
  public static MaintenanceViewModel newInstance(MaintenanceRepository maintenanceRepository) {
    return new MaintenanceViewModel(maintenanceRepository);
  }
}
