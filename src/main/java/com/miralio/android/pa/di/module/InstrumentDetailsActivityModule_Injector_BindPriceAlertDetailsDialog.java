/*
 * Declares a child injection component for PriceAlertDetailsDialog. It resolves dependencies from
 * PriceAlertDetailsModule and from the component that installs this module.
 */
package com.miralio.android.pa.di.module;

import com.miralio.features.pricealert.impl.presentation.alert.PriceAlertDetailsDialog;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = {InstrumentDetailsActivityModule_Injector_BindPriceAlertDetailsDialog.PriceAlertDetailsDialogSubcomponent.class})
public abstract class InstrumentDetailsActivityModule_Injector_BindPriceAlertDetailsDialog {

    @Subcomponent(
            modules = {PriceAlertDetailsModule.class}
    )
    public interface PriceAlertDetailsDialogSubcomponent extends AndroidInjector<PriceAlertDetailsDialog> {

        // Given a PriceAlertDetailsDialog, this factory creates the subcomponent whose inject
        // populates that dialog.
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<PriceAlertDetailsDialog> {

        }
    }
}
