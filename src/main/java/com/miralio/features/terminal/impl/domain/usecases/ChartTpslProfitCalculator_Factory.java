/*
 * Supplies ChartTpslProfitCalculator instances to Dagger from eleven providers covering the
 * account model, market, quotes, instrument, order type, volume, pending, stop loss, take profit
 * and order contexts, plus a Calculator. The factory stores only the providers; each get() asks
 * every provider for a value at that moment and passes the results to newInstance, which calls the
 * constructor. create is the static entry point that wraps the providers, and newInstance lets
 * callers build the calculator directly from values they already hold.
 */
package com.miralio.features.terminal.impl.domain.usecases;

import com.miralio.android.pa.domain.interactor.model.account.AccountModel;
import com.miralio.terminal.presentation.context.OrderContext;
import com.miralio.features.terminal.impl.presentation.commons.models.OrderTypeContext;
import com.miralio.features.terminal.impl.presentation.commons.models.PendingContext;
import com.miralio.features.terminal.impl.presentation.commons.models.StopLossContext;
import com.miralio.features.terminal.impl.presentation.commons.models.TakeProfitContext;
import com.miralio.features.terminal.impl.presentation.commons.models.VolumeContext;
import com.miralio.instrument.context.InstrumentContext;
import com.miralio.terminal.connection.market.Calculator;
import com.miralio.terminal.connection.market.Market;
import com.miralio.terminal.connection.provider.quote.QuotesProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChartTpslProfitCalculator_Factory implements Factory<ChartTpslProfitCalculator> {
  /**
   * Providers are kept rather than values, so each get() uses whatever each provider hands out at
   * call time; whether that is a fresh or shared object depends on how that type is bound, not on
   * this class.
   */
  public final Provider<AccountModel> accountModelProvider;

  public final Provider<Market> marketProvider;

  public final Provider<QuotesProvider> quotesProvider;

  public final Provider<InstrumentContext> instrumentContextProvider;

  public final Provider<OrderTypeContext> orderTypeContextProvider;

  public final Provider<VolumeContext> volumeContextProvider;

  public final Provider<PendingContext> pendingContextProvider;

  public final Provider<StopLossContext> stopLossContextProvider;

  public final Provider<TakeProfitContext> takeProfitContextProvider;

  public final Provider<OrderContext> orderContextProvider;

  public final Provider<Calculator> calculatorProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until get() runs.
   */
  public ChartTpslProfitCalculator_Factory(Provider<AccountModel> accountModelProvider,
      Provider<Market> marketProvider, Provider<QuotesProvider> quotesProvider,
      Provider<InstrumentContext> instrumentContextProvider,
      Provider<OrderTypeContext> orderTypeContextProvider,
      Provider<VolumeContext> volumeContextProvider,
      Provider<PendingContext> pendingContextProvider,
      Provider<StopLossContext> stopLossContextProvider,
      Provider<TakeProfitContext> takeProfitContextProvider,
      Provider<OrderContext> orderContextProvider, Provider<Calculator> calculatorProvider) {
    this.accountModelProvider = accountModelProvider;
    this.marketProvider = marketProvider;
    this.quotesProvider = quotesProvider;
    this.instrumentContextProvider = instrumentContextProvider;
    this.orderTypeContextProvider = orderTypeContextProvider;
    this.volumeContextProvider = volumeContextProvider;
    this.pendingContextProvider = pendingContextProvider;
    this.stopLossContextProvider = stopLossContextProvider;
    this.takeProfitContextProvider = takeProfitContextProvider;
    this.orderContextProvider = orderContextProvider;
    this.calculatorProvider = calculatorProvider;
  }

  @Override
  public ChartTpslProfitCalculator get() {
    // Java evaluates the arguments left to right, so the providers are asked in field order,
    // accountModelProvider first and calculatorProvider last; if one throws, the later ones are
    // not asked and no calculator is built.
    return newInstance(accountModelProvider.get(), marketProvider.get(), quotesProvider.get(), instrumentContextProvider.get(), orderTypeContextProvider.get(), volumeContextProvider.get(), pendingContextProvider.get(), stopLossContextProvider.get(), takeProfitContextProvider.get(), orderContextProvider.get(), calculatorProvider.get());
  }

  /**
   * Static form of the constructor; nothing is cached, so every call returns a new factory around
   * the given providers.
   */
  public static ChartTpslProfitCalculator_Factory create(
      Provider<AccountModel> accountModelProvider, Provider<Market> marketProvider,
      Provider<QuotesProvider> quotesProvider, Provider<InstrumentContext> instrumentContextProvider,
      Provider<OrderTypeContext> orderTypeContextProvider,
      Provider<VolumeContext> volumeContextProvider,
      Provider<PendingContext> pendingContextProvider,
      Provider<StopLossContext> stopLossContextProvider,
      Provider<TakeProfitContext> takeProfitContextProvider,
      Provider<OrderContext> orderContextProvider, Provider<Calculator> calculatorProvider) {
    return new ChartTpslProfitCalculator_Factory(accountModelProvider, marketProvider, quotesProvider, instrumentContextProvider, orderTypeContextProvider, volumeContextProvider, pendingContextProvider, stopLossContextProvider, takeProfitContextProvider, orderContextProvider, calculatorProvider);
  }

  /**
   * Builds the calculator from already resolved values, passing them straight to the constructor
   * in the same order; get() relies on it, and it can be called without any providers.
   */
  public static ChartTpslProfitCalculator newInstance(AccountModel accountModel, Market market,
      QuotesProvider quotesProvider, InstrumentContext instrumentContext,
      OrderTypeContext orderTypeContext, VolumeContext volumeContext,
      PendingContext pendingContext, StopLossContext stopLossContext,
      TakeProfitContext takeProfitContext, OrderContext orderContext, Calculator calculator) {
    return new ChartTpslProfitCalculator(accountModel, market, quotesProvider, instrumentContext, orderTypeContext, volumeContext, pendingContext, stopLossContext, takeProfitContext, orderContext, calculator);
  }
}
