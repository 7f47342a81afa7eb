/*
 * Supplies PriceAlertsListRouterImpl objects: get takes a PriceAlertsRouter from the stored
 * provider and hands it to newInstance, which calls the constructor.
 */
package com.miralio.features.pricealert.impl.presentation.all.router;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope metadata names no scope, and get builds a new PriceAlertsListRouterImpl on every call,
 * asking routerProvider again each time.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PriceAlertsListRouterImpl_Factory implements Factory<PriceAlertsListRouterImpl> {
  public final Provider<PriceAlertsRouter> routerProvider;

  public PriceAlertsListRouterImpl_Factory(Provider<PriceAlertsRouter> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public PriceAlertsListRouterImpl get() {
    return newInstance(routerProvider.get());
  }

  public static PriceAlertsListRouterImpl_Factory create(
      Provider<PriceAlertsRouter> routerProvider) {
    return new PriceAlertsListRouterImpl_Factory(routerProvider);
  }

  public static PriceAlertsListRouterImpl newInstance(PriceAlertsRouter router) {
    return new PriceAlertsListRouterImpl(router);
  }
}
