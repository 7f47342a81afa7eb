/*
 * Declares a dagger.android subcomponent that injects CountryPickerFragment. The subcomponent is
 * registered through this module's subcomponents list and built with CountryPickerFragmentModule,
 * which supplies the qualified navigation factory, router, router holder and result-key bindings.
 */
package com.miralio.features.countrypicker.impl.presentation.di;

import com.miralio.features.countrypicker.impl.presentation.views.CountryPickerFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
  subcomponents = CountryPickerModule_CountryPickerFragment.CountryPickerFragmentSubcomponent.class
)
public abstract class CountryPickerModule_CountryPickerFragment {
  @Subcomponent(modules = CountryPickerFragmentModule.class)
  public interface CountryPickerFragmentSubcomponent extends AndroidInjector<CountryPickerFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<CountryPickerFragment> {
    }
  }
}
