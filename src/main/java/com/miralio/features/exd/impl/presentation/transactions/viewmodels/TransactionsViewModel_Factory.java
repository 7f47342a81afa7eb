/*
 * Supplies TransactionsViewModel instances from five providers: CoroutineDispatchers, the
 * ExdRepository, a TransactionType, AppAnalytics and a HideBalanceContext. create stores the
 * providers once. Each get pulls one value from every provider and hands them to newInstance,
 * which calls the constructor.
 */
package com.miralio.features.exd.impl.presentation.transactions.viewmodels;

import com.miralio.balancehiding.api.HideBalanceContext;
import com.miralio.commons.analytics.api.AppAnalytics;
import com.miralio.commons.coroutines.api.CoroutineDispatchers;
import com.miralio.features.exd.api.domain.repositories.ExdRepository;
import com.miralio.features.exd.impl.presentation.transactions.models.TransactionType;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TransactionsViewModel_Factory implements Factory<TransactionsViewModel> {
  public final Provider<CoroutineDispatchers> dispatchersProvider;

  public final Provider<ExdRepository> repositoryProvider;

  /**
   * The TransactionType is injected like a service, so the graph that owns this factory must bind
   * a value of it. Every view model built here gets whatever that binding returns.
   */
  public final Provider<TransactionType> typeProvider;

  public final Provider<AppAnalytics> analyticsProvider;

  public final Provider<HideBalanceContext> hideBalanceContextProvider;

  public TransactionsViewModel_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<ExdRepository> repositoryProvider, Provider<TransactionType> typeProvider,
      Provider<AppAnalytics> analyticsProvider,
      Provider<HideBalanceContext> hideBalanceContextProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.repositoryProvider = repositoryProvider;
    this.typeProvider = typeProvider;
    this.analyticsProvider = analyticsProvider;
    this.hideBalanceContextProvider = hideBalanceContextProvider;
  }

  @Override
  public TransactionsViewModel get() {
    return newInstance(dispatchersProvider.get(), repositoryProvider.get(), typeProvider.get(), analyticsProvider.get(), hideBalanceContextProvider.get());
  }

  public static TransactionsViewModel_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<ExdRepository> repositoryProvider, Provider<TransactionType> typeProvider,
      Provider<AppAnalytics> analyticsProvider,
      Provider<HideBalanceContext> hideBalanceContextProvider) {
    return new TransactionsViewModel_Factory(dispatchersProvider, repositoryProvider, typeProvider, analyticsProvider, hideBalanceContextProvider);
  }

  /**
   * Hands its arguments to the constructor unchanged and in the same order, without null checks,
   * so the view model can also be built without providers.
   */
  public static TransactionsViewModel newInstance(CoroutineDispatchers dispatchers,
      ExdRepository repository, TransactionType type, AppAnalytics analytics,
      HideBalanceContext hideBalanceContext) {
    return new TransactionsViewModel(dispatchers, repository, type, analytics, hideBalanceContext);
  }
}
