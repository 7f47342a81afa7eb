/*
 * Builds InstrumentPriceAlertsViewModel objects for Dagger from four Providers stored at
 * construction. Each get() call reads the dialog's Attrs, the price alert provider, analytics and
 * the coroutine dispatchers from their Providers in that order and hands them to newInstance(),
 * which calls the view model constructor. Nothing is resolved when create() or the constructor
 * runs, so the bindings are only needed at get() time.
 */
package com.miralio.features.pricealert.impl.presentation.instrument.viewmodels;

import com.miralio.commons.analytics.api.AppAnalytics;
import com.miralio.commons.coroutines.api.CoroutineDispatchers;
import com.miralio.features.pricealert.impl.presentation.instrument.views.InstrumentPriceAlertsDialog;
import com.miralio.terminal.connection.provider.pricealert.PriceAlertProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InstrumentPriceAlertsViewModel_Factory implements Factory<InstrumentPriceAlertsViewModel> {
  /**
   * Supplies the InstrumentPriceAlertsDialog.Attrs value, the dialog's nested attributes type,
   * given to each new view model.
   */
  public final Provider<InstrumentPriceAlertsDialog.Attrs> attrsProvider;

  public final Provider<PriceAlertProvider> priceAlertProviderProvider;

  public final Provider<AppAnalytics> analyticsProvider;

  public final Provider<CoroutineDispatchers> dispatchersProvider;

  public InstrumentPriceAlertsViewModel_Factory(
      Provider<InstrumentPriceAlertsDialog.Attrs> attrsProvider,
      Provider<PriceAlertProvider> priceAlertProviderProvider,
      Provider<AppAnalytics> analyticsProvider, Provider<CoroutineDispatchers> dispatchersProvider) {
    this.attrsProvider = attrsProvider;
    this.priceAlertProviderProvider = priceAlertProviderProvider;
    this.analyticsProvider = analyticsProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public InstrumentPriceAlertsViewModel get() {
    // A fresh view model is created per call; the Attrs it receives are whatever the attrs binding
    // returns at that moment.
    return newInstance(attrsProvider.get(), priceAlertProviderProvider.get(), analyticsProvider.get(), dispatchersProvider.get());
  }

  public static InstrumentPriceAlertsViewModel_Factory create(
      Provider<InstrumentPriceAlertsDialog.Attrs> attrsProvider,
      Provider<PriceAlertProvider> priceAlertProviderProvider,
      Provider<AppAnalytics> analyticsProvider, Provider<CoroutineDispatchers> dispatchersProvider) {
    return new InstrumentPriceAlertsViewModel_Factory(attrsProvider, priceAlertProviderProvider, analyticsProvider, dispatchersProvider);
  }

  /**
   * Static, so callers already holding the four values can build a view model without a factory
   * instance.
   */
  public static InstrumentPriceAlertsViewModel newInstance(InstrumentPriceAlertsDialog.Attrs attrs,
      PriceAlertProvider priceAlertProvider, AppAnalytics analytics,
      CoroutineDispatchers dispatchers) {
    return new InstrumentPriceAlertsViewModel(attrs, priceAlertProvider, analytics, dispatchers);
  }
}
