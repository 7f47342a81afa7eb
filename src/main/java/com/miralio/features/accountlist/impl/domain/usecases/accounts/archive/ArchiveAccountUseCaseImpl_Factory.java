/*
 * Supplies ArchiveAccountUseCaseImpl objects to Dagger. It holds a Provider of AccountsRepository
 * and resolves it inside get(). Callers can use create() to wrap a provider, or call newInstance()
 * directly with a repository.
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
public final class ArchiveAccountUseCaseImpl_Factory implements Factory<ArchiveAccountUseCaseImpl> {
  public final Provider<AccountsRepository> accountsRepositoryProvider;

  public ArchiveAccountUseCaseImpl_Factory(
      Provider<AccountsRepository> accountsRepositoryProvider) {
    this.accountsRepositoryProvider = accountsRepositoryProvider;
  }

  @Override
  public ArchiveAccountUseCaseImpl get() {
    // There is no caching here, so two get() calls give two separate use case objects.
    return newInstance(accountsRepositoryProvider.get());
  }

  public static ArchiveAccountUseCaseImpl_Factory create(
      Provider<AccountsRepository> accountsRepositoryProvider) {
    return new ArchiveAccountUseCaseImpl_Factory(accountsRepositoryProvider);
  }

  /**
   * Skips the provider entirely, for callers that already hold a repository; the argument is
   * passed through unchecked.
   */
  public static ArchiveAccountUseCaseImpl newInstance(AccountsRepository accountsRepository) {
    return new ArchiveAccountUseCaseImpl(accountsRepository);
  }
}
