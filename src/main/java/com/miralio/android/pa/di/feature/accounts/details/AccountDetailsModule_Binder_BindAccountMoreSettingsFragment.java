/*
 * Registers a subcomponent through which dagger.android injects an AccountDetailsSettingsFragment,
 * building its graph from AccountDetailsSettingsFragmentModule. The nested Factory is what the
 * injector uses to create a subcomponent for each fragment instance it is handed.
 */
package com.miralio.android.pa.di.feature.accounts.details;

import com.miralio.account.details.presentation.settings.view.AccountDetailsSettingsFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
    subcomponents = AccountDetailsModule_Binder_BindAccountMoreSettingsFragment.AccountDetailsSettingsFragmentSubcomponent.class
)
public abstract class AccountDetailsModule_Binder_BindAccountMoreSettingsFragment {
  @Subcomponent(
      modules = AccountDetailsSettingsFragmentModule.class
  )
  public interface AccountDetailsSettingsFragmentSubcomponent extends AndroidInjector<AccountDetailsSettingsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AccountDetailsSettingsFragment> {
    }
  }
}
