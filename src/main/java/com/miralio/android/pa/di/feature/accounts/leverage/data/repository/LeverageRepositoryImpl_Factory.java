/*
 * Builds LeverageRepositoryImpl instances for Dagger's object graph. get pulls an
 * AccountRepository from the held provider and passes it to newInstance, which calls the
 * constructor. Nothing is cached here, so each get call yields a new repository unless scoping is
 * applied around this factory.
 */
package com.miralio.android.pa.di.feature.accounts.leverage.data.repository;

import com.miralio.android.pa.api.repository.account.AccountRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LeverageRepositoryImpl_Factory implements Factory<LeverageRepositoryImpl> {
  public final Provider<AccountRepository> accountRepositoryProvider;

  public LeverageRepositoryImpl_Factory(Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public LeverageRepositoryImpl get() {
    // The provider is queried on every call rather than once at construction, so each repository
    // receives whatever AccountRepository the provider returns at that moment.
    return newInstance(accountRepositoryProvider.get());
  }

  public static LeverageRepositoryImpl_Factory create(
      Provider<AccountRepository> accountRepositoryProvider) {
    return new LeverageRepositoryImpl_Factory(accountRepositoryProvider);
  }

  /**
   * Static so a caller already holding an AccountRepository can build the repository directly,
   * without any provider.
   */
  public static LeverageRepositoryImpl newInstance(AccountRepository accountRepository) {
    return new LeverageRepositoryImpl(accountRepository);
  }
}
