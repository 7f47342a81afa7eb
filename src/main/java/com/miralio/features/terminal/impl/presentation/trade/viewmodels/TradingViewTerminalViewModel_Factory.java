/*
 * Builds TradingViewTerminalViewModel objects from six providers: instrument context, terminal
 * config, the period, chart type and indicator contexts, and the chart period use case. It works
 * like the other factories in this package. Providers are stored at construction, all six are
 * resolved on each get, and the values are forwarded through newInstance to the view model
 * constructor.
 */
package com.miralio.features.terminal.impl.presentation.trade.viewmodels;

import com.miralio.features.terminal.api.data.config.TerminalConfig;
import com.miralio.features.terminal.impl.domain.usecases.GetChartPeriodsUseCase;
import com.miralio.features.terminal.impl.presentation.commons.models.ChartTypeContext;
import com.miralio.features.terminal.impl.presentation.commons.models.IndicatorsShowContext;
import com.miralio.features.terminal.impl.presentation.commons.models.PeriodContext;
import com.miralio.instrument.context.InstrumentContext;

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

  // TerminalConfig is also requested by the Header, Popup and TerminalViewModel factories here.
  // This factory keeps no instance of it between calls.
  public final Provider<TerminalConfig> terminalConfigProvider;

  public final Provider<PeriodContext> periodContextProvider;

  public final Provider<ChartTypeContext> chartTypeContextProvider;

  public final Provider<IndicatorsShowContext> indicatorsShowContextProvider;

  public final Provider<GetChartPeriodsUseCase> getChartPeriodsUseCaseProvider;

  // Every parameter is a javax.inject Provider, not the dependency itself. Nothing is resolved
  // until get runs.
  public TradingViewTerminalViewModel_Factory(Provider<InstrumentContext> instrumentContextProvider,
      Provider<TerminalConfig> terminalConfigProvider,
      Provider<PeriodContext> periodContextProvider,
      Provider<ChartTypeContext> chartTypeContextProvider,
      Provider<IndicatorsShowContext> indicatorsShowContextProvider,
      Provider<GetChartPeriodsUseCase> getChartPeriodsUseCaseProvider) {
    this.instrumentContextProvider = instrumentContextProvider;
    this.terminalConfigProvider = terminalConfigProvider;
    this.periodContextProvider = periodContextProvider;
    this.chartTypeContextProvider = chartTypeContextProvider;
    this.indicatorsShowContextProvider = indicatorsShowContextProvider;
    this.getChartPeriodsUseCaseProvider = getChartPeriodsUseCaseProvider;
  }

  @Override
  public TradingViewTerminalViewModel get() {
    // Each call makes six lookups in field order. A failure in any provider aborts construction
    // before the later providers run.
    return newInstance(instrumentContextProvider.get(), terminalConfigProvider.get(), periodContextProvider.get(), chartTypeContextProvider.get(), indicatorsShowContextProvider.get(), getChartPeriodsUseCaseProvider.get());
  }

  public static TradingViewTerminalViewModel_Factory create(
      Provider<InstrumentContext> instrumentContextProvider,
      Provider<TerminalConfig> terminalConfigProvider,
      Provider<PeriodContext> periodContextProvider,
      Provider<ChartTypeContext> chartTypeContextProvider,
      Provider<IndicatorsShowContext> indicatorsShowContextProvider,
      Provider<GetChartPeriodsUseCase> getChartPeriodsUseCaseProvider) {
    return new TradingViewTerminalViewModel_Factory(instrumentContextProvider, terminalConfigProvider, periodContextProvider, chartTypeContextProvider, indicatorsShowContextProvider, getChartPeriodsUseCaseProvider);
  }

  public static TradingViewTerminalViewModel newInstance(InstrumentContext instrumentContext,
      TerminalConfig terminalConfig, PeriodContext periodContext,
      ChartTypeContext chartTypeContext, IndicatorsShowContext indicatorsShowContext,
      GetChartPeriodsUseCase getChartPeriodsUseCase) {
    // No null check or transformation happens here. Whatever the providers returned reaches the
    // view model constructor unchanged.
    return new TradingViewTerminalViewModel(instrumentContext, terminalConfig, periodContext, chartTypeContext, indicatorsShowContext, getChartPeriodsUseCase);
  }
}
