/*
 * Supplies PriceAlertsRouterImpl objects built from two dependencies, a PriceAlertsRouterProvider
 * and a PriceAlertsExternalRouter. Each is held as a Provider, so it is fetched only when get runs
 * and not when the factory is created.
 */
package com.miralio.features.pricealert.impl.presentation.all.router;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PriceAlertsRouterImpl_Factory implements Factory<PriceAlertsRouterImpl> {
  public final Provider<PriceAlertsRouterProvider> routerProvider;

  public final Provider<PriceAlertsExternalRouter> externalRouterProvider;

  public PriceAlertsRouterImpl_Factory(Provider<PriceAlertsRouterProvider> routerProvider,
      Provider<PriceAlertsExternalRouter> externalRouterProvider) {
    this.routerProvider = routerProvider;
    this.externalRouterProvider = externalRouterProvider;
  }

  @Override
  public PriceAlertsRouterImpl get() {
    // Both providers are queried on every call, in the constructor's parameter order, and the
    // results go straight to newInstance; nothing is cached, so each call returns a new router.
    return newInstance(routerProvider.get(), externalRouterProvider.get());
  }

  public static PriceAlertsRouterImpl_Factory create(
      Provider<PriceAlertsRouterProvider> routerProvider,
      Provider<PriceAlertsExternalRouter> externalRouterProvider) {
    return new PriceAlertsRouterImpl_Factory(routerProvider, externalRouterProvider);
  }

  public static PriceAlertsRouterImpl newInstance(PriceAlertsRouterProvider routerProvider,
      PriceAlertsExternalRouter externalRouter) {
    return new PriceAlertsRouterImpl(routerProvider, externalRouter);
  }
}
