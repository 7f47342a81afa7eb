/*
 * Builds RouterProvider objects over a NavigationProvider: get() takes the provider's current
 * value and hands it to newInstance, which calls the constructor directly. No scope is recorded,
 * so nothing is cached and each get() returns a fresh RouterProvider.
 */
package com.miralio.languageswitcher.impl.utils.router;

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
  public final Provider<NavigationProvider> navigationProvider;

  public RouterProvider_Factory(Provider<NavigationProvider> navigationProvider) {
    this.navigationProvider = navigationProvider;
  }

  @Override
  public RouterProvider get() {
    return newInstance(navigationProvider.get());
  }

  /**
   * The factory only wraps the given provider and does not call it, so the NavigationProvider is
   * resolved each time get() runs.
   */
  public static RouterProvider_Factory create(
      Provider<NavigationProvider> navigationProvider) {
    return new RouterProvider_Factory(navigationProvider);
  }

  public static RouterProvider newInstance(NavigationProvider navigationProvider) {
    return new RouterProvider(navigationProvider);
  }
}
