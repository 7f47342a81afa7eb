/*
 * Registers a subcomponent that injects EditOrdersDialog using EditOrdersDialogModule and the
 * parent graph. The enclosing component builds it through the nested factory.
 */
package com.miralio.android.pa.terminal.di.module.ui;

import com.miralio.features.terminal.impl.presentation.order.group.di.EditOrdersDialogModule;
import com.miralio.terminal.presentation.order.group.EditOrdersDialog;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
    subcomponents = PopupTerminalFragmentModule_Injectors_ProvideEditOrdersDialog.EditOrdersDialogSubcomponent.class
)
public abstract class PopupTerminalFragmentModule_Injectors_ProvideEditOrdersDialog {
  @Subcomponent(
      modules = EditOrdersDialogModule.class
  )
  public interface EditOrdersDialogSubcomponent extends AndroidInjector<EditOrdersDialog> {
    /**
     * create(dialog) binds the dialog so the module can depend on it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EditOrdersDialog> {
    }
  }
}
