/*
 * Builds a PriceAlertsViewModel from a symbol string, an Origin, an instrument provider, a quotes
 * provider, a price alerts repository and AppAnalytics. create only stores the six providers, get
 * resolves all six on each call and passes them to newInstance, and newInstance calls the view
 * model's constructor directly. Each get therefore returns a new view model with freshly resolved
 * dependencies.
 */
package com.miralio.features.pricealert.impl;

import com.miralio.commons.analytics.api.AppAnalytics;
import com.miralio.commons.analytics.api.Origin;
import com.miralio.android.pa.api.repository.analytics.PriceAlertsRepository;
import com.miralio.terminal.connection.provider.instrument.InstrumentProvider;
import com.miralio.terminal.connection.provider.quote.QuotesProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PriceAlertsViewModel_Factory implements Factory<PriceAlertsViewModel> {
  public final Provider<String> symbolProvider;

  public final Provider<Origin> originProvider;

  public final Provider<InstrumentProvider> instrumentsProvider;

  public final Provider<QuotesProvider> quotesProvider;

  public final Provider<PriceAlertsRepository> repositoryProvider;

  public final Provider<AppAnalytics> analyticsProvider;

  public PriceAlertsViewModel_Factory(Provider<String> symbolProvider,
      Provider<Origin> originProvider, Provider<InstrumentProvider> instrumentsProvider,
      Provider<QuotesProvider> quotesProvider, Provider<PriceAlertsRepository> repositoryProvider,
      Provider<AppAnalytics> analyticsProvider) {
    this.symbolProvider = symbolProvider;
    this.originProvider = originProvider;
    this.instrumentsProvider = instrumentsProvider;
    this.quotesProvider = quotesProvider;
    this.repositoryProvider = repositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public PriceAlertsViewModel get() {
    // The arguments must keep the constructor's order of symbol, origin, instruments, quotes,
    // repository and analytics; swapping two of the same type would compile and silently mix them
    // up.
    return newInstance(symbolProvider.get(), originProvider.get(), instrumentsProvider.get(), quotesProvider.get(), repositoryProvider.get(), analyticsProvider.get());
  }

  public static PriceAlertsViewModel_Factory create(Provider<String> symbolProvider,
      Provider<Origin> originProvider, Provider<InstrumentProvider> instrumentsProvider,
      Provider<QuotesProvider> quotesProvider, Provider<PriceAlertsRepository> repositoryProvider,
      Provider<AppAnalytics> analyticsProvider) {
    return new PriceAlertsViewModel_Factory(symbolProvider, originProvider, instrumentsProvider, quotesProvider, repositoryProvider, analyticsProvider);
  }

  // Takes values that are already resolved, so a caller can build the view model without going
  // through any provider.
  public static PriceAlertsViewModel newInstance(String symbol, Origin origin,
      InstrumentProvider instruments, QuotesProvider quotes, PriceAlertsRepository repository,
      AppAnalytics analytics) {
    return new PriceAlertsViewModel(symbol, origin, instruments, quotes, repository, analytics);
  }
}
