/*
 * Builds OpenOrderViewModel objects on request from twelve stored providers. get() resolves every
 * provider in constructor argument order and passes the results to newInstance, which calls the
 * constructor directly. The factory holds no view model of its own, so each get() yields a new
 * instance. newInstance can also be called with ready values to skip the providers entirely.
 */
package com.miralio.terminal.presentation.order.open.details;

import com.miralio.commons.analytics.api.Origin;
import com.miralio.android.pa.domain.interactor.model.account.AccountModel;
import com.miralio.terminal.connection.market.Market;
import com.miralio.terminal.connection.provider.instrument.InstrumentProvider;
import com.miralio.terminal.connection.provider.market_state.MarketStateProvider;
import com.miralio.terminal.connection.provider.order.OrderProvider;
import com.miralio.terminal.connection.provider.quote.QuotesProvider;
import com.miralio.terminal.presentation.context.OrderContext;
import com.miralio.terminal.presentation.trade.order.OrderEditForm;
import com.miralio.terminal.presentation.trade.order.close.OppositeOrderCloseModeContext;
import com.miralio.terminal.presentation.trade.order.close.PartialCloseModeContext;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Records that javax.inject.Named is used on this view model's injected parameters, so at least
 * one of these providers must come from a named binding rather than an unqualified one.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class OpenOrderViewModel_Factory implements Factory<OpenOrderViewModel> {
  /**
   * Args is a nested type of the view model and is supplied by the graph like any other
   * dependency; get() takes no arguments from its caller.
   */
  public final Provider<OpenOrderViewModel.Args> argsProvider;

  public final Provider<OrderContext> orderContextProvider;

  public final Provider<AccountModel> accountProvider;

  public final Provider<Market> marketProvider;

  /**
   * The field name matches its type name, but the field holds a javax.inject.Provider wrapping a
   * QuotesProvider. The instrument, order and market state fields below follow the same pattern.
   */
  public final Provider<QuotesProvider> quotesProvider;

  public final Provider<InstrumentProvider> instrumentProvider;

  public final Provider<OrderProvider> orderProvider;

  public final Provider<MarketStateProvider> marketStateProvider;

  public final Provider<PartialCloseModeContext> partialCloseModeContextProvider;

  public final Provider<OppositeOrderCloseModeContext> oppositeOrderCloseModeContextProvider;

  public final Provider<Origin> originProvider;

  public final Provider<OrderEditForm> orderEditFormProvider;

  public OpenOrderViewModel_Factory(Provider<OpenOrderViewModel.Args> argsProvider,
      Provider<OrderContext> orderContextProvider, Provider<AccountModel> accountProvider,
      Provider<Market> marketProvider, Provider<QuotesProvider> quotesProvider,
      Provider<InstrumentProvider> instrumentProvider, Provider<OrderProvider> orderProvider,
      Provider<MarketStateProvider> marketStateProvider,
      Provider<PartialCloseModeContext> partialCloseModeContextProvider,
      Provider<OppositeOrderCloseModeContext> oppositeOrderCloseModeContextProvider,
      Provider<Origin> originProvider, Provider<OrderEditForm> orderEditFormProvider) {
    this.argsProvider = argsProvider;
    this.orderContextProvider = orderContextProvider;
    this.accountProvider = accountProvider;
    this.marketProvider = marketProvider;
    this.quotesProvider = quotesProvider;
    this.instrumentProvider = instrumentProvider;
    this.orderProvider = orderProvider;
    this.marketStateProvider = marketStateProvider;
    this.partialCloseModeContextProvider = partialCloseModeContextProvider;
    this.oppositeOrderCloseModeContextProvider = oppositeOrderCloseModeContextProvider;
    this.originProvider = originProvider;
    this.orderEditFormProvider = orderEditFormProvider;
  }

  @Override
  public OpenOrderViewModel get() {
    // Java evaluates arguments left to right, so args is resolved first and the order edit form
    // last. If any get() throws, the later providers are not called and no view model is created.
    return newInstance(argsProvider.get(), orderContextProvider.get(), accountProvider.get(), marketProvider.get(), quotesProvider.get(), instrumentProvider.get(), orderProvider.get(), marketStateProvider.get(), partialCloseModeContextProvider.get(), oppositeOrderCloseModeContextProvider.get(), originProvider.get(), orderEditFormProvider.get());
  }

  /**
   * All twelve parameter types differ, so passing providers in the wrong position fails to compile
   * instead of wiring the wrong dependency.
   */
  public static OpenOrderViewModel_Factory create(Provider<OpenOrderViewModel.Args> argsProvider,
      Provider<OrderContext> orderContextProvider, Provider<AccountModel> accountProvider,
      Provider<Market> marketProvider, Provider<QuotesProvider> quotesProvider,
      Provider<InstrumentProvider> instrumentProvider, Provider<OrderProvider> orderProvider,
      Provider<MarketStateProvider> marketStateProvider,
      Provider<PartialCloseModeContext> partialCloseModeContextProvider,
      Provider<OppositeOrderCloseModeContext> oppositeOrderCloseModeContextProvider,
      Provider<Origin> originProvider, Provider<OrderEditForm> orderEditFormProvider) {
    return new OpenOrderViewModel_Factory(argsProvider, orderContextProvider, accountProvider, marketProvider, quotesProvider, instrumentProvider, orderProvider, marketStateProvider, partialCloseModeContextProvider, oppositeOrderCloseModeContextProvider, originProvider, orderEditFormProvider);
  }

  /**
   * Here quotesProvider, instrumentProvider, orderProvider and marketStateProvider are already
   * resolved domain objects, not Provider wrappers. Each is handed to the constructor as is, with
   * no null check.
   */
  public static OpenOrderViewModel newInstance(OpenOrderViewModel.Args args,
      OrderContext orderContext, AccountModel account, Market market,
      QuotesProvider quotesProvider, InstrumentProvider instrumentProvider,
      OrderProvider orderProvider, MarketStateProvider marketStateProvider,
      PartialCloseModeContext partialCloseModeContext,
      OppositeOrderCloseModeContext oppositeOrderCloseModeContext, Origin origin,
      OrderEditForm orderEditForm) {
    return new OpenOrderViewModel(args, orderContext, account, market, quotesProvider, instrumentProvider, orderProvider, marketStateProvider, partialCloseModeContext, oppositeOrderCloseModeContext, origin, orderEditForm);
  }
}
