/*
 * Analytics event reminder_not_now_clicked, carrying the caller's type under attribute type.
 */
package com.miralio.android.pa.analytics

import com.miralio.commons.analytics.api.Event

class ReminderNotNowClicked(type: String) : Event(
    name = "reminder_not_now_clicked",
    attrs = mapOf("type" to type)
)
