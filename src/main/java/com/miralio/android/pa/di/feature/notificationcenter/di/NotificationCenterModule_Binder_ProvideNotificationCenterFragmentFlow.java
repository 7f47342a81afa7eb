/*
 * Registers a Dagger subcomponent that injects members into NotificationCenterFragmentFlow through
 * dagger.android's AndroidInjector, so whichever graph installs this module can inject the
 * fragment flow.
 */
package com.miralio.android.pa.di.feature.notificationcenter.di;

import com.miralio.feature.notificationcenter.presentation.flow.NotificationCenterFragmentFlow;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = NotificationCenterModule_Binder_ProvideNotificationCenterFragmentFlow.NotificationCenterFragmentFlowSubcomponent.class)
public abstract class NotificationCenterModule_Binder_ProvideNotificationCenterFragmentFlow {
    /**
     * Because NotificationListFragmentModule is listed here, its bindings are resolved inside this
     * subcomponent, which can also see the NotificationCenterFragmentFlow being injected, rather
     * than in the parent graph.
     */
    @Subcomponent(
        modules = NotificationListFragmentModule.class
    )
    public interface NotificationCenterFragmentFlowSubcomponent
        extends AndroidInjector<NotificationCenterFragmentFlow> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<NotificationCenterFragmentFlow> {
        }
    }
}
