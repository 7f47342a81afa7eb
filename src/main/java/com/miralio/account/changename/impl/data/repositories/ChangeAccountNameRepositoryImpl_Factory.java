/*
 * Supplies ChangeAccountNameRepositoryImpl objects to the dependency graph. get pulls an
 * AccountRepository from the stored provider and hands it to newInstance, which calls the
 * constructor.
 */
package com.miralio.account.changename.impl.data.repositories;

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
public final class ChangeAccountNameRepositoryImpl_Factory implements Factory<ChangeAccountNameRepositoryImpl> {
  // The repository is fetched only when get runs, not when this factory is built, so building the
  // factory does not require the AccountRepository yet.
  public final Provider<AccountRepository> accountRepositoryProvider;

  public ChangeAccountNameRepositoryImpl_Factory(Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public ChangeAccountNameRepositoryImpl get() {
    // Each call constructs a new repository; this factory keeps no cached instance.
    return newInstance(accountRepositoryProvider.get());
  }

  public static ChangeAccountNameRepositoryImpl_Factory create(
      Provider<AccountRepository> accountRepositoryProvider) {
    return new ChangeAccountNameRepositoryImpl_Factory(accountRepositoryProvider);
  }

  // Lets callers that already hold an AccountRepository build the repository without going through
  // a provider.
  public static ChangeAccountNameRepositoryImpl newInstance(AccountRepository accountRepository) {
    return new ChangeAccountNameRepositoryImpl(accountRepository);
  }
}
