/*
 * Registers a Dagger subcomponent that injects members into NotificationDetailsBottomSheet through
 * dagger.android's AndroidInjector, so whichever graph installs this module can inject the sheet.
 */
package com.miralio.android.pa.di.feature.notificationcenter.di;

import com.miralio.feature.notificationcenter.presentation.details.view.NotificationDetailsBottomSheet;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = NotificationCenterModule_Binder_ProvideNotificationDetailsBottomSheet.NotificationDetailsBottomSheetSubcomponent.class)
public abstract class NotificationCenterModule_Binder_ProvideNotificationDetailsBottomSheet {
    /**
     * Installing NotificationDetailsModule here lets its bindings use the sheet being injected, as
     * NotificationDetailsModule_ProvideNotificationFactory does when it reads the Notification
     * from the sheet.
     */
    @Subcomponent(
        modules = NotificationDetailsModule.class
    )
    public interface NotificationDetailsBottomSheetSubcomponent
        extends AndroidInjector<NotificationDetailsBottomSheet> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<NotificationDetailsBottomSheet> {
        }
    }
}
