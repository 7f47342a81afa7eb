/*
 * Registers a subcomponent that injects PendingOrderDialog from the parent graph plus
 * PendingOrderDialogModule. The enclosing component builds one per dialog through the nested
 * factory.
 */
package com.miralio.android.pa.terminal.di.module.ui;

import com.miralio.features.terminal.impl.presentation.order.pending.details.di.PendingOrderDialogModule;
import com.miralio.terminal.presentation.order.pending.details.PendingOrderDialog;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
    subcomponents = PopupTerminalFragmentModule_Injectors_PendingOrderDialog.PendingOrderDialogSubcomponent.class
)
public abstract class PopupTerminalFragmentModule_Injectors_PendingOrderDialog {
  @Subcomponent(
      modules = PendingOrderDialogModule.class
  )
  public interface PendingOrderDialogSubcomponent extends AndroidInjector<PendingOrderDialog> {
    /**
     * create(dialog) returns an injector bound to that dialog instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PendingOrderDialog> {
    }
  }
}
