/*
 * Retrofit endpoints that fetch a list of economic events for one language, filtered by date
 * range, minimum volatility, countries and currencies, paged by limit and offset, plus the list of
 * countries.
 */
package com.miralio.pa.data.datasource.network.api

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface EconomicCalendarApi {
    @GET("v1/forex-news/events/{language}/?ordering=date_utc,-volatility")
    suspend fun list(
        @Path("language") language: String,
        @Query("after") from: String,
        @Query("before") to: String,
        @Query("min_volatility") minVolatility: Int,
        @Query("countries") countries: String,
        @Query("currencies") currencies: String,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int
    ): DataCalendar

    @GET("v1/forex-news/calendar/countries/")
    suspend fun countries(): List<String>
}
