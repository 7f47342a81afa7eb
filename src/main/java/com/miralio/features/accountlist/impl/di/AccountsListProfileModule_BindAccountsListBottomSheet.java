/*
 * Declares a Dagger module whose subcomponent injects an AccountsListBottomSheet with
 * AccountsListFeatureModule installed. Through the dagger.android factory, the sheet instance
 * becomes available to that module's bindings.
 */
package com.miralio.features.accountlist.impl.di;

import com.miralio.features.accountlist.impl.presentation.view.AccountsListBottomSheet;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
  subcomponents = AccountsListProfileModule_BindAccountsListBottomSheet.AccountsListBottomSheetSubcomponent.class
)
public abstract class AccountsListProfileModule_BindAccountsListBottomSheet {
  @Subcomponent(modules = AccountsListFeatureModule.class)
  public interface AccountsListBottomSheetSubcomponent extends AndroidInjector<AccountsListBottomSheet> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AccountsListBottomSheet> {}
  }
}
