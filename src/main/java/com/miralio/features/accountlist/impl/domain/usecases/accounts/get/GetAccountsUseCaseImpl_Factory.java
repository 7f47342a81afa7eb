/*
 * Supplies GetAccountsUseCaseImpl objects to Dagger. It keeps a Provider of AccountsRepository and
 * resolves it lazily in get(), then builds the use case through newInstance.
 */
package com.miralio.features.accountlist.impl.domain.usecases.accounts.get;

import com.miralio.features.accountlist.impl.domain.repositories.AccountsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetAccountsUseCaseImpl_Factory implements Factory<GetAccountsUseCaseImpl> {
  public final Provider<AccountsRepository> accountsRepositoryProvider;

  public GetAccountsUseCaseImpl_Factory(
      Provider<AccountsRepository> accountsRepositoryProvider) {
    this.accountsRepositoryProvider = accountsRepositoryProvider;
  }

  @Override
  public GetAccountsUseCaseImpl get() {
    // The repository is fetched at this point, not at construction, so a provider failure surfaces
    // here.
    return newInstance(accountsRepositoryProvider.get());
  }

  public static GetAccountsUseCaseImpl_Factory create(
      Provider<AccountsRepository> accountsRepositoryProvider) {
    return new GetAccountsUseCaseImpl_Factory(accountsRepositoryProvider);
  }

  /**
   * Plain constructor call with no checks, shared by get() and by direct callers.
   */
  public static GetAccountsUseCaseImpl newInstance(AccountsRepository accountsRepository) {
    return new GetAccountsUseCaseImpl(accountsRepository);
  }
}
