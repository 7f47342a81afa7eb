/*
 * Builds PriceAlertListViewModel instances for Dagger from five providers: origin, price-alert
 * repository, instrument provider, quotes provider and analytics. get resolves all five on every
 * call and passes them through newInstance, which calls the constructor in the same order. create
 * and the constructor only hold the providers.
 */
package com.miralio.features.pricealert.impl.list;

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
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PriceAlertListViewModel_Factory implements Factory<PriceAlertListViewModel> {
  public final Provider<Origin> originProvider;

  public final Provider<PriceAlertsRepository> repositoryProvider;

  // Unlike its neighbours, this field name lacks the Provider suffix, but it holds a Provider of
  // InstrumentProvider, not an InstrumentProvider itself.
  public final Provider<InstrumentProvider> instrumentProvider;

  public final Provider<QuotesProvider> quotesProviderProvider;

  public final Provider<AppAnalytics> analyticsProvider;

  public PriceAlertListViewModel_Factory(Provider<Origin> originProvider,
      Provider<PriceAlertsRepository> repositoryProvider,
      Provider<InstrumentProvider> instrumentProvider,
      Provider<QuotesProvider> quotesProviderProvider,
      Provider<AppAnalytics> analyticsProvider) {
    this.originProvider = originProvider;
    this.repositoryProvider = repositoryProvider;
    this.instrumentProvider = instrumentProvider;
    this.quotesProviderProvider = quotesProviderProvider;
    this.analyticsProvider = analyticsProvider;
  }

  // There is no caching: each call builds a new view model and calls get on every provider again,
  // so whether dependencies are shared depends on how those providers are scoped.
  @Override
  public PriceAlertListViewModel get() {
    return newInstance(originProvider.get(), repositoryProvider.get(), instrumentProvider.get(), quotesProviderProvider.get(), analyticsProvider.get());
  }

  public static PriceAlertListViewModel_Factory create(Provider<Origin> originProvider,
      Provider<PriceAlertsRepository> repositoryProvider,
      Provider<InstrumentProvider> instrumentProvider,
      Provider<QuotesProvider> quotesProviderProvider,
      Provider<AppAnalytics> analyticsProvider) {
    return new PriceAlertListViewModel_Factory(originProvider, repositoryProvider, instrumentProvider, quotesProviderProvider, analyticsProvider);
  }

  // Lets code that already has the five dependencies build the view model without providers; the
  // argument order must match the constructor.
  public static PriceAlertListViewModel newInstance(Origin origin,
      PriceAlertsRepository repository, InstrumentProvider instrumentProvider,
      QuotesProvider quotesProvider, AppAnalytics analytics) {
    return new PriceAlertListViewModel(origin, repository, instrumentProvider, quotesProvider, analytics);
  }
}
