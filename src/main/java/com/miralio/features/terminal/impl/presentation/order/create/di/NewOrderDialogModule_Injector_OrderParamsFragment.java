/*
 * Registers a Dagger subcomponent that injects OrderParamsFragment, so dagger.android can hand the
 * fragment its dependencies once the Factory receives it.
 */
package com.miralio.features.terminal.impl.presentation.order.create.di;

import com.miralio.features.terminal.impl.presentation.order.commons.di.OrderParamsFragmentModule;
import com.miralio.terminal.presentation.trade.order.params.OrderParamsFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
    subcomponents = NewOrderDialogModule_Injector_OrderParamsFragment.OrderParamsFragmentSubcomponent.class
)
public abstract class NewOrderDialogModule_Injector_OrderParamsFragment {
  /**
   * OrderParamsFragmentModule lives in a separate commons package, so its bindings are shared
   * rather than specific to order creation.
   */
  @Subcomponent(modules = OrderParamsFragmentModule.class)
  public interface OrderParamsFragmentSubcomponent extends AndroidInjector<OrderParamsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OrderParamsFragment> {
    }
  }
}
