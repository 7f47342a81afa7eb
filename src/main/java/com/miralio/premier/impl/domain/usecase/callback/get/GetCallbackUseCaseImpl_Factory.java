/*
 * Dagger factory that builds GetCallbackUseCaseImpl around a CallbackRepository obtained from the
 * stored provider.
 */
package com.miralio.premier.impl.domain.usecase.callback.get;

import com.miralio.premier.impl.domain.repositories.CallbackRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetCallbackUseCaseImpl_Factory implements Factory<GetCallbackUseCaseImpl> {
  public final Provider<CallbackRepository> repositoryProvider;

  public GetCallbackUseCaseImpl_Factory(Provider<CallbackRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetCallbackUseCaseImpl get() {
    // Each get() asks the provider again and makes a new use case. Whether the repository is
    // shared between those use cases depends on how that provider is bound.
    return newInstance(repositoryProvider.get());
  }

  public static GetCallbackUseCaseImpl_Factory create(
      Provider<CallbackRepository> repositoryProvider) {
    return new GetCallbackUseCaseImpl_Factory(repositoryProvider);
  }

  /**
   * Static path for code that already holds a repository and needs no provider lookup.
   */
  public static GetCallbackUseCaseImpl newInstance(CallbackRepository repository) {
    return new GetCallbackUseCaseImpl(repository);
  }
}
