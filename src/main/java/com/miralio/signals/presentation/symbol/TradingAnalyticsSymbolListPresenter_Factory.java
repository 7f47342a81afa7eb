/*
 * Builds TradingAnalyticsSymbolListPresenter instances from three providers: an instrument
 * context, the trading analytics repository and the symbol analytics context. create stores the
 * providers once. get reads each provider at call time and passes the values, in constructor
 * order, to newInstance, the only caller of the constructor. Every get returns a new presenter,
 * and a fragment injected through a provider backed by this factory gets its own one.
 */
package com.miralio.signals.presentation.symbol;

import com.miralio.android.pa.api.repository.analytics.TradingAnalyticsRepository;
import com.miralio.features.signals.api.SymbolAnalyticsContext;
import com.miralio.instrument.context.InstrumentContext;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TradingAnalyticsSymbolListPresenter_Factory implements Factory<TradingAnalyticsSymbolListPresenter> {
  /**
   * Supplies the InstrumentContext, the presenter's first constructor argument.
   */
  public final Provider<InstrumentContext> contextProvider;

  public final Provider<TradingAnalyticsRepository> repositoryProvider;

  /**
   * Symbol analytics context, passed last; read only inside get.
   */
  public final Provider<SymbolAnalyticsContext> symbolContextProvider;

  public TradingAnalyticsSymbolListPresenter_Factory(Provider<InstrumentContext> contextProvider,
      Provider<TradingAnalyticsRepository> repositoryProvider,
      Provider<SymbolAnalyticsContext> symbolContextProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
    this.symbolContextProvider = symbolContextProvider;
  }

  /**
   * All three dependencies are fetched anew on every call; if one provider throws, no presenter is
   * built.
   */
  @Override
  public TradingAnalyticsSymbolListPresenter get() {
    return newInstance(contextProvider.get(), repositoryProvider.get(), symbolContextProvider.get());
  }

  public static TradingAnalyticsSymbolListPresenter_Factory create(
      Provider<InstrumentContext> contextProvider,
      Provider<TradingAnalyticsRepository> repositoryProvider,
      Provider<SymbolAnalyticsContext> symbolContextProvider) {
    return new TradingAnalyticsSymbolListPresenter_Factory(contextProvider, repositoryProvider, symbolContextProvider);
  }

  /**
   * Builds the presenter directly from ready dependencies; positional arguments mean this and get
   * change together with the constructor.
   */
  public static TradingAnalyticsSymbolListPresenter newInstance(InstrumentContext context,
      TradingAnalyticsRepository repository, SymbolAnalyticsContext symbolContext) {
    return new TradingAnalyticsSymbolListPresenter(context, repository, symbolContext);
  }
}
