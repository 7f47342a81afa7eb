/*
 * Registers a subcomponent that injects PriceAlertDetailsDialog, so the enclosing component can
 * build it through the nested factory. Its bindings come from the parent graph plus
 * PriceAlertDetailsDialogModule.
 */
package com.miralio.android.pa.terminal.di.module.ui;

import com.miralio.features.pricealert.impl.di.PriceAlertDetailsDialogModule;
import com.miralio.features.pricealert.impl.presentation.alert.PriceAlertDetailsDialog;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
    subcomponents = PopupTerminalFragmentModule_Injectors_BindPriceAlertDetailsDialog.PriceAlertDetailsDialogSubcomponent.class
)
public abstract class PopupTerminalFragmentModule_Injectors_BindPriceAlertDetailsDialog {
  @Subcomponent(
      modules = PriceAlertDetailsDialogModule.class
  )
  public interface PriceAlertDetailsDialogSubcomponent extends AndroidInjector<PriceAlertDetailsDialog> {
    /**
     * create(dialog) binds the dialog instance into the subcomponent, so module methods can take
     * the dialog as a parameter.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PriceAlertDetailsDialog> {
    }
  }
}
