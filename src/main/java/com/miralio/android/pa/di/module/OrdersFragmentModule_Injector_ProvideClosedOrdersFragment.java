/*
 * Declares the subcomponent that injects a ClosedOrdersFragment. Any including component can
 * create it through the nested Factory, and it gets its own bindings from
 * ClosedOrdersFragmentModule.
 */
package com.miralio.android.pa.di.module;

import com.miralio.terminal.presentation.order.closed.ClosedOrdersFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
    subcomponents = OrdersFragmentModule_Injector_ProvideClosedOrdersFragment.ClosedOrdersFragmentSubcomponent.class
)
public abstract class OrdersFragmentModule_Injector_ProvideClosedOrdersFragment {
  @Subcomponent(modules = ClosedOrdersFragmentModule.class)
  public interface ClosedOrdersFragmentSubcomponent extends AndroidInjector<ClosedOrdersFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ClosedOrdersFragment> {
    }
  }
}
