/*
 * Builds AlnoTroRepositoryImpl on top of AccountRepository; the graph must bind AccountRepository
 * for this factory to be usable.
 */
package com.miralio.account.changetradingpassword.impl.data.repositories;

import com.miralio.android.pa.api.repository.account.AccountRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds AlnoTroRepositoryImpl from an unqualified AccountRepository binding.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AlnoTroRepositoryImpl_Factory implements Factory<AlnoTroRepositoryImpl> {
  /**
   * Held as a Provider, so the AccountRepository is not requested until a repository is actually
   * built.
   */
  public final Provider<AccountRepository> accountRepositoryProvider;

  public AlnoTroRepositoryImpl_Factory(
      Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public AlnoTroRepositoryImpl get() {
    // No caching: each get asks the provider and constructs a new AlnoTroRepositoryImpl.
    return newInstance(accountRepositoryProvider.get());
  }

  public static AlnoTroRepositoryImpl_Factory create(
      Provider<AccountRepository> accountRepositoryProvider) {
    return new AlnoTroRepositoryImpl_Factory(accountRepositoryProvider);
  }

  /**
   * Direct construction path used when the caller already holds the AccountRepository.
   */
  public static AlnoTroRepositoryImpl newInstance(
      AccountRepository accountRepository) {
    return new AlnoTroRepositoryImpl(accountRepository);
  }
}
