/*
 * Derives an OrdersFilterContext from an OrdersFragment.ConfigBundle rather than from the fragment
 * directly. get() fetches the bundle from its provider and passes it to the module's
 * provideOrdersFilterContext. The static helper rejects a null result.
 */
package com.miralio.android.pa.di.module;

import com.miralio.terminal.presentation.order.OrdersFilterContext;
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
public final class OrdersFragmentModule_ProvideOrdersFilterContextFactory implements Factory<OrdersFilterContext> {
  public final OrdersFragmentModule module;

  // The module's provideConfig yields this same ConfigBundle type from an OrdersFragment.
  public final Provider<OrdersFragment.ConfigBundle> configBundleProvider;

  public OrdersFragmentModule_ProvideOrdersFilterContextFactory(OrdersFragmentModule module,
      Provider<OrdersFragment.ConfigBundle> configBundleProvider) {
    this.module = module;
    this.configBundleProvider = configBundleProvider;
  }

  @Override
  public OrdersFilterContext get() {
    // The bundle is requested again on every call, so each context comes from a fresh provider
    // lookup.
    return provideOrdersFilterContext(module, configBundleProvider.get());
  }

  public static OrdersFragmentModule_ProvideOrdersFilterContextFactory create(
      OrdersFragmentModule module, Provider<OrdersFragment.ConfigBundle> configBundleProvider) {
    return new OrdersFragmentModule_ProvideOrdersFilterContextFactory(module, configBundleProvider);
  }

  public static OrdersFilterContext provideOrdersFilterContext(OrdersFragmentModule instance,
      OrdersFragment.ConfigBundle configBundle) {
    // Dagger's check turns a null return from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideOrdersFilterContext(configBundle));
  }
}
