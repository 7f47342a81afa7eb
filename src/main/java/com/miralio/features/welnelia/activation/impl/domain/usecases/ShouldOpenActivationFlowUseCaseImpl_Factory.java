/*
 * Constructs ShouldOpenActivationFlowUseCaseImpl for Dagger from five dependencies: a
 * NowDateFactory, a ProfileManager, an ExperimentManager, the activation repository and a
 * PushSettingsRepository. The component calls create once with a provider for each. get resolves
 * all five and forwards them through newInstance to the constructor. No scope is recorded, so the
 * factory keeps no instance between calls.
 */
package com.miralio.features.welnelia.activation.impl.domain.usecases;

import com.miralio.android.pa.api.repository.profile.ProfileManager;
import com.miralio.commons.date.api.NowDateFactory;
import com.miralio.commons.experiments.api.ExperimentManager;
import com.miralio.commons.push.api.repositories.PushSettingsRepository;
import com.miralio.features.welnelia.activation.api.domain.repositories.ActivationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ShouldOpenActivationFlowUseCaseImpl_Factory implements Factory<ShouldOpenActivationFlowUseCaseImpl> {
  public final Provider<NowDateFactory> nowDateFactoryProvider;

  public final Provider<ProfileManager> profileManagerProvider;

  public final Provider<ExperimentManager> experimentManagerProvider;

  public final Provider<ActivationRepository> activationRepositoryProvider;

  public final Provider<PushSettingsRepository> pushSettingsRepositoryProvider;

  /**
   * All five parameters have distinct types, so a misordered argument fails to compile rather than
   * silently swapping dependencies.
   */
  public ShouldOpenActivationFlowUseCaseImpl_Factory(Provider<NowDateFactory> nowDateFactoryProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<ActivationRepository> activationRepositoryProvider,
      Provider<PushSettingsRepository> pushSettingsRepositoryProvider) {
    this.nowDateFactoryProvider = nowDateFactoryProvider;
    this.profileManagerProvider = profileManagerProvider;
    this.experimentManagerProvider = experimentManagerProvider;
    this.activationRepositoryProvider = activationRepositoryProvider;
    this.pushSettingsRepositoryProvider = pushSettingsRepositoryProvider;
  }

  @Override
  public ShouldOpenActivationFlowUseCaseImpl get() {
    // Java evaluates these arguments left to right. Two get calls therefore perform ten provider
    // lookups, each time in the order date factory, profile, experiments, activation repository,
    // push settings, and return two separate use cases. A provider that throws stops construction
    // before any later provider is asked.
    return newInstance(nowDateFactoryProvider.get(), profileManagerProvider.get(), experimentManagerProvider.get(), activationRepositoryProvider.get(), pushSettingsRepositoryProvider.get());
  }

  public static ShouldOpenActivationFlowUseCaseImpl_Factory create(
      Provider<NowDateFactory> nowDateFactoryProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<ActivationRepository> activationRepositoryProvider,
      Provider<PushSettingsRepository> pushSettingsRepositoryProvider) {
    return new ShouldOpenActivationFlowUseCaseImpl_Factory(nowDateFactoryProvider, profileManagerProvider, experimentManagerProvider, activationRepositoryProvider, pushSettingsRepositoryProvider);
  }

  /**
   * This is the construction path get uses, and it can also be called directly with instances
   * already in hand.
   */
  public static ShouldOpenActivationFlowUseCaseImpl newInstance(NowDateFactory nowDateFactory,
      ProfileManager profileManager, ExperimentManager experimentManager,
      ActivationRepository activationRepository, PushSettingsRepository pushSettingsRepository) {
    return new ShouldOpenActivationFlowUseCaseImpl(nowDateFactory, profileManager, experimentManager, activationRepository, pushSettingsRepository);
  }
}
