/*
 * Declares a module whose only role is to register NotificationCenterActivitySubcomponent, the
 * injector that fills NotificationCenterActivity's fields. Its factory takes an activity and
 * returns that injector.
 */
package com.miralio.feature.notificationcenter.di;

import com.miralio.feature.notificationcenter.presentation.flow.NotificationCenterActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
  subcomponents = NotificationCenterModule_Binder_ProvideNotificationCenterActivity.NotificationCenterActivitySubcomponent.class
)
public abstract class NotificationCenterModule_Binder_ProvideNotificationCenterActivity {
  /**
   * No modules are listed, so this subcomponent adds no bindings of its own.
   */
  @Subcomponent
  public interface NotificationCenterActivitySubcomponent
      extends AndroidInjector<NotificationCenterActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NotificationCenterActivity> {
    }
  }
}
