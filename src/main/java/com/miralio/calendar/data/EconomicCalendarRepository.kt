/*
 * Defines the suspending calendar data contract: a list of countries, and a list of events
 * filtered by volatility, country, currency and Period range, paged by limit and offset.
 */
package com.miralio.calendar.data

import com.miralio.android.pa.api.model.Country
import com.miralio.features.calendar.api.CalendarEvent
import com.miralio.features.calendar.api.Period

interface EconomicCalendarRepository {

    suspend fun countries(): List<Country>

    suspend fun list(
        minVolatility: Int,
        countries: List<String>,
        currencies: List<String>,
        from: Period,
        to: Period,
        limit: Int,
        offset: Int
    ): List<CalendarEvent>
}
