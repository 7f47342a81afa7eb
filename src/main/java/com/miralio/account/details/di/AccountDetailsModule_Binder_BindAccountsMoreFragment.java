/*
 * Dagger module that declares the subcomponent injecting AccountDetailsFragment through
 * dagger.android, with AccountDetailsFragmentModule installed.
 */
package com.miralio.account.details.di;

import com.miralio.account.details.presentation.main.view.AccountDetailsFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
    subcomponents = AccountDetailsModule_Binder_BindAccountsMoreFragment.AccountDetailsFragmentSubcomponent.class
)
public abstract class AccountDetailsModule_Binder_BindAccountsMoreFragment {
  @Subcomponent(modules = AccountDetailsFragmentModule.class)
  public interface AccountDetailsFragmentSubcomponent extends AndroidInjector<AccountDetailsFragment> {
    /**
     * Creating the subcomponent takes the AccountDetailsFragment itself, which then becomes the
     * fragment parameter of AccountDetailsFragmentModule's provideAccountModel.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AccountDetailsFragment> {}
  }
}
