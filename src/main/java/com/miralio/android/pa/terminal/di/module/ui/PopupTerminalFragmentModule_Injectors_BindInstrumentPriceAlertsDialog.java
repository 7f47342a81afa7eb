/*
 * Declares a module that registers a dagger.android subcomponent for injecting
 * InstrumentPriceAlertsDialog, with InstrumentPriceAlertsDialogModule supplying its bindings.
 */
package com.miralio.android.pa.terminal.di.module.ui;

import com.miralio.features.pricealert.impl.di.InstrumentPriceAlertsDialogModule;
import com.miralio.features.pricealert.impl.presentation.instrument.views.InstrumentPriceAlertsDialog;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
  subcomponents = PopupTerminalFragmentModule_Injectors_BindInstrumentPriceAlertsDialog.InstrumentPriceAlertsDialogSubcomponent.class
)
public abstract class PopupTerminalFragmentModule_Injectors_BindInstrumentPriceAlertsDialog {
  @Subcomponent(modules = InstrumentPriceAlertsDialogModule.class)
  public interface InstrumentPriceAlertsDialogSubcomponent extends AndroidInjector<InstrumentPriceAlertsDialog> {
    /**
     * Its create receives the dialog being injected and binds it inside a new subcomponent, giving
     * each dialog instance its own subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InstrumentPriceAlertsDialog> {}
  }
}
