/*
 * Supplies PriceAlertsRouterProvider objects that wrap a NavigationProvider: create stores the
 * Provider, and each get call fetches a NavigationProvider and builds a new
 * PriceAlertsRouterProvider through newInstance.
 */
package com.miralio.features.pricealert.impl.presentation.all.router;

import com.miralio.navigation.api.NavigationProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PriceAlertsRouterProvider_Factory implements Factory<PriceAlertsRouterProvider> {
  public final Provider<NavigationProvider> navigationProvider;

  public PriceAlertsRouterProvider_Factory(Provider<NavigationProvider> navigationProvider) {
    this.navigationProvider = navigationProvider;
  }

  @Override
  public PriceAlertsRouterProvider get() {
    return newInstance(navigationProvider.get());
  }

  public static PriceAlertsRouterProvider_Factory create(
      Provider<NavigationProvider> navigationProvider) {
    return new PriceAlertsRouterProvider_Factory(navigationProvider);
  }

  /**
   * Can be called without a Provider by passing a NavigationProvider directly; get delegates here
   * as well, so both paths construct the object the same way.
   */
  public static PriceAlertsRouterProvider newInstance(NavigationProvider navigationProvider) {
    return new PriceAlertsRouterProvider(navigationProvider);
  }
}
