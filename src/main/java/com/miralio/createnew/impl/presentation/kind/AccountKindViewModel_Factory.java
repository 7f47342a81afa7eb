/*
 * Creates AccountKindViewModel instances from an experiment manager and a set of coroutine
 * dispatchers. get fetches both from their providers on every call and passes them to newInstance,
 * which calls the constructor, so each call yields a new view model.
 */
package com.miralio.createnew.impl.presentation.kind;

import com.miralio.commons.coroutines.api.CoroutineDispatchers;
import com.miralio.commons.experiments.api.ExperimentManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty scope and qualifier markers record an unscoped binding whose constructor arguments
 * carry no qualifiers.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountKindViewModel_Factory implements Factory<AccountKindViewModel> {
  public final Provider<ExperimentManager> experimentManagerProvider;

  public final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  public AccountKindViewModel_Factory(Provider<ExperimentManager> experimentManagerProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    this.experimentManagerProvider = experimentManagerProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
  }

  @Override
  public AccountKindViewModel get() {
    // Arguments are fetched in constructor order, experiment manager first; if a provider fails,
    // the call stops before any view model is built.
    return newInstance(experimentManagerProvider.get(), coroutineDispatchersProvider.get());
  }

  public static AccountKindViewModel_Factory create(
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    return new AccountKindViewModel_Factory(experimentManagerProvider, coroutineDispatchersProvider);
  }

  public static AccountKindViewModel newInstance(ExperimentManager experimentManager,
      CoroutineDispatchers coroutineDispatchers) {
    return new AccountKindViewModel(experimentManager, coroutineDispatchers);
  }
}
