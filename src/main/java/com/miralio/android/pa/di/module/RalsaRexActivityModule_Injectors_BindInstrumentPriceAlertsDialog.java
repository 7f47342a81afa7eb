/*
 * Declares a member injector for InstrumentPriceAlertsDialog as a child of whichever component
 * installs this module. Its Factory receives the dialog instance and builds a subcomponent from
 * InstrumentPriceAlertsDialogModule plus the parent's bindings. Its inject call then fills the
 * dialog's @Inject members.
 */
package com.miralio.android.pa.di.module;

import com.miralio.features.pricealert.impl.di.InstrumentPriceAlertsDialogModule;
import com.miralio.features.pricealert.impl.presentation.instrument.views.InstrumentPriceAlertsDialog;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
    subcomponents = RalsaRexActivityModule_Injectors_BindInstrumentPriceAlertsDialog.InstrumentPriceAlertsDialogSubcomponent.class
)
public abstract class RalsaRexActivityModule_Injectors_BindInstrumentPriceAlertsDialog {
  @Subcomponent(modules = InstrumentPriceAlertsDialogModule.class)
  public interface InstrumentPriceAlertsDialogSubcomponent extends AndroidInjector<InstrumentPriceAlertsDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InstrumentPriceAlertsDialog> {
    }
  }
}
