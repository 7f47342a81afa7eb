/*
 * Registers a Dagger subcomponent through which AndroidInjector injects
 * AccountDetailsActivityContainer; it installs no modules, so every binding it needs comes from
 * the parent component.
 */
package com.miralio.android.pa.di.module;

import com.miralio.account.details.presentation.main.view.AccountDetailsActivityContainer;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ProfileAndroidModule_BindAccountsDetailsActivityContainer.AccountDetailsActivityContainerSubcomponent.class)
public abstract class ProfileAndroidModule_BindAccountsDetailsActivityContainer {
  /**
   * Unscoped, so each injection builds fresh instances of unscoped bindings.
   */
  @Subcomponent
  public interface AccountDetailsActivityContainerSubcomponent extends AndroidInjector<AccountDetailsActivityContainer> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AccountDetailsActivityContainer> {
    }
  }
}
