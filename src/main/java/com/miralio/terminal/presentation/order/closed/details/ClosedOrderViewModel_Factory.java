/*
 * Produces ClosedOrderViewModel instances from nine providers: the terminal connection, the order
 * and its params, a router, coroutine dispatchers, an edit form, two use cases and the model
 * factory. The constructor and create only store the providers. get resolves all nine and forwards
 * them to newInstance, which calls the view model's constructor. The argument order in get,
 * newInstance and that constructor is the same, so adding a dependency means changing the fields,
 * both constructors, create, get and newInstance together.
 */
package com.miralio.terminal.presentation.order.closed.details;

import com.miralio.core.utils.CoroutineDispatchers;
import com.miralio.features.cymenex.domain.usecases.GetCymeNexEventSummaryByOrderUseCase;
import com.miralio.terminal.connection.model.Order;
import com.miralio.terminal.connection.provider.TerminalConnection;
import com.miralio.terminal.domain.usecases.GetClosedOrderInfoUseCase;
import com.miralio.terminal.presentation.trade.order.OrderEditForm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ClosedOrderViewModel_Factory implements Factory<ClosedOrderViewModel> {
  public final Provider<TerminalConnection> connection;

  /**
   * The order itself comes from a provider, so each view model receives whatever Order is bound at
   * the moment get runs.
   */
  public final Provider<Order> order;

  public final Provider<ClosedOrderParams> params;

  public final Provider<ClosedOrderRouter> router;

  public final Provider<CoroutineDispatchers> dispatchers;

  public final Provider<OrderEditForm> orderEditForm;

  public final Provider<GetClosedOrderInfoUseCase> closedOrderInfoUseCase;

  public final Provider<GetCymeNexEventSummaryByOrderUseCase> cymeNexEventSummaryUseCase;

  public final Provider<ClosedOrderModelFactory> modelFactory;

  public ClosedOrderViewModel_Factory(Provider<TerminalConnection> connection,
      Provider<Order> order, Provider<ClosedOrderParams> params,
      Provider<ClosedOrderRouter> router, Provider<CoroutineDispatchers> dispatchers,
      Provider<OrderEditForm> orderEditForm,
      Provider<GetClosedOrderInfoUseCase> closedOrderInfoUseCase,
      Provider<GetCymeNexEventSummaryByOrderUseCase> cymeNexEventSummaryUseCase,
      Provider<ClosedOrderModelFactory> modelFactory) {
    this.connection = connection;
    this.order = order;
    this.params = params;
    this.router = router;
    this.dispatchers = dispatchers;
    this.orderEditForm = orderEditForm;
    this.closedOrderInfoUseCase = closedOrderInfoUseCase;
    this.cymeNexEventSummaryUseCase = cymeNexEventSummaryUseCase;
    this.modelFactory = modelFactory;
  }

  /**
   * One call resolves every provider exactly once, left to right in argument order, and builds a
   * new view model. Nothing is cached here, so two calls give two view models even when the
   * providers return shared objects.
   */
  @Override
  public ClosedOrderViewModel get() {
    return newInstance(connection.get(), order.get(), params.get(), router.get(), dispatchers.get(), orderEditForm.get(), closedOrderInfoUseCase.get(), cymeNexEventSummaryUseCase.get(), modelFactory.get());
  }

  public static ClosedOrderViewModel_Factory create(Provider<TerminalConnection> connection,
      Provider<Order> order, Provider<ClosedOrderParams> params,
      Provider<ClosedOrderRouter> router, Provider<CoroutineDispatchers> dispatchers,
      Provider<OrderEditForm> orderEditForm,
      Provider<GetClosedOrderInfoUseCase> closedOrderInfoUseCase,
      Provider<GetCymeNexEventSummaryByOrderUseCase> cymeNexEventSummaryUseCase,
      Provider<ClosedOrderModelFactory> modelFactory) {
    return new ClosedOrderViewModel_Factory(connection, order, params, router, dispatchers, orderEditForm, closedOrderInfoUseCase, cymeNexEventSummaryUseCase, modelFactory);
  }

  /**
   * Lets a caller that already holds every dependency build the view model without providers. It
   * performs no checks of its own.
   */
  public static ClosedOrderViewModel newInstance(TerminalConnection connection, Order order,
      ClosedOrderParams params, ClosedOrderRouter router, CoroutineDispatchers dispatchers,
      OrderEditForm orderEditForm, GetClosedOrderInfoUseCase closedOrderInfoUseCase,
      GetCymeNexEventSummaryByOrderUseCase cymeNexEventSummaryUseCase,
      ClosedOrderModelFactory modelFactory) {
    return new ClosedOrderViewModel(connection, order, params, router, dispatchers, orderEditForm, closedOrderInfoUseCase, cymeNexEventSummaryUseCase, modelFactory);
  }
}
