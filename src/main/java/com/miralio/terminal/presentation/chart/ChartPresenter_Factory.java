/*
 * Builds a new ChartPresenter on every get() call by resolving thirty-three providers and passing
 * the results, in a fixed positional order, to the presenter's constructor. The providers are
 * supplied once, through create or the constructor, and are kept in final fields. newInstance does
 * the actual construction and can be called directly with values that are already resolved. The
 * factory caches nothing, so any sharing of a presenter or of its dependencies comes from how the
 * providers themselves are bound. Contexts also passed to ChartTpslProfitCalculator_Factory are
 * one example of such dependencies.
 */
package com.miralio.terminal.presentation.chart;

import com.miralio.commons.date.api.NowDateFactory;
import com.miralio.instrument.context.InstrumentContext;
import com.miralio.terminal.api.data.config.TerminalConfig;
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
import com.miralio.features.terminal.impl.domain.repositories.LayerRepository;
import com.miralio.terminal.presentation.chart.datamapper.DataMapper;
import com.miralio.features.terminal.impl.presentation.commons.models.AnalyticsContext;
import com.miralio.terminal.presentation.context.CandleContext;
import com.miralio.features.terminal.impl.presentation.commons.models.ChartTypeContext;
import com.miralio.terminal.presentation.context.IndicatorsShowContext;
import com.miralio.terminal.presentation.context.OrderContext;
import com.miralio.terminal.presentation.context.OrderTypeContext;
import com.miralio.terminal.presentation.context.PendingContext;
import com.miralio.terminal.presentation.context.PeriodContext;
import com.miralio.terminal.presentation.context.PriceAlertEditPriceContext;
import com.miralio.terminal.presentation.context.PriceAlertIdContext;
import com.miralio.terminal.presentation.context.PriceAlertPriceContext;
import com.miralio.terminal.presentation.context.PriceEditContext;
import com.miralio.terminal.presentation.context.StopLossContext;
import com.miralio.terminal.presentation.context.StopLossEditContext;
import com.miralio.terminal.presentation.context.TakeProfitContext;
import com.miralio.terminal.presentation.context.TakeProfitEditContext;
import com.miralio.features.terminal.impl.presentation.commons.models.ViewStateContext;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * In Dagger, Factory extends Provider, so an instance can be passed wherever a
 * Provider<ChartPresenter> is expected.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChartPresenter_Factory implements Factory<ChartPresenter> {
  /**
   * Each provider field is final and assigned exactly once in the constructor. The factory holds
   * no other state, so one instance can serve any number of get() calls.
   */
  public final Provider<DataMapper> dataMapperProvider;

  public final Provider<Market> marketProvider;

  public final Provider<TerminalConfig> configProvider;

  public final Provider<InstrumentContext> instrumentContextProvider;

  public final Provider<PeriodContext> periodContextProvider;

  public final Provider<ChartTypeContext> chartTypeContextProvider;

  public final Provider<OrderContext> orderContextProvider;

  public final Provider<CandleContext> candleContextProvider;

  public final Provider<OrderTypeContext> orderTypeContextProvider;

  public final Provider<PendingContext> pendingContextProvider;

  public final Provider<StopLossContext> stopLossContextProvider;

  public final Provider<TakeProfitContext> takeProfitContextProvider;

  public final Provider<PriceAlertIdContext> priceAlertIdContextProvider;

  public final Provider<PriceAlertPriceContext> priceAlertPriceContextProvider;

  public final Provider<PriceAlertEditPriceContext> priceAlertEditPriceContextProvider;

  public final Provider<AnalyticsContext> analyticsContextProvider;

  public final Provider<ViewStateContext> viewStateContextProvider;

  /**
   * candleProvider is a javax Provider wrapping a CandleProvider; calling get() on it yields the
   * CandleProvider itself. The same holds for quotesProvider, orderProvider, serverTimeProvider,
   * leverageProvider and priceAlertProvider.
   */
  public final Provider<CandleProvider> candleProvider;

  public final Provider<QuotesProvider> quotesProvider;

  public final Provider<OrderProvider> orderProvider;

  public final Provider<ServerTimeProvider> serverTimeProvider;

  public final Provider<LayerRepository> layerRepositoryProvider;

  public final Provider<IndicatorsShowContext> indicatorsShowContextProvider;

  /**
   * This provider can be ChartTpslProfitCalculator_Factory, since that class implements
   * Factory<ChartTpslProfitCalculator>. If this field holds that factory directly, each presenter
   * built here receives its own newly constructed calculator.
   */
  public final Provider<ChartTpslProfitCalculator> profitCalculatorProvider;

  public final Provider<RemoveOrder> removeOrderProvider;

  public final Provider<StopLossEditContext> stopLossEditContextProvider;

  public final Provider<TakeProfitEditContext> takeProfitEditContextProvider;

  public final Provider<PriceEditContext> priceEditContextProvider;

  public final Provider<GetLastCandleUseCase> getLastCandleUseCaseProvider;

  public final Provider<ConnectionStateContext> connectionStateContextProvider;

  public final Provider<LeverageProvider> leverageProvider;

  public final Provider<PriceAlertProvider> priceAlertProvider;

  public final Provider<NowDateFactory> nowDateFactoryProvider;

  /**
   * Only stores references and calls no provider. A null provider is therefore accepted here and
   * fails with a NullPointerException only when get() dereferences it.
   */
  public ChartPresenter_Factory(
      Provider<DataMapper> dataMapperProvider, Provider<Market> marketProvider,
      Provider<TerminalConfig> configProvider, Provider<InstrumentContext> instrumentContextProvider,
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
      Provider<CandleProvider> candleProvider, Provider<QuotesProvider> quotesProvider,
      Provider<OrderProvider> orderProvider, Provider<ServerTimeProvider> serverTimeProvider,
      Provider<LayerRepository> layerRepositoryProvider,
      Provider<IndicatorsShowContext> indicatorsShowContextProvider,
      Provider<ChartTpslProfitCalculator> profitCalculatorProvider,
      Provider<RemoveOrder> removeOrderProvider,
      Provider<StopLossEditContext> stopLossEditContextProvider,
      Provider<TakeProfitEditContext> takeProfitEditContextProvider,
      Provider<PriceEditContext> priceEditContextProvider,
      Provider<GetLastCandleUseCase> getLastCandleUseCaseProvider,
      Provider<ConnectionStateContext> connectionStateContextProvider,
      Provider<LeverageProvider> leverageProvider,
      Provider<PriceAlertProvider> priceAlertProvider,
      Provider<NowDateFactory> nowDateFactoryProvider) {
    // The assignments follow the parameter order one to one. Leaving one out would leave a final
    // field unassigned, which does not compile.
    this.dataMapperProvider = dataMapperProvider;
    this.marketProvider = marketProvider;
    this.configProvider = configProvider;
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
    this.candleProvider = candleProvider;
    this.quotesProvider = quotesProvider;
    this.orderProvider = orderProvider;
    this.serverTimeProvider = serverTimeProvider;
    this.layerRepositoryProvider = layerRepositoryProvider;
    this.indicatorsShowContextProvider = indicatorsShowContextProvider;
    this.profitCalculatorProvider = profitCalculatorProvider;
    this.removeOrderProvider = removeOrderProvider;
    this.stopLossEditContextProvider = stopLossEditContextProvider;
    this.takeProfitEditContextProvider = takeProfitEditContextProvider;
    this.priceEditContextProvider = priceEditContextProvider;
    this.getLastCandleUseCaseProvider = getLastCandleUseCaseProvider;
    this.connectionStateContextProvider = connectionStateContextProvider;
    this.leverageProvider = leverageProvider;
    this.priceAlertProvider = priceAlertProvider;
    this.nowDateFactoryProvider = nowDateFactoryProvider;
  }

  @Override
  public ChartPresenter get() {
    // Calls get() on all thirty-three providers, left to right in argument order, before the
    // constructor runs, so every dependency exists first. If one provider throws, the providers
    // before it have already been called and no presenter is made. Two calls to get() return two
    // distinct presenters, because newInstance always uses new.
    return newInstance(dataMapperProvider.get(), marketProvider.get(), configProvider.get(), instrumentContextProvider.get(), periodContextProvider.get(), chartTypeContextProvider.get(), orderContextProvider.get(), candleContextProvider.get(), orderTypeContextProvider.get(), pendingContextProvider.get(), stopLossContextProvider.get(), takeProfitContextProvider.get(), priceAlertIdContextProvider.get(), priceAlertPriceContextProvider.get(), priceAlertEditPriceContextProvider.get(), analyticsContextProvider.get(), viewStateContextProvider.get(), candleProvider.get(), quotesProvider.get(), orderProvider.get(), serverTimeProvider.get(), layerRepositoryProvider.get(), indicatorsShowContextProvider.get(), profitCalculatorProvider.get(), removeOrderProvider.get(), stopLossEditContextProvider.get(), takeProfitEditContextProvider.get(), priceEditContextProvider.get(), getLastCandleUseCaseProvider.get(), connectionStateContextProvider.get(), leverageProvider.get(), priceAlertProvider.get(), nowDateFactoryProvider.get());
  }

  /**
   * Static route to the constructor with the same parameter order. It validates nothing, so a
   * wrong or null provider only shows up at the first get().
   */
  public static ChartPresenter_Factory create(Provider<DataMapper> dataMapperProvider,
      Provider<Market> marketProvider, Provider<TerminalConfig> configProvider,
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
      Provider<CandleProvider> candleProvider, Provider<QuotesProvider> quotesProvider,
      Provider<OrderProvider> orderProvider, Provider<ServerTimeProvider> serverTimeProvider,
      Provider<LayerRepository> layerRepositoryProvider,
      Provider<IndicatorsShowContext> indicatorsShowContextProvider,
      Provider<ChartTpslProfitCalculator> profitCalculatorProvider,
      Provider<RemoveOrder> removeOrderProvider,
      Provider<StopLossEditContext> stopLossEditContextProvider,
      Provider<TakeProfitEditContext> takeProfitEditContextProvider,
      Provider<PriceEditContext> priceEditContextProvider,
      Provider<GetLastCandleUseCase> getLastCandleUseCaseProvider,
      Provider<ConnectionStateContext> connectionStateContextProvider,
      Provider<LeverageProvider> leverageProvider,
      Provider<PriceAlertProvider> priceAlertProvider,
      Provider<NowDateFactory> nowDateFactoryProvider) {
    return new ChartPresenter_Factory(dataMapperProvider, marketProvider, configProvider, instrumentContextProvider, periodContextProvider, chartTypeContextProvider, orderContextProvider, candleContextProvider, orderTypeContextProvider, pendingContextProvider, stopLossContextProvider, takeProfitContextProvider, priceAlertIdContextProvider, priceAlertPriceContextProvider, priceAlertEditPriceContextProvider, analyticsContextProvider, viewStateContextProvider, candleProvider, quotesProvider, orderProvider, serverTimeProvider, layerRepositoryProvider, indicatorsShowContextProvider, profitCalculatorProvider, removeOrderProvider, stopLossEditContextProvider, takeProfitEditContextProvider, priceEditContextProvider, getLastCandleUseCaseProvider, connectionStateContextProvider, leverageProvider, priceAlertProvider, nowDateFactoryProvider);
  }

  /**
   * Calls ChartPresenter's constructor positionally, so this parameter list must stay in step with
   * that constructor. All thirty-three parameter types differ, so a reorder fails to compile
   * instead of passing one context where another is expected.
   */
  public static ChartPresenter newInstance(DataMapper dataMapper, Market market,
      TerminalConfig config, InstrumentContext instrumentContext, PeriodContext periodContext,
      ChartTypeContext chartTypeContext, OrderContext orderContext, CandleContext candleContext,
      OrderTypeContext orderTypeContext, PendingContext pendingContext,
      StopLossContext stopLossContext, TakeProfitContext takeProfitContext,
      PriceAlertIdContext priceAlertIdContext, PriceAlertPriceContext priceAlertPriceContext,
      PriceAlertEditPriceContext priceAlertEditPriceContext, AnalyticsContext analyticsContext,
      ViewStateContext viewStateContext, CandleProvider candleProvider,
      QuotesProvider quotesProvider, OrderProvider orderProvider,
      ServerTimeProvider serverTimeProvider, LayerRepository layerRepository,
      IndicatorsShowContext indicatorsShowContext, ChartTpslProfitCalculator profitCalculator,
      RemoveOrder removeOrder, StopLossEditContext stopLossEditContext,
      TakeProfitEditContext takeProfitEditContext, PriceEditContext priceEditContext,
      GetLastCandleUseCase getLastCandleUseCase, ConnectionStateContext connectionStateContext,
      LeverageProvider leverageProvider, PriceAlertProvider priceAlertProvider,
      NowDateFactory nowDateFactory) {
    // Nothing is copied at this step: the presenter receives the very objects passed in. Contexts
    // handed to other consumers as well are therefore shared by reference.
    return new ChartPresenter(dataMapper, market, config, instrumentContext, periodContext, chartTypeContext, orderContext, candleContext, orderTypeContext, pendingContext, stopLossContext, takeProfitContext, priceAlertIdContext, priceAlertPriceContext, priceAlertEditPriceContext, analyticsContext, viewStateContext, candleProvider, quotesProvider, orderProvider, serverTimeProvider, layerRepository, indicatorsShowContext, profitCalculator, removeOrder, stopLossEditContext, takeProfitEditContext, priceEditContext, getLastCandleUseCase, connectionStateContext, leverageProvider, priceAlertProvider, nowDateFactory);
  }
}
