/*
 * Creates InstrumentTradeViewModel instances from six providers: a set of flavors, a symbol
 * context flow, sentiment, quotes, instrument and market-state sources. The constructor, or
 * create, stores the providers. get resolves all six and passes them positionally to newInstance,
 * which calls the view model constructor. Since newInstance uses new on every call and no scope is
 * recorded, each get returns a new view model.
 */
package com.miralio.android.pa.presentation.instrument.trade;

import com.miralio.android.pa.api.repository.sentiment.SentimentRepository;
import com.miralio.core.context.SymbolContextFlow;
import com.miralio.terminal.connection.provider.instrument.InstrumentProvider;
import com.miralio.terminal.connection.provider.market_state.MarketStateProvider;
import com.miralio.terminal.connection.provider.quote.QuotesProvider;
import com.miralio.terminal.di.Flavor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.HashSet;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class InstrumentTradeViewModel_Factory implements Factory<InstrumentTradeViewModel> {
  /**
   * The provider's type is HashSet, not Set, so the graph must bind exactly HashSet<Flavor>. A
   * binding declared only as Set<Flavor> would not match it.
   */
  public final Provider<HashSet<Flavor>> flavorsProvider;

  public final Provider<SymbolContextFlow> symbolContextFlowProvider;

  public final Provider<SentimentRepository> sentimentRepositoryProvider;

  public final Provider<QuotesProvider> quotesProvider;

  public final Provider<InstrumentProvider> instrumentProvider;

  public final Provider<MarketStateProvider> marketStateProvider;

  public InstrumentTradeViewModel_Factory(Provider<HashSet<Flavor>> flavorsProvider,
      Provider<SymbolContextFlow> symbolContextFlowProvider,
      Provider<SentimentRepository> sentimentRepositoryProvider,
      Provider<QuotesProvider> quotesProvider,
      Provider<InstrumentProvider> instrumentProvider,
      Provider<MarketStateProvider> marketStateProvider) {
    this.flavorsProvider = flavorsProvider;
    this.symbolContextFlowProvider = symbolContextFlowProvider;
    this.sentimentRepositoryProvider = sentimentRepositoryProvider;
    this.quotesProvider = quotesProvider;
    this.instrumentProvider = instrumentProvider;
    this.marketStateProvider = marketStateProvider;
  }

  @Override
  public InstrumentTradeViewModel get() {
    // All six dependencies are resolved again on every call, in parameter order. A provider that
    // throws stops creation before the view model constructor runs.
    return newInstance(flavorsProvider.get(), symbolContextFlowProvider.get(), sentimentRepositoryProvider.get(), quotesProvider.get(), instrumentProvider.get(), marketStateProvider.get());
  }

  public static InstrumentTradeViewModel_Factory create(
      Provider<HashSet<Flavor>> flavorsProvider,
      Provider<SymbolContextFlow> symbolContextFlowProvider,
      Provider<SentimentRepository> sentimentRepositoryProvider,
      Provider<QuotesProvider> quotesProvider,
      Provider<InstrumentProvider> instrumentProvider,
      Provider<MarketStateProvider> marketStateProvider) {
    return new InstrumentTradeViewModel_Factory(flavorsProvider, symbolContextFlowProvider, sentimentRepositoryProvider, quotesProvider, instrumentProvider, marketStateProvider);
  }

  public static InstrumentTradeViewModel newInstance(HashSet<Flavor> flavors,
      SymbolContextFlow symbolContextFlow, SentimentRepository sentimentRepository,
      QuotesProvider quotesProvider, InstrumentProvider instrumentProvider,
      MarketStateProvider marketStateProvider) {
    // newInstance can be called directly with ready-made dependencies. It adds no checks of its
    // own, so whatever set and sources it receives go straight to the constructor.
    return new InstrumentTradeViewModel(flavors, symbolContextFlow, sentimentRepository, quotesProvider, instrumentProvider, marketStateProvider);
  }
}
