/*
 * Declares the subcomponent that Dagger's Android injection uses to inject an OrderParamsFragment,
 * with OrderParamsFragmentModule supplying its bindings.
 */
package com.miralio.android.pa.di.module;

import com.miralio.terminal.presentation.trade.order.params.OrderParamsFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
  subcomponents = NewOrderFragmentModule_Injector_OrderParamsFragment.OrderParamsFragmentSubcomponent.class
)
public abstract class NewOrderFragmentModule_Injector_OrderParamsFragment {
  @Subcomponent(modules = OrderParamsFragmentModule.class)
  public interface OrderParamsFragmentSubcomponent extends AndroidInjector<OrderParamsFragment> {
    /**
     * The Factory takes the fragment instance and builds the subcomponent that injects it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OrderParamsFragment> {
    }
  }
}
