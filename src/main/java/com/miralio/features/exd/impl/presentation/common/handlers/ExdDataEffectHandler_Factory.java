/*
 * Builds ExdDataEffectHandler instances from a CoroutineDispatchers, a GetExdDetails use case and
 * an ExdRepository, each taken from its provider when get runs. The component gets the factory
 * through create and calls get whenever a handler is injected. ExdViewModel_Factory takes such a
 * handler through its dataHandlerProvider.
 */
package com.miralio.features.exd.impl.presentation.common.handlers;

import com.miralio.commons.coroutines.api.CoroutineDispatchers;
import com.miralio.features.exd.api.domain.repositories.ExdRepository;
import com.miralio.features.exd.impl.domain.usecases.GetExdDetails;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExdDataEffectHandler_Factory implements Factory<ExdDataEffectHandler> {
  public final Provider<CoroutineDispatchers> dispatchersProvider;

  public final Provider<GetExdDetails> getExdDetailsProvider;

  public final Provider<ExdRepository> repositoryProvider;

  public ExdDataEffectHandler_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<GetExdDetails> getExdDetailsProvider, Provider<ExdRepository> repositoryProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.getExdDetailsProvider = getExdDetailsProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Providers are called in constructor order (dispatchers, use case, then repository), and a new
   * handler is built every time.
   */
  @Override
  public ExdDataEffectHandler get() {
    return newInstance(dispatchersProvider.get(), getExdDetailsProvider.get(), repositoryProvider.get());
  }

  public static ExdDataEffectHandler_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<GetExdDetails> getExdDetailsProvider, Provider<ExdRepository> repositoryProvider) {
    return new ExdDataEffectHandler_Factory(dispatchersProvider, getExdDetailsProvider, repositoryProvider);
  }

  /**
   * The argument order follows the handler constructor. A new constructor parameter needs a
   * matching field, a create parameter and a get argument, added together.
   */
  public static ExdDataEffectHandler newInstance(CoroutineDispatchers dispatchers,
      GetExdDetails getExdDetails, ExdRepository repository) {
    return new ExdDataEffectHandler(dispatchers, getExdDetails, repository);
  }
}
