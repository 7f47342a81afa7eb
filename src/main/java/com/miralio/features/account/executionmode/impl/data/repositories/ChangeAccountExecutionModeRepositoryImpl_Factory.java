/*
 * Supplies ChangeAccountExecutionModeRepositoryImpl instances to Dagger: the factory keeps a
 * Provider of AccountRepository, and each get() asks that provider for a repository and passes it
 * to newInstance, which calls the constructor. create only wraps a provider in a new factory, and
 * newInstance can be called directly when the dependency is already at hand.
 */
package com.miralio.features.account.executionmode.impl.data.repositories;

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
public final class ChangeAccountExecutionModeRepositoryImpl_Factory implements Factory<ChangeAccountExecutionModeRepositoryImpl> {
  public final Provider<AccountRepository> accountRepositoryProvider;

  public ChangeAccountExecutionModeRepositoryImpl_Factory(
      Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public ChangeAccountExecutionModeRepositoryImpl get() {
    // The provider is queried on every call, so whether instances share one AccountRepository
    // depends on how that provider is scoped.
    return newInstance(accountRepositoryProvider.get());
  }

  public static ChangeAccountExecutionModeRepositoryImpl_Factory create(
      Provider<AccountRepository> accountRepositoryProvider) {
    return new ChangeAccountExecutionModeRepositoryImpl_Factory(accountRepositoryProvider);
  }

  public static ChangeAccountExecutionModeRepositoryImpl newInstance(
      AccountRepository accountRepository) {
    return new ChangeAccountExecutionModeRepositoryImpl(accountRepository);
  }
}
