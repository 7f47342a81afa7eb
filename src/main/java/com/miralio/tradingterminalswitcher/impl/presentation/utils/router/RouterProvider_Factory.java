/*
 * Supplies RouterProvider objects built around a NavigationProvider. The graph calls create() once
 * with a Provider and then calls get(). Each get() asks that Provider for a NavigationProvider and
 * builds a new RouterProvider through newInstance.
 */
package com.miralio.tradingterminalswitcher.impl.presentation.utils.router;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RouterProvider_Factory implements Factory<RouterProvider> {
  public final Provider<NavigationProvider> navigationProvider;

  public RouterProvider_Factory(Provider<NavigationProvider> navigationProvider) {
    this.navigationProvider = navigationProvider;
  }

  @Override
  public RouterProvider get() {
    // Each call returns a new RouterProvider, while the NavigationProvider inside it is whatever
    // the held Provider returns, shared or not.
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
