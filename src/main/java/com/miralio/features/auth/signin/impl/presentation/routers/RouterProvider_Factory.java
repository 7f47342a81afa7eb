/*
 * Supplies RouterProvider objects through Dagger. get asks the held NavigationProvider provider
 * for a value and passes it to newInstance, which calls the RouterProvider constructor. create
 * binds a provider to a new factory. Nothing is cached here, so each get call builds a new
 * RouterProvider.
 */
package com.miralio.features.auth.signin.impl.presentation.routers;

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
    "KotlinInternalInJava"
})
public final class RouterProvider_Factory implements Factory<RouterProvider> {
  // Queried once per get call, and whatever it returns is passed straight to the constructor.
  public final Provider<NavigationProvider> navigationProvider;

  public RouterProvider_Factory(Provider<NavigationProvider> navigationProvider) {
    this.navigationProvider = navigationProvider;
  }

  @Override
  public RouterProvider get() {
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
