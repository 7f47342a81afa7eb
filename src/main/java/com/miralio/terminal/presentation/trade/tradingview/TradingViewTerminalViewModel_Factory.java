/*
 * Creates TradingViewTerminalViewModel instances from five providers: an instrument context, the
 * terminal config, and contexts for period, chart type and indicator visibility. Each get() call
 * asks every provider once and hands the results to newInstance, which passes them unchanged to
 * the view model constructor. create builds the factory itself. The factory keeps no view model,
 * so each get() produces a new one.
 */
package com.miralio.terminal.presentation.trade.tradingview;

import com.miralio.instrument.context.InstrumentContext;
import com.miralio.terminal.api.data.config.TerminalConfig;
import com.miralio.terminal.presentation.context.ChartTypeContext;
import com.miralio.terminal.presentation.context.IndicatorsShowContext;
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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TradingViewTerminalViewModel_Factory implements Factory<TradingViewTerminalViewModel> {
  public final Provider<InstrumentContext> instrumentContextProvider;

  public final Provider<TerminalConfig> terminalConfigProvider;

  public final Provider<PeriodContext> periodContextProvider;

  public final Provider<ChartTypeContext> chartTypeContextProvider;

  public final Provider<IndicatorsShowContext> indicatorsShowContextProvider;

  // Only stores the providers; none of them is asked for a value until get() runs.
  public TradingViewTerminalViewModel_Factory(Provider<InstrumentContext> instrumentContextProvider,
      Provider<TerminalConfig> terminalConfigProvider,
      Provider<PeriodContext> periodContextProvider,
      Provider<ChartTypeContext> chartTypeContextProvider,
      Provider<IndicatorsShowContext> indicatorsShowContextProvider) {
    this.instrumentContextProvider = instrumentContextProvider;
    this.terminalConfigProvider = terminalConfigProvider;
    this.periodContextProvider = periodContextProvider;
    this.chartTypeContextProvider = chartTypeContextProvider;
    this.indicatorsShowContextProvider = indicatorsShowContextProvider;
  }

  @Override
  public TradingViewTerminalViewModel get() {
    // Arguments are evaluated left to right, so the instrument context is resolved first and the
    // indicators context last; an exception from any provider means no view model is built.
    return newInstance(instrumentContextProvider.get(), terminalConfigProvider.get(), periodContextProvider.get(), chartTypeContextProvider.get(), indicatorsShowContextProvider.get());
  }

  public static TradingViewTerminalViewModel_Factory create(
      Provider<InstrumentContext> instrumentContextProvider,
      Provider<TerminalConfig> terminalConfigProvider,
      Provider<PeriodContext> periodContextProvider,
      Provider<ChartTypeContext> chartTypeContextProvider,
      Provider<IndicatorsShowContext> indicatorsShowContextProvider) {
    return new TradingViewTerminalViewModel_Factory(instrumentContextProvider, terminalConfigProvider, periodContextProvider, chartTypeContextProvider, indicatorsShowContextProvider);
  }

  // Usable without providers when the five values are already in hand; because all five types
  // differ, a wrong argument order is a compile error rather than a silent swap.
  public static TradingViewTerminalViewModel newInstance(InstrumentContext instrumentContext,
      TerminalConfig terminalConfig, PeriodContext periodContext,
      ChartTypeContext chartTypeContext, IndicatorsShowContext indicatorsShowContext) {
    return new TradingViewTerminalViewModel(instrumentContext, terminalConfig, periodContext, chartTypeContext, indicatorsShowContext);
  }
}
