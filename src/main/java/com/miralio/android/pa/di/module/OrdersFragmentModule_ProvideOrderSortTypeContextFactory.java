/*
 * Builds an OrderSortTypeContext from two inputs: the OrdersFragment and a ViewModelFactory. Each
 * get() call resolves both providers and passes them to the module's provideOrderSortTypeContext
 * through the static helper, which rejects null. Nothing is kept between calls.
 */
package com.miralio.android.pa.di.module;

import com.miralio.core.presentation.mvvm.ViewModelFactory;
import com.miralio.features.terminal.impl.presentation.order.portfolio.views.OrderSortTypeContext;
import com.miralio.terminal.presentation.order.OrdersFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrdersFragmentModule_ProvideOrderSortTypeContextFactory implements Factory<OrderSortTypeContext> {
  public final OrdersFragmentModule module;

  public final Provider<OrdersFragment> fragmentProvider;

  // This is the second dependency. It is resolved on every get(), just like the fragment, and the
  // module receives both together.
  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public OrdersFragmentModule_ProvideOrderSortTypeContextFactory(OrdersFragmentModule module,
      Provider<OrdersFragment> fragmentProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public OrderSortTypeContext get() {
    // Java evaluates arguments left to right, so the fragment provider is called before the
    // ViewModelFactory provider.
    return provideOrderSortTypeContext(module, fragmentProvider.get(), viewModelFactoryProvider.get());
  }

  public static OrdersFragmentModule_ProvideOrderSortTypeContextFactory create(
      OrdersFragmentModule module, Provider<OrdersFragment> fragmentProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new OrdersFragmentModule_ProvideOrderSortTypeContextFactory(module, fragmentProvider, viewModelFactoryProvider);
  }

  public static OrderSortTypeContext provideOrderSortTypeContext(OrdersFragmentModule instance,
      OrdersFragment fragment, ViewModelFactory viewModelFactory) {
    // Both arguments go to the module unchanged, and a null context from it raises a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideOrderSortTypeContext(fragment, viewModelFactory));
  }
}
