package com.miralio.features.terminal.impl.presentation.order.open.details.di;

import com.miralio.features.terminal.impl.presentation.order.open.details.close.opposite.di.OppositeOrderCloseFragmentModule;
import com.miralio.terminal.presentation.trade.order.close.opposite.OrderOppositeCloseFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Module which takes care of field injection
 */
@dagger.Module(subcomponents = OpenOrderDialogModule_Injectors_OrderOppositeCloseFragment.OrderOppositeCloseFragmentSubcomponent.class)
public abstract class OpenOrderDialogModule_Injectors_OrderOppositeCloseFragment {
  /**
   * Subcomponent which handles field injections
   */
  @Subcomponent(
      modules = OppositeOrderCloseFragmentModule.class
  )
  public interface OrderOppositeCloseFragmentSubcomponent extends AndroidInjector<OrderOppositeCloseFragment>  {
    /**
     * Factory to handle creation of OrderOppositeCloseFragmentSubcomponents
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OrderOppositeCloseFragment> {
    }
  }
}
