/*
 * Builds PriceAlertsExternalRouterProxy objects for Dagger: create wraps a Provider of
 * InstrumentsDialogFactory, get pulls one dialog factory from it, and newInstance passes that to
 * the proxy constructor.
 */
package com.miralio.features.pricealert.impl.presentation.all.router;

import com.miralio.features.watchlist.api.InstrumentsDialogFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * ProfileScope is only recorded here as metadata and nothing in this class caches, so keeping one
 * proxy per profile depends on the component that wraps this factory.
 */
@ScopeMetadata("com.miralio.core.di.ProfileScope")
@QualifierMetadata
@DaggerGenerated
public final class PriceAlertsExternalRouterProxy_Factory implements Factory<PriceAlertsExternalRouterProxy> {
  public final Provider<InstrumentsDialogFactory> instrumentsDialogFactoryProvider;

  public PriceAlertsExternalRouterProxy_Factory(
      Provider<InstrumentsDialogFactory> instrumentsDialogFactoryProvider) {
    this.instrumentsDialogFactoryProvider = instrumentsDialogFactoryProvider;
  }

  @Override
  public PriceAlertsExternalRouterProxy get() {
    return newInstance(instrumentsDialogFactoryProvider.get());
  }

  public static PriceAlertsExternalRouterProxy_Factory create(
      Provider<InstrumentsDialogFactory> instrumentsDialogFactoryProvider) {
    return new PriceAlertsExternalRouterProxy_Factory(instrumentsDialogFactoryProvider);
  }

  public static PriceAlertsExternalRouterProxy newInstance(
      InstrumentsDialogFactory instrumentsDialogFactory) {
    return new PriceAlertsExternalRouterProxy(instrumentsDialogFactory);
  }
}
