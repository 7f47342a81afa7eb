package com.miralio.evririx.impl.presentation.utils.router;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds EvriRixRouterImpl on top of RouterProvider. The provider is queried on each get(),
 * so whether routers share one RouterProvider depends only on how that binding is scoped.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EvriRixRouterImpl_Factory implements Factory<EvriRixRouterImpl> {
  public final Provider<RouterProvider> routerProvider;

  public EvriRixRouterImpl_Factory(Provider<RouterProvider> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public EvriRixRouterImpl get() {
    return newInstance(routerProvider.get());
  }

  public static EvriRixRouterImpl_Factory create(Provider<RouterProvider> routerProvider) {
    return new EvriRixRouterImpl_Factory(routerProvider);
  }

  public static EvriRixRouterImpl newInstance(RouterProvider routerProvider) {
    return new EvriRixRouterImpl(routerProvider);
  }
}
