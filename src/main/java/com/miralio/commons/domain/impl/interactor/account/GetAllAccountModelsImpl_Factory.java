/*
 * Builds GetAllAccountModelsImpl objects for Dagger from a single account repository provider;
 * unlike most account factories here, it takes no scheduler providers. Each get() reads the
 * provider once and passes the repository to newInstance(), yielding a new object per call.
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
public final class GetAllAccountModelsImpl_Factory implements Factory<GetAllAccountModelsImpl> {
  public final Provider<AccountRepository> repositoryProvider;

  public GetAllAccountModelsImpl_Factory(Provider<AccountRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetAllAccountModelsImpl get() {
    // No null check precedes this, so a null provider throws a NullPointerException here.
    return newInstance(repositoryProvider.get());
  }

  public static GetAllAccountModelsImpl_Factory create(
      Provider<AccountRepository> repositoryProvider) {
    return new GetAllAccountModelsImpl_Factory(repositoryProvider);
  }

  public static GetAllAccountModelsImpl newInstance(AccountRepository repository) {
    return new GetAllAccountModelsImpl(repository);
  }
}
