/*
 * Analytics event reminder_continue_clicked, tagging the reminder type as attribute type.
 */
package com.miralio.android.pa.analytics

import com.miralio.commons.analytics.api.Event

class ReminderContinueClicked(type: String) : Event(
    name = "reminder_continue_clicked",
    attrs = mapOf("type" to type)
)
