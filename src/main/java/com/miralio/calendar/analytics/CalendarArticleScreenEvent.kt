/*
 * Analytics event named screen_calendar_article that passes its four constructor values to Event
 * as a map of strings, with the numbers converted by toString.
 */
package com.miralio.calendar.analytics

import com.miralio.core.analytics.Event

class CalendarArticleScreenEvent(
    volatility: Int,
    currency: String,
    id: String,
    time: Long
) : Event(
    "screen_calendar_article",
    mapOf(
        "volatility" to volatility.toString(),
        "currency" to currency,
        "time_to_event" to time.toString(),
        "FXStreet_article_id" to id
    )
)
