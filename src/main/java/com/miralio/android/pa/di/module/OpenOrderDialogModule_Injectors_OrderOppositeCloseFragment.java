/*
 * Dagger module that declares a child subcomponent for injecting an OrderOppositeCloseFragment,
 * with bindings from OppositeOrderCloseFragmentModule.
 */
package com.miralio.android.pa.di.module;

import com.miralio.features.terminal.impl.presentation.order.open.details.close.opposite.views.OrderOppositeCloseFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
  subcomponents = OpenOrderDialogModule_Injectors_OrderOppositeCloseFragment.OrderOppositeCloseFragmentSubcomponent.class
)
public abstract class OpenOrderDialogModule_Injectors_OrderOppositeCloseFragment {
  /**
   * The subcomponent is an AndroidInjector for the fragment, and its Factory builds one from a
   * given fragment instance.
   */
  @Subcomponent(modules = OppositeOrderCloseFragmentModule.class)
  public interface OrderOppositeCloseFragmentSubcomponent extends AndroidInjector<OrderOppositeCloseFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OrderOppositeCloseFragment> {}
  }
}
