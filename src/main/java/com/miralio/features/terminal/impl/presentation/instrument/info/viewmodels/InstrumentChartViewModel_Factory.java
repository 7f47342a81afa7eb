/*
 * Builds InstrumentChartViewModel objects for Dagger from three Providers, of
 * LastTimeMarketIsOpen, InstrumentContext and CandleProvider. The constructor, or create() which
 * wraps it, only stores the Providers. Each get() then asks every Provider for a value and passes
 * the three values to newInstance, which calls the view model constructor, so no view model is
 * kept by the factory.
 */
package com.miralio.features.terminal.impl.presentation.instrument.info.viewmodels;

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

  public final Provider<CandleProvider> candleProviderProvider;

  public InstrumentChartViewModel_Factory(
      Provider<LastTimeMarketIsOpen> lastTimeMarketIsOpenProvider,
      Provider<InstrumentContext> instrumentContextProvider,
      Provider<CandleProvider> candleProviderProvider) {
    this.lastTimeMarketIsOpenProvider = lastTimeMarketIsOpenProvider;
    this.instrumentContextProvider = instrumentContextProvider;
    this.candleProviderProvider = candleProviderProvider;
  }

  @Override
  public InstrumentChartViewModel get() {
    // Java evaluates these arguments left to right, so the Providers are queried in field order; a
    // null Provider stored by the constructor fails here with a NullPointerException, not when the
    // factory is built.
    return newInstance(lastTimeMarketIsOpenProvider.get(), instrumentContextProvider.get(), candleProviderProvider.get());
  }

  public static InstrumentChartViewModel_Factory create(
      Provider<LastTimeMarketIsOpen> lastTimeMarketIsOpenProvider,
      Provider<InstrumentContext> instrumentContextProvider,
      Provider<CandleProvider> candleProviderProvider) {
    return new InstrumentChartViewModel_Factory(lastTimeMarketIsOpenProvider, instrumentContextProvider, candleProviderProvider);
  }

  /**
   * Static and Provider-free, so code that already holds the three values can build the view model
   * without wrapping them; parameter order must match the view model constructor.
   */
  public static InstrumentChartViewModel newInstance(LastTimeMarketIsOpen lastTimeMarketIsOpen,
      InstrumentContext instrumentContext, CandleProvider candleProvider) {
    return new InstrumentChartViewModel(lastTimeMarketIsOpen, instrumentContext, candleProvider);
  }
}
