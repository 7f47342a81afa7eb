/*
 * Supplies ExdTransferViewModel instances from five providers: CoroutineDispatchers, the
 * ExdLimits, AppAnalytics, the ExdRepository and the ExdAccountBalanceRepository. The graph calls
 * create once with the providers. Every get pulls one value from each provider and passes them
 * through newInstance to the constructor.
 */
package com.miralio.features.exd.impl.presentation.transfer.viewmodels;

import com.miralio.commons.analytics.api.AppAnalytics;
import com.miralio.commons.coroutines.api.CoroutineDispatchers;
import com.miralio.features.exd.api.data.ExdAccountBalanceRepository;
import com.miralio.features.exd.api.domain.models.ExdLimits;
import com.miralio.features.exd.api.domain.repositories.ExdRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExdTransferViewModel_Factory implements Factory<ExdTransferViewModel> {
  public final Provider<CoroutineDispatchers> dispatchersProvider;

  /**
   * ExdLimits is a value taken from the graph, so a binding for it must exist wherever this
   * factory is used. Each view model receives whatever the provider returns when that view model
   * is created.
   */
  public final Provider<ExdLimits> limitsProvider;

  public final Provider<AppAnalytics> analyticsProvider;

  public final Provider<ExdRepository> repositoryProvider;

  public final Provider<ExdAccountBalanceRepository> accountBalanceRepositoryProvider;

  public ExdTransferViewModel_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<ExdLimits> limitsProvider, Provider<AppAnalytics> analyticsProvider,
      Provider<ExdRepository> repositoryProvider,
      Provider<ExdAccountBalanceRepository> accountBalanceRepositoryProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.limitsProvider = limitsProvider;
    this.analyticsProvider = analyticsProvider;
    this.repositoryProvider = repositoryProvider;
    this.accountBalanceRepositoryProvider = accountBalanceRepositoryProvider;
  }

  @Override
  public ExdTransferViewModel get() {
    return newInstance(dispatchersProvider.get(), limitsProvider.get(), analyticsProvider.get(), repositoryProvider.get(), accountBalanceRepositoryProvider.get());
  }

  public static ExdTransferViewModel_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider, Provider<ExdLimits> limitsProvider,
      Provider<AppAnalytics> analyticsProvider, Provider<ExdRepository> repositoryProvider,
      Provider<ExdAccountBalanceRepository> accountBalanceRepositoryProvider) {
    return new ExdTransferViewModel_Factory(dispatchersProvider, limitsProvider, analyticsProvider, repositoryProvider, accountBalanceRepositoryProvider);
  }

  /**
   * The parameter order differs from the transactions factory, where the repository comes second,
   * so callers must match this signature exactly; no null checks are made.
   */
  public static ExdTransferViewModel newInstance(CoroutineDispatchers dispatchers,
      ExdLimits limits, AppAnalytics analytics, ExdRepository repository,
      ExdAccountBalanceRepository accountBalanceRepository) {
    return new ExdTransferViewModel(dispatchers, limits, analytics, repository, accountBalanceRepository);
  }
}
