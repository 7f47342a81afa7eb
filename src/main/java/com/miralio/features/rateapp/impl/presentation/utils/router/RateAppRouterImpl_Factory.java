/*
 * Provides RateAppRouterImpl objects in the router package to Dagger, combining a RouterProvider
 * and a CurrentActivityProvider. The factory made by create holds both Providers. get resolves
 * them router first, and newInstance passes them to the constructor in that same order, creating a
 * new router per call.
 */
package com.miralio.features.rateapp.impl.presentation.utils.router;

import com.miralio.core.presentation.provider.activity.CurrentActivityProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class RateAppRouterImpl_Factory implements Factory<RateAppRouterImpl> {
  public final Provider<RouterProvider> routerProvider;

  public final Provider<CurrentActivityProvider> currentActivityProvider;

  public RateAppRouterImpl_Factory(Provider<RouterProvider> routerProvider,
      Provider<CurrentActivityProvider> currentActivityProvider) {
    this.routerProvider = routerProvider;
    this.currentActivityProvider = currentActivityProvider;
  }

  @Override
  public RateAppRouterImpl get() {
    // Nothing is cached here: every get asks both providers again, so each router receives
    // whatever activity provider that Provider returns at that moment.
    return newInstance(routerProvider.get(), currentActivityProvider.get());
  }

  public static RateAppRouterImpl_Factory create(Provider<RouterProvider> routerProvider,
      Provider<CurrentActivityProvider> currentActivityProvider) {
    return new RateAppRouterImpl_Factory(routerProvider, currentActivityProvider);
  }

  public static RateAppRouterImpl newInstance(RouterProvider routerProvider,
      CurrentActivityProvider currentActivityProvider) {
    return new RateAppRouterImpl(routerProvider, currentActivityProvider);
  }
}
