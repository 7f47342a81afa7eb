/*
 * Builds TerminalViewModel objects from nine dependencies. Each get() resolves all nine Providers
 * in the constructor's parameter order and hands the values to newInstance, which calls the
 * constructor, so every call yields a new view model. create builds the factory from providers,
 * and newInstance serves callers that already hold the values.
 */
package com.miralio.terminal.presentation.trade;

import com.miralio.core.utils.CoroutineDispatchers;
import com.miralio.instrument.context.InstrumentContext;
import com.miralio.terminal.api.data.config.TerminalConfig;
import com.miralio.features.terminal.impl.domain.repositories.LayerRepository;
import com.miralio.terminal.domain.usecases.SwitchFullscreenStateUseCase;
import com.miralio.terminal.presentation.context.ChartTypeContext;
import com.miralio.terminal.presentation.context.FullscreenStateContext;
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
public final class TerminalViewModel_Factory implements Factory<TerminalViewModel> {
  // The provider fields stay unresolved until get(). The factory itself caches no view model and
  // no resolved values.
  public final Provider<InstrumentContext> instrumentContextProvider;

  public final Provider<TerminalConfig> configProvider;

  public final Provider<PeriodContext> periodContextProvider;

  public final Provider<ChartTypeContext> chartTypeContextProvider;

  public final Provider<LayerRepository> layerRepositoryProvider;

  public final Provider<IndicatorsShowContext> indicatorsShowContextProvider;

  // Both the fullscreen state context and the use case that switches that state are passed in. The
  // factory does not link them; it hands each one over as its provider returns it.
  public final Provider<FullscreenStateContext> fullscreenStateContextProvider;

  public final Provider<SwitchFullscreenStateUseCase> switchFullscreenStateUseCaseProvider;

  public final Provider<CoroutineDispatchers> dispatchersProvider;

  // Keeps the nine providers in fields with matching names. All provider types differ, so a
  // swapped argument fails to compile.
  public TerminalViewModel_Factory(Provider<InstrumentContext> instrumentContextProvider,
      Provider<TerminalConfig> configProvider, Provider<PeriodContext> periodContextProvider,
      Provider<ChartTypeContext> chartTypeContextProvider,
      Provider<LayerRepository> layerRepositoryProvider,
      Provider<IndicatorsShowContext> indicatorsShowContextProvider,
      Provider<FullscreenStateContext> fullscreenStateContextProvider,
      Provider<SwitchFullscreenStateUseCase> switchFullscreenStateUseCaseProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.instrumentContextProvider = instrumentContextProvider;
    this.configProvider = configProvider;
    this.periodContextProvider = periodContextProvider;
    this.chartTypeContextProvider = chartTypeContextProvider;
    this.layerRepositoryProvider = layerRepositoryProvider;
    this.indicatorsShowContextProvider = indicatorsShowContextProvider;
    this.fullscreenStateContextProvider = fullscreenStateContextProvider;
    this.switchFullscreenStateUseCaseProvider = switchFullscreenStateUseCaseProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  // The nine get() calls run left to right, instrument context first and dispatchers last. If one
  // throws, no view model is built and the values already resolved are dropped.
  @Override
  public TerminalViewModel get() {
    return newInstance(instrumentContextProvider.get(), configProvider.get(), periodContextProvider.get(), chartTypeContextProvider.get(), layerRepositoryProvider.get(), indicatorsShowContextProvider.get(), fullscreenStateContextProvider.get(), switchFullscreenStateUseCaseProvider.get(), dispatchersProvider.get());
  }

  // Builds the factory with the constructor's parameters in the same order. Factory extends
  // Provider, so the result can be passed wherever a Provider<TerminalViewModel> is needed.
  public static TerminalViewModel_Factory create(
      Provider<InstrumentContext> instrumentContextProvider,
      Provider<TerminalConfig> configProvider, Provider<PeriodContext> periodContextProvider,
      Provider<ChartTypeContext> chartTypeContextProvider,
      Provider<LayerRepository> layerRepositoryProvider,
      Provider<IndicatorsShowContext> indicatorsShowContextProvider,
      Provider<FullscreenStateContext> fullscreenStateContextProvider,
      Provider<SwitchFullscreenStateUseCase> switchFullscreenStateUseCaseProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new TerminalViewModel_Factory(instrumentContextProvider, configProvider, periodContextProvider, chartTypeContextProvider, layerRepositoryProvider, indicatorsShowContextProvider, fullscreenStateContextProvider, switchFullscreenStateUseCaseProvider, dispatchersProvider);
  }

  // Passes its arguments straight to the constructor with no checks, so a caller can build a view
  // model with values of its choosing, nulls included.
  public static TerminalViewModel newInstance(InstrumentContext instrumentContext,
      TerminalConfig config, PeriodContext periodContext, ChartTypeContext chartTypeContext,
      LayerRepository layerRepository, IndicatorsShowContext indicatorsShowContext,
      FullscreenStateContext fullscreenStateContext,
      SwitchFullscreenStateUseCase switchFullscreenStateUseCase, CoroutineDispatchers dispatchers) {
    return new TerminalViewModel(instrumentContext, config, periodContext, chartTypeContext, layerRepository, indicatorsShowContext, fullscreenStateContext, switchFullscreenStateUseCase, dispatchers);
  }
}
