/*
 * Implements ReminderDialogFactory by handing the Reminder to ReminderDialog.create; the empty
 * @Inject constructor lets Dagger build it for the binding in ReminderDialogGlobalModule.
 */
package com.miralio.features.reminder.impl.presentation

import androidx.fragment.app.DialogFragment
import com.miralio.android.pa.domain.interactor.model.reminder.Reminder
import com.miralio.features.reminder.api.ReminderDialogFactory
import javax.inject.Inject

class ReminderDialogFactoryImpl @Inject constructor() : ReminderDialogFactory {

    override fun create(reminder: Reminder): DialogFragment {
        return ReminderDialog.create(reminder)
    }
}
