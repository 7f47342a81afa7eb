package com.miralio.android.pa.di.module;

import com.miralio.android.pa.presentation.account.registration.passwords.PasswordsFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Allow initialize passwords fragment.
 */
@dagger.Module(
  subcomponents = NewAccountActivityModule_Injectors_ProvidePasswordsFragment.PasswordsFragmentSubcomponent.class
)
public abstract class NewAccountActivityModule_Injectors_ProvidePasswordsFragment {
  /**
   * Passwords fragment subcomponent.
   */
  @Subcomponent
  public interface PasswordsFragmentSubcomponent extends AndroidInjector<PasswordsFragment> {
    // @formatter:off
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PasswordsFragment> {}
    // @formatter:on
  }
}
