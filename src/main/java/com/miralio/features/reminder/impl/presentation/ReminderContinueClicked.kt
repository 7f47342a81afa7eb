/*
 * Analytics event for continuing from a reminder, carrying the reminder type.
 */
package com.miralio.features.reminder.impl.presentation

import com.miralio.commons.analytics.api.Event

internal class ReminderContinueClicked(type: String) : Event(
    name = "reminder_continue_clicked",
    attrs = mapOf(
        "type" to type
    )
)
