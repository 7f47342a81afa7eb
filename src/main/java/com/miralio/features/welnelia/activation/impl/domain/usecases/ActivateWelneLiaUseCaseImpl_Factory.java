/*
 * Supplies ActivateWelneLiaUseCaseImpl to Dagger by resolving coroutine dispatchers and the
 * activation repository from providers and handing them to the constructor through newInstance.
 * create wires the two providers once, and get builds a fresh, unscoped use case on every call.
 */
package com.miralio.features.welnelia.activation.impl.domain.usecases;

import com.miralio.commons.coroutines.api.CoroutineDispatchers;
import com.miralio.features.welnelia.activation.api.domain.repositories.ActivationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ActivateWelneLiaUseCaseImpl_Factory implements Factory<ActivateWelneLiaUseCaseImpl> {
  public final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  /**
   * The repository is requested by its api interface type, so the use case receives whichever
   * implementation the component binds to ActivationRepository.
   */
  public final Provider<ActivationRepository> activationRepositoryProvider;

  public ActivateWelneLiaUseCaseImpl_Factory(
      Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<ActivationRepository> activationRepositoryProvider) {
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.activationRepositoryProvider = activationRepositoryProvider;
  }

  @Override
  public ActivateWelneLiaUseCaseImpl get() {
    // Dispatchers are resolved before the repository, matching the constructor's parameter order,
    // and each call yields a new use case.
    return newInstance(coroutineDispatchersProvider.get(), activationRepositoryProvider.get());
  }

  public static ActivateWelneLiaUseCaseImpl_Factory create(
      Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<ActivationRepository> activationRepositoryProvider) {
    return new ActivateWelneLiaUseCaseImpl_Factory(coroutineDispatchersProvider, activationRepositoryProvider);
  }

  /**
   * Argument order mirrors the ActivateWelneLiaUseCaseImpl constructor; reordering one means
   * reordering the other.
   */
  public static ActivateWelneLiaUseCaseImpl newInstance(
      CoroutineDispatchers coroutineDispatchers, ActivationRepository activationRepository) {
    return new ActivateWelneLiaUseCaseImpl(coroutineDispatchers, activationRepository);
  }
}
