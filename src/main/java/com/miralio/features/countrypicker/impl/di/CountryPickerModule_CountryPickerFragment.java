/*
 * Registers, as a Dagger module, the subcomponent that dagger.android uses to inject a
 * CountryPickerFragment. That subcomponent installs CountryPickerFragmentModule, so the fragment's
 * injection can use the navigation and result-key bindings that module provides.
 */
package com.miralio.features.countrypicker.impl.di;

import com.miralio.features.countrypicker.impl.presentation.views.CountryPickerFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
  subcomponents = CountryPickerModule_CountryPickerFragment.CountryPickerFragmentSubcomponent.class
)
public abstract class CountryPickerModule_CountryPickerFragment {
  @Subcomponent(modules = CountryPickerFragmentModule.class)
  public interface CountryPickerFragmentSubcomponent extends AndroidInjector<CountryPickerFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CountryPickerFragment> {}
  }
}
