/*
 * Registers a subcomponent that injects CloseAllConfirmationDialog. It uses
 * CloseAllConfirmationDialogModule together with the parent graph, and the enclosing component
 * creates it per dialog through the nested factory before calling inject.
 */
package com.miralio.android.pa.terminal.di.module.ui;

import com.miralio.features.terminal.impl.presentation.order.confirmation.all.di.CloseAllConfirmationDialogModule;
import com.miralio.terminal.presentation.order.confirmation.all.CloseAllConfirmationDialog;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
    subcomponents = PopupTerminalFragmentModule_Injectors_ProvideCloseAllConfirmationDialog.CloseAllConfirmationDialogSubcomponent.class
)
public abstract class PopupTerminalFragmentModule_Injectors_ProvideCloseAllConfirmationDialog {
  /**
   * Bindings in the module can take the dialog as a parameter, since the factory binds the
   * instance.
   */
  @Subcomponent(
      modules = CloseAllConfirmationDialogModule.class
  )
  public interface CloseAllConfirmationDialogSubcomponent extends AndroidInjector<CloseAllConfirmationDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CloseAllConfirmationDialog> {
    }
  }
}
