/*
 * Builds OrderInfoViewModel instances from three providers: an OrderInfoItemsFlowFactory, the
 * coroutine dispatchers and an OrderEditForm. Construction and create only store the providers.
 * Each get() resolves all three, in that order, and passes them to newInstance, which creates a
 * new view model per call.
 */
package com.miralio.features.terminal.impl.presentation.order.create.viewmodels;

import com.miralio.commons.coroutines.api.CoroutineDispatchers;
import com.miralio.features.terminal.impl.presentation.order.commons.viewmodels.OrderEditForm;
import com.miralio.features.terminal.impl.presentation.order.create.viewmodels.factories.OrderInfoItemsFlowFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class OrderInfoViewModel_Factory implements Factory<OrderInfoViewModel> {
  public final Provider<OrderInfoItemsFlowFactory> orderInfoItemsFlowFactoryProvider;

  public final Provider<CoroutineDispatchers> dispatchersProvider;

  public final Provider<OrderEditForm> orderEditFormProvider;

  public OrderInfoViewModel_Factory(
      Provider<OrderInfoItemsFlowFactory> orderInfoItemsFlowFactoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<OrderEditForm> orderEditFormProvider) {
    this.orderInfoItemsFlowFactoryProvider = orderInfoItemsFlowFactoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.orderEditFormProvider = orderEditFormProvider;
  }

  /**
   * Resolves the three dependencies left to right. If one provider throws, the rest are skipped
   * and no view model is built.
   */
  @Override
  public OrderInfoViewModel get() {
    return newInstance(orderInfoItemsFlowFactoryProvider.get(), dispatchersProvider.get(), orderEditFormProvider.get());
  }

  public static OrderInfoViewModel_Factory create(
      Provider<OrderInfoItemsFlowFactory> orderInfoItemsFlowFactoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<OrderEditForm> orderEditFormProvider) {
    return new OrderInfoViewModel_Factory(orderInfoItemsFlowFactoryProvider, dispatchersProvider, orderEditFormProvider);
  }

  /**
   * Creates the view model directly from resolved values with new, so every call returns a
   * separate instance.
   */
  public static OrderInfoViewModel newInstance(OrderInfoItemsFlowFactory orderInfoItemsFlowFactory,
      CoroutineDispatchers dispatchers, OrderEditForm orderEditForm) {
    return new OrderInfoViewModel(orderInfoItemsFlowFactory, dispatchers, orderEditForm);
  }
}
