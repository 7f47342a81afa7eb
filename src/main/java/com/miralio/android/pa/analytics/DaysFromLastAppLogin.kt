/*
 * Event "no_days_from_last_app_login" that carries the day count as the string "value", so 3 gives
 * "3".
 */
package com.miralio.android.pa.analytics

import com.miralio.core.analytics.Event

class DaysFromLastAppLogin(
        days: Int
) : Event(
        name = "no_days_from_last_app_login",
        attrs = mapOf("value" to days.toString())
)
