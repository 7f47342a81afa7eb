/*
 * Declares a child injection component for NewPriceAlertDialog. It draws bindings from
 * InstrumentDetailsActivityModule.NewPriceAlertModule, whose price-alert context providers are
 * wrapped by the NewPriceAlertModule factories in this package, and from its parent component.
 */
package com.miralio.android.pa.di.module;

import com.miralio.features.pricealert.impl.presentation.create.views.NewPriceAlertDialog;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = {InstrumentDetailsActivityModule_Injector_BindNewPriceAlertDialog.NewPriceAlertDialogSubcomponent.class})
public abstract class InstrumentDetailsActivityModule_Injector_BindNewPriceAlertDialog {

    @Subcomponent(
            modules = {InstrumentDetailsActivityModule.NewPriceAlertModule.class}
    )
    public interface NewPriceAlertDialogSubcomponent extends AndroidInjector<NewPriceAlertDialog> {

        // Given a NewPriceAlertDialog, this factory builds the subcomponent that injects it.
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<NewPriceAlertDialog> {

        }
    }
}
