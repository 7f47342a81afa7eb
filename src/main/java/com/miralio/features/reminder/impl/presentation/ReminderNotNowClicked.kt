/*
 * Analytics event for dismissing a reminder without continuing, with its type.
 */
package com.miralio.features.reminder.impl.presentation

import com.miralio.commons.analytics.api.Event

internal class ReminderNotNowClicked(type: String) : Event(
    name = "reminder_not_now_clicked",
    attrs = mapOf(
        "type" to type
    )
)
