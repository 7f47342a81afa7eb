/*
 * Dagger factory that builds RequestCallbackUseCaseImpl from two providers, a CallbackRepository
 * and a NowDateFactory, and resolves both each time get() is called.
 */
package com.miralio.premier.impl.domain.usecase.callback.request;

import com.miralio.commons.date.api.NowDateFactory;
import com.miralio.premier.impl.domain.repositories.CallbackRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RequestCallbackUseCaseImpl_Factory implements Factory<RequestCallbackUseCaseImpl> {
  public final Provider<CallbackRepository> repositoryProvider;

  public final Provider<NowDateFactory> dateFactoryProvider;

  public RequestCallbackUseCaseImpl_Factory(Provider<CallbackRepository> repositoryProvider,
      Provider<NowDateFactory> dateFactoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dateFactoryProvider = dateFactoryProvider;
  }

  @Override
  public RequestCallbackUseCaseImpl get() {
    // The repository provider is queried before the date factory provider, and the values are
    // passed in the constructor's parameter order. Swapping them would not compile, since the two
    // types differ.
    return newInstance(repositoryProvider.get(), dateFactoryProvider.get());
  }

  public static RequestCallbackUseCaseImpl_Factory create(
      Provider<CallbackRepository> repositoryProvider,
      Provider<NowDateFactory> dateFactoryProvider) {
    return new RequestCallbackUseCaseImpl_Factory(repositoryProvider, dateFactoryProvider);
  }

  /**
   * Builds the use case from dependencies that are already resolved, bypassing both providers.
   */
  public static RequestCallbackUseCaseImpl newInstance(CallbackRepository repository,
      NowDateFactory dateFactory) {
    return new RequestCallbackUseCaseImpl(repository, dateFactory);
  }
}
