/*
 * Registers a subcomponent through which dagger.android injects an AccountDetailsFundFragment.
 * That subcomponent's graph includes AccountDetailsFundsFragmentModule, so the fund fragment's
 * dependencies can draw on the AccountModel the module derives from it.
 */
package com.miralio.android.pa.di.feature.accounts.details;

import com.miralio.account.details.presentation.funds.view.AccountDetailsFundFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
    subcomponents = AccountDetailsModule_Binder_BindAccountMoreFundsFragment.AccountDetailsFundFragmentSubcomponent.class
)
public abstract class AccountDetailsModule_Binder_BindAccountMoreFundsFragment {
  @Subcomponent(
      modules = AccountDetailsFundsFragmentModule.class
  )
  public interface AccountDetailsFundFragmentSubcomponent extends AndroidInjector<AccountDetailsFundFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AccountDetailsFundFragment> {
    }
  }
}
