/*
 * Supplies OrderOppositeCloseViewModel instances from seven providers, including the
 * opposite-close mode context, the order context, the instrument and order providers, the market
 * and the coroutine dispatchers. create stores the providers. get() resolves each one and forwards
 * the results to newInstance, which runs the view model constructor. No instance is cached here,
 * so each get() returns a new view model, and any sharing of its dependencies is decided by the
 * providers passed in.
 */
package com.miralio.terminal.presentation.trade.order.close.opposite;

import com.miralio.android.pa.domain.interactor.model.account.AccountModel;
import com.miralio.core.utils.CoroutineDispatchers;
import com.miralio.terminal.connection.market.Market;
import com.miralio.terminal.connection.provider.instrument.InstrumentProvider;
import com.miralio.terminal.connection.provider.order.OrderProvider;
import com.miralio.terminal.presentation.context.OrderContext;
import com.miralio.features.terminal.impl.presentation.order.open.details.close.particial.models.OppositeOrderCloseModeContext;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OrderOppositeCloseViewModel_Factory implements Factory<OrderOppositeCloseViewModel> {
  public final Provider<AccountModel> accountModelProvider;

  // The mode context is fetched on every get(), like the other dependencies. Two view models see
  // the same context object only if this provider returns the same object each time.
  public final Provider<OppositeOrderCloseModeContext> oppositeCloseModeContextProvider;

  public final Provider<OrderContext> orderContextProvider;

  public final Provider<InstrumentProvider> instrumentProviderProvider;

  public final Provider<OrderProvider> orderProviderProvider;

  public final Provider<Market> marketProvider;

  public final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  public OrderOppositeCloseViewModel_Factory(Provider<AccountModel> accountModelProvider,
      Provider<OppositeOrderCloseModeContext> oppositeCloseModeContextProvider,
      Provider<OrderContext> orderContextProvider,
      Provider<InstrumentProvider> instrumentProviderProvider,
      Provider<OrderProvider> orderProviderProvider, Provider<Market> marketProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    this.accountModelProvider = accountModelProvider;
    this.oppositeCloseModeContextProvider = oppositeCloseModeContextProvider;
    this.orderContextProvider = orderContextProvider;
    this.instrumentProviderProvider = instrumentProviderProvider;
    this.orderProviderProvider = orderProviderProvider;
    this.marketProvider = marketProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
  }

  @Override
  public OrderOppositeCloseViewModel get() {
    // Arguments are evaluated left to right, so accountModelProvider is asked first and
    // coroutineDispatchersProvider last. An exception from any provider ends the call before the
    // view model is constructed.
    return newInstance(accountModelProvider.get(), oppositeCloseModeContextProvider.get(), orderContextProvider.get(), instrumentProviderProvider.get(), orderProviderProvider.get(), marketProvider.get(), coroutineDispatchersProvider.get());
  }

  public static OrderOppositeCloseViewModel_Factory create(
      Provider<AccountModel> accountModelProvider,
      Provider<OppositeOrderCloseModeContext> oppositeCloseModeContextProvider,
      Provider<OrderContext> orderContextProvider,
      Provider<InstrumentProvider> instrumentProviderProvider,
      Provider<OrderProvider> orderProviderProvider, Provider<Market> marketProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    return new OrderOppositeCloseViewModel_Factory(accountModelProvider, oppositeCloseModeContextProvider, orderContextProvider, instrumentProviderProvider, orderProviderProvider, marketProvider, coroutineDispatchersProvider);
  }

  // The parameter order mirrors the view model constructor. All seven parameter types differ, so
  // swapping two arguments would fail to compile. A new parameter must still take the same
  // position here, in get() and in create.
  public static OrderOppositeCloseViewModel newInstance(AccountModel accountModel,
      OppositeOrderCloseModeContext oppositeCloseModeContext, OrderContext orderContext,
      InstrumentProvider instrumentProvider, OrderProvider orderProvider, Market market,
      CoroutineDispatchers coroutineDispatchers) {
    return new OrderOppositeCloseViewModel(accountModel, oppositeCloseModeContext, orderContext, instrumentProvider, orderProvider, market, coroutineDispatchers);
  }
}
