/*
 * Registers a dagger.android subcomponent that injects NewPriceAlertDialog, with
 * NewPriceAlertDialogModule supplying the bindings it adds.
 */
package com.miralio.android.pa.terminal.di.module.ui;

import com.miralio.features.pricealert.impl.di.NewPriceAlertDialogModule;
import com.miralio.features.pricealert.impl.presentation.create.views.NewPriceAlertDialog;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
  subcomponents = PopupTerminalFragmentModule_Injectors_BindNewPriceAlertDialog.NewPriceAlertDialogSubcomponent.class
)
public abstract class PopupTerminalFragmentModule_Injectors_BindNewPriceAlertDialog {
  @Subcomponent(modules = NewPriceAlertDialogModule.class)
  public interface NewPriceAlertDialogSubcomponent extends AndroidInjector<NewPriceAlertDialog> {
    /**
     * The factory's create takes the dialog instance and produces the subcomponent that injects
     * it, one subcomponent per dialog.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NewPriceAlertDialog> {}
  }
}
