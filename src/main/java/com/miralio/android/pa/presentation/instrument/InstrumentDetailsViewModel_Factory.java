/*
 * Creates InstrumentDetailsViewModel instances from eleven providers. The constructor, or create,
 * only stores the providers. get resolves every provider and hands the results to newInstance,
 * which passes them to the view model constructor in the same positional order. Because
 * newInstance calls new each time and ScopeMetadata names no scope, every get returns a fresh view
 * model. Callers that already hold the dependencies can call newInstance directly and skip the
 * providers altogether.
 */
package com.miralio.android.pa.presentation.instrument;

import com.miralio.commons.analytics.api.AppAnalytics;
import com.miralio.android.pa.api.repository.config.ConfigRepository;
import com.miralio.android.pa.terminal.di.Terminal;
import com.miralio.calendar.presentation.CalendarContext;
import com.miralio.instrument.context.InstrumentContext;
import com.miralio.news.presentation.NewsContext;
import com.miralio.signals.presentation.symbol.AnalyticContext;
import com.miralio.terminal.connection.provider.instrument.InstrumentProvider;
import com.miralio.terminal.connection.provider.market_state.MarketStateProvider;
import com.miralio.terminal.connection.provider.pricealert.PriceAlertProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Named entry records that a dependency is qualified by name. symbolProvider is the only
 * String-typed provider here, so a name is what picks its binding.
 */
@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata
public final class InstrumentDetailsViewModel_Factory implements Factory<InstrumentDetailsViewModel> {
  public final Provider<NewsContext> newsContextProvider;

  public final Provider<CalendarContext> calendarContextProvider;

  public final Provider<AnalyticContext> analyticContextProvider;

  /**
   * This field wraps a PriceAlertProvider object, so its get yields the price-alert source itself.
   * instrumentProvider and marketStateProvider likewise wrap provider objects of their own types.
   */
  public final Provider<PriceAlertProvider> priceAlertProvider;

  /**
   * The symbol is passed to the view model as a raw String, so its value depends entirely on which
   * named String binding the graph supplies.
   */
  public final Provider<String> symbolProvider;

  public final Provider<Terminal> terminalProvider;

  public final Provider<ConfigRepository> configRepositoryProvider;

  public final Provider<InstrumentContext> instrumentContextProvider;

  public final Provider<InstrumentProvider> instrumentProvider;

  public final Provider<MarketStateProvider> marketStateProvider;

  public final Provider<AppAnalytics> appAnalyticsProvider;

  public InstrumentDetailsViewModel_Factory(Provider<NewsContext> newsContextProvider,
      Provider<CalendarContext> calendarContextProvider,
      Provider<AnalyticContext> analyticContextProvider,
      Provider<PriceAlertProvider> priceAlertProvider, Provider<String> symbolProvider,
      Provider<Terminal> terminalProvider, Provider<ConfigRepository> configRepositoryProvider,
      Provider<InstrumentContext> instrumentContextProvider,
      Provider<InstrumentProvider> instrumentProvider,
      Provider<MarketStateProvider> marketStateProvider,
      Provider<AppAnalytics> appAnalyticsProvider) {
    this.newsContextProvider = newsContextProvider;
    this.calendarContextProvider = calendarContextProvider;
    this.analyticContextProvider = analyticContextProvider;
    this.priceAlertProvider = priceAlertProvider;
    this.symbolProvider = symbolProvider;
    this.terminalProvider = terminalProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.instrumentContextProvider = instrumentContextProvider;
    this.instrumentProvider = instrumentProvider;
    this.marketStateProvider = marketStateProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
  }

  @Override
  public InstrumentDetailsViewModel get() {
    // Every provider is resolved on each call, in parameter order. Java evaluates all arguments
    // before newInstance runs, so a provider that throws stops creation before any view model is
    // built.
    return newInstance(newsContextProvider.get(), calendarContextProvider.get(), analyticContextProvider.get(), priceAlertProvider.get(), symbolProvider.get(), terminalProvider.get(), configRepositoryProvider.get(), instrumentContextProvider.get(), instrumentProvider.get(), marketStateProvider.get(), appAnalyticsProvider.get());
  }

  public static InstrumentDetailsViewModel_Factory create(
      Provider<NewsContext> newsContextProvider,
      Provider<CalendarContext> calendarContextProvider,
      Provider<AnalyticContext> analyticContextProvider,
      Provider<PriceAlertProvider> priceAlertProvider, Provider<String> symbolProvider,
      Provider<Terminal> terminalProvider, Provider<ConfigRepository> configRepositoryProvider,
      Provider<InstrumentContext> instrumentContextProvider,
      Provider<InstrumentProvider> instrumentProvider,
      Provider<MarketStateProvider> marketStateProvider,
      Provider<AppAnalytics> appAnalyticsProvider) {
    // create only wraps the providers and resolves none of them, so building the factory is cheap
    // and any failure is deferred to the first get.
    return new InstrumentDetailsViewModel_Factory(newsContextProvider, calendarContextProvider, analyticContextProvider, priceAlertProvider, symbolProvider, terminalProvider, configRepositoryProvider, instrumentContextProvider, instrumentProvider, marketStateProvider, appAnalyticsProvider);
  }

  public static InstrumentDetailsViewModel newInstance(NewsContext newsContext,
      CalendarContext calendarContext, AnalyticContext analyticContext,
      PriceAlertProvider priceAlertProvider, String symbol, Terminal terminal,
      ConfigRepository configRepository, InstrumentContext instrumentContext,
      InstrumentProvider instrumentProvider, MarketStateProvider marketStateProvider,
      AppAnalytics appAnalytics) {
    // Each dependency type appears once, so a wrong argument order here would fail to compile
    // rather than mix up values.
    return new InstrumentDetailsViewModel(newsContext, calendarContext, analyticContext, priceAlertProvider, symbol, terminal, configRepository, instrumentContext, instrumentProvider, marketStateProvider, appAnalytics);
  }
}
