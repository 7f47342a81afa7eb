/*
 * Creates TerminalViewModel instances from ten providers. They cover the instrument, period, chart
 * type, indicator and fullscreen contexts, the layer repository, two use cases, terminal config
 * and coroutine dispatchers. The constructor and the static create store the providers. get
 * resolves each one and calls newInstance, which invokes the view model constructor with the same
 * ten values in the same order. Whether two view models share a context object depends entirely on
 * how the providers are bound, since this factory keeps no instance of its own.
 */
package com.miralio.features.terminal.impl.presentation.trade.viewmodels;

import com.miralio.commons.coroutines.api.CoroutineDispatchers;
import com.miralio.features.terminal.api.data.config.TerminalConfig;
import com.miralio.features.terminal.impl.domain.repositories.LayerRepository;
import com.miralio.features.terminal.impl.domain.usecases.GetChartPeriodsUseCase;
import com.miralio.features.terminal.impl.domain.usecases.SwitchFullscreenStateUseCase;
import com.miralio.features.terminal.impl.presentation.commons.models.ChartTypeContext;
import com.miralio.features.terminal.impl.presentation.commons.models.FullscreenStateContext;
import com.miralio.features.terminal.impl.presentation.commons.models.IndicatorsShowContext;
import com.miralio.features.terminal.impl.presentation.commons.models.PeriodContext;
import com.miralio.instrument.context.InstrumentContext;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty ScopeMetadata means the view model binding has no scope. The empty QualifierMetadata
 * means each dependency key is its bare type.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TerminalViewModel_Factory implements Factory<TerminalViewModel> {
  public final Provider<InstrumentContext> instrumentContextProvider;

  public final Provider<TerminalConfig> terminalConfigProvider;

  public final Provider<PeriodContext> periodContextProvider;

  public final Provider<ChartTypeContext> chartTypeContextProvider;

  // Among these factories, only this one takes the layer repository and the fullscreen switch use
  // case. It shares the instrument, config, period, chart type, indicator and chart period
  // providers with TradingViewTerminalViewModel_Factory.
  public final Provider<LayerRepository> layerRepositoryProvider;

  public final Provider<IndicatorsShowContext> indicatorsShowContextProvider;

  public final Provider<FullscreenStateContext> fullscreenStateContextProvider;

  public final Provider<SwitchFullscreenStateUseCase> switchFullscreenStateUseCaseProvider;

  public final Provider<GetChartPeriodsUseCase> getChartPeriodsUseCaseProvider;

  public final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  // Providers are taken in the order the view model constructor lists its parameters, and the
  // fields repeat that order.
  public TerminalViewModel_Factory(Provider<InstrumentContext> instrumentContextProvider,
      Provider<TerminalConfig> terminalConfigProvider,
      Provider<PeriodContext> periodContextProvider,
      Provider<ChartTypeContext> chartTypeContextProvider,
      Provider<LayerRepository> layerRepositoryProvider,
      Provider<IndicatorsShowContext> indicatorsShowContextProvider,
      Provider<FullscreenStateContext> fullscreenStateContextProvider,
      Provider<SwitchFullscreenStateUseCase> switchFullscreenStateUseCaseProvider,
      Provider<GetChartPeriodsUseCase> getChartPeriodsUseCaseProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    this.instrumentContextProvider = instrumentContextProvider;
    this.terminalConfigProvider = terminalConfigProvider;
    this.periodContextProvider = periodContextProvider;
    this.chartTypeContextProvider = chartTypeContextProvider;
    this.layerRepositoryProvider = layerRepositoryProvider;
    this.indicatorsShowContextProvider = indicatorsShowContextProvider;
    this.fullscreenStateContextProvider = fullscreenStateContextProvider;
    this.switchFullscreenStateUseCaseProvider = switchFullscreenStateUseCaseProvider;
    this.getChartPeriodsUseCaseProvider = getChartPeriodsUseCaseProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
  }

  @Override
  public TerminalViewModel get() {
    // Each view model needs ten get calls, made left to right. An exception in
    // periodContextProvider, the third, stops the chain before chartTypeContextProvider runs, and
    // no view model is built.
    return newInstance(instrumentContextProvider.get(), terminalConfigProvider.get(), periodContextProvider.get(), chartTypeContextProvider.get(), layerRepositoryProvider.get(), indicatorsShowContextProvider.get(), fullscreenStateContextProvider.get(), switchFullscreenStateUseCaseProvider.get(), getChartPeriodsUseCaseProvider.get(), coroutineDispatchersProvider.get());
  }

  public static TerminalViewModel_Factory create(
      Provider<InstrumentContext> instrumentContextProvider,
      Provider<TerminalConfig> terminalConfigProvider,
      Provider<PeriodContext> periodContextProvider,
      Provider<ChartTypeContext> chartTypeContextProvider,
      Provider<LayerRepository> layerRepositoryProvider,
      Provider<IndicatorsShowContext> indicatorsShowContextProvider,
      Provider<FullscreenStateContext> fullscreenStateContextProvider,
      Provider<SwitchFullscreenStateUseCase> switchFullscreenStateUseCaseProvider,
      Provider<GetChartPeriodsUseCase> getChartPeriodsUseCaseProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    return new TerminalViewModel_Factory(instrumentContextProvider, terminalConfigProvider, periodContextProvider, chartTypeContextProvider, layerRepositoryProvider, indicatorsShowContextProvider, fullscreenStateContextProvider, switchFullscreenStateUseCaseProvider, getChartPeriodsUseCaseProvider, coroutineDispatchersProvider);
  }

  // As a static method it needs no factory instance. It can build a TerminalViewModel from values
  // obtained elsewhere.
  public static TerminalViewModel newInstance(InstrumentContext instrumentContext,
      TerminalConfig terminalConfig, PeriodContext periodContext,
      ChartTypeContext chartTypeContext, LayerRepository layerRepository,
      IndicatorsShowContext indicatorsShowContext,
      FullscreenStateContext fullscreenStateContext,
      SwitchFullscreenStateUseCase switchFullscreenStateUseCase,
      GetChartPeriodsUseCase getChartPeriodsUseCase, CoroutineDispatchers coroutineDispatchers) {
    return new TerminalViewModel(instrumentContext, terminalConfig, periodContext, chartTypeContext, layerRepository, indicatorsShowContext, fullscreenStateContext, switchFullscreenStateUseCase, getChartPeriodsUseCase, coroutineDispatchers);
  }
}
