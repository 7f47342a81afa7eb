/*
 * Supplies PriceAlertsViewModel objects from five dependencies: the price alert provider,
 * analytics, an analytics Origin, the PriceAlertsRouter and coroutine dispatchers. create and the
 * constructor only store the five Providers. Nothing is resolved until get, which fetches one
 * value from each and passes them to newInstance in the view model constructor's parameter order.
 */
package com.miralio.features.pricealert.impl.presentation.all.viewmodels;

import com.miralio.commons.analytics.api.AppAnalytics;
import com.miralio.commons.analytics.api.Origin;
import com.miralio.commons.coroutines.api.CoroutineDispatchers;
import com.miralio.features.pricealert.impl.presentation.all.router.PriceAlertsRouter;
import com.miralio.terminal.connection.provider.pricealert.PriceAlertProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PriceAlertsViewModel_Factory implements Factory<PriceAlertsViewModel> {
  public final Provider<PriceAlertProvider> priceAlertProvider;

  public final Provider<AppAnalytics> analyticsProvider;

  /**
   * Origin is injected as its own binding, so the value the view model receives is whichever
   * Origin the enclosing component provides.
   */
  public final Provider<Origin> originProvider;

  public final Provider<PriceAlertsRouter> routerProvider;

  public final Provider<CoroutineDispatchers> dispatchersProvider;

  public PriceAlertsViewModel_Factory(Provider<PriceAlertProvider> priceAlertProvider,
      Provider<AppAnalytics> analyticsProvider, Provider<Origin> originProvider,
      Provider<PriceAlertsRouter> routerProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.priceAlertProvider = priceAlertProvider;
    this.analyticsProvider = analyticsProvider;
    this.originProvider = originProvider;
    this.routerProvider = routerProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public PriceAlertsViewModel get() {
    // Resolves all five providers on every call and returns a new view model each time; if any
    // provider throws, no view model is built.
    return newInstance(priceAlertProvider.get(), analyticsProvider.get(), originProvider.get(), routerProvider.get(), dispatchersProvider.get());
  }

  public static PriceAlertsViewModel_Factory create(
      Provider<PriceAlertProvider> priceAlertProvider, Provider<AppAnalytics> analyticsProvider,
      Provider<Origin> originProvider, Provider<PriceAlertsRouter> routerProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new PriceAlertsViewModel_Factory(priceAlertProvider, analyticsProvider, originProvider, routerProvider, dispatchersProvider);
  }

  /**
   * Passes its arguments unchanged and in the same order to the PriceAlertsViewModel constructor;
   * get depends on this, so a constructor change needs this signature, create, the fields and get
   * updated together.
   */
  public static PriceAlertsViewModel newInstance(PriceAlertProvider priceAlertProvider,
      AppAnalytics analytics, Origin origin, PriceAlertsRouter router,
      CoroutineDispatchers dispatchers) {
    return new PriceAlertsViewModel(priceAlertProvider, analytics, origin, router, dispatchers);
  }
}
