/*
 * Builds AccountCardViewModel instances from nine dependencies, among them user config, a
 * terminal, account list use cases, schedulers and coroutine dispatchers. The factory holds one
 * provider per dependency. Each get call reads all nine in constructor order and passes them to
 * newInstance, which calls the constructor. The scope annotation is empty and no result is cached,
 * so every get yields a new view model. Whether its dependencies are shared depends on their
 * providers, such as the one for RealAccountContext.
 */
package com.miralio.android.pa.presentation.account.cards;

import com.miralio.commons.config.user.api.UserConfig;
import com.miralio.android.pa.domain.interactor.account.GetAccountList;
import com.miralio.android.pa.domain.interactor.account.RefreshAccountList;
import com.miralio.android.pa.presentation.account.cards.factories.AccountOperationButtonsFactory;
import com.miralio.android.pa.presentation.instruments.account.domain.usecases.GetAllTradingAccountsUseCase;
import com.miralio.android.pa.terminal.di.Terminal;
import com.miralio.core.rx.schedulers.SchedulersProvider;
import com.miralio.core.utils.CoroutineDispatchers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountCardViewModel_Factory implements Factory<AccountCardViewModel> {
  public final Provider<UserConfig> userConfigProvider;

  public final Provider<Terminal> terminalProvider;

  public final Provider<RefreshAccountList> refreshAccountListProvider;

  /**
   * RealAccountContext's own factory carries an activity scope marker, but this field only holds
   * whatever provider was passed in, so any sharing of the context depends on that provider.
   */
  public final Provider<RealAccountContext> realAccountContextProvider;

  public final Provider<GetAccountList> getAccountListProvider;

  public final Provider<AccountOperationButtonsFactory> operationButtonsFactoryProvider;

  public final Provider<SchedulersProvider> schedulersProviderProvider;

  public final Provider<GetAllTradingAccountsUseCase> getAllTradingAccountsUseCaseProvider;

  public final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  public AccountCardViewModel_Factory(Provider<UserConfig> userConfigProvider,
      Provider<Terminal> terminalProvider,
      Provider<RefreshAccountList> refreshAccountListProvider,
      Provider<RealAccountContext> realAccountContextProvider,
      Provider<GetAccountList> getAccountListProvider,
      Provider<AccountOperationButtonsFactory> operationButtonsFactoryProvider,
      Provider<SchedulersProvider> schedulersProviderProvider,
      Provider<GetAllTradingAccountsUseCase> getAllTradingAccountsUseCaseProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    this.userConfigProvider = userConfigProvider;
    this.terminalProvider = terminalProvider;
    this.refreshAccountListProvider = refreshAccountListProvider;
    this.realAccountContextProvider = realAccountContextProvider;
    this.getAccountListProvider = getAccountListProvider;
    this.operationButtonsFactoryProvider = operationButtonsFactoryProvider;
    this.schedulersProviderProvider = schedulersProviderProvider;
    this.getAllTradingAccountsUseCaseProvider = getAllTradingAccountsUseCaseProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
  }

  /**
   * Reads all nine providers before constructing anything. If any provider throws, no view model
   * is built and the values already read are dropped.
   */
  @Override
  public AccountCardViewModel get() {
    return newInstance(userConfigProvider.get(), terminalProvider.get(), refreshAccountListProvider.get(), realAccountContextProvider.get(), getAccountListProvider.get(), operationButtonsFactoryProvider.get(), schedulersProviderProvider.get(), getAllTradingAccountsUseCaseProvider.get(), coroutineDispatchersProvider.get());
  }

  /**
   * Mirrors the constructor's parameter list, from UserConfig first to CoroutineDispatchers last,
   * the same order newInstance and the view model constructor use.
   */
  public static AccountCardViewModel_Factory create(Provider<UserConfig> userConfigProvider,
      Provider<Terminal> terminalProvider,
      Provider<RefreshAccountList> refreshAccountListProvider,
      Provider<RealAccountContext> realAccountContextProvider,
      Provider<GetAccountList> getAccountListProvider,
      Provider<AccountOperationButtonsFactory> operationButtonsFactoryProvider,
      Provider<SchedulersProvider> schedulersProviderProvider,
      Provider<GetAllTradingAccountsUseCase> getAllTradingAccountsUseCaseProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    return new AccountCardViewModel_Factory(userConfigProvider, terminalProvider, refreshAccountListProvider, realAccountContextProvider, getAccountListProvider, operationButtonsFactoryProvider, schedulersProviderProvider, getAllTradingAccountsUseCaseProvider, coroutineDispatchersProvider);
  }

  /**
   * Works without any providers, for example to build a view model by hand. The nine arguments go
   * to the constructor unchanged and in the same order, so reordering the constructor's parameters
   * needs the same change here, in get and in create.
   */
  public static AccountCardViewModel newInstance(UserConfig userConfig, Terminal terminal,
      RefreshAccountList refreshAccountList, RealAccountContext realAccountContext,
      GetAccountList getAccountList,
      AccountOperationButtonsFactory operationButtonsFactory,
      SchedulersProvider schedulersProvider,
      GetAllTradingAccountsUseCase getAllTradingAccountsUseCase,
      CoroutineDispatchers coroutineDispatchers) {
    return new AccountCardViewModel(userConfig, terminal, refreshAccountList, realAccountContext, getAccountList, operationButtonsFactory, schedulersProvider, getAllTradingAccountsUseCase, coroutineDispatchers);
  }
}
