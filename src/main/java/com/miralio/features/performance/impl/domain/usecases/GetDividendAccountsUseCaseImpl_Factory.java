/*
 * Supplies GetDividendAccountsUseCaseImpl to the dependency graph, built from a single
 * GetAllAccountList provider. get() asks that provider for a value each time and passes it to
 * newInstance, which calls the constructor. create and the constructor only store the provider.
 */
package com.miralio.features.performance.impl.domain.usecases;

import com.miralio.android.pa.domain.interactor.account.GetAllAccountList;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class GetDividendAccountsUseCaseImpl_Factory implements Factory<GetDividendAccountsUseCaseImpl> {
  public final Provider<GetAllAccountList> getAllAccountListProvider;

  public GetDividendAccountsUseCaseImpl_Factory(Provider<GetAllAccountList> getAllAccountListProvider) {
    this.getAllAccountListProvider = getAllAccountListProvider;
  }

  @Override
  public GetDividendAccountsUseCaseImpl get() {
    // Nothing is cached here, so two get() calls give two distinct use cases, even if the provider
    // returns the same account-list object both times.
    return newInstance(getAllAccountListProvider.get());
  }

  public static GetDividendAccountsUseCaseImpl_Factory create(
      Provider<GetAllAccountList> getAllAccountListProvider) {
    return new GetDividendAccountsUseCaseImpl_Factory(getAllAccountListProvider);
  }

  public static GetDividendAccountsUseCaseImpl newInstance(GetAllAccountList getAllAccountList) {
    return new GetDividendAccountsUseCaseImpl(getAllAccountList);
  }
}
