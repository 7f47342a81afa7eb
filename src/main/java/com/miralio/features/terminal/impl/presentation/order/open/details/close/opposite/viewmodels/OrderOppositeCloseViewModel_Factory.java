/*
 * Builds OrderOppositeCloseViewModel objects for Dagger from five dependency providers. The
 * constructor, or the static create, stores the providers. Each get() call pulls one value from
 * every provider and passes them to newInstance, which calls the view model constructor. The
 * factory keeps no built instance, so every get() gives a new view model. Whether two view models
 * share the same dependencies depends only on what each provider returns.
 */
package com.miralio.features.terminal.impl.presentation.order.open.details.close.opposite.viewmodels;

import com.miralio.balancehiding.api.HideBalanceContext;
import com.miralio.commons.coroutines.api.CoroutineDispatchers;
import com.miralio.terminal.presentation.context.OrderContext;
import com.miralio.features.terminal.impl.presentation.order.open.details.close.particial.models.OppositeOrderCloseModeContext;
import com.miralio.terminal.connection.provider.CurrentConnectionProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Both metadata annotations are empty, so no scope or qualifier is attached to this binding. The
 * suppression covers the unchecked and raw-type uses of Provider.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrderOppositeCloseViewModel_Factory implements Factory<OrderOppositeCloseViewModel> {
  // Each of these five providers is kept for the factory's lifetime and read once per get(), never
  // at construction time.
  public final Provider<OppositeOrderCloseModeContext> oppositeOrderCloseModeContextProvider;

  public final Provider<OrderContext> orderContextProvider;

  public final Provider<CurrentConnectionProvider> currentConnectionProvider;

  public final Provider<HideBalanceContext> hideBalanceContextProvider;

  public final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  // Stores the providers without null checks. A null provider only fails, with a
  // NullPointerException, when get() later calls it.
  public OrderOppositeCloseViewModel_Factory(
      Provider<OppositeOrderCloseModeContext> oppositeOrderCloseModeContextProvider,
      Provider<OrderContext> orderContextProvider,
      Provider<CurrentConnectionProvider> currentConnectionProvider,
      Provider<HideBalanceContext> hideBalanceContextProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    this.oppositeOrderCloseModeContextProvider = oppositeOrderCloseModeContextProvider;
    this.orderContextProvider = orderContextProvider;
    this.currentConnectionProvider = currentConnectionProvider;
    this.hideBalanceContextProvider = hideBalanceContextProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
  }

  @Override
  public OrderOppositeCloseViewModel get() {
    // Values are pulled in the constructor's parameter order, mode context first. The five
    // parameter types all differ, so a list that falls out of step with the view model constructor
    // fails to compile instead of mixing up values.
    return newInstance(oppositeOrderCloseModeContextProvider.get(), orderContextProvider.get(), currentConnectionProvider.get(), hideBalanceContextProvider.get(), coroutineDispatchersProvider.get());
  }

  // Static entry point that does the same as the constructor and adds no checks or caching.
  public static OrderOppositeCloseViewModel_Factory create(
      Provider<OppositeOrderCloseModeContext> oppositeOrderCloseModeContextProvider,
      Provider<OrderContext> orderContextProvider,
      Provider<CurrentConnectionProvider> currentConnectionProvider,
      Provider<HideBalanceContext> hideBalanceContextProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    return new OrderOppositeCloseViewModel_Factory(oppositeOrderCloseModeContextProvider, orderContextProvider, currentConnectionProvider, hideBalanceContextProvider, coroutineDispatchersProvider);
  }

  // Builds the view model straight from ready values, with no providers involved. Its parameter
  // order must match the OrderOppositeCloseViewModel constructor.
  public static OrderOppositeCloseViewModel newInstance(
      OppositeOrderCloseModeContext oppositeOrderCloseModeContext, OrderContext orderContext,
      CurrentConnectionProvider currentConnectionProvider, HideBalanceContext hideBalanceContext,
      CoroutineDispatchers coroutineDispatchers) {
    return new OrderOppositeCloseViewModel(oppositeOrderCloseModeContext, orderContext, currentConnectionProvider, hideBalanceContext, coroutineDispatchers);
  }
}
