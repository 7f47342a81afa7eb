/*
 * Registers a Dagger subcomponent that injects OrderParamsFragment using
 * OrderParamsFragmentModule, for the closed-order dialog's graph. dagger.android uses the nested
 * factory to create one subcomponent per fragment instance, and that fragment is bound alongside
 * the module's bindings and whatever the parent component exposes.
 */
package com.miralio.android.pa.di.module;

import com.miralio.features.terminal.impl.presentation.order.commons.di.OrderParamsFragmentModule;
import com.miralio.terminal.presentation.trade.order.params.OrderParamsFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
  subcomponents = 
      ClosedOrderDialogModule_Injectors_OrderParamsFragment.OrderParamsFragmentSubcomponent.class
)
public abstract class ClosedOrderDialogModule_Injectors_OrderParamsFragment {
  @Subcomponent(modules = OrderParamsFragmentModule.class)
  public interface OrderParamsFragmentSubcomponent extends AndroidInjector<OrderParamsFragment> {
    /**
     * create receives the fragment itself, which becomes available as a binding to
     * OrderParamsFragmentModule inside the subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OrderParamsFragment> {}
  }
}
