/*
 * Supplies OrderSortTypeContext to Dagger by calling
 * OrdersFragmentModule.provideOrderSortTypeContext with the OrdersFragment and a ViewModelFactory.
 * The two providers are kept as fields and only resolved when get runs, so building this factory
 * creates neither the fragment nor the view model factory. The static helper serves callers that
 * already hold both.
 */
package com.miralio.features.terminal.impl.presentation.order.portfolio.di;

import com.miralio.core.presentation.mvvm.ViewModelFactory;
import com.miralio.features.terminal.impl.presentation.order.portfolio.views.OrderSortTypeContext;
import com.miralio.terminal.presentation.order.OrdersFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class OrdersFragmentModule_ProvideOrderSortTypeContextFactory implements Factory<OrderSortTypeContext> {
  public final OrdersFragmentModule module;

  public final Provider<OrdersFragment> fragmentProvider;

  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public OrdersFragmentModule_ProvideOrderSortTypeContextFactory(OrdersFragmentModule module,
      Provider<OrdersFragment> fragmentProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public OrderSortTypeContext get() {
    // Java evaluates the arguments left to right, so the fragment provider is queried before the
    // view-model-factory provider on every call, and no result is cached.
    return provideOrderSortTypeContext(module, fragmentProvider.get(), viewModelFactoryProvider.get());
  }

  public static OrdersFragmentModule_ProvideOrderSortTypeContextFactory create(
      OrdersFragmentModule module, Provider<OrdersFragment> fragmentProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new OrdersFragmentModule_ProvideOrderSortTypeContextFactory(module, fragmentProvider, viewModelFactoryProvider);
  }

  public static OrderSortTypeContext provideOrderSortTypeContext(OrdersFragmentModule module,
      OrdersFragment fragment, ViewModelFactory viewModelFactory) {
    // A null from the module method becomes a NullPointerException here instead of reaching the
    // injected field.
    return Preconditions.checkNotNullFromProvides(module.provideOrderSortTypeContext(fragment, viewModelFactory));
  }
}
