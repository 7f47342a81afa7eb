/*
 * Creates InstrumentViewModel objects from three providers: order type context, instrument context
 * and order provider. get resolves the three in declaration order and hands them to the static
 * newInstance, which calls the view model constructor. create is a static shortcut to the
 * constructor.
 */
package com.miralio.features.terminal.impl.presentation.trade.viewmodels;

import com.miralio.features.terminal.impl.presentation.commons.models.OrderTypeContext;
import com.miralio.instrument.context.InstrumentContext;
import com.miralio.terminal.connection.provider.order.OrderProvider;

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
public final class InstrumentViewModel_Factory implements Factory<InstrumentViewModel> {
  public final Provider<OrderTypeContext> orderTypeContextProvider;

  public final Provider<InstrumentContext> instrumentContextProvider;

  // The doubled name comes from appending Provider to the dependency name OrderProvider. The value
  // that get returns is an OrderProvider.
  public final Provider<OrderProvider> orderProviderProvider;

  public InstrumentViewModel_Factory(Provider<OrderTypeContext> orderTypeContextProvider,
      Provider<InstrumentContext> instrumentContextProvider,
      Provider<OrderProvider> orderProviderProvider) {
    this.orderTypeContextProvider = orderTypeContextProvider;
    this.instrumentContextProvider = instrumentContextProvider;
    this.orderProviderProvider = orderProviderProvider;
  }

  @Override
  public InstrumentViewModel get() {
    // Each call asks all three providers again. Two InstrumentViewModels share an
    // InstrumentContext only if that binding returns the same object.
    return newInstance(orderTypeContextProvider.get(), instrumentContextProvider.get(), orderProviderProvider.get());
  }

  public static InstrumentViewModel_Factory create(
      Provider<OrderTypeContext> orderTypeContextProvider,
      Provider<InstrumentContext> instrumentContextProvider,
      Provider<OrderProvider> orderProviderProvider) {
    return new InstrumentViewModel_Factory(orderTypeContextProvider, instrumentContextProvider, orderProviderProvider);
  }

  public static InstrumentViewModel newInstance(OrderTypeContext orderTypeContext,
      InstrumentContext instrumentContext, OrderProvider orderProvider) {
    return new InstrumentViewModel(orderTypeContext, instrumentContext, orderProvider);
  }
}
