/*
 * Builds SaveActivationFlowShownUseCaseImpl for Dagger from the activation repository and a
 * NowDateFactory, both drawn from providers. create stores the two providers. Each get resolves
 * them in constructor order and passes them to newInstance, producing a new unscoped instance per
 * call.
 */
package com.miralio.features.welnelia.activation.impl.domain.usecases;

import com.miralio.commons.date.api.NowDateFactory;
import com.miralio.features.welnelia.activation.api.domain.repositories.ActivationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SaveActivationFlowShownUseCaseImpl_Factory implements Factory<SaveActivationFlowShownUseCaseImpl> {
  public final Provider<ActivationRepository> activationRepositoryProvider;

  /**
   * The use case receives whatever NowDateFactory the component binds; this factory supplies no
   * default of its own.
   */
  public final Provider<NowDateFactory> nowDateFactoryProvider;

  public SaveActivationFlowShownUseCaseImpl_Factory(
      Provider<ActivationRepository> activationRepositoryProvider,
      Provider<NowDateFactory> nowDateFactoryProvider) {
    this.activationRepositoryProvider = activationRepositoryProvider;
    this.nowDateFactoryProvider = nowDateFactoryProvider;
  }

  @Override
  public SaveActivationFlowShownUseCaseImpl get() {
    // The repository is resolved first, then the date factory: two lookups per call, one new use
    // case.
    return newInstance(activationRepositoryProvider.get(), nowDateFactoryProvider.get());
  }

  public static SaveActivationFlowShownUseCaseImpl_Factory create(
      Provider<ActivationRepository> activationRepositoryProvider,
      Provider<NowDateFactory> nowDateFactoryProvider) {
    return new SaveActivationFlowShownUseCaseImpl_Factory(activationRepositoryProvider, nowDateFactoryProvider);
  }

  public static SaveActivationFlowShownUseCaseImpl newInstance(
      ActivationRepository activationRepository, NowDateFactory nowDateFactory) {
    return new SaveActivationFlowShownUseCaseImpl(activationRepository, nowDateFactory);
  }
}
