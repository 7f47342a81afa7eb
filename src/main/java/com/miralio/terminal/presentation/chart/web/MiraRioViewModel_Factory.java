/*
 * Builds MiraRioViewModel instances for the graph from dispatchers, a Gson instance, config,
 * providers for instruments, orders, quotes, candles, leverage and price alerts, a group of
 * context objects for orders, take-profit, stop-loss and price alerts, and several use cases. The
 * constructor only stores the providers. get() resolves every provider in field order and hands
 * the results to newInstance, which calls the view model constructor positionally. create() and
 * newInstance() are static shortcuts, the first for callers holding providers and the second for
 * callers holding ready values.
 */
package com.miralio.terminal.presentation.chart.web;

import com.miralio.android.pa.domain.interactor.model.account.AccountModel;
import com.miralio.commons.date.api.NowDateFactory;
import com.miralio.core.utils.CoroutineDispatchers;
import com.miralio.instrument.context.InstrumentContext;
import com.miralio.terminal.api.data.config.TerminalConfig;
import com.miralio.terminal.connection.market.Market;
import com.miralio.terminal.connection.provider.candle.CandleProvider;
import com.miralio.terminal.connection.provider.instrument.InstrumentProvider;
import com.miralio.terminal.connection.provider.leverage.LeverageProvider;
import com.miralio.terminal.connection.provider.order.OrderProvider;
import com.miralio.terminal.connection.provider.pricealert.PriceAlertProvider;
import com.miralio.terminal.connection.provider.quote.QuotesProvider;
import com.miralio.terminal.connection.usecases.candle.GetCandleStartTimeUseCase;
import com.miralio.terminal.connection.usecases.order.RemoveOrder;
import com.miralio.features.terminal.impl.domain.repositories.LayerRepository;
import com.miralio.terminal.domain.usecases.ListenHmrStateUseCase;
import com.miralio.terminal.domain.usecases.SwitchFullscreenStateUseCase;
import com.miralio.terminal.presentation.chart.ChartTpslProfitCalculator;
import com.miralio.terminal.presentation.context.OrderContext;
import com.miralio.terminal.presentation.context.OrderTypeContext;
import com.miralio.terminal.presentation.context.PendingContext;
import com.miralio.terminal.presentation.context.PriceAlertEditPriceContext;
import com.miralio.terminal.presentation.context.PriceAlertIdContext;
import com.miralio.terminal.presentation.context.PriceAlertPriceContext;
import com.miralio.terminal.presentation.context.PriceEditContext;
import com.miralio.terminal.presentation.context.StopLossContext;
import com.miralio.terminal.presentation.context.StopLossEditContext;
import com.miralio.terminal.presentation.context.TakeProfitContext;
import com.miralio.terminal.presentation.context.TakeProfitEditContext;
import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope annotation names no scope. Each get() constructs a new MiraRioViewModel and asks all
 * thirty providers again, so whether shared objects such as the contexts are reused depends on how
 * those bindings are scoped, not on this class.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class MiraRioViewModel_Factory implements Factory<MiraRioViewModel> {
  // Resolved first in get(), so a failure here stops construction before any other dependency is
  // requested.
  public final Provider<CoroutineDispatchers> dispatchersProvider;

  // Gson is passed straight through. Any serialization settings it carries come from its own
  // binding, not from this factory.
  public final Provider<Gson> gsonProvider;

  // This TerminalConfig comes from com.miralio.terminal.api, the same type
  // ChartSettingsFactoryImpl_Factory uses. MiraRioFragment_MembersInjector injects the type from
  // com.miralio.features.terminal.api, so fragment and view model receive config from two separate
  // bindings.
  public final Provider<TerminalConfig> configProvider;

  public final Provider<InstrumentContext> instrumentContextProvider;

  // The field is a Provider of an InstrumentProvider. Calling get() yields the InstrumentProvider
  // object, which newInstance receives under the same name. The same doubling applies to
  // orderProvider, quotesProvider, candleProvider, leverageProvider and priceAlertProvider, so
  // inside newInstance those names mean the resolved objects, not javax.inject providers.
  public final Provider<InstrumentProvider> instrumentProvider;

  public final Provider<OrderProvider> orderProvider;

  public final Provider<QuotesProvider> quotesProvider;

  public final Provider<CandleProvider> candleProvider;

  // Holds a Provider of Market. Unlike the fields just above, the resolved type is not itself a
  // provider.
  public final Provider<Market> marketProvider;

  // The eleven context providers from here through priceAlertEditPriceContextProvider fill
  // constructor positions ten to twenty. They stay in one contiguous run in the same order in the
  // fields, constructor, get(), create() and newInstance(), so a reordering can be checked against
  // the MiraRioViewModel constructor in one place.
  public final Provider<PendingContext> pendingContextProvider;

  public final Provider<OrderContext> orderContextProvider;

  public final Provider<TakeProfitContext> takeProfitContextProvider;

  public final Provider<StopLossContext> stopLossContextProvider;

  // Each edit context is a distinct type from its plain counterpart. Swapping StopLossContext and
  // StopLossEditContext in any argument list therefore would not compile.
  public final Provider<StopLossEditContext> stopLossEditContextProvider;

  public final Provider<TakeProfitEditContext> takeProfitEditContextProvider;

  public final Provider<OrderTypeContext> orderTypeContextProvider;

  public final Provider<PriceEditContext> priceEditContextProvider;

  // The three price-alert contexts use separate types for the alert id, its price and the price
  // being edited, in positions eighteen, nineteen and twenty.
  public final Provider<PriceAlertIdContext> priceAlertIdContextProvider;

  public final Provider<PriceAlertPriceContext> priceAlertPriceContextProvider;

  public final Provider<PriceAlertEditPriceContext> priceAlertEditPriceContextProvider;

  // The last ten dependencies are use cases, a calculator, a repository, providers and a date
  // source. Each is a separate type, which lets the compiler catch an argument placed in the wrong
  // slot.
  public final Provider<SwitchFullscreenStateUseCase> switchFullscreenStateUseCaseProvider;

  public final Provider<ChartTpslProfitCalculator> chartTpslProfitCalculatorProvider;

  public final Provider<RemoveOrder> removeOrderProvider;

  public final Provider<LeverageProvider> leverageProvider;

  // AccountModel is also injected into the fragment. Whether both receive the same object depends
  // on how its binding is scoped.
  public final Provider<AccountModel> accountModelProvider;

  public final Provider<ListenHmrStateUseCase> listenHmrStateUseCaseProvider;

  public final Provider<GetCandleStartTimeUseCase> getCandleStartTimeUseCaseProvider;

  public final Provider<LayerRepository> layerRepositoryProvider;

  public final Provider<PriceAlertProvider> priceAlertProvider;

  // Resolved last in get(), after every other dependency has been obtained.
  public final Provider<NowDateFactory> nowDateFactoryProvider;

  // Only assigns the fields. No provider is called here, so creating the factory does not fail on
  // a dependency that is not yet available.
  public MiraRioViewModel_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<Gson> gsonProvider, Provider<TerminalConfig> configProvider,
      Provider<InstrumentContext> instrumentContextProvider,
      Provider<InstrumentProvider> instrumentProvider, Provider<OrderProvider> orderProvider,
      Provider<QuotesProvider> quotesProvider, Provider<CandleProvider> candleProvider,
      Provider<Market> marketProvider, Provider<PendingContext> pendingContextProvider,
      Provider<OrderContext> orderContextProvider,
      Provider<TakeProfitContext> takeProfitContextProvider,
      Provider<StopLossContext> stopLossContextProvider,
      Provider<StopLossEditContext> stopLossEditContextProvider,
      Provider<TakeProfitEditContext> takeProfitEditContextProvider,
      Provider<OrderTypeContext> orderTypeContextProvider,
      Provider<PriceEditContext> priceEditContextProvider,
      Provider<PriceAlertIdContext> priceAlertIdContextProvider,
      Provider<PriceAlertPriceContext> priceAlertPriceContextProvider,
      Provider<PriceAlertEditPriceContext> priceAlertEditPriceContextProvider,
      Provider<SwitchFullscreenStateUseCase> switchFullscreenStateUseCaseProvider,
      Provider<ChartTpslProfitCalculator> chartTpslProfitCalculatorProvider,
      Provider<RemoveOrder> removeOrderProvider, Provider<LeverageProvider> leverageProvider,
      Provider<AccountModel> accountModelProvider,
      Provider<ListenHmrStateUseCase> listenHmrStateUseCaseProvider,
      Provider<GetCandleStartTimeUseCase> getCandleStartTimeUseCaseProvider,
      Provider<LayerRepository> layerRepositoryProvider,
      Provider<PriceAlertProvider> priceAlertProvider,
      Provider<NowDateFactory> nowDateFactoryProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.gsonProvider = gsonProvider;
    this.configProvider = configProvider;
    this.instrumentContextProvider = instrumentContextProvider;
    this.instrumentProvider = instrumentProvider;
    this.orderProvider = orderProvider;
    this.quotesProvider = quotesProvider;
    this.candleProvider = candleProvider;
    this.marketProvider = marketProvider;
    this.pendingContextProvider = pendingContextProvider;
    this.orderContextProvider = orderContextProvider;
    this.takeProfitContextProvider = takeProfitContextProvider;
    this.stopLossContextProvider = stopLossContextProvider;
    this.stopLossEditContextProvider = stopLossEditContextProvider;
    this.takeProfitEditContextProvider = takeProfitEditContextProvider;
    this.orderTypeContextProvider = orderTypeContextProvider;
    this.priceEditContextProvider = priceEditContextProvider;
    this.priceAlertIdContextProvider = priceAlertIdContextProvider;
    this.priceAlertPriceContextProvider = priceAlertPriceContextProvider;
    this.priceAlertEditPriceContextProvider = priceAlertEditPriceContextProvider;
    this.switchFullscreenStateUseCaseProvider = switchFullscreenStateUseCaseProvider;
    this.chartTpslProfitCalculatorProvider = chartTpslProfitCalculatorProvider;
    this.removeOrderProvider = removeOrderProvider;
    this.leverageProvider = leverageProvider;
    this.accountModelProvider = accountModelProvider;
    this.listenHmrStateUseCaseProvider = listenHmrStateUseCaseProvider;
    this.getCandleStartTimeUseCaseProvider = getCandleStartTimeUseCaseProvider;
    this.layerRepositoryProvider = layerRepositoryProvider;
    this.priceAlertProvider = priceAlertProvider;
    this.nowDateFactoryProvider = nowDateFactoryProvider;
  }

  @Override
  public MiraRioViewModel get() {
    // Java evaluates argument lists left to right, so dependencies are obtained in field order. An
    // exception from any provider abandons construction, and the values resolved before it are
    // discarded.
    return newInstance(dispatchersProvider.get(), gsonProvider.get(), configProvider.get(), instrumentContextProvider.get(), instrumentProvider.get(), orderProvider.get(), quotesProvider.get(), candleProvider.get(), marketProvider.get(), pendingContextProvider.get(), orderContextProvider.get(), takeProfitContextProvider.get(), stopLossContextProvider.get(), stopLossEditContextProvider.get(), takeProfitEditContextProvider.get(), orderTypeContextProvider.get(), priceEditContextProvider.get(), priceAlertIdContextProvider.get(), priceAlertPriceContextProvider.get(), priceAlertEditPriceContextProvider.get(), switchFullscreenStateUseCaseProvider.get(), chartTpslProfitCalculatorProvider.get(), removeOrderProvider.get(), leverageProvider.get(), accountModelProvider.get(), listenHmrStateUseCaseProvider.get(), getCandleStartTimeUseCaseProvider.get(), layerRepositoryProvider.get(), priceAlertProvider.get(), nowDateFactoryProvider.get());
  }

  // Takes the same parameters in the same order as the constructor. It serves callers that hold
  // providers and want a reusable factory rather than a single view model.
  public static MiraRioViewModel_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider, Provider<Gson> gsonProvider,
      Provider<TerminalConfig> configProvider,
      Provider<InstrumentContext> instrumentContextProvider,
      Provider<InstrumentProvider> instrumentProvider, Provider<OrderProvider> orderProvider,
      Provider<QuotesProvider> quotesProvider, Provider<CandleProvider> candleProvider,
      Provider<Market> marketProvider, Provider<PendingContext> pendingContextProvider,
      Provider<OrderContext> orderContextProvider,
      Provider<TakeProfitContext> takeProfitContextProvider,
      Provider<StopLossContext> stopLossContextProvider,
      Provider<StopLossEditContext> stopLossEditContextProvider,
      Provider<TakeProfitEditContext> takeProfitEditContextProvider,
      Provider<OrderTypeContext> orderTypeContextProvider,
      Provider<PriceEditContext> priceEditContextProvider,
      Provider<PriceAlertIdContext> priceAlertIdContextProvider,
      Provider<PriceAlertPriceContext> priceAlertPriceContextProvider,
      Provider<PriceAlertEditPriceContext> priceAlertEditPriceContextProvider,
      Provider<SwitchFullscreenStateUseCase> switchFullscreenStateUseCaseProvider,
      Provider<ChartTpslProfitCalculator> chartTpslProfitCalculatorProvider,
      Provider<RemoveOrder> removeOrderProvider, Provider<LeverageProvider> leverageProvider,
      Provider<AccountModel> accountModelProvider,
      Provider<ListenHmrStateUseCase> listenHmrStateUseCaseProvider,
      Provider<GetCandleStartTimeUseCase> getCandleStartTimeUseCaseProvider,
      Provider<LayerRepository> layerRepositoryProvider,
      Provider<PriceAlertProvider> priceAlertProvider,
      Provider<NowDateFactory> nowDateFactoryProvider) {
    return new MiraRioViewModel_Factory(dispatchersProvider, gsonProvider, configProvider, instrumentContextProvider, instrumentProvider, orderProvider, quotesProvider, candleProvider, marketProvider, pendingContextProvider, orderContextProvider, takeProfitContextProvider, stopLossContextProvider, stopLossEditContextProvider, takeProfitEditContextProvider, orderTypeContextProvider, priceEditContextProvider, priceAlertIdContextProvider, priceAlertPriceContextProvider, priceAlertEditPriceContextProvider, switchFullscreenStateUseCaseProvider, chartTpslProfitCalculatorProvider, removeOrderProvider, leverageProvider, accountModelProvider, listenHmrStateUseCaseProvider, getCandleStartTimeUseCaseProvider, layerRepositoryProvider, priceAlertProvider, nowDateFactoryProvider);
  }

  // For callers that already hold every dependency. It performs no checks of its own, so a null
  // argument reaches the MiraRioViewModel constructor unchanged.
  public static MiraRioViewModel newInstance(CoroutineDispatchers dispatchers, Gson gson,
      TerminalConfig config, InstrumentContext instrumentContext,
      InstrumentProvider instrumentProvider, OrderProvider orderProvider,
      QuotesProvider quotesProvider, CandleProvider candleProvider, Market market,
      PendingContext pendingContext, OrderContext orderContext,
      TakeProfitContext takeProfitContext, StopLossContext stopLossContext,
      StopLossEditContext stopLossEditContext, TakeProfitEditContext takeProfitEditContext,
      OrderTypeContext orderTypeContext, PriceEditContext priceEditContext,
      PriceAlertIdContext priceAlertIdContext, PriceAlertPriceContext priceAlertPriceContext,
      PriceAlertEditPriceContext priceAlertEditPriceContext,
      SwitchFullscreenStateUseCase switchFullscreenStateUseCase,
      ChartTpslProfitCalculator chartTpslProfitCalculator, RemoveOrder removeOrder,
      LeverageProvider leverageProvider, AccountModel accountModel,
      ListenHmrStateUseCase listenHmrStateUseCase,
      GetCandleStartTimeUseCase getCandleStartTimeUseCase, LayerRepository layerRepository,
      PriceAlertProvider priceAlertProvider, NowDateFactory nowDateFactory) {
    // The arguments follow the MiraRioViewModel constructor's parameter order exactly. Adding or
    // removing a view model dependency means changing the fields, the constructor, get(), create()
    // and this method together.
    return new MiraRioViewModel(dispatchers, gson, config, instrumentContext, instrumentProvider, orderProvider, quotesProvider, candleProvider, market, pendingContext, orderContext, takeProfitContext, stopLossContext, stopLossEditContext, takeProfitEditContext, orderTypeContext, priceEditContext, priceAlertIdContext, priceAlertPriceContext, priceAlertEditPriceContext, switchFullscreenStateUseCase, chartTpslProfitCalculator, removeOrder, leverageProvider, accountModel, listenHmrStateUseCase, getCandleStartTimeUseCase, layerRepository, priceAlertProvider, nowDateFactory);
  }
}
