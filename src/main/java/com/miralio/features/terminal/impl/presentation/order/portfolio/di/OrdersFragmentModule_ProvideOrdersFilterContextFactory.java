/*
 * Supplies OrdersFilterContext to Dagger from a ConfigBundle rather than from the fragment
 * directly: get resolves the bundle through its provider and passes it to
 * OrdersFragmentModule.provideOrdersFilterContext. The static helper performs the same call for
 * callers holding a bundle, and both throw instead of returning null.
 */
package com.miralio.features.terminal.impl.presentation.order.portfolio.di;

import com.miralio.features.terminal.impl.presentation.commons.models.OrdersFilterContext;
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
public final class OrdersFragmentModule_ProvideOrdersFilterContextFactory implements Factory<OrdersFilterContext> {
  public final OrdersFragmentModule module;

  public final Provider<OrdersFragment.ConfigBundle> configBundleProvider;

  public OrdersFragmentModule_ProvideOrdersFilterContextFactory(OrdersFragmentModule module,
      Provider<OrdersFragment.ConfigBundle> configBundleProvider) {
    this.module = module;
    this.configBundleProvider = configBundleProvider;
  }

  @Override
  public OrdersFilterContext get() {
    // The bundle provider is queried on every get, so whatever it returns at that moment, not a
    // value captured at construction, shapes the filter context.
    return provideOrdersFilterContext(module, configBundleProvider.get());
  }

  public static OrdersFragmentModule_ProvideOrdersFilterContextFactory create(
      OrdersFragmentModule module, Provider<OrdersFragment.ConfigBundle> configBundleProvider) {
    return new OrdersFragmentModule_ProvideOrdersFilterContextFactory(module, configBundleProvider);
  }

  public static OrdersFilterContext provideOrdersFilterContext(OrdersFragmentModule module,
      OrdersFragment.ConfigBundle configBundle) {
    return Preconditions.checkNotNullFromProvides(module.provideOrdersFilterContext(configBundle));
  }
}
