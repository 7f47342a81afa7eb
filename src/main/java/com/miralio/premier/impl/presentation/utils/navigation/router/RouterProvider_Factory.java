/*
 * Builds RouterProvider objects around a NavigationProvider. The factory keeps the injected
 * provider, and each get() resolves it once and passes the result to newInstance.
 */
package com.miralio.premier.impl.presentation.utils.navigation.router;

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
    return newInstance(navigationProvider.get());
  }

  public static RouterProvider_Factory create(Provider<NavigationProvider> navigationProvider) {
    return new RouterProvider_Factory(navigationProvider);
  }

  // Static path for callers that already have a NavigationProvider. get() goes through it as well,
  // so both routes build RouterProvider the same way.
  public static RouterProvider newInstance(NavigationProvider navigationProvider) {
    return new RouterProvider(navigationProvider);
  }
}
