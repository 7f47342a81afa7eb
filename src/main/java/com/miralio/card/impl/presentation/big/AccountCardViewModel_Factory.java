/*
 * Builds AccountCardViewModel objects from eleven collaborators covering account data, terminal
 * access, balance hiding, user configuration and threading. The factory keeps one Provider per
 * collaborator, and get resolves all of them in constructor order and passes them to newInstance,
 * which calls the constructor. Nothing is cached, so each get yields a fresh view model with
 * freshly resolved dependencies. Both an Rx SchedulersProvider and coroutine dispatchers are
 * passed in.
 */
package com.miralio.card.impl.presentation.big;

import com.miralio.android.pa.domain.interactor.account.GetAccountList;
import com.miralio.android.pa.domain.interactor.account.RefreshAccountList;
import com.miralio.balancehiding.api.HideBalanceContext;
import com.miralio.card.api.RealAccountContext;
import com.miralio.card.impl.domain.AccountCardTerminalProvider;
import com.miralio.card.impl.domain.usecases.GetAllTradingAccountsUseCase;
import com.miralio.card.impl.presentation.big.factories.AccountOperationButtonsFactory;
import com.miralio.commons.config.user.api.UserConfig;
import com.miralio.commons.coroutines.api.CoroutineDispatchers;
import com.miralio.core.rx.schedulers.SchedulersProvider;
import com.miralio.features.exd.api.data.ExdAccountBalanceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountCardViewModel_Factory implements Factory<AccountCardViewModel> {
  /**
   * Despite the missing Provider suffix, this is a Provider of AccountCardTerminalProvider, the
   * same interface the ListenAndSelectAccountUseCaseImpl factory takes.
   */
  public final Provider<AccountCardTerminalProvider> accountCardTerminalProvider;

  public final Provider<RefreshAccountList> refreshAccountListProvider;

  /**
   * Supplies the RealAccountContext that goes to the view model's third constructor parameter.
   */
  public final Provider<RealAccountContext> realAccountContextProvider;

  public final Provider<GetAccountList> getAccountListProvider;

  public final Provider<AccountOperationButtonsFactory> accountOperationButtonsFactoryProvider;

  /**
   * The field name drops one Provider from the type, so schedulersProvider.get() returns the
   * SchedulersProvider itself.
   */
  public final Provider<SchedulersProvider> schedulersProvider;

  public final Provider<HideBalanceContext> hideBalanceContextProvider;

  public final Provider<GetAllTradingAccountsUseCase> getAllTradingAccountsUseCaseProvider;

  public final Provider<UserConfig> userConfigProvider;

  public final Provider<ExdAccountBalanceRepository> exdAccountBalanceRepositoryProvider;

  /**
   * Coroutine dispatchers travel alongside the Rx SchedulersProvider above, and the view model
   * receives both.
   */
  public final Provider<CoroutineDispatchers> dispatchersProvider;

  /**
   * Only stores the providers; no collaborator is resolved until get is called.
   */
  public AccountCardViewModel_Factory(
      Provider<AccountCardTerminalProvider> accountCardTerminalProvider,
      Provider<RefreshAccountList> refreshAccountListProvider,
      Provider<RealAccountContext> realAccountContextProvider,
      Provider<GetAccountList> getAccountListProvider,
      Provider<AccountOperationButtonsFactory> accountOperationButtonsFactoryProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<HideBalanceContext> hideBalanceContextProvider,
      Provider<GetAllTradingAccountsUseCase> getAllTradingAccountsUseCaseProvider,
      Provider<UserConfig> userConfigProvider,
      Provider<ExdAccountBalanceRepository> exdAccountBalanceRepositoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.accountCardTerminalProvider = accountCardTerminalProvider;
    this.refreshAccountListProvider = refreshAccountListProvider;
    this.realAccountContextProvider = realAccountContextProvider;
    this.getAccountListProvider = getAccountListProvider;
    this.accountOperationButtonsFactoryProvider = accountOperationButtonsFactoryProvider;
    this.schedulersProvider = schedulersProvider;
    this.hideBalanceContextProvider = hideBalanceContextProvider;
    this.getAllTradingAccountsUseCaseProvider = getAllTradingAccountsUseCaseProvider;
    this.userConfigProvider = userConfigProvider;
    this.exdAccountBalanceRepositoryProvider = exdAccountBalanceRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public AccountCardViewModel get() {
    // Resolves every provider on each call, left to right in the constructor's parameter order; if
    // one throws, no view model is created and providers already queried are not rolled back.
    return newInstance(accountCardTerminalProvider.get(), refreshAccountListProvider.get(), realAccountContextProvider.get(), getAccountListProvider.get(), accountOperationButtonsFactoryProvider.get(), schedulersProvider.get(), hideBalanceContextProvider.get(), getAllTradingAccountsUseCaseProvider.get(), userConfigProvider.get(), exdAccountBalanceRepositoryProvider.get(), dispatchersProvider.get());
  }

  /**
   * Creates a new factory on each call, unlike the shared-instance create of
   * GroupTitleFactoryImpl_Factory, and keeps the constructor's parameter order.
   */
  public static AccountCardViewModel_Factory create(
      Provider<AccountCardTerminalProvider> accountCardTerminalProvider,
      Provider<RefreshAccountList> refreshAccountListProvider,
      Provider<RealAccountContext> realAccountContextProvider,
      Provider<GetAccountList> getAccountListProvider,
      Provider<AccountOperationButtonsFactory> accountOperationButtonsFactoryProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<HideBalanceContext> hideBalanceContextProvider,
      Provider<GetAllTradingAccountsUseCase> getAllTradingAccountsUseCaseProvider,
      Provider<UserConfig> userConfigProvider,
      Provider<ExdAccountBalanceRepository> exdAccountBalanceRepositoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new AccountCardViewModel_Factory(accountCardTerminalProvider, refreshAccountListProvider, realAccountContextProvider, getAccountListProvider, accountOperationButtonsFactoryProvider, schedulersProvider, hideBalanceContextProvider, getAllTradingAccountsUseCaseProvider, userConfigProvider, exdAccountBalanceRepositoryProvider, dispatchersProvider);
  }

  /**
   * Some parameter names here differ from the provider fields, such as
   * refreshAccountListInteractor and getAllTradingAccounts, but the positions match, so arguments
   * line up by order, not by name.
   */
  public static AccountCardViewModel newInstance(
      AccountCardTerminalProvider accountCardTerminalProvider,
      RefreshAccountList refreshAccountListInteractor, RealAccountContext realAccountContext,
      GetAccountList getAccountListInteractor,
      AccountOperationButtonsFactory accountOperationButtonsFactory,
      SchedulersProvider schedulersProvider, HideBalanceContext hideBalanceContext,
      GetAllTradingAccountsUseCase getAllTradingAccounts, UserConfig userConfig,
      ExdAccountBalanceRepository exdAccountBalanceRepository,
      CoroutineDispatchers dispatchers) {
    // All eleven parameter types are distinct, so a misordered argument would fail to compile
    // rather than silently swap collaborators.
    return new AccountCardViewModel(accountCardTerminalProvider, refreshAccountListInteractor, realAccountContext, getAccountListInteractor, accountOperationButtonsFactory, schedulersProvider, hideBalanceContext, getAllTradingAccounts, userConfig, exdAccountBalanceRepository, dispatchers);
  }
}
