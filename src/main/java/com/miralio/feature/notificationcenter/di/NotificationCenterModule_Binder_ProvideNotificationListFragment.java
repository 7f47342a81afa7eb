/*
 * Registers a subcomponent that injects NotificationsFragment, whose factory turns a fragment
 * instance into its AndroidInjector.
 */
package com.miralio.feature.notificationcenter.di;

import com.miralio.feature.notificationcenter.presentation.list.view.NotificationsFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
  subcomponents = NotificationCenterModule_Binder_ProvideNotificationListFragment.NotificationsFragmentSubcomponent.class
)
public abstract class NotificationCenterModule_Binder_ProvideNotificationListFragment {
  /**
   * Shares NotificationListFragmentModule with the NotificationCenterFragmentFlow subcomponent.
   * Each subcomponent installs the module separately, so its bindings are resolved within each
   * subcomponent on its own.
   */
  @Subcomponent(
    modules = {
      NotificationListFragmentModule.class
    }
  )
  public interface NotificationsFragmentSubcomponent extends AndroidInjector<NotificationsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NotificationsFragment> {
    }
  }
}
