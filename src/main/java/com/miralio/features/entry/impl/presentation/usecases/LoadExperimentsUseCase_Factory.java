/*
 * Creates LoadExperimentsUseCase from a CoroutineDispatchers provider and an ExperimentManager
 * provider. create stores both providers. get fetches one value from each, in constructor order,
 * before newInstance builds the use case.
 */
package com.miralio.features.entry.impl.presentation.usecases;

import com.miralio.commons.coroutines.api.CoroutineDispatchers;
import com.miralio.commons.experiments.api.ExperimentManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LoadExperimentsUseCase_Factory implements Factory<LoadExperimentsUseCase> {
  public final Provider<CoroutineDispatchers> dispatchersProvider;

  public final Provider<ExperimentManager> managerProvider;

  public LoadExperimentsUseCase_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<ExperimentManager> managerProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.managerProvider = managerProvider;
  }

  // No instance is cached, so each get call builds a separate use case. The providers are read in
  // the order dispatchers first, then manager.
  @Override
  public LoadExperimentsUseCase get() {
    return newInstance(dispatchersProvider.get(), managerProvider.get());
  }

  public static LoadExperimentsUseCase_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<ExperimentManager> managerProvider) {
    return new LoadExperimentsUseCase_Factory(dispatchersProvider, managerProvider);
  }

  // Takes values that are already resolved and skips the providers entirely, calling the
  // constructor with the same argument order as get.
  public static LoadExperimentsUseCase newInstance(CoroutineDispatchers dispatchers,
      ExperimentManager experimentManager) {
    return new LoadExperimentsUseCase(dispatchers, experimentManager);
  }
}
