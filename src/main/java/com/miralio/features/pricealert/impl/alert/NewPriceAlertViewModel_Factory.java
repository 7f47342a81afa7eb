/*
 * Builds NewPriceAlertViewModel instances for dependency injection from six providers: an alert id
 * string, origin, instrument provider, quotes provider, price-alert repository and analytics. get
 * resolves every provider and passes the values, in constructor order, to newInstance, which calls
 * the view model's constructor.
 */
package com.miralio.features.pricealert.impl.alert;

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

/**
 * No scope is recorded, so this factory caches nothing, and at least one constructor input is
 * bound under a javax.inject.Named qualifier.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NewPriceAlertViewModel_Factory implements Factory<NewPriceAlertViewModel> {
  public final Provider<String> alertIdProvider;

  public final Provider<Origin> originProvider;

  public final Provider<InstrumentProvider> instrumentProviderProvider;

  public final Provider<QuotesProvider> quotesProviderProvider;

  public final Provider<PriceAlertsRepository> repositoryProvider;

  public final Provider<AppAnalytics> analyticsProvider;

  public NewPriceAlertViewModel_Factory(Provider<String> alertIdProvider,
      Provider<Origin> originProvider, Provider<InstrumentProvider> instrumentProviderProvider,
      Provider<QuotesProvider> quotesProviderProvider,
      Provider<PriceAlertsRepository> repositoryProvider,
      Provider<AppAnalytics> analyticsProvider) {
    this.alertIdProvider = alertIdProvider;
    this.originProvider = originProvider;
    this.instrumentProviderProvider = instrumentProviderProvider;
    this.quotesProviderProvider = quotesProviderProvider;
    this.repositoryProvider = repositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Each call resolves all six providers again and returns a new view model; if any provider's get
   * throws, the constructor is never reached.
   */
  @Override
  public NewPriceAlertViewModel get() {
    return newInstance(alertIdProvider.get(), originProvider.get(), instrumentProviderProvider.get(), quotesProviderProvider.get(), repositoryProvider.get(), analyticsProvider.get());
  }

  /**
   * Only stores the providers; call get or newInstance to obtain a view model.
   */
  public static NewPriceAlertViewModel_Factory create(Provider<String> alertIdProvider,
      Provider<Origin> originProvider, Provider<InstrumentProvider> instrumentProviderProvider,
      Provider<QuotesProvider> quotesProviderProvider,
      Provider<PriceAlertsRepository> repositoryProvider,
      Provider<AppAnalytics> analyticsProvider) {
    return new NewPriceAlertViewModel_Factory(alertIdProvider, originProvider, instrumentProviderProvider, quotesProviderProvider, repositoryProvider, analyticsProvider);
  }

  /**
   * Lets callers that already hold the values build the view model without providers; argument
   * order matches the constructor, so alertId comes first.
   */
  public static NewPriceAlertViewModel newInstance(String alertId, Origin origin, InstrumentProvider instrumentProvider, QuotesProvider quotesProvider, PriceAlertsRepository repository, AppAnalytics analytics) {
    return new NewPriceAlertViewModel(alertId, origin, instrumentProvider, quotesProvider, repository, analytics);
  }
}
