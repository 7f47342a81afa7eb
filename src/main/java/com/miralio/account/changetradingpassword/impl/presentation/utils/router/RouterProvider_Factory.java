/*
 * Dagger factory that builds a RouterProvider around whatever NavigationProvider the held Provider
 * returns; its output type is the input that ChangeAlnoTroRouterImpl_Factory asks for.
 */
package com.miralio.account.changetradingpassword.impl.presentation.utils.router;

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
    // Resolves the NavigationProvider again on each call and returns a new RouterProvider, so no
    // instance is reused.
    return newInstance(navigationProvider.get());
  }

  /**
   * Same result as calling the constructor.
   */
  public static RouterProvider_Factory create(Provider<NavigationProvider> navigationProvider) {
    return new RouterProvider_Factory(navigationProvider);
  }

  public static RouterProvider newInstance(NavigationProvider navigationProvider) {
    return new RouterProvider(navigationProvider);
  }
}
