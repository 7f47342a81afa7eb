/*
 * Dagger module that declares the dagger.android subcomponent injecting
 * AccountDetailsActivityContainer.
 */
package com.miralio.account.details.di;

import com.miralio.account.details.presentation.main.view.AccountDetailsActivityContainer;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
    subcomponents = AccountDetailsProfileModule_BindAccountsDetailsActivityContainer.AccountDetailsActivityContainerSubcomponent.class
)
public abstract class AccountDetailsProfileModule_BindAccountsDetailsActivityContainer {
  /**
   * Installs no modules and declares no scope, so the container can receive only bindings
   * inherited from the parent component plus the container instance passed to the Factory.
   */
  @Subcomponent
  public interface AccountDetailsActivityContainerSubcomponent extends AndroidInjector<AccountDetailsActivityContainer> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AccountDetailsActivityContainer> {}
  }
}
