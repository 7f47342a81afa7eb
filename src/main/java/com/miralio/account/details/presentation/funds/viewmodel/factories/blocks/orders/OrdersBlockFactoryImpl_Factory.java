/*
 * Builds OrdersBlockFactoryImpl for Dagger from two providers kept in final fields. get() pulls
 * one value from each provider and forwards both to newInstance(), which invokes the constructor.
 * create() wraps the providers, and newInstance() serves callers that already hold the
 * dependencies.
 */
package com.miralio.account.details.presentation.funds.viewmodel.factories.blocks.orders;

import com.miralio.core.widget.recycler.optional.factories.BackgroundWrapperListItemFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrdersBlockFactoryImpl_Factory implements Factory<OrdersBlockFactoryImpl> {
  /**
   * Neither provider is read until get() runs, so constructing this factory does not build any
   * dependency.
   */
  public final Provider<UiItemOrdersFactory> uiItemOrdersFactoryProvider;

  public final Provider<BackgroundWrapperListItemFactory> backgroundWrapperFactoryProvider;

  public OrdersBlockFactoryImpl_Factory(Provider<UiItemOrdersFactory> uiItemOrdersFactoryProvider,
      Provider<BackgroundWrapperListItemFactory> backgroundWrapperFactoryProvider) {
    this.uiItemOrdersFactoryProvider = uiItemOrdersFactoryProvider;
    this.backgroundWrapperFactoryProvider = backgroundWrapperFactoryProvider;
  }

  @Override
  public OrdersBlockFactoryImpl get() {
    // Provider order here must match the OrdersBlockFactoryImpl constructor: the orders item
    // factory comes first, then the background wrapper. This is the reverse of the buttons block
    // factory's order.
    return newInstance(uiItemOrdersFactoryProvider.get(), backgroundWrapperFactoryProvider.get());
  }

  public static OrdersBlockFactoryImpl_Factory create(
      Provider<UiItemOrdersFactory> uiItemOrdersFactoryProvider,
      Provider<BackgroundWrapperListItemFactory> backgroundWrapperFactoryProvider) {
    return new OrdersBlockFactoryImpl_Factory(uiItemOrdersFactoryProvider, backgroundWrapperFactoryProvider);
  }

  public static OrdersBlockFactoryImpl newInstance(UiItemOrdersFactory uiItemOrdersFactory,
      BackgroundWrapperListItemFactory backgroundWrapperFactory) {
    return new OrdersBlockFactoryImpl(uiItemOrdersFactory, backgroundWrapperFactory);
  }
}
