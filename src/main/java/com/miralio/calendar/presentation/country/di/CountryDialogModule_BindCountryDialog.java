/*
 * Declares a Dagger module that installs a subcomponent for injecting CountryDialog, built with
 * CalendarCountryDialogModule. dagger.android uses the subcomponent's factory to create an
 * injector for each dialog instance.
 */
package com.miralio.calendar.presentation.country.di;

import com.miralio.calendar.presentation.country.CountryDialog;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
    subcomponents = CountryDialogModule_BindCountryDialog.CountryDialogSubcomponent.class
)
public abstract class CountryDialogModule_BindCountryDialog {
  @Subcomponent(
      modules = {
      CalendarCountryDialogModule.class,
      }
  )
  public interface CountryDialogSubcomponent extends AndroidInjector<CountryDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CountryDialog> {
    }
  }
}
