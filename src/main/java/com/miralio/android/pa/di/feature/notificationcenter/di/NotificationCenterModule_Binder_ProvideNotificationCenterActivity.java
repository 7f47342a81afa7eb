/*
 * Registers a Dagger subcomponent that injects members into NotificationCenterActivity through
 * dagger.android's AndroidInjector, so whichever graph installs this module can inject the
 * activity.
 */
package com.miralio.android.pa.di.feature.notificationcenter.di;

import com.miralio.feature.notificationcenter.presentation.flow.NotificationCenterActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = NotificationCenterModule_Binder_ProvideNotificationCenterActivity.NotificationCenterActivitySubcomponent.class)
public abstract class NotificationCenterModule_Binder_ProvideNotificationCenterActivity {
    @Subcomponent()
    public interface NotificationCenterActivitySubcomponent
        extends AndroidInjector<NotificationCenterActivity> {
        /**
         * The parent graph uses this factory to build a separate subcomponent for each activity
         * instance handed to it.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<NotificationCenterActivity> {
        }
    }
}
