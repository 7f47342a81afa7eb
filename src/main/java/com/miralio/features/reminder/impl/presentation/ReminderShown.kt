/*
 * Analytics event for a shown reminder, with its type as the parameter.
 */
package com.miralio.features.reminder.impl.presentation

import com.miralio.commons.analytics.api.Event

internal class ReminderShown(type: String) : Event("reminder_shown", mapOf("type" to type))
