/*
 * Creates KYCStateMachine from five collaborators: config repository, navigator, experiment
 * manager, profile manager and KYC state storage. get() resolves each provider and passes the
 * results to newInstance() in constructor order. The annotation names a profile scope, yet get()
 * itself builds a new machine on every call, so any one-per-profile reuse depends on the component
 * wrapping this factory.
 */
package com.miralio.android.pa.presentation.kyc;

import com.miralio.android.pa.api.repository.config.ConfigRepository;
import com.miralio.android.pa.api.repository.profile.ProfileManager;
import com.miralio.android.pa.navigation.Navigator;
import com.miralio.commons.experiments.api.ExperimentManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * This annotation is metadata only: it records the profile scope for the binding, and nothing in
 * this class caches the result.
 */
@ScopeMetadata("com.miralio.core.di.ProfileScope")
@QualifierMetadata
@DaggerGenerated
public final class KYCStateMachine_Factory implements Factory<KYCStateMachine> {
  public final Provider<ConfigRepository> configRepositoryProvider;

  public final Provider<Navigator> navigatorProvider;

  public final Provider<ExperimentManager> experimentManagerProvider;

  public final Provider<ProfileManager> profileManagerProvider;

  public final Provider<KYCStateStorage> kycStateStorageProvider;

  public KYCStateMachine_Factory(Provider<ConfigRepository> configRepositoryProvider,
      Provider<Navigator> navigatorProvider,
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<KYCStateStorage> kycStateStorageProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.navigatorProvider = navigatorProvider;
    this.experimentManagerProvider = experimentManagerProvider;
    this.profileManagerProvider = profileManagerProvider;
    this.kycStateStorageProvider = kycStateStorageProvider;
  }

  @Override
  public KYCStateMachine get() {
    // Each call resolves all five providers again, in the listed order. An exception from any of
    // them aborts construction before the machine exists.
    return newInstance(configRepositoryProvider.get(), navigatorProvider.get(), experimentManagerProvider.get(), profileManagerProvider.get(), kycStateStorageProvider.get());
  }

  public static KYCStateMachine_Factory create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<Navigator> navigatorProvider,
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<KYCStateStorage> kycStateStorageProvider) {
    return new KYCStateMachine_Factory(configRepositoryProvider, navigatorProvider, experimentManagerProvider, profileManagerProvider, kycStateStorageProvider);
  }

  /**
   * Direct construction path that bypasses the providers, usable when all five dependencies are
   * already at hand. Argument order must match the KYCStateMachine constructor.
   */
  public static KYCStateMachine newInstance(ConfigRepository configRepository, Navigator navigator,
      ExperimentManager experimentManager, ProfileManager profileManager,
      KYCStateStorage kycStateStorage) {
    return new KYCStateMachine(configRepository, navigator, experimentManager, profileManager, kycStateStorage);
  }
}
