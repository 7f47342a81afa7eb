/*
 * Builds RouterProvider objects for Dagger from a single NavigationProvider dependency. The
 * factory keeps a Provider of that dependency. On each get(), it resolves that Provider and passes
 * the value to newInstance(), which calls the RouterProvider constructor.
 */
package com.miralio.features.themeswitcher.impl.switchers.presentation.utils.router;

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
  public final Provider<NavigationProvider> navigationProviderProvider;

  public RouterProvider_Factory(Provider<NavigationProvider> navigationProviderProvider) {
    this.navigationProviderProvider = navigationProviderProvider;
  }

  @Override
  public RouterProvider get() {
    // Each call makes a new RouterProvider and requests the NavigationProvider again, since
    // nothing is cached here.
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
