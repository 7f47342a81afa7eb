package com.miralio.features.terminal.impl.presentation.order.open.details.di;

import com.miralio.features.terminal.impl.presentation.order.open.details.close.particial.di.OrderPartialCloseFragmentModule;
import com.miralio.terminal.presentation.trade.order.close.particial.OrderPartialCloseFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Module which takes care of field injection
 */
@dagger.Module(subcomponents = OpenOrderDialogModule_Injectors_OrderPartialCloseFragment.OrderPartialCloseFragmentSubcomponent.class)
public abstract class OpenOrderDialogModule_Injectors_OrderPartialCloseFragment {
  /**
   * Subcomponent which handles field injections
   */
  @Subcomponent(
      modules = OrderPartialCloseFragmentModule.class
  )
  public interface OrderPartialCloseFragmentSubcomponent extends AndroidInjector<OrderPartialCloseFragment>  {
    /**
     * Factory to handle creation of OrderPartialCloseFragmentSubcomponents
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OrderPartialCloseFragment> {
    }
  }
}
