/*
 * Builds InstrumentChartViewModel instances from three dependencies: LastTimeMarketIsOpen,
 * InstrumentContext and CandleProvider. Each comes from its own Provider. get() resolves all three
 * and forwards them to newInstance, which calls the constructor with the arguments in that same
 * order. create builds the factory itself from the three providers.
 */
package com.miralio.terminal.presentation.trade.instrument.chart;

import com.miralio.instrument.context.InstrumentContext;
import com.miralio.terminal.connection.provider.candle.CandleProvider;
import com.miralio.terminal.connection.usecases.schedule.LastTimeMarketIsOpen;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InstrumentChartViewModel_Factory implements Factory<InstrumentChartViewModel> {
  public final Provider<LastTimeMarketIsOpen> lastTimeMarketIsOpenProvider;

  public final Provider<InstrumentContext> instrumentContextProvider;

  public final Provider<CandleProvider> candleProvider;

  public InstrumentChartViewModel_Factory(
      Provider<LastTimeMarketIsOpen> lastTimeMarketIsOpenProvider,
      Provider<InstrumentContext> instrumentContextProvider,
      Provider<CandleProvider> candleProvider) {
    this.lastTimeMarketIsOpenProvider = lastTimeMarketIsOpenProvider;
    this.instrumentContextProvider = instrumentContextProvider;
    this.candleProvider = candleProvider;
  }

  @Override
  public InstrumentChartViewModel get() {
    // All three providers are queried on each call, and a new view model is constructed every
    // time, so nothing is cached here.
    return newInstance(lastTimeMarketIsOpenProvider.get(), instrumentContextProvider.get(), candleProvider.get());
  }

  public static InstrumentChartViewModel_Factory create(
      Provider<LastTimeMarketIsOpen> lastTimeMarketIsOpenProvider,
      Provider<InstrumentContext> instrumentContextProvider,
      Provider<CandleProvider> candleProvider) {
    return new InstrumentChartViewModel_Factory(lastTimeMarketIsOpenProvider, instrumentContextProvider, candleProvider);
  }

  /**
   * Usable without providers when the dependencies are already at hand. Its parameter order must
   * stay in step with the view model constructor's.
   */
  public static InstrumentChartViewModel newInstance(LastTimeMarketIsOpen lastTimeMarketIsOpen,
      InstrumentContext instrumentContext, CandleProvider candleProvider) {
    return new InstrumentChartViewModel(lastTimeMarketIsOpen, instrumentContext, candleProvider);
  }
}
