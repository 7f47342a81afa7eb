/*
 * Supplies ExdWelcomeNavigationEffectHandler objects. It pulls a CoroutineDispatchers and an
 * ExdRouter from the stored providers and passes them to the handler's constructor. create and the
 * constructor only keep the providers, while newInstance builds a handler directly from values
 * already resolved, for callers that do not use providers.
 */
package com.miralio.features.exd.impl.presentation.welcome.handlers;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ExdWelcomeNavigationEffectHandler_Factory implements Factory<ExdWelcomeNavigationEffectHandler> {
  public final Provider<CoroutineDispatchers> dispatchersProvider;

  public final Provider<ExdRouter> routerProvider;

  public ExdWelcomeNavigationEffectHandler_Factory(
      Provider<CoroutineDispatchers> dispatchersProvider, Provider<ExdRouter> routerProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.routerProvider = routerProvider;
  }

  // Resolves dispatchers first, then the router, on every call, and always constructs a new
  // handler; sharing of the router depends on its provider.
  @Override
  public ExdWelcomeNavigationEffectHandler get() {
    return newInstance(dispatchersProvider.get(), routerProvider.get());
  }

  public static ExdWelcomeNavigationEffectHandler_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider, Provider<ExdRouter> routerProvider) {
    return new ExdWelcomeNavigationEffectHandler_Factory(dispatchersProvider, routerProvider);
  }

  // Passes both arguments straight to the constructor without checking or caching them.
  public static ExdWelcomeNavigationEffectHandler newInstance(CoroutineDispatchers dispatchers,
      ExdRouter router) {
    return new ExdWelcomeNavigationEffectHandler(dispatchers, router);
  }
}
