/*
 * Dagger module that registers a subcomponent for injecting an OrderParamsFragment.
 */
package com.miralio.android.pa.di.module;

import com.miralio.terminal.presentation.trade.order.params.OrderParamsFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
  subcomponents = OpenOrderDialogModule_Injectors_OrderParamsFragment.OrderParamsFragmentSubcomponent.class
)
public abstract class OpenOrderDialogModule_Injectors_OrderParamsFragment {
  /**
   * Its bindings come from OrderParamsFragmentModule, and the nested Factory creates the injector
   * for a given fragment.
   */
  @Subcomponent(modules = OrderParamsFragmentModule.class)
  public interface OrderParamsFragmentSubcomponent extends AndroidInjector<OrderParamsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OrderParamsFragment> {}
  }
}
