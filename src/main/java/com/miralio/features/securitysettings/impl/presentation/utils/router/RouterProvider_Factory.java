/*
 * Supplies RouterProvider objects to Dagger from one NavigationProvider provider. The provider is
 * stored at construction and resolved on each get(), and the result goes to newInstance, which
 * calls the RouterProvider constructor.
 */
package com.miralio.features.securitysettings.impl.presentation.utils.router;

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
  public final Provider<NavigationProvider> navigationProvider;

  public RouterProvider_Factory(Provider<NavigationProvider> navigationProvider) {
    this.navigationProvider = navigationProvider;
  }

  @Override
  public RouterProvider get() {
    // The NavigationProvider is looked up again on every call, and each call returns a new
    // RouterProvider wrapping whatever that provider returns.
    return newInstance(navigationProvider.get());
  }

  public static RouterProvider_Factory create(Provider<NavigationProvider> navigationProvider) {
    return new RouterProvider_Factory(navigationProvider);
  }

  public static RouterProvider newInstance(NavigationProvider navigationProvider) {
    return new RouterProvider(navigationProvider);
  }
}
