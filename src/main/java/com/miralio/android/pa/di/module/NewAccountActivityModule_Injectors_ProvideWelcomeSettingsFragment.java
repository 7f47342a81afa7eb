package com.miralio.android.pa.di.module;

import com.miralio.android.pa.presentation.account.registration.settings.AccountSettingsFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Allow initialize account settings fragment.
 */
@dagger.Module(
  subcomponents = NewAccountActivityModule_Injectors_ProvideWelcomeSettingsFragment.AccountSettingsFragmentSubcomponent.class
)
public abstract class NewAccountActivityModule_Injectors_ProvideWelcomeSettingsFragment {
  /**
   * Account settings fragment subcomponent.
   */
  @Subcomponent
  public interface AccountSettingsFragmentSubcomponent extends AndroidInjector<AccountSettingsFragment> {
    // @formatter:off
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AccountSettingsFragment> {}
    // @formatter:on
  }
}
