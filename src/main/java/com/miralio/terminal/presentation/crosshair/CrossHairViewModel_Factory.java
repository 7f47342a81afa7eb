/*
 * Builds CrossHairViewModel objects from eight dependencies: instrument, candle, chart type and
 * period contexts, providers for quotes, server time and leverage, and the terminal config. Each
 * dependency is held as a Provider. get() asks every provider for one value and passes all eight
 * to newInstance(), which calls the CrossHairViewModel constructor. create() wraps a given set of
 * providers in a new factory, and newInstance() serves callers that already hold the eight values.
 * The empty @ScopeMetadata records no scope, and nothing here caches the view model.
 */
package com.miralio.terminal.presentation.crosshair;

import com.miralio.instrument.context.InstrumentContext;
import com.miralio.terminal.api.data.config.TerminalConfig;
import com.miralio.terminal.connection.provider.leverage.LeverageProvider;
import com.miralio.terminal.connection.provider.quote.QuotesProvider;
import com.miralio.terminal.connection.provider.time.ServerTimeProvider;
import com.miralio.terminal.presentation.context.CandleContext;
import com.miralio.features.terminal.impl.presentation.commons.models.ChartTypeContext;
import com.miralio.terminal.presentation.context.PeriodContext;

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
    "rawtypes"
})
public final class CrossHairViewModel_Factory implements Factory<CrossHairViewModel> {
  // The provider fields are final and set once in the constructor. Their order, from
  // instrumentContext to terminalConfig, is the argument order used by both newInstance() and the
  // CrossHairViewModel constructor.
  public final Provider<InstrumentContext> instrumentContextProvider;

  public final Provider<CandleContext> candleContextProvider;

  public final Provider<ChartTypeContext> chartTypeContextProvider;

  public final Provider<PeriodContext> periodContextProvider;

  // quotesProviderProvider is a Provider of a QuotesProvider, so calling get() on it yields the
  // QuotesProvider itself. serverTimeProviderProvider and leverageProviderProvider follow the same
  // pattern.
  public final Provider<QuotesProvider> quotesProviderProvider;

  public final Provider<ServerTimeProvider> serverTimeProviderProvider;

  public final Provider<LeverageProvider> leverageProviderProvider;

  public final Provider<TerminalConfig> terminalConfigProvider;

  public CrossHairViewModel_Factory(Provider<InstrumentContext> instrumentContextProvider,
      Provider<CandleContext> candleContextProvider,
      Provider<ChartTypeContext> chartTypeContextProvider,
      Provider<PeriodContext> periodContextProvider,
      Provider<QuotesProvider> quotesProviderProvider,
      Provider<ServerTimeProvider> serverTimeProviderProvider,
      Provider<LeverageProvider> leverageProviderProvider,
      Provider<TerminalConfig> terminalConfigProvider) {
    this.instrumentContextProvider = instrumentContextProvider;
    this.candleContextProvider = candleContextProvider;
    this.chartTypeContextProvider = chartTypeContextProvider;
    this.periodContextProvider = periodContextProvider;
    this.quotesProviderProvider = quotesProviderProvider;
    this.serverTimeProviderProvider = serverTimeProviderProvider;
    this.leverageProviderProvider = leverageProviderProvider;
    this.terminalConfigProvider = terminalConfigProvider;
  }

  // Java evaluates arguments left to right, so providers are queried from
  // instrumentContextProvider through terminalConfigProvider. If any provider throws, the later
  // providers are not asked and no view model is built.
  @Override
  public CrossHairViewModel get() {
    return newInstance(instrumentContextProvider.get(), candleContextProvider.get(), chartTypeContextProvider.get(), periodContextProvider.get(), quotesProviderProvider.get(), serverTimeProviderProvider.get(), leverageProviderProvider.get(), terminalConfigProvider.get());
  }

  public static CrossHairViewModel_Factory create(
      Provider<InstrumentContext> instrumentContextProvider,
      Provider<CandleContext> candleContextProvider,
      Provider<ChartTypeContext> chartTypeContextProvider,
      Provider<PeriodContext> periodContextProvider,
      Provider<QuotesProvider> quotesProviderProvider,
      Provider<ServerTimeProvider> serverTimeProviderProvider,
      Provider<LeverageProvider> leverageProviderProvider,
      Provider<TerminalConfig> terminalConfigProvider) {
    return new CrossHairViewModel_Factory(instrumentContextProvider, candleContextProvider, chartTypeContextProvider, periodContextProvider, quotesProviderProvider, serverTimeProviderProvider, leverageProviderProvider, terminalConfigProvider);
  }

  // The arguments go straight to the constructor with no null checks here, so what happens on a
  // null argument depends entirely on CrossHairViewModel.
  public static CrossHairViewModel newInstance(InstrumentContext instrumentContext,
      CandleContext candleContext, ChartTypeContext chartTypeContext,
      PeriodContext periodContext, QuotesProvider quotesProvider,
      ServerTimeProvider serverTimeProvider, LeverageProvider leverageProvider,
      TerminalConfig terminalConfig) {
    return new CrossHairViewModel(instrumentContext, candleContext, chartTypeContext, periodContext, quotesProvider, serverTimeProvider, leverageProvider, terminalConfig);
  }
}
