/*
 * Registers a Dagger subcomponent through which AndroidInjector injects AccountsListBottomSheet
 * once this module is installed in a parent component.
 */
package com.miralio.android.pa.di.module;

import com.miralio.android.pa.di.feature.accounts.list.AccountsListFeatureModule;
import com.miralio.features.accountlist.impl.presentation.view.AccountsListBottomSheet;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ProfileAndroidModule_BindAccountsListBottomSheet.AccountsListBottomSheetSubcomponent.class)
public abstract class ProfileAndroidModule_BindAccountsListBottomSheet {
  /**
   * AccountsListFeatureModule bindings are confined to this subcomponent; the parent and other
   * injectors cannot see them.
   */
  @Subcomponent(modules = AccountsListFeatureModule.class)
  public interface AccountsListBottomSheetSubcomponent extends AndroidInjector<AccountsListBottomSheet> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AccountsListBottomSheet> {
    }
  }
}
