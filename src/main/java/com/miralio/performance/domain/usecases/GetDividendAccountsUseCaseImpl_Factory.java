/*
 * Supplies GetDividendAccountsUseCaseImpl through the Dagger Factory contract. It wraps a single
 * GetAllAccountList provider that is stored at construction and resolved only when get() runs.
 */
package com.miralio.performance.domain.usecases;

import com.miralio.android.pa.domain.interactor.account.GetAllAccountList;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class GetDividendAccountsUseCaseImpl_Factory implements Factory<GetDividendAccountsUseCaseImpl> {
  public final Provider<GetAllAccountList> getAllAccountListProvider;

  public GetDividendAccountsUseCaseImpl_Factory(
      Provider<GetAllAccountList> getAllAccountListProvider) {
    this.getAllAccountListProvider = getAllAccountListProvider;
  }

  @Override
  public GetDividendAccountsUseCaseImpl get() {
    // Each call builds a new use case object, and the GetAllAccountList inside it is whatever the
    // provider returns at that moment.
    return newInstance(getAllAccountListProvider.get());
  }

  public static GetDividendAccountsUseCaseImpl_Factory create(
      Provider<GetAllAccountList> getAllAccountListProvider) {
    return new GetDividendAccountsUseCaseImpl_Factory(getAllAccountListProvider);
  }

  /**
   * Builds the use case straight from an existing GetAllAccountList, with no Provider involved.
   */
  public static GetDividendAccountsUseCaseImpl newInstance(GetAllAccountList getAllAccountList) {
    return new GetDividendAccountsUseCaseImpl(getAllAccountList);
  }
}
