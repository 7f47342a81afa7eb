/*
 * Analytics event reminder_shown, recording the given type string as its only attribute.
 */
package com.miralio.android.pa.analytics

import com.miralio.commons.analytics.api.Event

class ReminderShown(type: String) : Event(name = "reminder_shown", attrs = mapOf("type" to type))
