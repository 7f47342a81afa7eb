/*
 * Builds AccountDetailsMarketInteractorImpl objects for Dagger from a single repository
 * dependency. get reads the stored provider and passes the result to newInstance, which calls the
 * interactor constructor, so every get call yields a new interactor and nothing is cached here.
 */
package com.miralio.account.details.domain.usecase.market;

import com.miralio.account.details.domain.repositories.AccountDetailsMarketRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountDetailsMarketInteractorImpl_Factory implements Factory<AccountDetailsMarketInteractorImpl> {
  public final Provider<AccountDetailsMarketRepository> repositoryProvider;

  public AccountDetailsMarketInteractorImpl_Factory(
      Provider<AccountDetailsMarketRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AccountDetailsMarketInteractorImpl get() {
    // The provider is asked again on each call, so whether interactors share one repository
    // depends only on how that provider is bound.
    return newInstance(repositoryProvider.get());
  }

  public static AccountDetailsMarketInteractorImpl_Factory create(
      Provider<AccountDetailsMarketRepository> repositoryProvider) {
    return new AccountDetailsMarketInteractorImpl_Factory(repositoryProvider);
  }

  public static AccountDetailsMarketInteractorImpl newInstance(
      AccountDetailsMarketRepository repository) {
    return new AccountDetailsMarketInteractorImpl(repository);
  }
}
