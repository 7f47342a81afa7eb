/*
 * Dagger module that declares a dagger.android subcomponent for injecting
 * AccountDetailsFundFragment; including this module makes that subcomponent available to the
 * parent component.
 */
package com.miralio.account.details.di;

import com.miralio.account.details.presentation.funds.view.AccountDetailsFundFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
    subcomponents = AccountDetailsModule_Binder_BindAccountMoreFundsFragment.AccountDetailsFundFragmentSubcomponent.class
)
public abstract class AccountDetailsModule_Binder_BindAccountMoreFundsFragment {
  @Subcomponent(modules = AccountDetailsFundsFragmentModule.class)
  public interface AccountDetailsFundFragmentSubcomponent extends AndroidInjector<AccountDetailsFundFragment> {
    /**
     * Receives the fragment instance when the subcomponent is created, and that instance becomes
     * the argument to AccountDetailsFundsFragmentModule's provideAccountModel.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AccountDetailsFundFragment> {}
  }
}
