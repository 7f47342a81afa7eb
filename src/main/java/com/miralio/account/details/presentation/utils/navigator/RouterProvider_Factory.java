/*
 * Builds RouterProvider from a single NavigationProvider. get resolves the provider and wraps the
 * result in a new RouterProvider, the same type AccountDetailsRouterProxy_Factory takes through
 * its routerProviderProvider field.
 */
package com.miralio.account.details.presentation.utils.navigator;

import com.miralio.navigation.api.NavigationProvider;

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
    "rawtypes"
})
public final class RouterProvider_Factory implements Factory<RouterProvider> {
  public final Provider<NavigationProvider> navigationProviderProvider;

  public RouterProvider_Factory(Provider<NavigationProvider> navigationProviderProvider) {
    this.navigationProviderProvider = navigationProviderProvider;
  }

  @Override
  public RouterProvider get() {
    // The NavigationProvider is fetched again on every call, and each call returns a new
    // RouterProvider.
    return newInstance(navigationProviderProvider.get());
  }

  public static RouterProvider_Factory create(
      Provider<NavigationProvider> navigationProviderProvider) {
    return new RouterProvider_Factory(navigationProviderProvider);
  }

  public static RouterProvider newInstance(NavigationProvider navigationProvider) {
    return new RouterProvider(navigationProvider);
  }
}
