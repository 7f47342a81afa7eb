/*
 * Declares the subcomponent that injects a PendingOrdersFragment. It is created through the nested
 * Factory and adds the bindings from PendingOrdersFragmentModule.
 */
package com.miralio.android.pa.di.module;

import com.miralio.terminal.presentation.order.pending.PendingOrdersFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
    subcomponents = OrdersFragmentModule_Injector_ProvidePendingOrdersFragment.PendingOrdersFragmentSubcomponent.class
)
public abstract class OrdersFragmentModule_Injector_ProvidePendingOrdersFragment {
  @Subcomponent(modules = PendingOrdersFragmentModule.class)
  public interface PendingOrdersFragmentSubcomponent extends AndroidInjector<PendingOrdersFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PendingOrdersFragment> {
    }
  }
}
