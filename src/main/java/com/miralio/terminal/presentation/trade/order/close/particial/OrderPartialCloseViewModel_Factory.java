/*
 * Creates OrderPartialCloseViewModel instances from four providers: order context, instrument
 * provider, partial-close mode context and coroutine dispatchers. create or the constructor stores
 * the providers. get() asks each provider for a value in that order and passes the values to
 * newInstance, which calls the view model constructor. Nothing is stored between calls, so each
 * get() builds a new view model.
 */
package com.miralio.terminal.presentation.trade.order.close.particial;

import com.miralio.core.utils.CoroutineDispatchers;
import com.miralio.terminal.connection.provider.instrument.InstrumentProvider;
import com.miralio.terminal.presentation.context.OrderContext;
import com.miralio.features.terminal.impl.presentation.order.open.details.close.particial.models.PartialCloseModeContext;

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
public final class OrderPartialCloseViewModel_Factory implements Factory<OrderPartialCloseViewModel> {
  public final Provider<OrderContext> orderContextProvider;

  public final Provider<InstrumentProvider> instrumentProviderProvider;

  // Like the order context, the mode context is fetched anew on every get(). Two view models share
  // one context only if this provider returns the same object each time.
  public final Provider<PartialCloseModeContext> partialCloseModeContextProvider;

  public final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  public OrderPartialCloseViewModel_Factory(Provider<OrderContext> orderContextProvider,
      Provider<InstrumentProvider> instrumentProviderProvider,
      Provider<PartialCloseModeContext> partialCloseModeContextProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    this.orderContextProvider = orderContextProvider;
    this.instrumentProviderProvider = instrumentProviderProvider;
    this.partialCloseModeContextProvider = partialCloseModeContextProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
  }

  @Override
  public OrderPartialCloseViewModel get() {
    // If any provider throws, the later ones are not queried and no view model is made, because
    // Java evaluates arguments left to right.
    return newInstance(orderContextProvider.get(), instrumentProviderProvider.get(), partialCloseModeContextProvider.get(), coroutineDispatchersProvider.get());
  }

  public static OrderPartialCloseViewModel_Factory create(
      Provider<OrderContext> orderContextProvider,
      Provider<InstrumentProvider> instrumentProviderProvider,
      Provider<PartialCloseModeContext> partialCloseModeContextProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    return new OrderPartialCloseViewModel_Factory(orderContextProvider, instrumentProviderProvider, partialCloseModeContextProvider, coroutineDispatchersProvider);
  }

  // Constructs the view model directly, without providers. The four parameter types all differ, so
  // passing them in the wrong order fails to compile rather than wiring the wrong dependency.
  public static OrderPartialCloseViewModel newInstance(OrderContext orderContext,
      InstrumentProvider instrumentProvider, PartialCloseModeContext partialCloseModeContext,
      CoroutineDispatchers coroutineDispatchers) {
    return new OrderPartialCloseViewModel(orderContext, instrumentProvider, partialCloseModeContext, coroutineDispatchers);
  }
}
