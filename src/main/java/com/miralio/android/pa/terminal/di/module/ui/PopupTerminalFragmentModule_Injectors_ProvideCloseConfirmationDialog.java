/*
 * Registers a subcomponent that injects CloseConfirmationDialog. It combines parent bindings with
 * CloseConfirmationDialogModule and is built per dialog by the nested factory, whose result's
 * inject fills the dialog's fields.
 */
package com.miralio.android.pa.terminal.di.module.ui;

import com.miralio.features.terminal.impl.presentation.order.confirmation.single.di.CloseConfirmationDialogModule;
import com.miralio.terminal.presentation.order.confirmation.CloseConfirmationDialog;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
    subcomponents = PopupTerminalFragmentModule_Injectors_ProvideCloseConfirmationDialog.CloseConfirmationDialogSubcomponent.class
)
public abstract class PopupTerminalFragmentModule_Injectors_ProvideCloseConfirmationDialog {
  /**
   * A new subcomponent is made for each dialog instance passed to create.
   */
  @Subcomponent(
      modules = CloseConfirmationDialogModule.class
  )
  public interface CloseConfirmationDialogSubcomponent extends AndroidInjector<CloseConfirmationDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CloseConfirmationDialog> {
    }
  }
}
