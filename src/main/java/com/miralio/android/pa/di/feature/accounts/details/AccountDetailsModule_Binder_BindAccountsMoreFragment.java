/*
 * Registers a subcomponent for injecting an AccountDetailsFragment, with
 * AccountDetailsFragmentModule in its graph. The nested Factory receives the fragment itself,
 * which is how that module can read the fragment to produce its qualified AccountModel.
 */
package com.miralio.android.pa.di.feature.accounts.details;

import com.miralio.account.details.presentation.main.view.AccountDetailsFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
    subcomponents = AccountDetailsModule_Binder_BindAccountsMoreFragment.AccountDetailsFragmentSubcomponent.class
)
public abstract class AccountDetailsModule_Binder_BindAccountsMoreFragment {
  @Subcomponent(
      modules = AccountDetailsFragmentModule.class
  )
  public interface AccountDetailsFragmentSubcomponent extends AndroidInjector<AccountDetailsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AccountDetailsFragment> {
    }
  }
}
