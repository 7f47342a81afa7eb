/*
 * User property calendar_enabled that holds the flag as lowercase true or false.
 */
package com.miralio.android.pa.analytics

import analytics4.UserProperty

class CalendarEnabledProperty(enabled: Boolean) : UserProperty(
    name = "calendar_enabled",
    value = enabled.toString().lowercase()
)
