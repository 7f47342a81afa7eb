/*
 * Produces TradeAccountViewModel objects from twelve providers, one for each constructor argument.
 * A component builds the factory through create(), and the providers stay unresolved until needed.
 * Each get() resolves all twelve in declaration order and forwards them to newInstance, which
 * calls the view model constructor. The collaborators cover Rx schedulers and coroutine
 * dispatchers, use cases that load and select trading accounts, a router, balance data and the
 * hiding context, and user configuration.
 */
package com.miralio.card.impl.presentation.small;

import com.miralio.android.pa.domain.interactor.account.RefreshAccountList;
import com.miralio.balancehiding.api.HideBalanceContext;
import com.miralio.card.impl.domain.AccountCardTerminalProvider;
import com.miralio.card.impl.domain.usecases.GetAllTradingAccountsUseCase;
import com.miralio.card.impl.domain.usecases.ListenAndSelectAccountUseCase;
import com.miralio.card.impl.presentation.small.router.TradeAccountRouter;
import com.miralio.commons.analytics.api.Origin;
import com.miralio.commons.config.user.api.UserConfig;
import com.miralio.commons.coroutines.api.CoroutineDispatchers;
import com.miralio.core.rx.schedulers.SchedulersProvider;
import com.miralio.features.exd.api.data.ExdAccountBalanceRepository;
import com.miralio.operationbuttons.api.OperationButtonFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The metadata names the TradeAccountOrigin qualifier, so the component must supply a binding
 * carrying that qualifier for the annotated parameter.
 */
@ScopeMetadata
@QualifierMetadata("com.miralio.card.impl.presentation.small.TradeAccountOrigin")
@DaggerGenerated
public final class TradeAccountViewModel_Factory implements Factory<TradeAccountViewModel> {
  public final Provider<Origin> originProvider;

  /**
   * The name drops the usual suffix because the wrapped type, SchedulersProvider, already ends in
   * Provider; this field is still a javax.inject.Provider around it.
   */
  public final Provider<SchedulersProvider> schedulersProvider;

  public final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  public final Provider<RefreshAccountList> refreshAccountListProvider;

  public final Provider<GetAllTradingAccountsUseCase> getAllTradingAccountsUseCaseProvider;

  public final Provider<ListenAndSelectAccountUseCase> listenAndSelectAccountUseCaseProvider;

  public final Provider<OperationButtonFactory> operationButtonFactoryProvider;

  public final Provider<TradeAccountRouter> tradeAccountRouterProvider;

  /**
   * The same naming applies here: this is a javax.inject.Provider that wraps an
   * AccountCardTerminalProvider, not the terminal provider itself.
   */
  public final Provider<AccountCardTerminalProvider> accountCardTerminalProvider;

  public final Provider<ExdAccountBalanceRepository> exdAccountBalanceRepositoryProvider;

  public final Provider<HideBalanceContext> hideBalanceContextProvider;

  public final Provider<UserConfig> userConfigProvider;

  /**
   * Only stores the providers, so repositories, use cases and the other dependencies are not
   * created until get() runs.
   */
  public TradeAccountViewModel_Factory(Provider<Origin> originProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<RefreshAccountList> refreshAccountListProvider,
      Provider<GetAllTradingAccountsUseCase> getAllTradingAccountsUseCaseProvider,
      Provider<ListenAndSelectAccountUseCase> listenAndSelectAccountUseCaseProvider,
      Provider<OperationButtonFactory> operationButtonFactoryProvider,
      Provider<TradeAccountRouter> tradeAccountRouterProvider,
      Provider<AccountCardTerminalProvider> accountCardTerminalProvider,
      Provider<ExdAccountBalanceRepository> exdAccountBalanceRepositoryProvider,
      Provider<HideBalanceContext> hideBalanceContextProvider,
      Provider<UserConfig> userConfigProvider) {
    this.originProvider = originProvider;
    this.schedulersProvider = schedulersProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.refreshAccountListProvider = refreshAccountListProvider;
    this.getAllTradingAccountsUseCaseProvider = getAllTradingAccountsUseCaseProvider;
    this.listenAndSelectAccountUseCaseProvider = listenAndSelectAccountUseCaseProvider;
    this.operationButtonFactoryProvider = operationButtonFactoryProvider;
    this.tradeAccountRouterProvider = tradeAccountRouterProvider;
    this.accountCardTerminalProvider = accountCardTerminalProvider;
    this.exdAccountBalanceRepositoryProvider = exdAccountBalanceRepositoryProvider;
    this.hideBalanceContextProvider = hideBalanceContextProvider;
    this.userConfigProvider = userConfigProvider;
  }

