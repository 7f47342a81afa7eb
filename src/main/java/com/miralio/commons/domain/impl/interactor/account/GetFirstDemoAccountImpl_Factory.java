/*
 * Builds GetFirstDemoAccountImpl objects for Dagger from one account repository provider, with no
 * scheduler inputs. The provider is stored at construction, read on each get(), and its value
 * passed to newInstance(). create() is a static shortcut to the same constructor and, like it,
 * accepts the provider without any check.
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
public final class GetFirstDemoAccountImpl_Factory implements Factory<GetFirstDemoAccountImpl> {
  public final Provider<AccountRepository> repositoryProvider;

  public GetFirstDemoAccountImpl_Factory(Provider<AccountRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetFirstDemoAccountImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetFirstDemoAccountImpl_Factory create(
      Provider<AccountRepository> repositoryProvider) {
    return new GetFirstDemoAccountImpl_Factory(repositoryProvider);
  }

  public static GetFirstDemoAccountImpl newInstance(AccountRepository repository) {
    return new GetFirstDemoAccountImpl(repository);
  }
}
