/*
 * Registers with Dagger an activity-scoped subcomponent that injects NotificationsSettingsActivity
 * through dagger.android and takes its bindings from SettingsNotificationsActivityModule.
 */
package com.miralio.notifications.impl.di;

import com.miralio.core.di.ActivityScope;
import com.miralio.notifications.impl.presentation.view.NotificationsSettingsActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
    subcomponents = ProfileNotificationSettingsModule_SettingsActivity.NotificationsSettingsActivitySubcomponent.class
)
public abstract class ProfileNotificationSettingsModule_SettingsActivity {
  /**
   * With ActivityScope, each scoped binding is built once per subcomponent instance and shared by
   * everything that subcomponent injects.
   */
  @ActivityScope
  @Subcomponent(modules = SettingsNotificationsActivityModule.class)
  public interface NotificationsSettingsActivitySubcomponent extends AndroidInjector<NotificationsSettingsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NotificationsSettingsActivity> {
    }
  }
}
