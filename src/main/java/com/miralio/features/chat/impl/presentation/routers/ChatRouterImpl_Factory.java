/*
 * Creates ChatRouterImpl objects that each wrap a navigation Router taken from the stored provider
 * at the moment get is called.
 */
package com.miralio.features.chat.impl.presentation.routers;

import com.miralio.navigation.api.Router;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Records the Chat qualifier from the di package, so the Router provider wired into this factory
 * is the binding under that qualifier rather than an unqualified Router.
 */
@ScopeMetadata
@QualifierMetadata("com.miralio.features.chat.impl.di.Chat")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChatRouterImpl_Factory implements Factory<ChatRouterImpl> {
  public final Provider<Router> routerProvider;

  public ChatRouterImpl_Factory(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public ChatRouterImpl get() {
    return newInstance(routerProvider.get());
  }

  public static ChatRouterImpl_Factory create(Provider<Router> routerProvider) {
    return new ChatRouterImpl_Factory(routerProvider);
  }

  public static ChatRouterImpl newInstance(Router router) {
    return new ChatRouterImpl(router);
  }
}
