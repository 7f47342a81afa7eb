/*
 * Supplies AccountDetailsOrdersInteractorImpl objects to Dagger from one orders repository
 * dependency. create and the constructor only store the provider; get resolves it and delegates to
 * newInstance, which runs the interactor constructor, so a new interactor comes back on every
 * call.
 */
package com.miralio.account.details.domain.usecase.orders;

import com.miralio.account.details.domain.repositories.AccountDetailsOrdersRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountDetailsOrdersInteractorImpl_Factory implements Factory<AccountDetailsOrdersInteractorImpl> {
  public final Provider<AccountDetailsOrdersRepository> repositoryProvider;

  public AccountDetailsOrdersInteractorImpl_Factory(
      Provider<AccountDetailsOrdersRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AccountDetailsOrdersInteractorImpl get() {
    // A new repository lookup happens per call, so sharing of the repository is decided by the
    // provider's binding, not by this factory.
    return newInstance(repositoryProvider.get());
  }

  public static AccountDetailsOrdersInteractorImpl_Factory create(
      Provider<AccountDetailsOrdersRepository> repositoryProvider) {
    return new AccountDetailsOrdersInteractorImpl_Factory(repositoryProvider);
  }

  public static AccountDetailsOrdersInteractorImpl newInstance(
      AccountDetailsOrdersRepository repository) {
    return new AccountDetailsOrdersInteractorImpl(repository);
  }
}
