/*
 * Supplies GetAllTradingAccountsUseCaseImpl to the dependency graph: create() wraps a provider of
 * the account-list interactor, and each get() pulls the interactor from that provider and hands it
 * to newInstance(), which calls the constructor.
 */
package com.miralio.android.pa.presentation.instruments.account.domain.usecases;

import com.miralio.android.pa.domain.interactor.account.GetAllAccountList;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetAllTradingAccountsUseCaseImpl_Factory implements Factory<GetAllTradingAccountsUseCaseImpl> {
  public final Provider<GetAllAccountList> getAllAccountListProvider;

  public GetAllTradingAccountsUseCaseImpl_Factory(
      Provider<GetAllAccountList> getAllAccountListProvider) {
    this.getAllAccountListProvider = getAllAccountListProvider;
  }

  @Override
  public GetAllTradingAccountsUseCaseImpl get() {
    // The interactor is fetched at call time, not when the factory is built, so each use case gets
    // whatever the provider hands out at that moment.
    return newInstance(getAllAccountListProvider.get());
  }

  public static GetAllTradingAccountsUseCaseImpl_Factory create(
      Provider<GetAllAccountList> getAllAccountListProvider) {
    return new GetAllTradingAccountsUseCaseImpl_Factory(getAllAccountListProvider);
  }

  public static GetAllTradingAccountsUseCaseImpl newInstance(
      GetAllAccountList getAllAccountList) {
    return new GetAllTradingAccountsUseCaseImpl(getAllAccountList);
  }
}
