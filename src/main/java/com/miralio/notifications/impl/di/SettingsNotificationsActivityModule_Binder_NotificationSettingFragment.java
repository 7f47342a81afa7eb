/*
 * Declares a Dagger subcomponent that injects NotificationSettingFragment through dagger.android;
 * including this module in a parent lets the parent's AndroidInjector factories build it.
 */
package com.miralio.notifications.impl.di;

import com.miralio.notifications.impl.presentation.view.NotificationSettingFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
    subcomponents = SettingsNotificationsActivityModule_Binder_NotificationSettingFragment.NotificationSettingFragmentSubcomponent.class
)
public abstract class SettingsNotificationsActivityModule_Binder_NotificationSettingFragment {
  /**
   * The subcomponent has no scope and no modules, so it cannot declare scoped bindings of its own
   * and takes every dependency from its parent.
   */
  @Subcomponent
  public interface NotificationSettingFragmentSubcomponent extends AndroidInjector<NotificationSettingFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NotificationSettingFragment> {
    }
  }
}
