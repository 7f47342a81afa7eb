/*
 * Declares a child injection component for InstrumentPriceAlertsDialog. It uses bindings from
 * InstrumentPriceAlertsDialogModule plus anything its parent component already provides. Any
 * component that installs this module gains the subcomponent as a child.
 */
package com.miralio.android.pa.di.module;

import com.miralio.features.pricealert.impl.di.InstrumentPriceAlertsDialogModule;
import com.miralio.features.pricealert.impl.presentation.instrument.views.InstrumentPriceAlertsDialog;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = {InstrumentDetailsActivityModule_Injector_BindInstrumentPriceAlertsDialog.InstrumentPriceAlertsDialogSubcomponent.class})
public abstract class InstrumentDetailsActivityModule_Injector_BindInstrumentPriceAlertsDialog {

    @Subcomponent(
            modules = {InstrumentPriceAlertsDialogModule.class}
    )
    public interface InstrumentPriceAlertsDialogSubcomponent extends AndroidInjector<InstrumentPriceAlertsDialog> {

        // Dagger implements this factory. Its create takes the dialog instance and returns a
        // subcomponent whose inject fills that dialog's fields.
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<InstrumentPriceAlertsDialog> {

        }
    }
}
