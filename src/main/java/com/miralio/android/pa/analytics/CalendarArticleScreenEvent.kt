/*
 * Calendar article screen event: volatility and time become decimal strings, currency passes
 * unchanged, and id goes under FXStreet_article_id.
 */
package com.miralio.android.pa.analytics

class CalendarArticleScreenEvent(
    volatility: Int, currency: String, id: String, time: Long
) : Event(
    "screen_calendar_article", mapOf(
        "volatility" to volatility.toString(),
        "currency" to currency,
        "time_to_event" to time.toString(),
        "FXStreet_article_id" to id
    )
)
