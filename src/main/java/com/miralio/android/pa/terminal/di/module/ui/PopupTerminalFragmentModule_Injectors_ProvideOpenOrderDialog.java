/*
 * Registers a subcomponent that injects OpenOrderDialog using OpenOrderDialogModule and parent
 * bindings. The enclosing component builds it per dialog through the nested factory.
 */
package com.miralio.android.pa.terminal.di.module.ui;

import com.miralio.features.terminal.impl.presentation.order.open.details.di.OpenOrderDialogModule;
import com.miralio.terminal.presentation.order.open.details.OpenOrderDialog;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
    subcomponents = PopupTerminalFragmentModule_Injectors_ProvideOpenOrderDialog.OpenOrderDialogSubcomponent.class
)
public abstract class PopupTerminalFragmentModule_Injectors_ProvideOpenOrderDialog {
  @Subcomponent(
      modules = OpenOrderDialogModule.class
  )
  public interface OpenOrderDialogSubcomponent extends AndroidInjector<OpenOrderDialog> {
    /**
     * The instance passed to create becomes a binding available to the module.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OpenOrderDialog> {
    }
  }
}
