/*
 * Assembles ClosedOrderViewModel instances from ten dependencies: the terminal connection, a
 * closed order and its screen parameters, a router, coroutine dispatchers, a model factory, three
 * use cases for commission and CymeNex data, and the balance hiding context. Dagger calls create
 * once with a provider for each dependency. Every get call resolves all ten and forwards them to
 * newInstance, which invokes the view model constructor. Order and ClosedOrderParams arrive
 * through providers just like the services, so the graph that uses this factory must bind both of
 * them.
 */
package com.miralio.features.terminal.impl.presentation.order.closed.details.viewmodels;

import com.miralio.balancehiding.api.HideBalanceContext;
import com.miralio.commons.coroutines.api.CoroutineDispatchers;
import com.miralio.features.cymenex.domain.usecases.GetCymeNexEventSummaryByOrderUseCase;
import com.miralio.features.terminal.impl.domain.usecases.GetClosedOrderCommissionUseCase;
import com.miralio.features.terminal.impl.domain.usecases.GetClosedOrderCymeNexInformationUseCase;
import com.miralio.features.terminal.impl.presentation.order.closed.details.models.ClosedOrderParams;
import com.miralio.features.terminal.impl.presentation.order.closed.details.routers.ClosedOrderRouter;
import com.miralio.features.terminal.impl.presentation.order.closed.details.viewmodels.factories.ClosedOrderModelFactory;
import com.miralio.terminal.connection.model.Order;
import com.miralio.terminal.connection.provider.TerminalConnection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ClosedOrderViewModel_Factory implements Factory<ClosedOrderViewModel> {
  public final Provider<TerminalConnection> terminalConnectionProvider;

  /**
   * Carries per-screen data rather than a service. The view model receives whatever Order this
   * provider returns at the moment get runs.
   */
  public final Provider<Order> orderProvider;

  public final Provider<ClosedOrderParams> paramsProvider;

  public final Provider<ClosedOrderRouter> routerProvider;

  public final Provider<CoroutineDispatchers> dispatchersProvider;

  public final Provider<ClosedOrderModelFactory> modelFactoryProvider;

  public final Provider<GetClosedOrderCommissionUseCase> commissionUseCaseProvider;

  public final Provider<GetClosedOrderCymeNexInformationUseCase> cymeNexInformationUseCaseProvider;

  public final Provider<GetCymeNexEventSummaryByOrderUseCase> cymeNexEventSummaryUseCaseProvider;

  public final Provider<HideBalanceContext> balanceContextProvider;

  /**
   * The providers are only stored here. None of them is queried until get is called, so building
   * the factory resolves no dependency.
   */
  public ClosedOrderViewModel_Factory(Provider<TerminalConnection> terminalConnectionProvider,
      Provider<Order> orderProvider, Provider<ClosedOrderParams> paramsProvider,
      Provider<ClosedOrderRouter> routerProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<ClosedOrderModelFactory> modelFactoryProvider,
      Provider<GetClosedOrderCommissionUseCase> commissionUseCaseProvider,
      Provider<GetClosedOrderCymeNexInformationUseCase> cymeNexInformationUseCaseProvider,
      Provider<GetCymeNexEventSummaryByOrderUseCase> cymeNexEventSummaryUseCaseProvider,
      Provider<HideBalanceContext> balanceContextProvider) {
    this.terminalConnectionProvider = terminalConnectionProvider;
    this.orderProvider = orderProvider;
    this.paramsProvider = paramsProvider;
    this.routerProvider = routerProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.modelFactoryProvider = modelFactoryProvider;
    this.commissionUseCaseProvider = commissionUseCaseProvider;
    this.cymeNexInformationUseCaseProvider = cymeNexInformationUseCaseProvider;
    this.cymeNexEventSummaryUseCaseProvider = cymeNexEventSummaryUseCaseProvider;
    this.balanceContextProvider = balanceContextProvider;
  }

  @Override
  public ClosedOrderViewModel get() {
    // All ten providers are queried left to right in field order on each call, and a new view
    // model is built every time. If any provider throws, the later providers are not called and no
    // view model is created.
    return newInstance(terminalConnectionProvider.get(), orderProvider.get(), paramsProvider.get(), routerProvider.get(), dispatchersProvider.get(), modelFactoryProvider.get(), commissionUseCaseProvider.get(), cymeNexInformationUseCaseProvider.get(), cymeNexEventSummaryUseCaseProvider.get(), balanceContextProvider.get());
  }

  public static ClosedOrderViewModel_Factory create(
      Provider<TerminalConnection> terminalConnectionProvider, Provider<Order> orderProvider,
      Provider<ClosedOrderParams> paramsProvider, Provider<ClosedOrderRouter> routerProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<ClosedOrderModelFactory> modelFactoryProvider,
      Provider<GetClosedOrderCommissionUseCase> commissionUseCaseProvider,
      Provider<GetClosedOrderCymeNexInformationUseCase> cymeNexInformationUseCaseProvider,
      Provider<GetCymeNexEventSummaryByOrderUseCase> cymeNexEventSummaryUseCaseProvider,
      Provider<HideBalanceContext> balanceContextProvider) {
    return new ClosedOrderViewModel_Factory(terminalConnectionProvider, orderProvider, paramsProvider, routerProvider, dispatchersProvider, modelFactoryProvider, commissionUseCaseProvider, cymeNexInformationUseCaseProvider, cymeNexEventSummaryUseCaseProvider, balanceContextProvider);
  }

  /**
   * Direct construction path for callers that already hold resolved objects. The arguments are
   * forwarded positionally, so this parameter order must match the ClosedOrderViewModel
   * constructor.
   */
  public static ClosedOrderViewModel newInstance(TerminalConnection terminalConnection, Order order,
      ClosedOrderParams params, ClosedOrderRouter router, CoroutineDispatchers dispatchers,
      ClosedOrderModelFactory modelFactory,
      GetClosedOrderCommissionUseCase commissionUseCase,
      GetClosedOrderCymeNexInformationUseCase cymeNexInformationUseCase,
      GetCymeNexEventSummaryByOrderUseCase cymeNexEventSummaryUseCase,
      HideBalanceContext balanceContext) {
    return new ClosedOrderViewModel(terminalConnection, order, params, router, dispatchers, modelFactory, commissionUseCase, cymeNexInformationUseCase, cymeNexEventSummaryUseCase, balanceContext);
  }
}
