/*
 * Assembles a ChartPresenter for Dagger from 35 separately provided dependencies. They cover chart
 * data mapping, market and terminal connection services, many context objects for the chart's
 * period, type, orders, stop loss, take profit and price alerts, and sources for time, layers,
 * balance hiding and chart periods. The component calls create once with every provider and keeps
 * the factory. Each get call then resolves all providers and passes the results to newInstance,
 * which calls the presenter constructor. Every argument list here follows one fixed order, which
 * must stay identical in the fields, the constructor, get, create and newInstance.
 */
package com.miralio.features.terminal.impl.presentation.chart.base.presenters;

import com.miralio.balancehiding.api.HideBalanceContext;
import com.miralio.commons.date.api.NowDateFactory;
import com.miralio.features.terminal.api.data.config.TerminalConfig;
import com.miralio.features.terminal.api.presentation.contexts.PriceAlertEditPriceContext;
import com.miralio.features.terminal.api.presentation.contexts.PriceAlertIdContext;
import com.miralio.features.terminal.api.presentation.contexts.PriceAlertPriceContext;
import com.miralio.features.terminal.impl.domain.repositories.LayerRepository;
import com.miralio.features.terminal.impl.domain.usecases.ChartTpslProfitCalculator;
import com.miralio.features.terminal.impl.domain.usecases.GetChartPeriodsUseCase;
import com.miralio.features.terminal.impl.presentation.chart.base.presenters.datamapper.DataMapper;
import com.miralio.features.terminal.impl.presentation.commons.models.AnalyticsContext;
import com.miralio.features.terminal.impl.presentation.commons.models.CandleContext;
import com.miralio.features.terminal.impl.presentation.commons.models.ChartTypeContext;
import com.miralio.features.terminal.impl.presentation.commons.models.IndicatorsShowContext;
import com.miralio.terminal.presentation.context.OrderContext;
import com.miralio.features.terminal.impl.presentation.commons.models.OrderTypeContext;
import com.miralio.features.terminal.impl.presentation.commons.models.PendingContext;
import com.miralio.features.terminal.impl.presentation.commons.models.PeriodContext;
import com.miralio.features.terminal.impl.presentation.commons.models.PriceEditContext;
import com.miralio.features.terminal.impl.presentation.commons.models.StopLossContext;
import com.miralio.features.terminal.impl.presentation.commons.models.StopLossEditContext;
import com.miralio.features.terminal.impl.presentation.commons.models.TakeProfitContext;
import com.miralio.features.terminal.impl.presentation.commons.models.TakeProfitEditContext;
import com.miralio.features.terminal.impl.presentation.commons.models.ViewStateContext;
import com.miralio.instrument.context.InstrumentContext;
import com.miralio.terminal.connection.market.Market;
import com.miralio.terminal.connection.model.ConnectionStateContext;
import com.miralio.terminal.connection.provider.candle.CandleProvider;
import com.miralio.terminal.connection.provider.leverage.LeverageProvider;
import com.miralio.terminal.connection.provider.order.OrderProvider;
import com.miralio.terminal.connection.provider.pricealert.PriceAlertProvider;
import com.miralio.terminal.connection.provider.quote.QuotesProvider;
import com.miralio.terminal.connection.provider.time.ServerTimeProvider;
import com.miralio.terminal.connection.usecases.candle.GetLastCandleUseCase;
import com.miralio.terminal.connection.usecases.order.RemoveOrder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty scope and qualifier metadata means Dagger records no scope for ChartPresenter and no
 * qualifier on any of its 35 dependencies. Each dependency is therefore matched by its type alone.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChartPresenter_Factory implements Factory<ChartPresenter> {
  public final Provider<DataMapper> dataMapperProvider;

  public final Provider<Market> marketProvider;

  public final Provider<TerminalConfig> terminalConfigProvider;

  public final Provider<InstrumentContext> instrumentContextProvider;

  /**
   * The period, chart type, order, candle, order type and pending contexts sit at positions 5 to
   * 10 in the shared order. Two presenters see the same context instance only when the component
   * scopes that context's binding.
   */
  public final Provider<PeriodContext> periodContextProvider;

  public final Provider<ChartTypeContext> chartTypeContextProvider;

  /**
   * Unlike its neighbouring contexts, OrderContext is imported from the terminal presentation
   * context package rather than this feature's commons models. Look there when changing its type.
   */
  public final Provider<OrderContext> orderContextProvider;

  public final Provider<CandleContext> candleContextProvider;

  public final Provider<OrderTypeContext> orderTypeContextProvider;

  public final Provider<PendingContext> pendingContextProvider;

  /**
   * The stop loss and take profit contexts are positions 11 and 12, while their edit counterparts
   * come much later at 26 and 27. Moving either pair in one list without doing the same in all the
   * others would break the match with the constructor.
   */
  public final Provider<StopLossContext> stopLossContextProvider;

  public final Provider<TakeProfitContext> takeProfitContextProvider;

  /**
   * The three price alert contexts for id, price and edit price are positions 13 to 15. The
   * PriceAlertProvider binding comes later, at position 32, so price alert wiring spans both
   * places.
   */
  public final Provider<PriceAlertIdContext> priceAlertIdContextProvider;

  public final Provider<PriceAlertPriceContext> priceAlertPriceContextProvider;

  public final Provider<PriceAlertEditPriceContext> priceAlertEditPriceContextProvider;

  public final Provider<AnalyticsContext> analyticsContextProvider;

  public final Provider<ViewStateContext> viewStateContextProvider;

  /**
   * The connection services begin here: the candle, quote, order and server time providers take
   * positions 18 to 21. Their field names double the word Provider because each holds a
   * javax.inject Provider of a type whose own name ends in Provider.
   */
  public final Provider<CandleProvider> candleProviderProvider;

  public final Provider<QuotesProvider> quotesProviderProvider;

  public final Provider<OrderProvider> orderProviderProvider;

  public final Provider<ServerTimeProvider> serverTimeProviderProvider;

  public final Provider<LayerRepository> layerRepositoryProvider;

  public final Provider<IndicatorsShowContext> indicatorsShowContextProvider;

  /**
   * ChartTpslProfitCalculator and RemoveOrder are use case types rather than contexts. Like every
   * other dependency, each is resolved once per get call.
   */
  public final Provider<ChartTpslProfitCalculator> chartTpslProfitCalculatorProvider;

  public final Provider<RemoveOrder> removeOrderProvider;

  public final Provider<StopLossEditContext> stopLossEditContextProvider;

  public final Provider<TakeProfitEditContext> takeProfitEditContextProvider;

  public final Provider<PriceEditContext> priceEditContextProvider;

  /**
   * GetLastCandleUseCase is a separate binding from CandleProvider. The presenter receives both,
   * and either can be rebound in the graph without affecting the other.
   */
  public final Provider<GetLastCandleUseCase> getLastCandleUseCaseProvider;

  /**
   * ConnectionStateContext and LeverageProvider, at positions 30 and 31, are the same two types
   * that ListenHmrStateUseCase takes. Each presenter gets its own resolution of them, which is
   * shared only if the component scopes those bindings.
   */
  public final Provider<ConnectionStateContext> connectionStateContextProvider;

  public final Provider<LeverageProvider> leverageProviderProvider;

  public final Provider<PriceAlertProvider> priceAlertProviderProvider;

  /**
   * NowDateFactory, HideBalanceContext and GetChartPeriodsUseCase fill positions 33 to 35. Any
   * dependency added to the end of the presenter constructor belongs after them in every list in
   * this class.
   */
  public final Provider<NowDateFactory> nowDateFactoryProvider;

  public final Provider<HideBalanceContext> hideBalanceContextProvider;

  public final Provider<GetChartPeriodsUseCase> getChartPeriodsUseCaseProvider;

  /**
   * Only stores the 35 providers and calls none of them, so building the factory creates none of
   * the presenter's dependencies. A null provider is stored as given and fails with a
   * NullPointerException only when get dereferences it.
   */
  public ChartPresenter_Factory(Provider<DataMapper> dataMapperProvider,
      Provider<Market> marketProvider, Provider<TerminalConfig> terminalConfigProvider,
      Provider<InstrumentContext> instrumentContextProvider,
      Provider<PeriodContext> periodContextProvider,
      Provider<ChartTypeContext> chartTypeContextProvider,
      Provider<OrderContext> orderContextProvider, Provider<CandleContext> candleContextProvider,
      Provider<OrderTypeContext> orderTypeContextProvider,
      Provider<PendingContext> pendingContextProvider,
      Provider<StopLossContext> stopLossContextProvider,
      Provider<TakeProfitContext> takeProfitContextProvider,
      Provider<PriceAlertIdContext> priceAlertIdContextProvider,
      Provider<PriceAlertPriceContext> priceAlertPriceContextProvider,
      Provider<PriceAlertEditPriceContext> priceAlertEditPriceContextProvider,
      Provider<AnalyticsContext> analyticsContextProvider,
      Provider<ViewStateContext> viewStateContextProvider,
      Provider<CandleProvider> candleProviderProvider,
      Provider<QuotesProvider> quotesProviderProvider,
      Provider<OrderProvider> orderProviderProvider,
      Provider<ServerTimeProvider> serverTimeProviderProvider,
      Provider<LayerRepository> layerRepositoryProvider,
      Provider<IndicatorsShowContext> indicatorsShowContextProvider,
      Provider<ChartTpslProfitCalculator> chartTpslProfitCalculatorProvider,
      Provider<RemoveOrder> removeOrderProvider,
      Provider<StopLossEditContext> stopLossEditContextProvider,
      Provider<TakeProfitEditContext> takeProfitEditContextProvider,
      Provider<PriceEditContext> priceEditContextProvider,
      Provider<GetLastCandleUseCase> getLastCandleUseCaseProvider,
      Provider<ConnectionStateContext> connectionStateContextProvider,
      Provider<LeverageProvider> leverageProviderProvider,
      Provider<PriceAlertProvider> priceAlertProviderProvider,
      Provider<NowDateFactory> nowDateFactoryProvider,
      Provider<HideBalanceContext> hideBalanceContextProvider,
      Provider<GetChartPeriodsUseCase> getChartPeriodsUseCaseProvider) {
    // Each assignment pairs a field with the parameter of the same name. All 35 provider types
    // differ, and Java generics are invariant, so assigning a parameter to the wrong field would
    // not compile.
    this.dataMapperProvider = dataMapperProvider;
    this.marketProvider = marketProvider;
    this.terminalConfigProvider = terminalConfigProvider;
    this.instrumentContextProvider = instrumentContextProvider;
    this.periodContextProvider = periodContextProvider;
    this.chartTypeContextProvider = chartTypeContextProvider;
    this.orderContextProvider = orderContextProvider;
    this.candleContextProvider = candleContextProvider;
    this.orderTypeContextProvider = orderTypeContextProvider;
    this.pendingContextProvider = pendingContextProvider;
    this.stopLossContextProvider = stopLossContextProvider;
    this.takeProfitContextProvider = takeProfitContextProvider;
    this.priceAlertIdContextProvider = priceAlertIdContextProvider;
    this.priceAlertPriceContextProvider = priceAlertPriceContextProvider;
    this.priceAlertEditPriceContextProvider = priceAlertEditPriceContextProvider;
    this.analyticsContextProvider = analyticsContextProvider;
    this.viewStateContextProvider = viewStateContextProvider;
    this.candleProviderProvider = candleProviderProvider;
    this.quotesProviderProvider = quotesProviderProvider;
    this.orderProviderProvider = orderProviderProvider;
    this.serverTimeProviderProvider = serverTimeProviderProvider;
    this.layerRepositoryProvider = layerRepositoryProvider;
    this.indicatorsShowContextProvider = indicatorsShowContextProvider;
    this.chartTpslProfitCalculatorProvider = chartTpslProfitCalculatorProvider;
    this.removeOrderProvider = removeOrderProvider;
    this.stopLossEditContextProvider = stopLossEditContextProvider;
    this.takeProfitEditContextProvider = takeProfitEditContextProvider;
    this.priceEditContextProvider = priceEditContextProvider;
    this.getLastCandleUseCaseProvider = getLastCandleUseCaseProvider;
    this.connectionStateContextProvider = connectionStateContextProvider;
    this.leverageProviderProvider = leverageProviderProvider;
    this.priceAlertProviderProvider = priceAlertProviderProvider;
    this.nowDateFactoryProvider = nowDateFactoryProvider;
    this.hideBalanceContextProvider = hideBalanceContextProvider;
    this.getChartPeriodsUseCaseProvider = getChartPeriodsUseCaseProvider;
  }

  /**
   * Java evaluates the arguments left to right, so DataMapper is resolved first and
   * GetChartPeriodsUseCase last. If one provider throws, the ones after it are never called and no
   * presenter is built. For example, if the component scopes InstrumentContext as a singleton
   * while DataMapper is unscoped, two get calls yield two presenters with separate mappers but the
   * same InstrumentContext.
   */
  @Override
  public ChartPresenter get() {
    return newInstance(dataMapperProvider.get(), marketProvider.get(), terminalConfigProvider.get(), instrumentContextProvider.get(), periodContextProvider.get(), chartTypeContextProvider.get(), orderContextProvider.get(), candleContextProvider.get(), orderTypeContextProvider.get(), pendingContextProvider.get(), stopLossContextProvider.get(), takeProfitContextProvider.get(), priceAlertIdContextProvider.get(), priceAlertPriceContextProvider.get(), priceAlertEditPriceContextProvider.get(), analyticsContextProvider.get(), viewStateContextProvider.get(), candleProviderProvider.get(), quotesProviderProvider.get(), orderProviderProvider.get(), serverTimeProviderProvider.get(), layerRepositoryProvider.get(), indicatorsShowContextProvider.get(), chartTpslProfitCalculatorProvider.get(), removeOrderProvider.get(), stopLossEditContextProvider.get(), takeProfitEditContextProvider.get(), priceEditContextProvider.get(), getLastCandleUseCaseProvider.get(), connectionStateContextProvider.get(), leverageProviderProvider.get(), priceAlertProviderProvider.get(), nowDateFactoryProvider.get(), hideBalanceContextProvider.get(), getChartPeriodsUseCaseProvider.get());
  }

  /**
   * This is the static entry components use to obtain the factory, taking the same 35 providers in
   * the same order as the constructor. It adds no checks and no caching, so a component that needs
   * one shared presenter must wrap the returned factory in its own scoping.
   */
  public static ChartPresenter_Factory create(Provider<DataMapper> dataMapperProvider,
      Provider<Market> marketProvider, Provider<TerminalConfig> terminalConfigProvider,
      Provider<InstrumentContext> instrumentContextProvider,
      Provider<PeriodContext> periodContextProvider,
      Provider<ChartTypeContext> chartTypeContextProvider,
      Provider<OrderContext> orderContextProvider, Provider<CandleContext> candleContextProvider,
      Provider<OrderTypeContext> orderTypeContextProvider,
      Provider<PendingContext> pendingContextProvider,
      Provider<StopLossContext> stopLossContextProvider,
      Provider<TakeProfitContext> takeProfitContextProvider,
      Provider<PriceAlertIdContext> priceAlertIdContextProvider,
      Provider<PriceAlertPriceContext> priceAlertPriceContextProvider,
      Provider<PriceAlertEditPriceContext> priceAlertEditPriceContextProvider,
      Provider<AnalyticsContext> analyticsContextProvider,
      Provider<ViewStateContext> viewStateContextProvider,
      Provider<CandleProvider> candleProviderProvider,
      Provider<QuotesProvider> quotesProviderProvider,
      Provider<OrderProvider> orderProviderProvider,
      Provider<ServerTimeProvider> serverTimeProviderProvider,
      Provider<LayerRepository> layerRepositoryProvider,
      Provider<IndicatorsShowContext> indicatorsShowContextProvider,
      Provider<ChartTpslProfitCalculator> chartTpslProfitCalculatorProvider,
      Provider<RemoveOrder> removeOrderProvider,
      Provider<StopLossEditContext> stopLossEditContextProvider,
      Provider<TakeProfitEditContext> takeProfitEditContextProvider,
      Provider<PriceEditContext> priceEditContextProvider,
      Provider<GetLastCandleUseCase> getLastCandleUseCaseProvider,
      Provider<ConnectionStateContext> connectionStateContextProvider,
      Provider<LeverageProvider> leverageProviderProvider,
      Provider<PriceAlertProvider> priceAlertProviderProvider,
      Provider<NowDateFactory> nowDateFactoryProvider,
      Provider<HideBalanceContext> hideBalanceContextProvider,
      Provider<GetChartPeriodsUseCase> getChartPeriodsUseCaseProvider) {
    return new ChartPresenter_Factory(dataMapperProvider, marketProvider, terminalConfigProvider, instrumentContextProvider, periodContextProvider, chartTypeContextProvider, orderContextProvider, candleContextProvider, orderTypeContextProvider, pendingContextProvider, stopLossContextProvider, takeProfitContextProvider, priceAlertIdContextProvider, priceAlertPriceContextProvider, priceAlertEditPriceContextProvider, analyticsContextProvider, viewStateContextProvider, candleProviderProvider, quotesProviderProvider, orderProviderProvider, serverTimeProviderProvider, layerRepositoryProvider, indicatorsShowContextProvider, chartTpslProfitCalculatorProvider, removeOrderProvider, stopLossEditContextProvider, takeProfitEditContextProvider, priceEditContextProvider, getLastCandleUseCaseProvider, connectionStateContextProvider, leverageProviderProvider, priceAlertProviderProvider, nowDateFactoryProvider, hideBalanceContextProvider, getChartPeriodsUseCaseProvider);
  }

  /**
   * Lets the component build the presenter from values it already holds, without going through the
   * providers. It is the only place in this class that calls the ChartPresenter constructor, and
   * get reaches the constructor through it. When the constructor's parameters change, this list,
   * get, create, the factory constructor and the fields must all follow in the same order.
   */
  public static ChartPresenter newInstance(DataMapper dataMapper, Market market,
      TerminalConfig terminalConfig, InstrumentContext instrumentContext,
      PeriodContext periodContext, ChartTypeContext chartTypeContext, OrderContext orderContext,
      CandleContext candleContext, OrderTypeContext orderTypeContext,
      PendingContext pendingContext, StopLossContext stopLossContext,
      TakeProfitContext takeProfitContext, PriceAlertIdContext priceAlertIdContext,
      PriceAlertPriceContext priceAlertPriceContext,
      PriceAlertEditPriceContext priceAlertEditPriceContext, AnalyticsContext analyticsContext,
      ViewStateContext viewStateContext, CandleProvider candleProvider,
      QuotesProvider quotesProvider, OrderProvider orderProvider,
      ServerTimeProvider serverTimeProvider, LayerRepository layerRepository,
      IndicatorsShowContext indicatorsShowContext,
      ChartTpslProfitCalculator chartTpslProfitCalculator, RemoveOrder removeOrder,
      StopLossEditContext stopLossEditContext, TakeProfitEditContext takeProfitEditContext,
      PriceEditContext priceEditContext, GetLastCandleUseCase getLastCandleUseCase,
      ConnectionStateContext connectionStateContext, LeverageProvider leverageProvider,
      PriceAlertProvider priceAlertProvider, NowDateFactory nowDateFactory,
      HideBalanceContext hideBalanceContext, GetChartPeriodsUseCase getChartPeriodsUseCase) {
    // Passes all 35 arguments straight through, with no null checks and no transformation.
    return new ChartPresenter(dataMapper, market, terminalConfig, instrumentContext, periodContext, chartTypeContext, orderContext, candleContext, orderTypeContext, pendingContext, stopLossContext, takeProfitContext, priceAlertIdContext, priceAlertPriceContext, priceAlertEditPriceContext, analyticsContext, viewStateContext, candleProvider, quotesProvider, orderProvider, serverTimeProvider, layerRepository, indicatorsShowContext, chartTpslProfitCalculator, removeOrder, stopLossEditContext, takeProfitEditContext, priceEditContext, getLastCandleUseCase, connectionStateContext, leverageProvider, priceAlertProvider, nowDateFactory, hideBalanceContext, getChartPeriodsUseCase);
  }
}
