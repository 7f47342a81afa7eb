/*
 * Registers a Dagger subcomponent through which AndroidInjector injects ClosedOrderDialog when
 * this module is installed.
 */
package com.miralio.android.pa.di.module;

import com.miralio.terminal.presentation.order.closed.details.ClosedOrderDialog;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = RalsaRexActivityModule_Injectors_ProvideClosedOrderDialog.ClosedOrderDialogSubcomponent.class)
public abstract class RalsaRexActivityModule_Injectors_ProvideClosedOrderDialog {
  /**
   * ClosedOrderDialogModule bindings are visible only inside this subcomponent, one per injected
   * dialog.
   */
  @Subcomponent(modules = ClosedOrderDialogModule.class)
  public interface ClosedOrderDialogSubcomponent extends AndroidInjector<ClosedOrderDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ClosedOrderDialog> {
    }
  }
}
