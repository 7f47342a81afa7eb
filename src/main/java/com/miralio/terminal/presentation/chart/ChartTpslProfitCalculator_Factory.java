/*
 * Builds a new ChartTpslProfitCalculator on every get() call from eleven providers, resolving each
 * in order and passing the values positionally through newInstance. Eight of its inputs are types
 * that ChartPresenter_Factory also takes: the market, the quotes provider, the instrument context
 * and the order, order type, pending, stop-loss and take-profit contexts. It also needs an account
 * model, a volume context and a Calculator. The factory caches nothing, so whether a calculator
 * and a presenter see the same context objects depends on how those providers are bound.
 */
package com.miralio.terminal.presentation.chart;

import com.miralio.android.pa.domain.interactor.model.account.AccountModel;
import com.miralio.instrument.context.InstrumentContext;
import com.miralio.terminal.connection.market.Calculator;
import com.miralio.terminal.connection.market.Market;
import com.miralio.terminal.connection.provider.quote.QuotesProvider;
import com.miralio.terminal.presentation.context.OrderContext;
import com.miralio.terminal.presentation.context.OrderTypeContext;
import com.miralio.terminal.presentation.context.PendingContext;
import com.miralio.terminal.presentation.context.StopLossContext;
import com.miralio.terminal.presentation.context.TakeProfitContext;
import com.miralio.terminal.presentation.context.VolumeContext;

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
   * All eleven provider fields are final and set once by the constructor. They are the factory's
   * only state, so one instance can be reused across calls.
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
   * Stores the providers without calling them, so a null provider is only caught by a
   * NullPointerException inside get().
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
    // Resolves the providers left to right before construction. If one throws, no calculator is
    // built and the providers before it have already been called. Each call yields a separate
    // calculator, because newInstance always uses new.
    return newInstance(accountModelProvider.get(), marketProvider.get(), quotesProvider.get(), instrumentContextProvider.get(), orderTypeContextProvider.get(), volumeContextProvider.get(), pendingContextProvider.get(), stopLossContextProvider.get(), takeProfitContextProvider.get(), orderContextProvider.get(), calculatorProvider.get());
  }

  /**
   * Equivalent to the constructor, with the same parameter order; nothing is validated here.
   */
  public static ChartTpslProfitCalculator_Factory create(
      Provider<AccountModel> accountModelProvider, Provider<Market> marketProvider,
      Provider<QuotesProvider> quotesProvider,
      Provider<InstrumentContext> instrumentContextProvider,
      Provider<OrderTypeContext> orderTypeContextProvider,
      Provider<VolumeContext> volumeContextProvider,
      Provider<PendingContext> pendingContextProvider,
      Provider<StopLossContext> stopLossContextProvider,
      Provider<TakeProfitContext> takeProfitContextProvider,
      Provider<OrderContext> orderContextProvider, Provider<Calculator> calculatorProvider) {
    return new ChartTpslProfitCalculator_Factory(accountModelProvider, marketProvider, quotesProvider, instrumentContextProvider, orderTypeContextProvider, volumeContextProvider, pendingContextProvider, stopLossContextProvider, takeProfitContextProvider, orderContextProvider, calculatorProvider);
  }

  /**
   * Builds a calculator from values already in hand, with no providers involved. The eleven
   * parameter types all differ, so passing them out of order is a compile error rather than a
   * silent swap.
   */
  public static ChartTpslProfitCalculator newInstance(AccountModel accountModel, Market market,
      QuotesProvider quotesProvider, InstrumentContext instrumentContext,
      OrderTypeContext orderTypeContext, VolumeContext volumeContext,
      PendingContext pendingContext, StopLossContext stopLossContext,
      TakeProfitContext takeProfitContext, OrderContext orderContext, Calculator calculator) {
    return new ChartTpslProfitCalculator(accountModel, market, quotesProvider, instrumentContext, orderTypeContext, volumeContext, pendingContext, stopLossContext, takeProfitContext, orderContext, calculator);
  }
}
