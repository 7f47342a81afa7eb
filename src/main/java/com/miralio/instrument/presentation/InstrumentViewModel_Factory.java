/*
 * Builds InstrumentViewModel instances from four dependency providers. get reads a value from each
 * provider and passes them to newInstance, which calls the constructor, so every get yields a new
 * view model. newInstance can also be called directly with ready values, skipping the providers.
 */
package com.miralio.instrument.presentation;

import com.miralio.core.context.SymbolContextFlow;
import com.miralio.terminal.connection.provider.candle.CandleProvider;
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
public final class InstrumentViewModel_Factory implements Factory<InstrumentViewModel> {
  /**
   * Source of the symbol context flow passed as the view model's first constructor argument.
   */
  public final Provider<SymbolContextFlow> flowProvider;

  public final Provider<QuotesProvider> quotesProvider;

  public final Provider<InstrumentProvider> instrumentProvider;

  public final Provider<CandleProvider> candleProvider;

  public InstrumentViewModel_Factory(Provider<SymbolContextFlow> flowProvider,
      Provider<QuotesProvider> quotesProvider, Provider<InstrumentProvider> instrumentProvider,
      Provider<CandleProvider> candleProvider) {
    this.flowProvider = flowProvider;
    this.quotesProvider = quotesProvider;
    this.instrumentProvider = instrumentProvider;
    this.candleProvider = candleProvider;
  }

  @Override
  public InstrumentViewModel get() {
    // Arguments are fetched in constructor order: symbol context flow, quotes, instrument,
    // candles; this order must match newInstance.
    return newInstance(flowProvider.get(), quotesProvider.get(), instrumentProvider.get(), candleProvider.get());
  }

  public static InstrumentViewModel_Factory create(Provider<SymbolContextFlow> flowProvider,
      Provider<QuotesProvider> quotesProvider, Provider<InstrumentProvider> instrumentProvider,
      Provider<CandleProvider> candleProvider) {
    // Only wraps the given providers; nothing is fetched until get is called.
    return new InstrumentViewModel_Factory(flowProvider, quotesProvider, instrumentProvider, candleProvider);
  }

  public static InstrumentViewModel newInstance(SymbolContextFlow flow, QuotesProvider quotesProvider,
      InstrumentProvider instrumentProvider, CandleProvider candleProvider) {
    return new InstrumentViewModel(flow, quotesProvider, instrumentProvider, candleProvider);
  }
}
