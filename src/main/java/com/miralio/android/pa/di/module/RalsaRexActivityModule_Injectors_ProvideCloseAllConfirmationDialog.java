/*
 * Declares the injector subcomponent for CloseAllConfirmationDialog under the installing
 * component. Calling Factory.create with a dialog binds that instance into a new subcomponent. The
 * subcomponent draws on CloseAllConfirmationDialogModule and parent bindings to satisfy the
 * dialog's @Inject fields.
 */
package com.miralio.android.pa.di.module;

import com.miralio.features.terminal.impl.presentation.order.confirmation.all.di.CloseAllConfirmationDialogModule;
import com.miralio.terminal.presentation.order.confirmation.all.CloseAllConfirmationDialog;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
    subcomponents = RalsaRexActivityModule_Injectors_ProvideCloseAllConfirmationDialog.CloseAllConfirmationDialogSubcomponent.class
)
public abstract class RalsaRexActivityModule_Injectors_ProvideCloseAllConfirmationDialog {
  @Subcomponent(modules = CloseAllConfirmationDialogModule.class)
  public interface CloseAllConfirmationDialogSubcomponent extends AndroidInjector<CloseAllConfirmationDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CloseAllConfirmationDialog> {
    }
  }
}
