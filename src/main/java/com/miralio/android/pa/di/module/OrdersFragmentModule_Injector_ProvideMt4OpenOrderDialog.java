/*
 * Declares the subcomponent that injects an Mt4OpenOrderDialog. It has no modules, so all the
 * dialog's dependencies come from the parent component.
 */
package com.miralio.android.pa.di.module;

import com.miralio.terminal.presentation.order.open.details.Mt4OpenOrderDialog;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
    subcomponents = OrdersFragmentModule_Injector_ProvideMt4OpenOrderDialog.Mt4OpenOrderDialogSubcomponent.class
)
public abstract class OrdersFragmentModule_Injector_ProvideMt4OpenOrderDialog {
  @Subcomponent
  public interface Mt4OpenOrderDialogSubcomponent extends AndroidInjector<Mt4OpenOrderDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<Mt4OpenOrderDialog> {
    }
  }
}
