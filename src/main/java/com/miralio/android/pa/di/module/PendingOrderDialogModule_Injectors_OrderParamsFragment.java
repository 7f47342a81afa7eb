/*
 * Declares the subcomponent that injects an OrderParamsFragment. Its bindings come from
 * OrderParamsFragmentModule, and it is created through the nested Factory.
 */
package com.miralio.android.pa.di.module;

import com.miralio.terminal.presentation.trade.order.params.OrderParamsFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
    subcomponents = PendingOrderDialogModule_Injectors_OrderParamsFragment.OrderParamsFragmentSubcomponent.class
)
public abstract class PendingOrderDialogModule_Injectors_OrderParamsFragment {
  @Subcomponent(modules = OrderParamsFragmentModule.class)
  public interface OrderParamsFragmentSubcomponent extends AndroidInjector<OrderParamsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OrderParamsFragment> {
    }
  }
}
