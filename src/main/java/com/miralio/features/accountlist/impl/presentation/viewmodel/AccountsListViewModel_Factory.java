/*
 * Builds AccountsListViewModel objects for Dagger from twenty injected Providers, one for each
 * constructor argument. Wiring code passes the providers to create or to the constructor once,
 * keeps the factory, and calls get whenever it needs a view model. get asks every provider for a
 * value and hands the results to newInstance, which calls the view model constructor. The factory
 * keeps no state beyond the providers and caches nothing. Whether the view model or any dependency
 * is reused therefore depends only on the providers passed in.
 */
package com.miralio.features.accountlist.impl.presentation.viewmodel;

import com.miralio.commons.analytics.api.Origin;
import com.miralio.commons.coroutines.api.CoroutineDispatchers;
import com.miralio.features.accountlist.api.EnterOptions;
import com.miralio.features.accountlist.api.ExitOptions;
import com.miralio.features.accountlist.impl.data.storage.SwipeWhenOpenStorage;
import com.miralio.features.accountlist.impl.domain.repositories.AccountsListMarketRepository;
import com.miralio.features.accountlist.impl.domain.usecases.account.GetSelectedAccountUseCase;
import com.miralio.features.accountlist.impl.domain.usecases.accounts.archive.ArchiveAccountUseCase;
import com.miralio.features.accountlist.impl.domain.usecases.accounts.archive.UnarchiveAccountUseCase;
import com.miralio.features.accountlist.impl.domain.usecases.accounts.get.GetAccountsUseCase;
import com.miralio.features.accountlist.impl.domain.usecases.accounts.select.SelectAccountUseCase;
import com.miralio.features.accountlist.impl.domain.usecases.orders.GetOrdersUseCase;
import com.miralio.features.accountlist.impl.presentation.viewmodel.factories.accounts.UiAccountsFactory;
import com.miralio.features.accountlist.impl.presentation.viewmodel.factories.alert.AlertsFactory;
import com.miralio.features.accountlist.impl.presentation.viewmodel.factories.orders.OrdersCountBadgeFactory;
import com.miralio.features.accountlist.impl.presentation.viewmodel.updaters.equity.EquityUpdater;
import com.miralio.features.accountlist.impl.presentation.viewmodel.updaters.orders.OrdersUpdater;
import com.miralio.features.accountlist.impl.utils.AccountsListFlowBusImpl;
import com.miralio.features.accountlist.impl.utils.analytics.AccountsListAnalytics;
import com.miralio.features.accountlist.impl.utils.router.AccountsListRouter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * ScopeMetadata names no scope, which matches get building a new view model on every call.
 * QualifierMetadata names the AccountsListOrigin qualifier used among the injected dependencies,
 * so the graph must bind that dependency under the qualifier and not under its plain type.
 */
