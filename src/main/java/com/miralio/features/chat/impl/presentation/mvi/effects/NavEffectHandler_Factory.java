/*
 * Supplies NavEffectHandler instances that combine coroutine dispatchers with the chat router.
 * Each get call resolves both providers and constructs a new handler through newInstance; create
 * and the constructor only store the providers.
 */
package com.miralio.features.chat.impl.presentation.mvi.effects;

import com.miralio.commons.coroutines.api.CoroutineDispatchers;
import com.miralio.features.chat.impl.presentation.routers.ChatRouter;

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
public final class NavEffectHandler_Factory implements Factory<NavEffectHandler> {
  public final Provider<CoroutineDispatchers> dispatchersProvider;

  // The ChatRouter provider is resolved per get call, not at construction, so no router needs to
  // exist until the first handler is built.
  public final Provider<ChatRouter> routerProvider;

  public NavEffectHandler_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<ChatRouter> routerProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public NavEffectHandler get() {
    return newInstance(dispatchersProvider.get(), routerProvider.get());
  }

  public static NavEffectHandler_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider, Provider<ChatRouter> routerProvider) {
    return new NavEffectHandler_Factory(dispatchersProvider, routerProvider);
  }

  // Takes already-resolved dependencies and does no lookup, so it can be called directly with any
  // dispatchers and router pair.
  public static NavEffectHandler newInstance(CoroutineDispatchers dispatchers, ChatRouter router) {
    return new NavEffectHandler(dispatchers, router);
  }
}
