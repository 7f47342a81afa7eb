package com.miralio.android.pa.di.module;

import com.miralio.android.pa.presentation.account.registration.type.TypePickerFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Allow initialize type picker fragment.
 */
@dagger.Module(
  subcomponents = NewAccountActivityModule_Injectors_ProvideTypePickerFragment.TypePickerFragmentSubcomponent.class
)
public abstract class NewAccountActivityModule_Injectors_ProvideTypePickerFragment {
  /**
   * Type picker fragment subcomponent.
   */
  @Subcomponent
  public interface TypePickerFragmentSubcomponent extends AndroidInjector<TypePickerFragment> {
    // @formatter:off
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TypePickerFragment> {}
    // @formatter:on
  }
}
