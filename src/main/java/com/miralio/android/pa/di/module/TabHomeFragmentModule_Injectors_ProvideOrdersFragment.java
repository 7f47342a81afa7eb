/*
 * Declares a subcomponent so the parent graph can create injectors for OrdersFragment instances.
 */
package com.miralio.android.pa.di.module;

import com.miralio.features.terminal.impl.presentation.order.portfolio.di.OrdersFragmentModule;
import com.miralio.terminal.presentation.order.OrdersFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
  subcomponents = TabHomeFragmentModule_Injectors_ProvideOrdersFragment.OrdersFragmentSubcomponent.class
)
public abstract class TabHomeFragmentModule_Injectors_ProvideOrdersFragment {
  /**
   * OrdersFragmentModule is installed here rather than in the parent, so its bindings exist only
   * while injecting an OrdersFragment.
   */
  @Subcomponent(
    modules = OrdersFragmentModule.class
  )
  public interface OrdersFragmentSubcomponent extends AndroidInjector<OrdersFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OrdersFragment> {
    }
  }
}
