/*
 * Builds GetSingleAccountImpl objects for Dagger from one account repository provider. get() is
 * the only place the provider is read, once per call, and each call returns a new object built by
 * newInstance().
 */
package com.miralio.commons.domain.impl.interactor.account;

import com.miralio.android.pa.api.repository.account.AccountRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetSingleAccountImpl_Factory implements Factory<GetSingleAccountImpl> {
  public final Provider<AccountRepository> repositoryProvider;

  public GetSingleAccountImpl_Factory(Provider<AccountRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetSingleAccountImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetSingleAccountImpl_Factory create(
      Provider<AccountRepository> repositoryProvider) {
    return new GetSingleAccountImpl_Factory(repositoryProvider);
  }

  /**
   * Direct construction path for callers that already hold a repository; get() uses it too, so
   * both paths build the object the same way.
   */
  public static GetSingleAccountImpl newInstance(AccountRepository repository) {
    return new GetSingleAccountImpl(repository);
  }
}
