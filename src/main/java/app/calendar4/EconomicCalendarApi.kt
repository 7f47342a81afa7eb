package app.calendar4

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import xw1.b_2

internal interface EconomicCalendarApi {

    @GET("v1/trading-central-news/countries/")
    suspend fun fetchCountries(): List<String>

    /**
     * Language goes into the path. Retrofit leaves out null query values, so null filters are
     * simply not sent.
     */
    @GET("v1/trading-central-news/events/{language}/")
    suspend fun fetchEvents(
        @Path("language") language: String,
        @Query("after") from: String,
        @Query("before") to: String,
        @Query("volatility") volatility: String?,
        @Query("countries") countries: String?,
        @Query("currency_pair") currencyPair: String?,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int
    ): Response<List<DataCalendarEvent>>

    /**
     * actual, consensus and previous may be null. date_utc and created stay raw strings for
     * callers to parse.
     */
    data class DataCalendarEvent(
        @b_2("id") val id: Int,
        @b_2("event") val event: String,
        @b_2("date_utc") val date: String,
        @b_2("volatility") val volatility: Int,
        @b_2("actual") val actual: Double?,
        @b_2("consensus") val consensus: Double?,
        @b_2("previous") val previous: Double?,
        @b_2("created") val created: String,
        @b_2("country") val country: String,
        @b_2("name") val name: String?,
        @b_2("html_description") val desc: String?,
        @b_2("currency_unit") val currencyUnit: String?,
        @b_2("unit") val unit: String?
    )
}
