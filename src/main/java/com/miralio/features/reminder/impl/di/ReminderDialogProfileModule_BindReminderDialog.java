/*
 * A Dagger module that registers one subcomponent, which performs member injection into
 * ReminderDialog instances.
 */
package com.miralio.features.reminder.impl.di;

import com.miralio.features.reminder.impl.presentation.ReminderDialog;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ReminderDialogProfileModule_BindReminderDialog.ReminderDialogSubcomponent.class)
public abstract class ReminderDialogProfileModule_BindReminderDialog {

    @Subcomponent
    public interface ReminderDialogSubcomponent extends AndroidInjector<ReminderDialog> {

        /**
         * The factory takes the dialog instance and builds a subcomponent bound to it, which then
         * injects that same dialog.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ReminderDialog> {}
    }

}
