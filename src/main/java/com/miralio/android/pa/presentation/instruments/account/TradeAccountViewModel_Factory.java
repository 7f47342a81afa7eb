/*
 * Creates TradeAccountViewModel objects from ten providers. get() resolves one value from each
 * provider and passes them to newInstance, which calls the view-model constructor, so each get()
 * yields a new view model. The constructor and create only store the providers, so building this
 * factory creates none of the dependencies. TradeAccountRouter is one of the ten inputs, and
 * TradeAccountFragment_MembersInjector also takes a TradeAccountRouter provider, so the fragment
 * and its view model share one router only if that binding is scoped.
 */
package com.miralio.android.pa.presentation.instruments.account;

import com.miralio.commons.analytics.api.Origin;
import com.miralio.commons.config.user.api.UserConfig;
import com.miralio.android.pa.domain.interactor.account.RefreshAccountList;
import com.miralio.android.pa.presentation.instruments.account.domain.usecases.GetAllTradingAccountsUseCase;
import com.miralio.android.pa.presentation.instruments.account.domain.usecases.ListenAndSelectAccountUseCase;
import com.miralio.android.pa.presentation.instruments.account.router.TradeAccountRouter;
import com.miralio.android.pa.terminal.di.Terminal;
import com.miralio.core.rx.schedulers.SchedulersProvider;
import com.miralio.core.utils.CoroutineDispatchers;
import com.miralio.operationbuttons.api.OperationButtonFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Records TradeAccountOrigin as a qualifier found on this view model's dependencies, so at least
 * one of the providers must come from a binding declared under that qualifier rather than by plain
 * type. An empty ScopeMetadata marks the binding itself as unscoped.
 */
@ScopeMetadata
@QualifierMetadata("com.miralio.android.pa.presentation.instruments.account.TradeAccountOrigin")
@DaggerGenerated
public final class TradeAccountViewModel_Factory implements Factory<TradeAccountViewModel> {
  public final Provider<Origin> originProvider;

  public final Provider<Terminal> terminalProvider;

  public final Provider<UserConfig> userConfigProvider;

  /**
   * Named schedulersProvider but typed Provider<SchedulersProvider>: its get() yields the
   * SchedulersProvider object that the view model receives.
   */
  public final Provider<SchedulersProvider> schedulersProvider;

  public final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  public final Provider<RefreshAccountList> refreshAccountListProvider;

  public final Provider<GetAllTradingAccountsUseCase> getAllTradingAccountsUseCaseProvider;

  public final Provider<ListenAndSelectAccountUseCase> listenAndSelectAccountUseCaseProvider;

  public final Provider<OperationButtonFactory> operationButtonFactoryProvider;

  public final Provider<TradeAccountRouter> tradeAccountRouterProvider;

  /**
   * Stores the providers without resolving any. The argument order follows the view-model
   * constructor and must stay in step with create and newInstance.
   */
  public TradeAccountViewModel_Factory(Provider<Origin> originProvider,
      Provider<Terminal> terminalProvider, Provider<UserConfig> userConfigProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<RefreshAccountList> refreshAccountListProvider,
      Provider<GetAllTradingAccountsUseCase> getAllTradingAccountsUseCaseProvider,
      Provider<ListenAndSelectAccountUseCase> listenAndSelectAccountUseCaseProvider,
      Provider<OperationButtonFactory> operationButtonFactoryProvider,
      Provider<TradeAccountRouter> tradeAccountRouterProvider) {
    this.originProvider = originProvider;
    this.terminalProvider = terminalProvider;
    this.userConfigProvider = userConfigProvider;
    this.schedulersProvider = schedulersProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.refreshAccountListProvider = refreshAccountListProvider;
    this.getAllTradingAccountsUseCaseProvider = getAllTradingAccountsUseCaseProvider;
    this.listenAndSelectAccountUseCaseProvider = listenAndSelectAccountUseCaseProvider;
    this.operationButtonFactoryProvider = operationButtonFactoryProvider;
    this.tradeAccountRouterProvider = tradeAccountRouterProvider;
  }

  @Override
  public TradeAccountViewModel get() {
    // Resolves the ten providers left to right in constructor order. A change to
    // TradeAccountViewModel's constructor has to be mirrored here, in the fields, the constructor,
    // create and newInstance.
    return newInstance(originProvider.get(), terminalProvider.get(), userConfigProvider.get(), schedulersProvider.get(), coroutineDispatchersProvider.get(), refreshAccountListProvider.get(), getAllTradingAccountsUseCaseProvider.get(), listenAndSelectAccountUseCaseProvider.get(), operationButtonFactoryProvider.get(), tradeAccountRouterProvider.get());
  }

  /**
   * Forwards the ten providers unchanged; nothing is resolved until get() is called.
   */
  public static TradeAccountViewModel_Factory create(Provider<Origin> originProvider,
      Provider<Terminal> terminalProvider, Provider<UserConfig> userConfigProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<RefreshAccountList> refreshAccountListProvider,
      Provider<GetAllTradingAccountsUseCase> getAllTradingAccountsUseCaseProvider,
      Provider<ListenAndSelectAccountUseCase> listenAndSelectAccountUseCaseProvider,
      Provider<OperationButtonFactory> operationButtonFactoryProvider,
      Provider<TradeAccountRouter> tradeAccountRouterProvider) {
    return new TradeAccountViewModel_Factory(originProvider, terminalProvider, userConfigProvider, schedulersProvider, coroutineDispatchersProvider, refreshAccountListProvider, getAllTradingAccountsUseCaseProvider, listenAndSelectAccountUseCaseProvider, operationButtonFactoryProvider, tradeAccountRouterProvider);
  }

  /**
   * Builds the view model straight from ready values without any provider, which is where get()
   * ends.
   */
  public static TradeAccountViewModel newInstance(Origin origin, Terminal terminal,
      UserConfig userConfig, SchedulersProvider schedulersProvider,
      CoroutineDispatchers coroutineDispatchers, RefreshAccountList refreshAccountList,
      GetAllTradingAccountsUseCase getAllTradingAccountsUseCase,
      ListenAndSelectAccountUseCase listenAndSelectAccountUseCase,
      OperationButtonFactory operationButtonFactory, TradeAccountRouter tradeAccountRouter) {
    return new TradeAccountViewModel(origin, terminal, userConfig, schedulersProvider, coroutineDispatchers, refreshAccountList, getAllTradingAccountsUseCase, listenAndSelectAccountUseCase, operationButtonFactory, tradeAccountRouter);
  }
}
