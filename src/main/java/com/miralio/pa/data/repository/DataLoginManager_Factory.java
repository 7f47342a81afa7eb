/*
 * Supplies DataLoginManager objects composed of a RegistrationManager, a LoginRepository and an
 * ExperimentManager. get() resolves the three providers left to right and hands the results to
 * newInstance, which just calls the constructor. Each call produces a new manager, and nothing is
 * cached in the factory.
 */
package com.miralio.pa.data.repository;

import com.miralio.android.pa.api.repository.auth.LoginRepository;
import com.miralio.android.pa.api.repository.auth.RegistrationManager;
import com.miralio.commons.experiments.api.ExperimentManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DataLoginManager_Factory implements Factory<DataLoginManager> {
  /**
   * Like the other two provider fields, this one is assigned once in the constructor and read on
   * every get(); it is never replaced.
   */
  public final Provider<RegistrationManager> registrationManagerProvider;

  public final Provider<LoginRepository> loginRepositoryProvider;

  public final Provider<ExperimentManager> experimentManagerProvider;

  public DataLoginManager_Factory(Provider<RegistrationManager> registrationManagerProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<ExperimentManager> experimentManagerProvider) {
    this.registrationManagerProvider = registrationManagerProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.experimentManagerProvider = experimentManagerProvider;
  }

  @Override
  public DataLoginManager get() {
    return newInstance(registrationManagerProvider.get(), loginRepositoryProvider.get(), experimentManagerProvider.get());
  }

  public static DataLoginManager_Factory create(
      Provider<RegistrationManager> registrationManagerProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<ExperimentManager> experimentManagerProvider) {
    return new DataLoginManager_Factory(registrationManagerProvider, loginRepositoryProvider, experimentManagerProvider);
  }

  /**
   * Accepts already-resolved dependencies in the same order that get() resolves them, for callers
   * that build the manager without going through providers.
   */
  public static DataLoginManager newInstance(RegistrationManager registrationManager,
      LoginRepository loginRepository, ExperimentManager experimentManager) {
    return new DataLoginManager(registrationManager, loginRepository, experimentManager);
  }
}
