/*
 * Supplies OrdersFragment.ConfigBundle by passing the fragment from its provider to the module's
 * provideConfig, then rejecting a null result. The same module's provideOrdersFilterContext takes
 * a ConfigBundle as input.
 */
package com.miralio.android.pa.di.module;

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
public final class OrdersFragmentModule_ProvideConfigFactory implements Factory<OrdersFragment.ConfigBundle> {
  public final OrdersFragmentModule module;

  public final Provider<OrdersFragment> fragmentProvider;

  public OrdersFragmentModule_ProvideConfigFactory(OrdersFragmentModule module,
      Provider<OrdersFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public OrdersFragment.ConfigBundle get() {
    // The fragment is looked up at each call rather than in the constructor, so the provider need
    // not be ready at construction time.
    return provideConfig(module, fragmentProvider.get());
  }

  public static OrdersFragmentModule_ProvideConfigFactory create(OrdersFragmentModule module,
      Provider<OrdersFragment> fragmentProvider) {
    return new OrdersFragmentModule_ProvideConfigFactory(module, fragmentProvider);
  }

  public static OrdersFragment.ConfigBundle provideConfig(OrdersFragmentModule instance,
      OrdersFragment fragment) {
    // A null bundle from the module causes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideConfig(fragment));
  }
}
