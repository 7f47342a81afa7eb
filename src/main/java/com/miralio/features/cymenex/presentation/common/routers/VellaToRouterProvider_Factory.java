/*
 * Wraps one NavigationProvider provider so VellaToRouterProvider can be built on demand. get() and
 * newInstance both end in the VellaToRouterProvider constructor.
 */
package com.miralio.features.cymenex.presentation.common.routers;

import com.miralio.navigation.api.NavigationProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Each get() resolves navigationProvider again and returns a new VellaToRouterProvider.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VellaToRouterProvider_Factory implements Factory<VellaToRouterProvider> {
  /**
   * Kept as a provider, so the navigation dependency is fetched when get() runs, not when this
   * factory is created.
   */
  public final Provider<NavigationProvider> navigationProvider;

  public VellaToRouterProvider_Factory(Provider<NavigationProvider> navigationProvider) {
    this.navigationProvider = navigationProvider;
  }

  @Override
  public VellaToRouterProvider get() {
    return newInstance(navigationProvider.get());
  }

  public static VellaToRouterProvider_Factory create(
      Provider<NavigationProvider> navigationProvider) {
    return new VellaToRouterProvider_Factory(navigationProvider);
  }

  /**
   * Lets callers that already hold a NavigationProvider build the object without going through a
   * provider.
   */
  public static VellaToRouterProvider newInstance(NavigationProvider navigationProvider) {
    return new VellaToRouterProvider(navigationProvider);
  }
}
