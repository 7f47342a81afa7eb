package com.miralio.features.terminal.impl.presentation.order.open.details.di;

import com.miralio.features.terminal.impl.presentation.order.commons.di.OrderParamsFragmentModule;
import com.miralio.terminal.presentation.trade.order.params.OrderParamsFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Module which takes care of field injection
 */
@dagger.Module(subcomponents = OpenOrderDialogModule_Injectors_OrderParamsFragment.OrderParamsFragmentSubcomponent.class)
public abstract class OpenOrderDialogModule_Injectors_OrderParamsFragment {
  /**
   * Subcomponent which handles field injections
   */
  @Subcomponent(
      modules = OrderParamsFragmentModule.class
  )
  public interface OrderParamsFragmentSubcomponent extends AndroidInjector<OrderParamsFragment>  {
    /**
     * Factory to handle creation of OrderParamsFragmentSubcomponents
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OrderParamsFragment> {
    }
  }
}
