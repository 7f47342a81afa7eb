/*
 * Builds PriceAlertsListRouterImpl objects for Dagger from two Providers: get() asks the
 * instrument price alerts dialog Provider and the instruments dialog factory Provider once each
 * and passes the results to newInstance(), which calls the router's constructor. create() and the
 * constructor only store the Providers, so no dependency is resolved until get() runs.
 */
package com.miralio.features.pricealert.impl.presentation.instrument.router;

import com.miralio.features.pricealert.impl.presentation.instrument.views.InstrumentPriceAlertsDialog;
import com.miralio.features.watchlist.api.InstrumentsDialogFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PriceAlertsListRouterImpl_Factory implements Factory<PriceAlertsListRouterImpl> {
  public final Provider<InstrumentPriceAlertsDialog> instrumentDialogProvider;

  public final Provider<InstrumentsDialogFactory> instrumentsDialogFactoryProvider;

  public PriceAlertsListRouterImpl_Factory(
      Provider<InstrumentPriceAlertsDialog> instrumentDialogProvider,
      Provider<InstrumentsDialogFactory> instrumentsDialogFactoryProvider) {
    this.instrumentDialogProvider = instrumentDialogProvider;
    this.instrumentsDialogFactoryProvider = instrumentsDialogFactoryProvider;
  }

  @Override
  public PriceAlertsListRouterImpl get() {
    // A new router comes back on every call; the dialog passed in may be new or shared depending
    // on the binding behind instrumentDialogProvider.
    return newInstance(instrumentDialogProvider.get(), instrumentsDialogFactoryProvider.get());
  }

  public static PriceAlertsListRouterImpl_Factory create(
      Provider<InstrumentPriceAlertsDialog> instrumentDialogProvider,
      Provider<InstrumentsDialogFactory> instrumentsDialogFactoryProvider) {
    return new PriceAlertsListRouterImpl_Factory(instrumentDialogProvider, instrumentsDialogFactoryProvider);
  }

  /**
   * Arguments follow the router constructor's order, the dialog first and then the dialog factory.
   */
  public static PriceAlertsListRouterImpl newInstance(
      InstrumentPriceAlertsDialog instrumentDialog,
      InstrumentsDialogFactory instrumentsDialogFactory) {
    return new PriceAlertsListRouterImpl(instrumentDialog, instrumentsDialogFactory);
  }
}
