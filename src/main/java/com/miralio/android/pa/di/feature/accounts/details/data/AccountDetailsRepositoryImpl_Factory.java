/*
 * Builds an AccountDetailsRepositoryImpl around an AccountRepository. No scope is recorded, and
 * get() calls newInstance each time, so every request yields a new repository object. Each one
 * wraps whatever the AccountRepository provider returns at that moment.
 */
package com.miralio.android.pa.di.feature.accounts.details.data;

import com.miralio.android.pa.api.repository.account.AccountRepository;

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
    "rawtypes"
})
public final class AccountDetailsRepositoryImpl_Factory implements Factory<AccountDetailsRepositoryImpl> {
  public final Provider<AccountRepository> repositoryProvider;

  public AccountDetailsRepositoryImpl_Factory(Provider<AccountRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AccountDetailsRepositoryImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static AccountDetailsRepositoryImpl_Factory create(
      Provider<AccountRepository> repositoryProvider) {
    return new AccountDetailsRepositoryImpl_Factory(repositoryProvider);
  }

  // Direct constructor call for callers that already hold an AccountRepository and need no
  // provider.
  public static AccountDetailsRepositoryImpl newInstance(AccountRepository repository) {
    return new AccountDetailsRepositoryImpl(repository);
  }
}
