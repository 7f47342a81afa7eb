/*
 * Builds AccountKindViewModel instances from an experiment manager and coroutine dispatchers. get
 * reads both providers, experiment manager first, and passes the values to newInstance, which
 * calls the constructor. The scope annotation is empty and nothing is cached, so each get returns
 * a new view model and any reuse is up to the caller.
 */
package com.miralio.android.pa.presentation.account.accounts.kind;

import com.miralio.commons.experiments.api.ExperimentManager;
import com.miralio.core.utils.CoroutineDispatchers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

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
    return newInstance(experimentManagerProvider.get(), coroutineDispatchersProvider.get());
  }

  public static AccountKindViewModel_Factory create(
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    return new AccountKindViewModel_Factory(experimentManagerProvider, coroutineDispatchersProvider);
  }

  /**
   * Takes ready values instead of providers, so a view model can be built without this factory.
   * The argument order must follow the view model constructor.
   */
  public static AccountKindViewModel newInstance(ExperimentManager experimentManager,
      CoroutineDispatchers coroutineDispatchers) {
    return new AccountKindViewModel(experimentManager, coroutineDispatchers);
  }
}
