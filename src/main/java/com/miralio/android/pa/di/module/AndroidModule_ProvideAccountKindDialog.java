/*
 * Dagger module declaring a child subcomponent that injects AccountKindDialog, with
 * AccountKindModule adding bindings to the parent's; its Factory creates one subcomponent for each
 * dialog instance passed to it.
 */
package com.miralio.android.pa.di.module;

import com.miralio.android.pa.presentation.account.accounts.kind.AccountKindDialog;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
  subcomponents = AndroidModule_ProvideAccountKindDialog.AccountKindDialogSubcomponent.class
)
public abstract class AndroidModule_ProvideAccountKindDialog {
  @Subcomponent(modules = AccountKindModule.class)
  public interface AccountKindDialogSubcomponent extends AndroidInjector<AccountKindDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AccountKindDialog> {}
  }
}