@ScopeMetadata
@QualifierMetadata("com.miralio.features.accountlist.impl.presentation.viewmodel.AccountsListOrigin")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AccountsListViewModel_Factory implements Factory<AccountsListViewModel> {
  // Each provider field is final and set once in the constructor. get resolves the providers again
  // on every call instead of holding the objects they return.
  public final Provider<Origin> originProvider;

  public final Provider<EnterOptions> enterOptionsProvider;

  public final Provider<ExitOptions> exitOptionsProvider;

  public final Provider<GetAccountsUseCase> getAccountsUseCaseProvider;

  public final Provider<UiAccountsFactory> uiAccountsFactoryProvider;

  public final Provider<GetOrdersUseCase> getOrdersUseCaseProvider;

  public final Provider<OrdersUpdater> ordersUpdaterProvider;

  public final Provider<CoroutineDispatchers> dispatchersProvider;

  public final Provider<OrdersCountBadgeFactory> ordersCountBadgeFactoryProvider;

  public final Provider<AccountsListMarketRepository> marketRepositoryProvider;

  public final Provider<EquityUpdater> equityUpdaterProvider;

  public final Provider<SelectAccountUseCase> selectAccountUseCaseProvider;

  public final Provider<AccountsListRouter> routerProvider;

  public final Provider<AccountsListAnalytics> analyticsProvider;

  public final Provider<AccountsListFlowBusImpl> flowBusProvider;

  public final Provider<ArchiveAccountUseCase> archiveAccountUseCaseProvider;

  public final Provider<UnarchiveAccountUseCase> unarchiveAccountUseCaseProvider;

  public final Provider<AlertsFactory> alertsFactoryProvider;

  public final Provider<SwipeWhenOpenStorage> swipeWhenOpenStorageProvider;

  public final Provider<GetSelectedAccountUseCase> getSelectedAccountUseCaseProvider;

  // Takes the providers in the same order as the view model constructor's parameters, because get
  // and newInstance pass arguments by position. No null checks are made, so a null provider only
  // fails with a NullPointerException when get calls it.
  public AccountsListViewModel_Factory(Provider<Origin> originProvider,
      Provider<EnterOptions> enterOptionsProvider, Provider<ExitOptions> exitOptionsProvider,
      Provider<GetAccountsUseCase> getAccountsUseCaseProvider,
      Provider<UiAccountsFactory> uiAccountsFactoryProvider,
      Provider<GetOrdersUseCase> getOrdersUseCaseProvider,
      Provider<OrdersUpdater> ordersUpdaterProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<OrdersCountBadgeFactory> ordersCountBadgeFactoryProvider,
      Provider<AccountsListMarketRepository> marketRepositoryProvider,
      Provider<EquityUpdater> equityUpdaterProvider,
      Provider<SelectAccountUseCase> selectAccountUseCaseProvider,
      Provider<AccountsListRouter> routerProvider, Provider<AccountsListAnalytics> analyticsProvider,
      Provider<AccountsListFlowBusImpl> flowBusProvider,
      Provider<ArchiveAccountUseCase> archiveAccountUseCaseProvider,
      Provider<UnarchiveAccountUseCase> unarchiveAccountUseCaseProvider,
      Provider<AlertsFactory> alertsFactoryProvider,
      Provider<SwipeWhenOpenStorage> swipeWhenOpenStorageProvider,
      Provider<GetSelectedAccountUseCase> getSelectedAccountUseCaseProvider) {
    // Only stores the providers and does not call them, so creating the factory builds no
    // dependency. All of that work is deferred to get.
    this.originProvider = originProvider;
    this.enterOptionsProvider = enterOptionsProvider;
    this.exitOptionsProvider = exitOptionsProvider;
    this.getAccountsUseCaseProvider = getAccountsUseCaseProvider;
    this.uiAccountsFactoryProvider = uiAccountsFactoryProvider;
    this.getOrdersUseCaseProvider = getOrdersUseCaseProvider;
    this.ordersUpdaterProvider = ordersUpdaterProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.ordersCountBadgeFactoryProvider = ordersCountBadgeFactoryProvider;
    this.marketRepositoryProvider = marketRepositoryProvider;
    this.equityUpdaterProvider = equityUpdaterProvider;
    this.selectAccountUseCaseProvider = selectAccountUseCaseProvider;
    this.routerProvider = routerProvider;
    this.analyticsProvider = analyticsProvider;
    this.flowBusProvider = flowBusProvider;
    this.archiveAccountUseCaseProvider = archiveAccountUseCaseProvider;
    this.unarchiveAccountUseCaseProvider = unarchiveAccountUseCaseProvider;
    this.alertsFactoryProvider = alertsFactoryProvider;
    this.swipeWhenOpenStorageProvider = swipeWhenOpenStorageProvider;
    this.getSelectedAccountUseCaseProvider = getSelectedAccountUseCaseProvider;
  }

  // Builds one view model per call. Java evaluates the arguments left to right, so each provider
  // is asked exactly once, in parameter order: one get makes twenty provider calls. If a provider
  // throws, the providers after it are not asked and no view model is created.
  @Override
  public AccountsListViewModel get() {
    // Going through newInstance keeps the constructor call in one place, which is shared with
    // callers that already hold the dependency objects.
    return newInstance(originProvider.get(), enterOptionsProvider.get(), exitOptionsProvider.get(), getAccountsUseCaseProvider.get(), uiAccountsFactoryProvider.get(), getOrdersUseCaseProvider.get(), ordersUpdaterProvider.get(), dispatchersProvider.get(), ordersCountBadgeFactoryProvider.get(), marketRepositoryProvider.get(), equityUpdaterProvider.get(), selectAccountUseCaseProvider.get(), routerProvider.get(), analyticsProvider.get(), flowBusProvider.get(), archiveAccountUseCaseProvider.get(), unarchiveAccountUseCaseProvider.get(), alertsFactoryProvider.get(), swipeWhenOpenStorageProvider.get(), getSelectedAccountUseCaseProvider.get());
  }

  // Static entry point for wiring code. It does the same as the constructor and adds no caching,
  // so each call returns a separate factory.
  public static AccountsListViewModel_Factory create(Provider<Origin> originProvider,
      Provider<EnterOptions> enterOptionsProvider, Provider<ExitOptions> exitOptionsProvider,
      Provider<GetAccountsUseCase> getAccountsUseCaseProvider,
      Provider<UiAccountsFactory> uiAccountsFactoryProvider,
      Provider<GetOrdersUseCase> getOrdersUseCaseProvider,
      Provider<OrdersUpdater> ordersUpdaterProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<OrdersCountBadgeFactory> ordersCountBadgeFactoryProvider,
      Provider<AccountsListMarketRepository> marketRepositoryProvider,
      Provider<EquityUpdater> equityUpdaterProvider,
      Provider<SelectAccountUseCase> selectAccountUseCaseProvider,
      Provider<AccountsListRouter> routerProvider, Provider<AccountsListAnalytics> analyticsProvider,
      Provider<AccountsListFlowBusImpl> flowBusProvider,
      Provider<ArchiveAccountUseCase> archiveAccountUseCaseProvider,
      Provider<UnarchiveAccountUseCase> unarchiveAccountUseCaseProvider,
      Provider<AlertsFactory> alertsFactoryProvider,
      Provider<SwipeWhenOpenStorage> swipeWhenOpenStorageProvider,
      Provider<GetSelectedAccountUseCase> getSelectedAccountUseCaseProvider) {
    // The providers are passed through unchanged, in the same order the constructor expects.
    return new AccountsListViewModel_Factory(originProvider, enterOptionsProvider, exitOptionsProvider, getAccountsUseCaseProvider, uiAccountsFactoryProvider, getOrdersUseCaseProvider, ordersUpdaterProvider, dispatchersProvider, ordersCountBadgeFactoryProvider, marketRepositoryProvider, equityUpdaterProvider, selectAccountUseCaseProvider, routerProvider, analyticsProvider, flowBusProvider, archiveAccountUseCaseProvider, unarchiveAccountUseCaseProvider, alertsFactoryProvider, swipeWhenOpenStorageProvider, getSelectedAccountUseCaseProvider);
  }

  // Builds a view model directly from ready objects, bypassing the providers, for callers that
  // have resolved the dependencies themselves. Arguments are passed through as given, with no
  // checks here.
  public static AccountsListViewModel newInstance(Origin origin, EnterOptions enterOptions,
      ExitOptions exitOptions, GetAccountsUseCase getAccountsUseCase,
      UiAccountsFactory uiAccountsFactory, GetOrdersUseCase getOrdersUseCase,
      OrdersUpdater ordersUpdater, CoroutineDispatchers dispatchers,
      OrdersCountBadgeFactory ordersCountBadgeFactory, AccountsListMarketRepository marketRepository,
      EquityUpdater equityUpdater, SelectAccountUseCase selectAccountUseCase,
      AccountsListRouter router, AccountsListAnalytics analytics, AccountsListFlowBusImpl flowBus,
      ArchiveAccountUseCase archiveAccountUseCase,
      UnarchiveAccountUseCase unarchiveAccountUseCase, AlertsFactory alertsFactory,
      SwipeWhenOpenStorage swipeWhenOpenStorage,
      GetSelectedAccountUseCase getSelectedAccountUseCase) {
    // The argument order here must stay in step with the AccountsListViewModel constructor, since
    // every value is matched by position.
    return new AccountsListViewModel(origin, enterOptions, exitOptions, getAccountsUseCase, uiAccountsFactory, getOrdersUseCase, ordersUpdater, dispatchers, ordersCountBadgeFactory, marketRepository, equityUpdater, selectAccountUseCase, router, analytics, flowBus, archiveAccountUseCase, unarchiveAccountUseCase, alertsFactory, swipeWhenOpenStorage, getSelectedAccountUseCase);
  }
}
