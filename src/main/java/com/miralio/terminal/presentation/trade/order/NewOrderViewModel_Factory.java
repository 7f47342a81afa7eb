/*
 * Builds NewOrderViewModel for Dagger from twenty-two providers. They cover the account, the order
 * edit form, the symbol and instrument contexts, market and quote data, leverage, sentiment and
 * market state. They also cover the order-editing contexts for take profit, stop loss, pending
 * price, order type and volume, plus the terminal config, a category filter and a JalnoLio object.
 * get() reads every provider once per call and passes the values in constructor order to
 * newInstance, which invokes the view model constructor; create is the component's entry point and
 * only stores the providers.
 */
package com.miralio.terminal.presentation.trade.order;

import com.miralio.android.pa.api.repository.sentiment.SentimentRepository;
import com.miralio.android.pa.domain.interactor.model.account.AccountModel;
import com.miralio.core.context.SymbolContextFlow;
import com.miralio.features.jalnolio.api.JalnoLio;
import com.miralio.instrument.context.InstrumentContext;
import com.miralio.terminal.api.data.config.TerminalConfig;
import com.miralio.terminal.connection.market.Market;
import com.miralio.terminal.connection.model.CategoryFilter;
import com.miralio.terminal.connection.provider.instrument.InstrumentProvider;
import com.miralio.terminal.connection.provider.leverage.LeverageProvider;
import com.miralio.terminal.connection.provider.market_state.MarketStateProvider;
import com.miralio.terminal.connection.provider.quote.QuotesProvider;
import com.miralio.terminal.presentation.context.OrderContext;
import com.miralio.terminal.presentation.context.OrderTypeContext;
import com.miralio.terminal.presentation.context.PendingContext;
import com.miralio.terminal.presentation.context.PriceEditContext;
import com.miralio.terminal.presentation.context.StopLossContext;
import com.miralio.terminal.presentation.context.StopLossEditContext;
import com.miralio.terminal.presentation.context.TakeProfitContext;
import com.miralio.terminal.presentation.context.TakeProfitEditContext;
import com.miralio.terminal.presentation.context.VolumeContext;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No caching happens here: every get() yields a new view model, and any reuse comes from a scope
 * applied outside this class.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewOrderViewModel_Factory implements Factory<NewOrderViewModel> {
  /**
   * AccountModel comes first in every parameter list, so it is the first provider read in get();
   * the same AccountModel type also feeds InstrumentSpecViewModel.
   */
  public final Provider<AccountModel> accountModelProvider;

  public final Provider<OrderEditForm> orderEditFormProvider;

  public final Provider<SymbolContextFlow> symbolContextFlowProvider;

  public final Provider<Market> marketProvider;

  /**
   * Field names drop the word Provider for types that already end in it: instrumentProvider holds
   * a Provider of InstrumentProvider. quotesProvider, leverageProvider and marketStateProvider
   * follow the same pattern, so get() on them returns the data provider object itself.
   */
  public final Provider<InstrumentProvider> instrumentProvider;

  public final Provider<QuotesProvider> quotesProvider;

  public final Provider<LeverageProvider> leverageProvider;

  public final Provider<SentimentRepository> sentimentRepositoryProvider;

  public final Provider<MarketStateProvider> marketStateProvider;

  public final Provider<InstrumentContext> instrumentContextProvider;

  /**
   * The context fields from here through priceEditContextProvider supply separate context objects.
   * Whether NewOrderViewModel shares an instance with other screens depends only on how the
   * component scopes each binding, since this class calls get() on each once per view model.
   */
  public final Provider<OrderContext> orderContextProvider;

  public final Provider<TakeProfitContext> takeProfitContextProvider;

  public final Provider<StopLossContext> stopLossContextProvider;

  public final Provider<PendingContext> pendingContextProvider;

  public final Provider<OrderTypeContext> orderTypeContextProvider;

  public final Provider<VolumeContext> volumeContextProvider;

  public final Provider<TakeProfitEditContext> takeProfitEditContextProvider;

  public final Provider<StopLossEditContext> stopLossEditContextProvider;

  public final Provider<PriceEditContext> priceEditContextProvider;

  /**
   * Same TerminalConfig type that InstrumentSpecFragment receives; the two consumers get the same
   * object only if that binding is scoped.
   */
  public final Provider<TerminalConfig> terminalConfigProvider;

  public final Provider<CategoryFilter> categoryFilterProvider;

  /**
   * JalnoLio is the last parameter, so it is fetched after every other dependency in get().
   */
  public final Provider<JalnoLio> jalnoLioProvider;

  /**
   * Constructor and create take the providers in the same order as the fields; all twenty-two key
   * types differ, so passing two providers in swapped positions fails to compile.
   */
  public NewOrderViewModel_Factory(Provider<AccountModel> accountModelProvider,
      Provider<OrderEditForm> orderEditFormProvider,
      Provider<SymbolContextFlow> symbolContextFlowProvider, Provider<Market> marketProvider,
      Provider<InstrumentProvider> instrumentProvider, Provider<QuotesProvider> quotesProvider,
      Provider<LeverageProvider> leverageProvider,
      Provider<SentimentRepository> sentimentRepositoryProvider,
      Provider<MarketStateProvider> marketStateProvider,
      Provider<InstrumentContext> instrumentContextProvider,
      Provider<OrderContext> orderContextProvider,
      Provider<TakeProfitContext> takeProfitContextProvider,
      Provider<StopLossContext> stopLossContextProvider,
      Provider<PendingContext> pendingContextProvider,
      Provider<OrderTypeContext> orderTypeContextProvider,
      Provider<VolumeContext> volumeContextProvider,
      Provider<TakeProfitEditContext> takeProfitEditContextProvider,
      Provider<StopLossEditContext> stopLossEditContextProvider,
      Provider<PriceEditContext> priceEditContextProvider,
      Provider<TerminalConfig> terminalConfigProvider,
      Provider<CategoryFilter> categoryFilterProvider,
      Provider<JalnoLio> jalnoLioProvider) {
    this.accountModelProvider = accountModelProvider;
    this.orderEditFormProvider = orderEditFormProvider;
    this.symbolContextFlowProvider = symbolContextFlowProvider;
    this.marketProvider = marketProvider;
    this.instrumentProvider = instrumentProvider;
    this.quotesProvider = quotesProvider;
    this.leverageProvider = leverageProvider;
    this.sentimentRepositoryProvider = sentimentRepositoryProvider;
    this.marketStateProvider = marketStateProvider;
    this.instrumentContextProvider = instrumentContextProvider;
    this.orderContextProvider = orderContextProvider;
    this.takeProfitContextProvider = takeProfitContextProvider;
    this.stopLossContextProvider = stopLossContextProvider;
    this.pendingContextProvider = pendingContextProvider;
    this.orderTypeContextProvider = orderTypeContextProvider;
    this.volumeContextProvider = volumeContextProvider;
    this.takeProfitEditContextProvider = takeProfitEditContextProvider;
    this.stopLossEditContextProvider = stopLossEditContextProvider;
    this.priceEditContextProvider = priceEditContextProvider;
    this.terminalConfigProvider = terminalConfigProvider;
    this.categoryFilterProvider = categoryFilterProvider;
    this.jalnoLioProvider = jalnoLioProvider;
  }

  @Override
  public NewOrderViewModel get() {
    // Calls each provider's get() left to right in parameter order; a provider that throws aborts
    // the call before the view model is built, so no partly built view model is returned.
    return newInstance(accountModelProvider.get(), orderEditFormProvider.get(), symbolContextFlowProvider.get(), marketProvider.get(), instrumentProvider.get(), quotesProvider.get(), leverageProvider.get(), sentimentRepositoryProvider.get(), marketStateProvider.get(), instrumentContextProvider.get(), orderContextProvider.get(), takeProfitContextProvider.get(), stopLossContextProvider.get(), pendingContextProvider.get(), orderTypeContextProvider.get(), volumeContextProvider.get(), takeProfitEditContextProvider.get(), stopLossEditContextProvider.get(), priceEditContextProvider.get(), terminalConfigProvider.get(), categoryFilterProvider.get(), jalnoLioProvider.get());
  }

  /**
   * Static factory used by the component; it performs no lookups, so a provider that fails only
   * shows up when get() is first called.
   */
  public static NewOrderViewModel_Factory create(Provider<AccountModel> accountModelProvider,
      Provider<OrderEditForm> orderEditFormProvider,
      Provider<SymbolContextFlow> symbolContextFlowProvider, Provider<Market> marketProvider,
      Provider<InstrumentProvider> instrumentProvider, Provider<QuotesProvider> quotesProvider,
      Provider<LeverageProvider> leverageProvider,
      Provider<SentimentRepository> sentimentRepositoryProvider,
      Provider<MarketStateProvider> marketStateProvider,
      Provider<InstrumentContext> instrumentContextProvider,
      Provider<OrderContext> orderContextProvider,
      Provider<TakeProfitContext> takeProfitContextProvider,
      Provider<StopLossContext> stopLossContextProvider,
      Provider<PendingContext> pendingContextProvider,
      Provider<OrderTypeContext> orderTypeContextProvider,
      Provider<VolumeContext> volumeContextProvider,
      Provider<TakeProfitEditContext> takeProfitEditContextProvider,
      Provider<StopLossEditContext> stopLossEditContextProvider,
      Provider<PriceEditContext> priceEditContextProvider,
      Provider<TerminalConfig> terminalConfigProvider,
      Provider<CategoryFilter> categoryFilterProvider,
      Provider<JalnoLio> jalnoLioProvider) {
    return new NewOrderViewModel_Factory(accountModelProvider, orderEditFormProvider, symbolContextFlowProvider, marketProvider, instrumentProvider, quotesProvider, leverageProvider, sentimentRepositoryProvider, marketStateProvider, instrumentContextProvider, orderContextProvider, takeProfitContextProvider, stopLossContextProvider, pendingContextProvider, orderTypeContextProvider, volumeContextProvider, takeProfitEditContextProvider, stopLossEditContextProvider, priceEditContextProvider, terminalConfigProvider, categoryFilterProvider, jalnoLioProvider);
  }

  /**
   * Constructs the view model directly from ready values, bypassing all providers, for a caller
   * that already holds every dependency; the argument list must mirror the NewOrderViewModel
   * constructor exactly.
   */
  public static NewOrderViewModel newInstance(AccountModel accountModel,
      OrderEditForm orderEditForm, SymbolContextFlow symbolContextFlow, Market market,
      InstrumentProvider instrumentProvider, QuotesProvider quotesProvider,
      LeverageProvider leverageProvider, SentimentRepository sentimentRepository,
      MarketStateProvider marketStateProvider, InstrumentContext instrumentContext,
      OrderContext orderContext, TakeProfitContext takeProfitContext,
      StopLossContext stopLossContext, PendingContext pendingContext,
      OrderTypeContext orderTypeContext, VolumeContext volumeContext,
      TakeProfitEditContext takeProfitEditContext, StopLossEditContext stopLossEditContext,
      PriceEditContext priceEditContext, TerminalConfig terminalConfig,
      CategoryFilter categoryFilter, JalnoLio jalnoLio) {
    // Passes the arguments in the order received, so a change to the view model constructor
    // signature needs a matching change in newInstance, get(), create and the fields.
    return new NewOrderViewModel(accountModel, orderEditForm, symbolContextFlow, market, instrumentProvider, quotesProvider, leverageProvider, sentimentRepository, marketStateProvider, instrumentContext, orderContext, takeProfitContext, stopLossContext, pendingContext, orderTypeContext, volumeContext, takeProfitEditContext, stopLossEditContext, priceEditContext, terminalConfig, categoryFilter, jalnoLio);
  }
}
