/*
 * Registers a subcomponent that injects OrdersFragment from OrdersFragmentModule and the parent
 * graph, which the enclosing component builds per fragment through the nested factory.
 */
package com.miralio.android.pa.terminal.di.module.ui;

import com.miralio.features.terminal.impl.presentation.order.portfolio.di.OrdersFragmentModule;
import com.miralio.terminal.presentation.order.OrdersFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
    subcomponents = PopupTerminalFragmentModule_Injectors_ProvideOrdersFragment.OrdersFragmentSubcomponent.class
)
public abstract class PopupTerminalFragmentModule_Injectors_ProvideOrdersFragment {
  @Subcomponent(
      modules = OrdersFragmentModule.class
  )
  public interface OrdersFragmentSubcomponent extends AndroidInjector<OrdersFragment> {
    /**
     * create(fragment) returns the injector whose inject fills that fragment.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OrdersFragment> {
    }
  }
}
