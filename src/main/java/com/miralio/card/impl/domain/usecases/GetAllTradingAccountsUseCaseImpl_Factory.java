/*
 * Creates GetAllTradingAccountsUseCaseImpl objects that depend on a GetAllAccountList interactor;
 * the factory holds a Provider of it, and get resolves the interactor and forwards it through
 * newInstance to the use case's constructor.
 */
package com.miralio.card.impl.domain.usecases;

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
    return newInstance(getAllAccountListProvider.get());
  }

  public static GetAllTradingAccountsUseCaseImpl_Factory create(
      Provider<GetAllAccountList> getAllAccountListProvider) {
    return new GetAllTradingAccountsUseCaseImpl_Factory(getAllAccountListProvider);
  }

  /**
   * Builds the use case from an interactor the caller already holds, bypassing the provider; get
   * routes through it so both paths share one constructor call.
   */
  public static GetAllTradingAccountsUseCaseImpl newInstance(
      GetAllAccountList getAllAccountList) {
    return new GetAllTradingAccountsUseCaseImpl(getAllAccountList);
  }
}
