/*
 * Declares a child component that injects CountryDialog, using CalendarCountryDialogModule for
 * dialog-specific bindings on top of the parent's.
 */
package com.miralio.android.pa.di.module;

import com.miralio.calendar.presentation.country.CountryDialog;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ProfileAndroidModule_BindCountryDialog.CountryDialogSubcomponent.class)
public abstract class ProfileAndroidModule_BindCountryDialog {
    /**
     * There is no scope annotation here, so every binding that CalendarCountryDialogModule
     * contributes must be unscoped, because Dagger rejects a scoped binding in an unscoped
     * subcomponent.
     */
    @Subcomponent(modules = {CalendarCountryDialogModule.class})
    public interface CountryDialogSubcomponent extends AndroidInjector<CountryDialog> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CountryDialog> {
        }
    }
}
