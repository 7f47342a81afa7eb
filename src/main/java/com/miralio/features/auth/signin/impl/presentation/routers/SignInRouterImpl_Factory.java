/*
 * Builds SignInRouterImpl objects from a RouterProvider. get resolves the held provider and hands
 * the value to newInstance, which calls the constructor. create binds a provider to a new factory.
 * newInstance can also be called directly when a RouterProvider is already at hand, and no result
 * is cached.
 */
package com.miralio.features.auth.signin.impl.presentation.routers;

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
public final class SignInRouterImpl_Factory implements Factory<SignInRouterImpl> {
  public final Provider<RouterProvider> routerProvider;

  public SignInRouterImpl_Factory(Provider<RouterProvider> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public SignInRouterImpl get() {
    return newInstance(routerProvider.get());
  }

  public static SignInRouterImpl_Factory create(Provider<RouterProvider> routerProvider) {
    return new SignInRouterImpl_Factory(routerProvider);
  }

  public static SignInRouterImpl newInstance(RouterProvider routerProvider) {
    return new SignInRouterImpl(routerProvider);
  }
}
