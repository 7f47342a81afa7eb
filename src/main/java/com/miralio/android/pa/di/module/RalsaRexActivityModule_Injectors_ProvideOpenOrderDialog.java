/*
 * Declares a child injector for OpenOrderDialog. Factory.create binds the dialog, and
 * OpenOrderDialogModule plus the parent's bindings supply what the dialog's @Inject members need.
 */
package com.miralio.android.pa.di.module;

import com.miralio.features.terminal.impl.presentation.order.open.details.di.OpenOrderDialogModule;
import com.miralio.terminal.presentation.order.open.details.OpenOrderDialog;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
    subcomponents = RalsaRexActivityModule_Injectors_ProvideOpenOrderDialog.OpenOrderDialogSubcomponent.class
)
public abstract class RalsaRexActivityModule_Injectors_ProvideOpenOrderDialog {
  @Subcomponent(modules = OpenOrderDialogModule.class)
  public interface OpenOrderDialogSubcomponent extends AndroidInjector<OpenOrderDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OpenOrderDialog> {
    }
  }
}
