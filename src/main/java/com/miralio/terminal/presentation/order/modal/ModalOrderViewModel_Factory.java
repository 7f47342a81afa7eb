/*
 * Creates ModalOrderViewModel instances from four providers: instrument context, market, orders
 * and quotes. get reads all four providers in constructor order and passes the values to
 * newInstance. newInstance always calls the constructor, so each get returns a fresh view model,
 * while the providers themselves decide whether the inputs are shared.
 */
package com.miralio.terminal.presentation.order.modal;

import com.miralio.instrument.context.InstrumentContext;
import com.miralio.terminal.connection.market.Market;
import com.miralio.terminal.connection.provider.order.OrderProvider;
import com.miralio.terminal.connection.provider.quote.QuotesProvider;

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
    "rawtypes"
})
public final class ModalOrderViewModel_Factory implements Factory<ModalOrderViewModel> {
  public final Provider<InstrumentContext> instrumentContextProvider;

  public final Provider<Market> marketProvider;

  public final Provider<OrderProvider> orderProvider;

  public final Provider<QuotesProvider> quotesProvider;

  public ModalOrderViewModel_Factory(Provider<InstrumentContext> instrumentContextProvider,
      Provider<Market> marketProvider, Provider<OrderProvider> orderProvider,
      Provider<QuotesProvider> quotesProvider) {
    this.instrumentContextProvider = instrumentContextProvider;
    this.marketProvider = marketProvider;
    this.orderProvider = orderProvider;
    this.quotesProvider = quotesProvider;
  }

  @Override
  public ModalOrderViewModel get() {
    // Arguments are evaluated left to right, so the instrument context is read first and quotes
    // last. If one provider throws, no view model is built.
    return newInstance(instrumentContextProvider.get(), marketProvider.get(), orderProvider.get(), quotesProvider.get());
  }

  public static ModalOrderViewModel_Factory create(
      Provider<InstrumentContext> instrumentContextProvider, Provider<Market> marketProvider,
      Provider<OrderProvider> orderProvider, Provider<QuotesProvider> quotesProvider) {
    return new ModalOrderViewModel_Factory(instrumentContextProvider, marketProvider, orderProvider, quotesProvider);
  }

  // The direct construction path used by get; callers that already hold the four values can call
  // it without any providers.
  public static ModalOrderViewModel newInstance(InstrumentContext instrumentContext, Market market,
      OrderProvider orderProvider, QuotesProvider quotesProvider) {
    return new ModalOrderViewModel(instrumentContext, market, orderProvider, quotesProvider);
  }
}
