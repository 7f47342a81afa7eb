/*
 * Adds a child injector for CloseConfirmationDialog. Each Factory.create call binds the given
 * dialog into a fresh subcomponent. That subcomponent resolves the dialog's dependencies from
 * CloseConfirmationDialogModule and from the parent graph.
 */
package com.miralio.android.pa.di.module;

import com.miralio.features.terminal.impl.presentation.order.confirmation.single.di.CloseConfirmationDialogModule;
import com.miralio.terminal.presentation.order.confirmation.CloseConfirmationDialog;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
    subcomponents = RalsaRexActivityModule_Injectors_ProvideCloseConfirmationDialog.CloseConfirmationDialogSubcomponent.class
)
public abstract class RalsaRexActivityModule_Injectors_ProvideCloseConfirmationDialog {
  @Subcomponent(modules = CloseConfirmationDialogModule.class)
  public interface CloseConfirmationDialogSubcomponent extends AndroidInjector<CloseConfirmationDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CloseConfirmationDialog> {
    }
  }
}
