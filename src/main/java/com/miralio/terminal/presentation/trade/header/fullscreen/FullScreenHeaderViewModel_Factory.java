/*
 * Builds FullScreenHeaderViewModel instances for Dagger from an account model provider and a
 * market provider. Each get call produces a new view model.
 */
package com.miralio.terminal.presentation.trade.header.fullscreen;

import com.miralio.android.pa.domain.interactor.model.account.AccountModel;
import com.miralio.terminal.connection.market.Market;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FullScreenHeaderViewModel_Factory implements Factory<FullScreenHeaderViewModel> {
  public final Provider<AccountModel> accountModelProvider;

  public final Provider<Market> marketProvider;

  public FullScreenHeaderViewModel_Factory(Provider<AccountModel> accountModelProvider,
      Provider<Market> marketProvider) {
    this.accountModelProvider = accountModelProvider;
    this.marketProvider = marketProvider;
  }

  @Override
  public FullScreenHeaderViewModel get() {
    // Both providers are resolved on every call and their values go to newInstance in constructor
    // order: account model first, then market.
    return newInstance(accountModelProvider.get(), marketProvider.get());
  }

  public static FullScreenHeaderViewModel_Factory create(
      Provider<AccountModel> accountModelProvider, Provider<Market> marketProvider) {
    return new FullScreenHeaderViewModel_Factory(accountModelProvider, marketProvider);
  }

  public static FullScreenHeaderViewModel newInstance(AccountModel accountModel, Market market) {
    return new FullScreenHeaderViewModel(accountModel, market);
  }
}
