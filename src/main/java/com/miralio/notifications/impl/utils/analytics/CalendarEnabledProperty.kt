/*
 * Wraps a Boolean as the calendar_enabled user property, sent as "true" or "false".
 */
package com.miralio.notifications.impl.utils.analytics

import analytics4.UserProperty

class CalendarEnabledProperty(
    enabled: Boolean
) : UserProperty("calendar_enabled", enabled.toString().lowercase()) {
}
