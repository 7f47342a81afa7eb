/*
 * Registers a subcomponent that injects NotificationDetailsBottomSheet. Its factory takes the
 * bottom sheet and returns the injector.
 */
package com.miralio.feature.notificationcenter.di;

import com.miralio.feature.notificationcenter.presentation.details.view.NotificationDetailsBottomSheet;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
  subcomponents = NotificationCenterModule_Binder_ProvideNotificationDetailsBottomSheet.NotificationDetailsBottomSheetSubcomponent.class
)
public abstract class NotificationCenterModule_Binder_ProvideNotificationDetailsBottomSheet {
  /**
   * NotificationDetailsModule's bindings are visible only within this subcomponent. Its
   * provideNotification reads the Notification from the bottom sheet being injected.
   */
  @Subcomponent(
    modules = {
      NotificationDetailsModule.class
    }
  )
  public interface NotificationDetailsBottomSheetSubcomponent
      extends AndroidInjector<NotificationDetailsBottomSheet> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NotificationDetailsBottomSheet> {
    }
  }
}
