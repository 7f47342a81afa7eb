/*
 * Builds KYCStateMachineImpl for dependency injection from five providers: config repository,
 * navigator, experiment manager, profile manager and KYC state storage. create() only stores the
 * providers, and nothing is resolved until get() is called. get() pulls one value from each
 * provider and hands them to newInstance(), which calls the constructor. The factory keeps no
 * instance itself, so every get() yields a new state machine.
 */
package com.miralio.features.kyc.impl.presentation.state;

import com.miralio.android.pa.api.repository.config.ConfigRepository;
import com.miralio.android.pa.api.repository.profile.ProfileManager;
import com.miralio.commons.experiments.api.ExperimentManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The metadata names the profile scope for this binding. get() below constructs anew on every
 * call, so any reuse within that scope must come from whatever holds this factory.
 */
@ScopeMetadata("com.miralio.core.di.ProfileScope")
@QualifierMetadata
@DaggerGenerated
public final class KYCStateMachineImpl_Factory implements Factory<KYCStateMachineImpl> {
  public final Provider<ConfigRepository> configRepositoryProvider;

  public final Provider<KycStateMachineNavigator> navigatorProvider;

  public final Provider<ExperimentManager> experimentManagerProvider;

  public final Provider<ProfileManager> profileManagerProvider;

  public final Provider<KYCStateStorage> stateStorageProvider;

  public KYCStateMachineImpl_Factory(Provider<ConfigRepository> configRepositoryProvider,
      Provider<KycStateMachineNavigator> navigatorProvider,
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<KYCStateStorage> stateStorageProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.navigatorProvider = navigatorProvider;
    this.experimentManagerProvider = experimentManagerProvider;
    this.profileManagerProvider = profileManagerProvider;
    this.stateStorageProvider = stateStorageProvider;
  }

  @Override
  public KYCStateMachineImpl get() {
    // Providers are asked in constructor order, once per call. An exception from any provider
    // stops construction and propagates unchanged.
    return newInstance(configRepositoryProvider.get(), navigatorProvider.get(), experimentManagerProvider.get(), profileManagerProvider.get(), stateStorageProvider.get());
  }

  public static KYCStateMachineImpl_Factory create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<KycStateMachineNavigator> navigatorProvider,
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<KYCStateStorage> stateStorageProvider) {
    // No provider is called here; resolution waits until get().
    return new KYCStateMachineImpl_Factory(configRepositoryProvider, navigatorProvider, experimentManagerProvider, profileManagerProvider, stateStorageProvider);
  }

  /**
   * Argument order must match the KYCStateMachineImpl constructor exactly, since the values are
   * passed straight through by position.
   */
  public static KYCStateMachineImpl newInstance(ConfigRepository configRepository,
      KycStateMachineNavigator navigator, ExperimentManager experimentManager,
      ProfileManager profileManager, KYCStateStorage stateStorage) {
    return new KYCStateMachineImpl(configRepository, navigator, experimentManager, profileManager, stateStorage);
  }
}
