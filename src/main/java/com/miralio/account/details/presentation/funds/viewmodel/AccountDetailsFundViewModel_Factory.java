/*
 * Creates AccountDetailsFundViewModel objects from ten dependencies. The constructor and create
 * only store ten providers. Each get call reads every provider once, in constructor order, and
 * hands the results to newInstance, which forwards them unchanged to the view model constructor.
 * The class records the FundsAccountModel qualifier, so at least one of these bindings is looked
 * up under that qualifier rather than by type alone.
 */
package com.miralio.account.details.presentation.funds.viewmodel;

import com.miralio.account.details.domain.repositories.AccountDetailsRepository;
import com.miralio.account.details.domain.usecase.market.AccountDetailsMarketInteractor;
import com.miralio.account.details.domain.usecase.orders.AccountDetailsOrdersInteractor;
import com.miralio.account.details.presentation.funds.viewmodel.factories.content.AccountDetailsFundFactory;
import com.miralio.account.details.presentation.funds.viewmodel.updaters.ValueUpdater;
import com.miralio.account.details.presentation.utils.navigator.AccountDetailsRouter;
import com.miralio.android.pa.domain.interactor.model.account.AccountModel;
import com.miralio.balancehiding.api.HideBalanceContext;
import com.miralio.commons.config.app.api.AppConfig;
import com.miralio.commons.coroutines.api.CoroutineDispatchers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.miralio.account.details.presentation.funds.viewmodel.FundsAccountModel")
@DaggerGenerated
public final class AccountDetailsFundViewModel_Factory implements Factory<AccountDetailsFundViewModel> {
  /**
   * Holds the account the view model is built for; like every provider here it is read anew on
   * each get call.
   */
  public final Provider<AccountModel> accountModelProvider;

  public final Provider<AccountDetailsRouter> routerProvider;

  public final Provider<AccountDetailsRepository> repositoryProvider;

  public final Provider<AccountDetailsOrdersInteractor> ordersInteractorProvider;

  public final Provider<AccountDetailsMarketInteractor> marketInteractorProvider;

  public final Provider<CoroutineDispatchers> dispatchersProvider;

  public final Provider<AccountDetailsFundFactory> fundFactoryProvider;

  public final Provider<ValueUpdater> valueUpdaterProvider;

  public final Provider<HideBalanceContext> hideBalanceContextProvider;

  public final Provider<AppConfig> appConfigProvider;

  /**
   * Takes providers rather than values, so no dependency is resolved at construction time;
   * resolution is deferred to each get call.
   */
  public AccountDetailsFundViewModel_Factory(Provider<AccountModel> accountModelProvider,
      Provider<AccountDetailsRouter> routerProvider,
      Provider<AccountDetailsRepository> repositoryProvider,
      Provider<AccountDetailsOrdersInteractor> ordersInteractorProvider,
      Provider<AccountDetailsMarketInteractor> marketInteractorProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<AccountDetailsFundFactory> fundFactoryProvider,
      Provider<ValueUpdater> valueUpdaterProvider,
      Provider<HideBalanceContext> hideBalanceContextProvider,
      Provider<AppConfig> appConfigProvider) {
    this.accountModelProvider = accountModelProvider;
    this.routerProvider = routerProvider;
    this.repositoryProvider = repositoryProvider;
    this.ordersInteractorProvider = ordersInteractorProvider;
    this.marketInteractorProvider = marketInteractorProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.fundFactoryProvider = fundFactoryProvider;
    this.valueUpdaterProvider = valueUpdaterProvider;
    this.hideBalanceContextProvider = hideBalanceContextProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public AccountDetailsFundViewModel get() {
    // Ten provider reads happen per view model, so a scoped binding hands every view model the
    // same object while an unscoped one gives each a new object. The arguments are positional and
    // must stay in the order of newInstance's parameters.
    return newInstance(accountModelProvider.get(), routerProvider.get(), repositoryProvider.get(), ordersInteractorProvider.get(), marketInteractorProvider.get(), dispatchersProvider.get(), fundFactoryProvider.get(), valueUpdaterProvider.get(), hideBalanceContextProvider.get(), appConfigProvider.get());
  }

  /**
   * Has the same effect as calling the constructor: it stores the ten providers without reading
   * any of them.
   */
  public static AccountDetailsFundViewModel_Factory create(
      Provider<AccountModel> accountModelProvider, Provider<AccountDetailsRouter> routerProvider,
      Provider<AccountDetailsRepository> repositoryProvider,
      Provider<AccountDetailsOrdersInteractor> ordersInteractorProvider,
      Provider<AccountDetailsMarketInteractor> marketInteractorProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<AccountDetailsFundFactory> fundFactoryProvider,
      Provider<ValueUpdater> valueUpdaterProvider,
      Provider<HideBalanceContext> hideBalanceContextProvider,
      Provider<AppConfig> appConfigProvider) {
    return new AccountDetailsFundViewModel_Factory(accountModelProvider, routerProvider, repositoryProvider, ordersInteractorProvider, marketInteractorProvider, dispatchersProvider, fundFactoryProvider, valueUpdaterProvider, hideBalanceContextProvider, appConfigProvider);
  }

  /**
   * Builds the view model straight from already resolved values with no provider lookups; its
   * parameter order matches the view model constructor it forwards to.
   */
  public static AccountDetailsFundViewModel newInstance(AccountModel accountModel,
      AccountDetailsRouter router, AccountDetailsRepository repository,
      AccountDetailsOrdersInteractor ordersInteractor,
      AccountDetailsMarketInteractor marketInteractor, CoroutineDispatchers dispatchers,
      AccountDetailsFundFactory fundFactory, ValueUpdater valueUpdater,
      HideBalanceContext hideBalanceContext, AppConfig appConfig) {
    return new AccountDetailsFundViewModel(accountModel, router, repository, ordersInteractor, marketInteractor, dispatchers, fundFactory, valueUpdater, hideBalanceContext, appConfig);
  }
}
