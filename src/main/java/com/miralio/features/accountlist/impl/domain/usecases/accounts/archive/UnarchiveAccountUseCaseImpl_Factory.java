/*
 * Supplies UnarchiveAccountUseCaseImpl objects to Dagger. The stored Provider of
 * AccountsRepository is resolved once per get() call, and the result goes to newInstance, which
 * runs the constructor.
 */
package com.miralio.features.accountlist.impl.domain.usecases.accounts.archive;

import com.miralio.features.accountlist.impl.domain.repositories.AccountsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UnarchiveAccountUseCaseImpl_Factory implements Factory<UnarchiveAccountUseCaseImpl> {
  public final Provider<AccountsRepository> accountsRepositoryProvider;

  public UnarchiveAccountUseCaseImpl_Factory(
      Provider<AccountsRepository> accountsRepositoryProvider) {
    this.accountsRepositoryProvider = accountsRepositoryProvider;
  }

  @Override
  public UnarchiveAccountUseCaseImpl get() {
    // A fresh use case is built on each call; only the repository's own binding decides whether
    // that dependency is shared.
    return newInstance(accountsRepositoryProvider.get());
  }

  public static UnarchiveAccountUseCaseImpl_Factory create(
      Provider<AccountsRepository> accountsRepositoryProvider) {
    // Only wraps the given provider; nothing is resolved until get() is called.
    return new UnarchiveAccountUseCaseImpl_Factory(accountsRepositoryProvider);
  }

  public static UnarchiveAccountUseCaseImpl newInstance(
      AccountsRepository accountsRepository) {
    return new UnarchiveAccountUseCaseImpl(accountsRepository);
  }
}
