/*
 * Dagger module that declares the dagger.android subcomponent injecting
 * AccountDetailsSettingsFragment, with AccountDetailsSettingsFragmentModule installed in it.
 */
package com.miralio.account.details.di;

import com.miralio.account.details.presentation.settings.view.AccountDetailsSettingsFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
    subcomponents = AccountDetailsModule_Binder_BindAccountMoreSettingsFragment.AccountDetailsSettingsFragmentSubcomponent.class
)
public abstract class AccountDetailsModule_Binder_BindAccountMoreSettingsFragment {
  /**
   * Declares no scope; the fragment passed to its Factory is what
   * AccountDetailsSettingsFragmentModule derives its AccountModel from.
   */
  @Subcomponent(modules = AccountDetailsSettingsFragmentModule.class)
  public interface AccountDetailsSettingsFragmentSubcomponent extends AndroidInjector<AccountDetailsSettingsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AccountDetailsSettingsFragment> {}
  }
}
