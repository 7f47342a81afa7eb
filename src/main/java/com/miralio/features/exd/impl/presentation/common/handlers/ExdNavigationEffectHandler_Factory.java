/*
 * Builds ExdNavigationEffectHandler instances from a CoroutineDispatchers and an ExdRouter, each
 * taken from its provider at the moment get is called. ExdViewModel_Factory receives these
 * handlers through its navigationHandlerProvider.
 */
package com.miralio.features.exd.impl.presentation.common.handlers;

import com.miralio.commons.coroutines.api.CoroutineDispatchers;
import com.miralio.features.exd.impl.presentation.common.router.ExdRouter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExdNavigationEffectHandler_Factory implements Factory<ExdNavigationEffectHandler> {
  public final Provider<CoroutineDispatchers> dispatchersProvider;

  public final Provider<ExdRouter> routerProvider;

  public ExdNavigationEffectHandler_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<ExdRouter> routerProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.routerProvider = routerProvider;
  }

  /**
   * There is no caching here: each call resolves both providers and builds a new handler, so
   * whether handlers share a router depends on how the router provider is bound.
   */
  @Override
  public ExdNavigationEffectHandler get() {
    return newInstance(dispatchersProvider.get(), routerProvider.get());
  }

  public static ExdNavigationEffectHandler_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider, Provider<ExdRouter> routerProvider) {
    return new ExdNavigationEffectHandler_Factory(dispatchersProvider, routerProvider);
  }

  /**
   * Builds the handler directly for callers that already hold both values.
   */
  public static ExdNavigationEffectHandler newInstance(CoroutineDispatchers dispatchers,
      ExdRouter router) {
    return new ExdNavigationEffectHandler(dispatchers, router);
  }
}
