/*
 * Builds the dialog fragment that shows a given Reminder.
 */
package com.miralio.features.reminder.api

import androidx.fragment.app.DialogFragment
import com.miralio.android.pa.domain.interactor.model.reminder.Reminder

interface ReminderDialogFactory {

    fun create(reminder: Reminder): DialogFragment
}
