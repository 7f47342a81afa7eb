/*
 * Provides a module-less, unscoped child component that injects ReminderDialog from the parent's
 * bindings.
 */
package com.miralio.android.pa.di.module;

import com.miralio.features.reminder.impl.presentation.ReminderDialog;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ProfileAndroidModule_BindReminderDialog.ReminderDialogSubcomponent.class)
public abstract class ProfileAndroidModule_BindReminderDialog {
    @Subcomponent
    public interface ReminderDialogSubcomponent extends AndroidInjector<ReminderDialog> {
        /**
         * Each create call with a ReminderDialog builds a new subcomponent bound to that dialog
         * instance.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ReminderDialog> {
        }
    }
}
