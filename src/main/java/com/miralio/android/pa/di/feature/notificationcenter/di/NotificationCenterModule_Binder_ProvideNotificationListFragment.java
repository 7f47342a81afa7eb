/*
 * Registers a Dagger subcomponent that injects members into NotificationsFragment through
 * dagger.android's AndroidInjector, so whichever graph installs this module can inject the list
 * fragment.
 */
package com.miralio.android.pa.di.feature.notificationcenter.di;

import com.miralio.feature.notificationcenter.presentation.list.view.NotificationsFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = NotificationCenterModule_Binder_ProvideNotificationListFragment.NotificationsFragmentSubcomponent.class)
public abstract class NotificationCenterModule_Binder_ProvideNotificationListFragment {
    /**
     * This installs the same NotificationListFragmentModule as the fragment-flow subcomponent, but
     * each subcomponent resolves its bindings separately against its own injected instance.
     */
    @Subcomponent(
            modules = NotificationListFragmentModule.class
    )
    public interface NotificationsFragmentSubcomponent extends AndroidInjector<NotificationsFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<NotificationsFragment> {
        }
    }
}
