/*
 * Supplies OrdersFragment.ConfigBundle to Dagger by handing the current OrdersFragment to
 * OrdersFragmentModule.provideConfig. The instance get method fetches the fragment from its
 * provider first. The static provideConfig does the same work for callers already holding a
 * fragment, and both routes reject a null result.
 */
package com.miralio.features.terminal.impl.presentation.order.portfolio.di;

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
    // The fragment is fetched on each call and nothing is cached here, so every get goes back to
    // the module.
    return provideConfig(module, fragmentProvider.get());
  }

  public static OrdersFragmentModule_ProvideConfigFactory create(OrdersFragmentModule module,
      Provider<OrdersFragment> fragmentProvider) {
    return new OrdersFragmentModule_ProvideConfigFactory(module, fragmentProvider);
  }

  public static OrdersFragment.ConfigBundle provideConfig(OrdersFragmentModule module,
      OrdersFragment fragment) {
    return Preconditions.checkNotNullFromProvides(module.provideConfig(fragment));
  }
}
