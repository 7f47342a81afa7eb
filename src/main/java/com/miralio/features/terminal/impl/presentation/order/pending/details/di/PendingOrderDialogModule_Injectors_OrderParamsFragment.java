/*
 * Declares a Dagger module whose nested subcomponent injects an OrderParamsFragment using the
 * bindings from OrderParamsFragmentModule.
 */
package com.miralio.features.terminal.impl.presentation.order.pending.details.di;

import com.miralio.features.terminal.impl.presentation.order.commons.di.OrderParamsFragmentModule;
import com.miralio.terminal.presentation.trade.order.params.OrderParamsFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
    subcomponents = PendingOrderDialogModule_Injectors_OrderParamsFragment.OrderParamsFragmentSubcomponent.class
)
public abstract class PendingOrderDialogModule_Injectors_OrderParamsFragment {
  @Subcomponent(modules = OrderParamsFragmentModule.class)
  public interface OrderParamsFragmentSubcomponent extends AndroidInjector<OrderParamsFragment> {
    /**
     * The factory takes the fragment instance and returns an injector bound to it, so a fresh
     * subcomponent is created for each fragment being injected.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OrderParamsFragment> {
    }
  }
}
