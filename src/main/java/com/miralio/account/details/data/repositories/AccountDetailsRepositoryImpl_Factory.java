/*
 * Dagger factory that wraps an AccountRepository in a new AccountDetailsRepositoryImpl each time
 * get() is called.
 */
package com.miralio.account.details.data.repositories;

import com.miralio.android.pa.api.repository.account.AccountRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountDetailsRepositoryImpl_Factory implements Factory<AccountDetailsRepositoryImpl> {
  /**
   * Source of the AccountRepository; it is queried on each get() call, not during construction.
   */
  public final Provider<AccountRepository> accountRepositoryProvider;

  public AccountDetailsRepositoryImpl_Factory(
      Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public AccountDetailsRepositoryImpl get() {
    return newInstance(accountRepositoryProvider.get());
  }

  /**
   * Static alternative to the constructor that produces the same factory around the given
   * Provider.
   */
  public static AccountDetailsRepositoryImpl_Factory create(
      Provider<AccountRepository> accountRepositoryProvider) {
    return new AccountDetailsRepositoryImpl_Factory(accountRepositoryProvider);
  }

  /**
   * Builds the repository from an AccountRepository already in hand; get() goes through here.
   */
  public static AccountDetailsRepositoryImpl newInstance(AccountRepository accountRepository) {
    return new AccountDetailsRepositoryImpl(accountRepository);
  }
}
