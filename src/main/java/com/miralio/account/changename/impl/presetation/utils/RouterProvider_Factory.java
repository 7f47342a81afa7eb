/*
 * Builds RouterProvider from a NavigationProvider, the first link in the chain from
 * NavigationProvider to RouterProvider to ChangeAccountNameRouterImpl used by the change-name
 * flow.
 */
package com.miralio.account.changename.impl.presetation.utils;

import com.miralio.navigation.api.NavigationProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RouterProvider_Factory implements Factory<RouterProvider> {
  public final Provider<NavigationProvider> navigationProviderProvider;

  public RouterProvider_Factory(Provider<NavigationProvider> navigationProviderProvider) {
    this.navigationProviderProvider = navigationProviderProvider;
  }

  @Override
  public RouterProvider get() {
    // Each call reads the NavigationProvider again and wraps it in a new RouterProvider; any
    // sharing comes from the binding's scope, not from here.
    return newInstance(navigationProviderProvider.get());
  }

  public static RouterProvider_Factory create(
      Provider<NavigationProvider> navigationProviderProvider) {
    return new RouterProvider_Factory(navigationProviderProvider);
  }

  /**
   * Used when the NavigationProvider is already at hand.
   */
  public static RouterProvider newInstance(NavigationProvider navigationProvider) {
    return new RouterProvider(navigationProvider);
  }
}
