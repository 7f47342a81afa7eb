/*
 * Declares a dagger.android subcomponent that injects AccountSettingsWebActivity and registers it
 * through the subcomponents attribute, so a parent component including this module can create it.
 */
package com.miralio.android.pa.di.module;

import com.miralio.android.pa.presentation.account.settings.AccountSettingsWebActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
    subcomponents = ProfileAndroidModule_BindAccountSettingsWebActivity.AccountSettingsWebActivitySubcomponent.class
)
public abstract class ProfileAndroidModule_BindAccountSettingsWebActivity {
  /**
   * No modules are listed, so injection sees only parent bindings plus the bound activity.
   */
  @Subcomponent
  public interface AccountSettingsWebActivitySubcomponent extends AndroidInjector<AccountSettingsWebActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AccountSettingsWebActivity> {
    }
  }
}
