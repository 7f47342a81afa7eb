/*
 * Dagger module that declares a child subcomponent for injecting an OrderPartialCloseFragment,
 * with bindings from OrderPartialCloseFragmentModule.
 */
package com.miralio.android.pa.di.module;

import com.miralio.features.terminal.impl.presentation.order.open.details.close.particial.views.OrderPartialCloseFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
  subcomponents = OpenOrderDialogModule_Injectors_OrderPartialCloseFragment.OrderPartialCloseFragmentSubcomponent.class
)
public abstract class OpenOrderDialogModule_Injectors_OrderPartialCloseFragment {
  /**
   * An AndroidInjector for the fragment; Dagger uses the nested Factory to build it for each
   * fragment instance it is given.
   */
  @Subcomponent(modules = OrderPartialCloseFragmentModule.class)
  public interface OrderPartialCloseFragmentSubcomponent extends AndroidInjector<OrderPartialCloseFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OrderPartialCloseFragment> {}
  }
}
