/*
 * Creates PendingOrderViewModel instances from eight Providers: an Args value, an account model,
 * quote, order, instrument and market-state providers, an Origin and an order edit form. get
 * resolves all eight in constructor-argument order and forwards them to newInstance. newInstance
 * builds a new view model with new on every call. The qualifier metadata names javax.inject.Named
 * as the qualifier used on one or more of these dependencies.
 */
package com.miralio.terminal.presentation.order.pending.details;

import com.miralio.commons.analytics.api.Origin;
import com.miralio.android.pa.domain.interactor.model.account.AccountModel;
import com.miralio.terminal.connection.provider.instrument.InstrumentProvider;
import com.miralio.terminal.connection.provider.market_state.MarketStateProvider;
import com.miralio.terminal.connection.provider.order.OrderProvider;
import com.miralio.terminal.connection.provider.quote.QuotesProvider;
import com.miralio.terminal.presentation.trade.order.OrderEditForm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PendingOrderViewModel_Factory implements Factory<PendingOrderViewModel> {
  // Args is supplied like any other dependency, so each view model's arguments are whatever this
  // Provider returns at get time, not a value fixed when the factory was made.
  public final Provider<PendingOrderViewModel.Args> argsProvider;

  public final Provider<AccountModel> accountModelProvider;

  // The fields quotesProvider, orderProvider, instrumentProvider and marketStateProvider are
  // Providers of types that are themselves called providers. Calling get on such a field yields
  // the QuotesProvider, OrderProvider and similar object, not a quote or an order.
  public final Provider<QuotesProvider> quotesProvider;

  public final Provider<OrderProvider> orderProvider;

  public final Provider<InstrumentProvider> instrumentProvider;

  public final Provider<MarketStateProvider> marketStateProvider;

  public final Provider<Origin> originProvider;

  public final Provider<OrderEditForm> orderEditFormProvider;

  public PendingOrderViewModel_Factory(Provider<PendingOrderViewModel.Args> argsProvider,
      Provider<AccountModel> accountModelProvider, Provider<QuotesProvider> quotesProvider,
      Provider<OrderProvider> orderProvider, Provider<InstrumentProvider> instrumentProvider,
      Provider<MarketStateProvider> marketStateProvider, Provider<Origin> originProvider,
      Provider<OrderEditForm> orderEditFormProvider) {
    this.argsProvider = argsProvider;
    this.accountModelProvider = accountModelProvider;
    this.quotesProvider = quotesProvider;
    this.orderProvider = orderProvider;
    this.instrumentProvider = instrumentProvider;
    this.marketStateProvider = marketStateProvider;
    this.originProvider = originProvider;
    this.orderEditFormProvider = orderEditFormProvider;
  }

  @Override
  public PendingOrderViewModel get() {
    return newInstance(argsProvider.get(), accountModelProvider.get(), quotesProvider.get(), orderProvider.get(), instrumentProvider.get(), marketStateProvider.get(), originProvider.get(), orderEditFormProvider.get());
  }

  public static PendingOrderViewModel_Factory create(
      Provider<PendingOrderViewModel.Args> argsProvider,
      Provider<AccountModel> accountModelProvider, Provider<QuotesProvider> quotesProvider,
      Provider<OrderProvider> orderProvider, Provider<InstrumentProvider> instrumentProvider,
      Provider<MarketStateProvider> marketStateProvider, Provider<Origin> originProvider,
      Provider<OrderEditForm> orderEditFormProvider) {
    return new PendingOrderViewModel_Factory(argsProvider, accountModelProvider, quotesProvider, orderProvider, instrumentProvider, marketStateProvider, originProvider, orderEditFormProvider);
  }

  // Lets callers holding the eight values skip the Providers. It adds no checks, so any null
  // reaches the constructor as given.
  public static PendingOrderViewModel newInstance(PendingOrderViewModel.Args args,
      AccountModel accountModel, QuotesProvider quotesProvider, OrderProvider orderProvider,
      InstrumentProvider instrumentProvider, MarketStateProvider marketStateProvider, Origin origin,
      OrderEditForm orderEditForm) {
    return new PendingOrderViewModel(args, accountModel, quotesProvider, orderProvider, instrumentProvider, marketStateProvider, origin, orderEditForm);
  }
}
