/*
 * Builds GetSelectedAccountUseCaseImpl objects for Dagger from a Provider of AccountsRepository.
 * The provider is stored at construction, and each get() asks it for a repository and passes that
 * to newInstance. Whether the repository is shared or fresh depends on how its provider is bound.
 */
package com.miralio.features.accountlist.impl.domain.usecases.account;

import com.miralio.features.accountlist.impl.domain.repositories.AccountsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetSelectedAccountUseCaseImpl_Factory implements Factory<GetSelectedAccountUseCaseImpl> {
  public final Provider<AccountsRepository> accountsRepositoryProvider;

  public GetSelectedAccountUseCaseImpl_Factory(
      Provider<AccountsRepository> accountsRepositoryProvider) {
    this.accountsRepositoryProvider = accountsRepositoryProvider;
  }

  @Override
  public GetSelectedAccountUseCaseImpl get() {
    // The provider is resolved on every call, and newInstance always calls the constructor, so
    // each get() returns a new use case object.
    return newInstance(accountsRepositoryProvider.get());
  }

  public static GetSelectedAccountUseCaseImpl_Factory create(
      Provider<AccountsRepository> accountsRepositoryProvider) {
    return new GetSelectedAccountUseCaseImpl_Factory(accountsRepositoryProvider);
  }

  public static GetSelectedAccountUseCaseImpl newInstance(
      AccountsRepository accountsRepository) {
    return new GetSelectedAccountUseCaseImpl(accountsRepository);
  }
}
