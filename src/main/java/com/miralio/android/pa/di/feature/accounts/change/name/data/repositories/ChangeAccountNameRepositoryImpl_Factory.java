/*
 * Creates ChangeAccountNameRepositoryImpl for Dagger from a single AccountRepository dependency.
 * Each get() asks accountRepositoryProvider for a repository and constructs a new implementation
 * around it. Whether those instances share one AccountRepository depends on that provider's scope.
 */
package com.miralio.android.pa.di.feature.accounts.change.name.data.repositories;

import com.miralio.android.pa.api.repository.account.AccountRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChangeAccountNameRepositoryImpl_Factory implements Factory<ChangeAccountNameRepositoryImpl> {
  public final Provider<AccountRepository> accountRepositoryProvider;

  public ChangeAccountNameRepositoryImpl_Factory(
      Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public ChangeAccountNameRepositoryImpl get() {
    return newInstance(accountRepositoryProvider.get());
  }

  public static ChangeAccountNameRepositoryImpl_Factory create(
      Provider<AccountRepository> accountRepositoryProvider) {
    return new ChangeAccountNameRepositoryImpl_Factory(accountRepositoryProvider);
  }

  /**
   * Direct constructor call with no null check, so a null argument reaches the constructor
   * unchanged.
   */
  public static ChangeAccountNameRepositoryImpl newInstance(
      AccountRepository accountRepository) {
    return new ChangeAccountNameRepositoryImpl(accountRepository);
  }
}
