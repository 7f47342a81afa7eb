/*
 * Builds FullScreenHeaderViewModel objects for Dagger. It holds one javax.inject Provider per
 * constructor argument and resolves all four on each get. Callers get the factory through create
 * or the constructor, then call get once per instance wanted. newInstance is the shared
 * construction step, and it can also be called directly with values already in hand.
 */
package com.miralio.features.terminal.impl.presentation.trade.viewmodels;

import com.miralio.android.pa.domain.interactor.model.account.AccountModel;
import com.miralio.balancehiding.api.HideBalanceContext;
import com.miralio.features.terminal.impl.presentation.trade.viewmodels.factories.AccountTypeBadgeStateFactory;
import com.miralio.terminal.connection.market.Market;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty ScopeMetadata marks this binding as unscoped, so nothing here caches a view model
 * between get calls.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FullScreenHeaderViewModel_Factory implements Factory<FullScreenHeaderViewModel> {
  // Each field stores a provider, not its value. If the account model binding is unscoped, each
  // get may therefore receive a different account model.
  public final Provider<AccountModel> accountModelProvider;

  public final Provider<AccountTypeBadgeStateFactory> accountTypeBadgeStateFactoryProvider;

  public final Provider<Market> marketProvider;

  public final Provider<HideBalanceContext> hideBalanceContextProvider;

  public FullScreenHeaderViewModel_Factory(Provider<AccountModel> accountModelProvider,
      Provider<AccountTypeBadgeStateFactory> accountTypeBadgeStateFactoryProvider,
      Provider<Market> marketProvider,
      Provider<HideBalanceContext> hideBalanceContextProvider) {
    this.accountModelProvider = accountModelProvider;
    this.accountTypeBadgeStateFactoryProvider = accountTypeBadgeStateFactoryProvider;
    this.marketProvider = marketProvider;
    this.hideBalanceContextProvider = hideBalanceContextProvider;
  }

  @Override
  public FullScreenHeaderViewModel get() {
    // Java evaluates these arguments left to right. If marketProvider throws,
    // hideBalanceContextProvider is never asked and no view model is built.
    return newInstance(accountModelProvider.get(), accountTypeBadgeStateFactoryProvider.get(), marketProvider.get(), hideBalanceContextProvider.get());
  }

  public static FullScreenHeaderViewModel_Factory create(
      Provider<AccountModel> accountModelProvider,
      Provider<AccountTypeBadgeStateFactory> accountTypeBadgeStateFactoryProvider,
      Provider<Market> marketProvider, Provider<HideBalanceContext> hideBalanceContextProvider) {
    return new FullScreenHeaderViewModel_Factory(accountModelProvider, accountTypeBadgeStateFactoryProvider, marketProvider, hideBalanceContextProvider);
  }

  // The parameter order must match the view model constructor. Because all four types differ,
  // arguments passed in the wrong order would not compile.
  public static FullScreenHeaderViewModel newInstance(AccountModel accountModel,
      AccountTypeBadgeStateFactory accountTypeBadgeStateFactory, Market market,
      HideBalanceContext hideBalanceContext) {
    return new FullScreenHeaderViewModel(accountModel, accountTypeBadgeStateFactory, market, hideBalanceContext);
  }
}
