/*
 * Registers a subcomponent that injects NotificationCenterFragmentFlow, with a factory that turns
 * a flow instance into its AndroidInjector.
 */
package com.miralio.feature.notificationcenter.di;

import com.miralio.feature.notificationcenter.presentation.flow.NotificationCenterFragmentFlow;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
  subcomponents = NotificationCenterModule_Binder_ProvideNotificationCenterFragmentFlow.NotificationCenterFragmentFlowSubcomponent.class
)
public abstract class NotificationCenterModule_Binder_ProvideNotificationCenterFragmentFlow {
  /**
   * NotificationListFragmentModule adds its bindings inside this subcomponent. The
   * NotificationsFragment subcomponent installs the same module.
   */
  @Subcomponent(
    modules = {
      NotificationListFragmentModule.class
    }
  )
  public interface NotificationCenterFragmentFlowSubcomponent
      extends AndroidInjector<NotificationCenterFragmentFlow> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NotificationCenterFragmentFlow> {
    }
  }
}
