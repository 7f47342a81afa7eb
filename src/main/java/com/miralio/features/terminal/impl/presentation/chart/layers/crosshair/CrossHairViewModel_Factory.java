/*
 * Builds CrossHairViewModel instances by passing eight dependencies straight into its constructor:
 * the instrument, candle, chart-type and period contexts, the quotes, server-time and leverage
 * providers, and the app config. The constructor or create() captures the Providers once. Each
 * get() call resolves all eight in parameter order and hands them to newInstance, which calls the
 * view model's constructor. newInstance can also be called directly with ready values, skipping
 * the providers.
 */
package com.miralio.features.terminal.impl.presentation.chart.layers.crosshair;

import com.miralio.commons.config.app.api.AppConfig;
import com.miralio.features.terminal.impl.presentation.commons.models.CandleContext;
import com.miralio.features.terminal.impl.presentation.commons.models.ChartTypeContext;
import com.miralio.features.terminal.impl.presentation.commons.models.PeriodContext;
import com.miralio.instrument.context.InstrumentContext;
import com.miralio.terminal.connection.provider.leverage.LeverageProvider;
import com.miralio.terminal.connection.provider.quote.QuotesProvider;
import com.miralio.terminal.connection.provider.time.ServerTimeProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CrossHairViewModel_Factory implements Factory<CrossHairViewModel> {
  public final Provider<InstrumentContext> instrumentContextProvider;

  public final Provider<CandleContext> candleContextProvider;

  public final Provider<ChartTypeContext> chartTypeContextProvider;

  public final Provider<PeriodContext> periodContextProvider;

  /**
   * A Provider wrapping a QuotesProvider; its value becomes the view model's fifth constructor
   * argument.
   */
  public final Provider<QuotesProvider> quotesProvider;

  public final Provider<ServerTimeProvider> serverTimeProvider;

  public final Provider<LeverageProvider> leverageProvider;

  /**
   * Holds the AppConfig source, which is resolved together with the other seven on each get().
   */
  public final Provider<AppConfig> appConfigProvider;

  /**
   * Stores the providers only; no dependency is fetched until get() is called.
   */
  public CrossHairViewModel_Factory(Provider<InstrumentContext> instrumentContextProvider,
      Provider<CandleContext> candleContextProvider,
      Provider<ChartTypeContext> chartTypeContextProvider,
      Provider<PeriodContext> periodContextProvider, Provider<QuotesProvider> quotesProvider,
      Provider<ServerTimeProvider> serverTimeProvider,
      Provider<LeverageProvider> leverageProvider, Provider<AppConfig> appConfigProvider) {
    this.instrumentContextProvider = instrumentContextProvider;
    this.candleContextProvider = candleContextProvider;
    this.chartTypeContextProvider = chartTypeContextProvider;
    this.periodContextProvider = periodContextProvider;
    this.quotesProvider = quotesProvider;
    this.serverTimeProvider = serverTimeProvider;
    this.leverageProvider = leverageProvider;
    this.appConfigProvider = appConfigProvider;
  }

  /**
   * Every call builds a new CrossHairViewModel; whether its dependencies are shared between calls
   * depends on what each provider returns. Arguments are fetched left to right, so a provider that
   * throws stops the build and the providers after it are not called.
   */
  @Override
  public CrossHairViewModel get() {
    return newInstance(instrumentContextProvider.get(), candleContextProvider.get(), chartTypeContextProvider.get(), periodContextProvider.get(), quotesProvider.get(), serverTimeProvider.get(), leverageProvider.get(), appConfigProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor.
   */
  public static CrossHairViewModel_Factory create(
      Provider<InstrumentContext> instrumentContextProvider,
      Provider<CandleContext> candleContextProvider,
      Provider<ChartTypeContext> chartTypeContextProvider,
      Provider<PeriodContext> periodContextProvider, Provider<QuotesProvider> quotesProvider,
      Provider<ServerTimeProvider> serverTimeProvider,
      Provider<LeverageProvider> leverageProvider, Provider<AppConfig> appConfigProvider) {
    return new CrossHairViewModel_Factory(instrumentContextProvider, candleContextProvider, chartTypeContextProvider, periodContextProvider, quotesProvider, serverTimeProvider, leverageProvider, appConfigProvider);
  }

  /**
   * The argument order matches the CrossHairViewModel constructor one to one; get() relies on this
   * same order when it fills in the arguments.
   */
  public static CrossHairViewModel newInstance(InstrumentContext instrumentContext,
      CandleContext candleContext, ChartTypeContext chartTypeContext, PeriodContext periodContext,
      QuotesProvider quotesProvider, ServerTimeProvider serverTimeProvider,
      LeverageProvider leverageProvider, AppConfig appConfig) {
    return new CrossHairViewModel(instrumentContext, candleContext, chartTypeContext, periodContext, quotesProvider, serverTimeProvider, leverageProvider, appConfig);
  }
}
