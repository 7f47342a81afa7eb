/*
 * Resolves the dependencies of MiraRioViewModel and hands them to its constructor. These are
 * coroutine dispatchers, a Gson instance, market data sources, order and price alert sources,
 * take-profit, stop-loss and price editing contexts, and helper use cases. Data flows one way: the
 * constructor or create keeps the providers in fields, get() reads every field once, and
 * newInstance passes the values unchanged to MiraRioViewModel. The constructor, create and
 * newInstance use the same parameter order, and that order is what ties each provider to its view
 * model parameter.
 */
package com.miralio.features.terminal.impl.presentation.chart.web.viewmodels;

import com.miralio.android.pa.api.repository.analytics.TradingAnalyticsRepository;
import com.miralio.android.pa.domain.interactor.model.account.AccountModel;
import com.miralio.balancehiding.api.HideBalanceContext;
import com.miralio.commons.coroutines.api.CoroutineDispatchers;
import com.miralio.commons.date.api.NowDateFactory;
import com.miralio.features.terminal.api.data.config.TerminalConfig;
import com.miralio.features.terminal.api.presentation.contexts.PriceAlertEditPriceContext;
import com.miralio.features.terminal.api.presentation.contexts.PriceAlertIdContext;
import com.miralio.features.terminal.api.presentation.contexts.PriceAlertPriceContext;
import com.miralio.features.terminal.impl.domain.repositories.LayerRepository;
import com.miralio.features.terminal.impl.domain.usecases.ChartTpslProfitCalculator;
import com.miralio.features.terminal.impl.domain.usecases.ListenHmrStateUseCase;
import com.miralio.features.terminal.impl.domain.usecases.SwitchFullscreenStateUseCase;
import com.miralio.features.terminal.impl.presentation.chart.web.viewmodels.datamappers.DataMapper;
import com.miralio.terminal.presentation.context.OrderContext;
import com.miralio.features.terminal.impl.presentation.commons.models.OrderTypeContext;
import com.miralio.features.terminal.impl.presentation.commons.models.PendingContext;
import com.miralio.features.terminal.impl.presentation.commons.models.PriceEditContext;
import com.miralio.features.terminal.impl.presentation.commons.models.StopLossContext;
import com.miralio.features.terminal.impl.presentation.commons.models.StopLossEditContext;
import com.miralio.features.terminal.impl.presentation.commons.models.TakeProfitContext;
import com.miralio.features.terminal.impl.presentation.commons.models.TakeProfitEditContext;
import com.miralio.instrument.context.InstrumentContext;
import com.miralio.terminal.connection.market.Market;
import com.miralio.terminal.connection.provider.candle.CandleProvider;
import com.miralio.terminal.connection.provider.instrument.InstrumentProvider;
import com.miralio.terminal.connection.provider.leverage.LeverageProvider;
import com.miralio.terminal.connection.provider.order.OrderProvider;
import com.miralio.terminal.connection.provider.pricealert.PriceAlertProvider;
import com.miralio.terminal.connection.provider.quote.QuotesProvider;
import com.miralio.terminal.connection.usecases.candle.GetCandleStartTimeUseCase;
import com.miralio.terminal.connection.usecases.order.RemoveOrder;
import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds a MiraRioViewModel from 33 providers. The constructor only stores them, so no dependency
 * is resolved until get() runs.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MiraRioViewModel_Factory implements Factory<MiraRioViewModel> {
  /**
   * Yields the dispatchers passed first to the view model. Like every field here it is public and
   * final, so it cannot be swapped after the factory exists.
   */
  public final Provider<CoroutineDispatchers> dispatchersProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<TerminalConfig> configProvider;

  public final Provider<InstrumentContext> instrumentContextProvider;

  /**
   * This field name drops the Provider suffix used by most fields. It holds a Provider of
   * InstrumentProvider, and get() on it returns the InstrumentProvider the view model receives.
   * orderProvider, quotesProvider, candleProvider and priceAlertProvider follow the same pattern.
   */
  public final Provider<InstrumentProvider> instrumentProvider;

  public final Provider<OrderProvider> orderProvider;

  public final Provider<QuotesProvider> quotesProvider;

  public final Provider<CandleProvider> candleProvider;

  public final Provider<Market> marketProvider;

  /**
   * The eight context providers from pending through price edit feed constructor positions 10 to
   * 17, in this field order.
   */
  public final Provider<PendingContext> pendingContextProvider;

  public final Provider<OrderContext> orderContextProvider;

  public final Provider<TakeProfitContext> takeProfitContextProvider;

  public final Provider<StopLossContext> stopLossContextProvider;

  /**
   * The edit contexts come stop-loss first, then take-profit, which reverses the pair just above.
   * The view model constructor expects them in this order at positions 14 and 15.
   */
  public final Provider<StopLossEditContext> stopLossEditContextProvider;

  public final Provider<TakeProfitEditContext> takeProfitEditContextProvider;

  public final Provider<OrderTypeContext> orderTypeContextProvider;

  public final Provider<PriceEditContext> priceEditContextProvider;

  /**
   * The three price alert contexts (id, price, edit price) fill positions 18 to 20. They are
   * separate from priceAlertProvider, which sits at position 29.
   */
  public final Provider<PriceAlertIdContext> priceAlertIdContextProvider;

  public final Provider<PriceAlertPriceContext> priceAlertPriceContextProvider;

  public final Provider<PriceAlertEditPriceContext> priceAlertEditPriceContextProvider;

  /**
   * From here on, the providers supply use cases, repositories and helpers for positions 21 to 33.
   */
  public final Provider<SwitchFullscreenStateUseCase> switchFullscreenStateUseCaseProvider;

  public final Provider<ChartTpslProfitCalculator> chartTpslProfitCalculatorProvider;

  public final Provider<RemoveOrder> removeOrderProvider;

  /**
   * The doubled suffix is deliberate in effect: this is a Provider of LeverageProvider, and its
   * get() result goes to position 24.
   */
  public final Provider<LeverageProvider> leverageProviderProvider;

  /**
   * The account is resolved inside get(), not at factory construction. A view model created later
   * can therefore receive a different AccountModel than an earlier one if the provider returns a
   * different object.
   */
  public final Provider<AccountModel> accountModelProvider;

  public final Provider<ListenHmrStateUseCase> listenHmrStateUseCaseProvider;

  public final Provider<GetCandleStartTimeUseCase> getCandleStartTimeUseCaseProvider;

  /**
   * LayerRepository is also a dependency of ChartSettingsFactoryImpl. Nothing here caches, so
   * whether both receive the same object depends only on the providers bound to them.
   */
  public final Provider<LayerRepository> layerRepositoryProvider;

  public final Provider<PriceAlertProvider> priceAlertProvider;

  public final Provider<NowDateFactory> nowDateFactoryProvider;

  /**
   * HideBalanceContext is likewise also passed to ChartSettingsViewModel. Sharing between the two
   * again depends on the bound providers.
   */
  public final Provider<HideBalanceContext> hideBalanceContextProvider;

  public final Provider<TradingAnalyticsRepository> tradingAnalyticsRepositoryProvider;

  /**
   * This is the last provider and is forwarded last. A new dependency has to be added at the same
   * position in five places: the field list, the constructor, create, get and newInstance.
   */
  public final Provider<DataMapper> dataMapperProvider;

  /**
   * The parameters are stored without null checks. A null provider goes unnoticed here and only
   * fails with a NullPointerException once get() calls it.
   */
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
      Provider<RemoveOrder> removeOrderProvider, Provider<LeverageProvider> leverageProviderProvider,
      Provider<AccountModel> accountModelProvider,
      Provider<ListenHmrStateUseCase> listenHmrStateUseCaseProvider,
      Provider<GetCandleStartTimeUseCase> getCandleStartTimeUseCaseProvider,
      Provider<LayerRepository> layerRepositoryProvider,
      Provider<PriceAlertProvider> priceAlertProvider,
      Provider<NowDateFactory> nowDateFactoryProvider,
      Provider<HideBalanceContext> hideBalanceContextProvider,
      Provider<TradingAnalyticsRepository> tradingAnalyticsRepositoryProvider,
      Provider<DataMapper> dataMapperProvider) {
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
    this.leverageProviderProvider = leverageProviderProvider;
    this.accountModelProvider = accountModelProvider;
    this.listenHmrStateUseCaseProvider = listenHmrStateUseCaseProvider;
    this.getCandleStartTimeUseCaseProvider = getCandleStartTimeUseCaseProvider;
    this.layerRepositoryProvider = layerRepositoryProvider;
    this.priceAlertProvider = priceAlertProvider;
    this.nowDateFactoryProvider = nowDateFactoryProvider;
    this.hideBalanceContextProvider = hideBalanceContextProvider;
    this.tradingAnalyticsRepositoryProvider = tradingAnalyticsRepositoryProvider;
    this.dataMapperProvider = dataMapperProvider;
  }

  /**
   * get() has no synchronization, so concurrent calls each run the full provider sequence on their
   * own and produce separate view models.
   */
  @Override
  public MiraRioViewModel get() {
    // Calls each provider once per get(), left to right in parameter order, so dispatchers are
    // obtained first and dataMapper last. An exception from any provider stops the remaining
    // calls, and no view model is created. Every call yields a new MiraRioViewModel.
    return newInstance(dispatchersProvider.get(), gsonProvider.get(), configProvider.get(), instrumentContextProvider.get(), instrumentProvider.get(), orderProvider.get(), quotesProvider.get(), candleProvider.get(), marketProvider.get(), pendingContextProvider.get(), orderContextProvider.get(), takeProfitContextProvider.get(), stopLossContextProvider.get(), stopLossEditContextProvider.get(), takeProfitEditContextProvider.get(), orderTypeContextProvider.get(), priceEditContextProvider.get(), priceAlertIdContextProvider.get(), priceAlertPriceContextProvider.get(), priceAlertEditPriceContextProvider.get(), switchFullscreenStateUseCaseProvider.get(), chartTpslProfitCalculatorProvider.get(), removeOrderProvider.get(), leverageProviderProvider.get(), accountModelProvider.get(), listenHmrStateUseCaseProvider.get(), getCandleStartTimeUseCaseProvider.get(), layerRepositoryProvider.get(), priceAlertProvider.get(), nowDateFactoryProvider.get(), hideBalanceContextProvider.get(), tradingAnalyticsRepositoryProvider.get(), dataMapperProvider.get());
  }

  /**
   * This is the static counterpart of the constructor, with the same parameter order. It only
   * performs the allocation, so either route gives an identical factory.
   */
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
      Provider<RemoveOrder> removeOrderProvider,
      Provider<LeverageProvider> leverageProviderProvider,
      Provider<AccountModel> accountModelProvider,
      Provider<ListenHmrStateUseCase> listenHmrStateUseCaseProvider,
      Provider<GetCandleStartTimeUseCase> getCandleStartTimeUseCaseProvider,
      Provider<LayerRepository> layerRepositoryProvider,
      Provider<PriceAlertProvider> priceAlertProvider,
      Provider<NowDateFactory> nowDateFactoryProvider,
      Provider<HideBalanceContext> hideBalanceContextProvider,
      Provider<TradingAnalyticsRepository> tradingAnalyticsRepositoryProvider,
      Provider<DataMapper> dataMapperProvider) {
    // The arguments are passed through by position. All 33 parameter types are distinct, so
    // swapping two arguments does not compile unless one type is assignable to the other.
    return new MiraRioViewModel_Factory(dispatchersProvider, gsonProvider, configProvider, instrumentContextProvider, instrumentProvider, orderProvider, quotesProvider, candleProvider, marketProvider, pendingContextProvider, orderContextProvider, takeProfitContextProvider, stopLossContextProvider, stopLossEditContextProvider, takeProfitEditContextProvider, orderTypeContextProvider, priceEditContextProvider, priceAlertIdContextProvider, priceAlertPriceContextProvider, priceAlertEditPriceContextProvider, switchFullscreenStateUseCaseProvider, chartTpslProfitCalculatorProvider, removeOrderProvider, leverageProviderProvider, accountModelProvider, listenHmrStateUseCaseProvider, getCandleStartTimeUseCaseProvider, layerRepositoryProvider, priceAlertProvider, nowDateFactoryProvider, hideBalanceContextProvider, tradingAnalyticsRepositoryProvider, dataMapperProvider);
  }

  /**
   * Usable without any providers, for example with values already in hand. It performs no checks
   * of its own and returns a new view model on every call.
   */
  public static MiraRioViewModel newInstance(CoroutineDispatchers dispatchers, Gson gson,
      TerminalConfig config, InstrumentContext instrumentContext,
      InstrumentProvider instrumentProvider, OrderProvider orderProvider,
      QuotesProvider quotesProvider, CandleProvider candleProvider, Market market,
      PendingContext pendingContext, OrderContext orderContext, TakeProfitContext takeProfitContext,
      StopLossContext stopLossContext, StopLossEditContext stopLossEditContext,
      TakeProfitEditContext takeProfitEditContext, OrderTypeContext orderTypeContext,
      PriceEditContext priceEditContext, PriceAlertIdContext priceAlertIdContext,
      PriceAlertPriceContext priceAlertPriceContext,
      PriceAlertEditPriceContext priceAlertEditPriceContext,
      SwitchFullscreenStateUseCase switchFullscreenStateUseCase,
      ChartTpslProfitCalculator chartTpslProfitCalculator, RemoveOrder removeOrder,
      LeverageProvider leverageProvider, AccountModel accountModel,
      ListenHmrStateUseCase listenHmrStateUseCase,
      GetCandleStartTimeUseCase getCandleStartTimeUseCase, LayerRepository layerRepository,
      PriceAlertProvider priceAlertProvider, NowDateFactory nowDateFactory,
      HideBalanceContext hideBalanceContext, TradingAnalyticsRepository tradingAnalyticsRepository,
      DataMapper dataMapper) {
    // The argument order here fixes the mapping onto the MiraRioViewModel constructor. Keep it
    // aligned with the field order used by get() so that position n always receives the value from
    // the nth provider.
    return new MiraRioViewModel(dispatchers, gson, config, instrumentContext, instrumentProvider, orderProvider, quotesProvider, candleProvider, market, pendingContext, orderContext, takeProfitContext, stopLossContext, stopLossEditContext, takeProfitEditContext, orderTypeContext, priceEditContext, priceAlertIdContext, priceAlertPriceContext, priceAlertEditPriceContext, switchFullscreenStateUseCase, chartTpslProfitCalculator, removeOrder, leverageProvider, accountModel, listenHmrStateUseCase, getCandleStartTimeUseCase, layerRepository, priceAlertProvider, nowDateFactory, hideBalanceContext, tradingAnalyticsRepository, dataMapper);
  }
}
