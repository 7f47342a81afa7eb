/*
 * Makes RouterProvider objects in the router package for Dagger, wrapping a NavigationProvider.
 * get resolves it from the Provider, and newInstance builds a new RouterProvider around it on
 * every call.
 */
package com.miralio.features.rateapp.impl.presentation.utils.router;

import com.miralio.navigation.api.NavigationProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class RouterProvider_Factory implements Factory<RouterProvider> {
  public final Provider<NavigationProvider> navigationProvider;

  public RouterProvider_Factory(Provider<NavigationProvider> navigationProvider) {
    this.navigationProvider = navigationProvider;
  }

  @Override
  public RouterProvider get() {
    // The navigation Provider is asked on each call, so whether RouterProvider objects share one
    // navigation instance depends on that provider's scope.
    return newInstance(navigationProvider.get());
  }

  public static RouterProvider_Factory create(
      Provider<NavigationProvider> navigationProvider) {
    return new RouterProvider_Factory(navigationProvider);
  }

  public static RouterProvider newInstance(NavigationProvider navigationProvider) {
    return new RouterProvider(navigationProvider);
  }
}