  @Override
  public TradeAccountViewModel get() {
    // Each call resolves all twelve providers and builds a new view model, with nothing cached
    // here; if a provider throws, the exception reaches the caller and the providers after it are
    // never asked.
    return newInstance(originProvider.get(), schedulersProvider.get(), coroutineDispatchersProvider.get(), refreshAccountListProvider.get(), getAllTradingAccountsUseCaseProvider.get(), listenAndSelectAccountUseCaseProvider.get(), operationButtonFactoryProvider.get(), tradeAccountRouterProvider.get(), accountCardTerminalProvider.get(), exdAccountBalanceRepositoryProvider.get(), hideBalanceContextProvider.get(), userConfigProvider.get());
  }

  /**
   * The parameter order matches the fields and the constructor, and because all twelve types
   * differ, passing two providers in swapped positions would not compile.
   */
  public static TradeAccountViewModel_Factory create(Provider<Origin> originProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<RefreshAccountList> refreshAccountListProvider,
      Provider<GetAllTradingAccountsUseCase> getAllTradingAccountsUseCaseProvider,
      Provider<ListenAndSelectAccountUseCase> listenAndSelectAccountUseCaseProvider,
      Provider<OperationButtonFactory> operationButtonFactoryProvider,
      Provider<TradeAccountRouter> tradeAccountRouterProvider,
      Provider<AccountCardTerminalProvider> accountCardTerminalProvider,
      Provider<ExdAccountBalanceRepository> exdAccountBalanceRepositoryProvider,
      Provider<HideBalanceContext> hideBalanceContextProvider,
      Provider<UserConfig> userConfigProvider) {
    return new TradeAccountViewModel_Factory(originProvider, schedulersProvider, coroutineDispatchersProvider, refreshAccountListProvider, getAllTradingAccountsUseCaseProvider, listenAndSelectAccountUseCaseProvider, operationButtonFactoryProvider, tradeAccountRouterProvider, accountCardTerminalProvider, exdAccountBalanceRepositoryProvider, hideBalanceContextProvider, userConfigProvider);
  }

  /**
   * Takes ready instances and forwards all twelve positionally to the constructor without checks,
   * so null arguments pass through unchanged.
   */
  public static TradeAccountViewModel newInstance(Origin origin,
      SchedulersProvider schedulersProvider, CoroutineDispatchers coroutineDispatchers,
      RefreshAccountList refreshAccountList,
      GetAllTradingAccountsUseCase getAllTradingAccountsUseCase,
      ListenAndSelectAccountUseCase listenAndSelectAccountUseCase,
      OperationButtonFactory operationButtonFactory, TradeAccountRouter tradeAccountRouter,
      AccountCardTerminalProvider accountCardTerminalProvider,
      ExdAccountBalanceRepository exdAccountBalanceRepository, HideBalanceContext hideBalanceContext,
      UserConfig userConfig) {
    return new TradeAccountViewModel(origin, schedulersProvider, coroutineDispatchers, refreshAccountList, getAllTradingAccountsUseCase, listenAndSelectAccountUseCase, operationButtonFactory, tradeAccountRouter, accountCardTerminalProvider, exdAccountBalanceRepository, hideBalanceContext, userConfig);
  }
}
