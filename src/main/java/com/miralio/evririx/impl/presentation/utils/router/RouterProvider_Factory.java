/*
 * Wires the navigation binding into router creation. create() stores the provider, and each get()
 * resolves a NavigationProvider and passes it through newInstance to the RouterProvider
 * constructor.
 */
package com.miralio.evririx.impl.presentation.utils.router;

import com.miralio.navigation.api.NavigationProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Creates RouterProvider from the NavigationProvider binding. EvriRixRouterImpl_Factory
 * depends on it, and this factory caches nothing, so each get() makes a new RouterProvider.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RouterProvider_Factory implements Factory<RouterProvider> {
  /**
   * Held as a Provider, so no NavigationProvider is resolved until get() runs.
   */
  public final Provider<NavigationProvider> navigationProvider;

  public RouterProvider_Factory(Provider<NavigationProvider> navigationProvider) {
    this.navigationProvider = navigationProvider;
  }

  @Override
  public RouterProvider get() {
    return newInstance(navigationProvider.get());
  }

  public static RouterProvider_Factory create(Provider<NavigationProvider> navigationProvider) {
    return new RouterProvider_Factory(navigationProvider);
  }

  /**
   * Bypasses the provider, so callers that already hold a NavigationProvider can build a
   * RouterProvider directly.
   */
  public static RouterProvider newInstance(NavigationProvider navigationProvider) {
    return new RouterProvider(navigationProvider);
  }
}
