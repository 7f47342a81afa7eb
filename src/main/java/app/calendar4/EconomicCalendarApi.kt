/*
 * Declares the Retrofit endpoints for the economic calendar and the Gson shape of each event
 * record. Countries come back as a plain list of codes. Events are fetched per language with
 * paging and optional filters.
 */
package app.calendar4

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import com.google.gson.annotations.SerializedName

internal interface EconomicCalendarApi {

    @GET("v1/trading-central-news/countries/")
    suspend fun fetchCountries(): List<String>

    /**
     * The language goes into the path, and from/to become the "after"/"before" bounds. Null
     * filters are omitted from the query. The raw Response is returned, so the HTTP status stays
     * with the caller.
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
     * One event as the API sends it, with JSON keys bound through SerializedName. date_utc stays a
     * string until the repository parses it. The numeric values and most text fields may be null.
     */
    data class DataCalendarEvent(
        @SerializedName("id") val id: Int,
        @SerializedName("event") val event: String,
        @SerializedName("date_utc") val date: String,
        @SerializedName("volatility") val volatility: Int,
        @SerializedName("actual") val actual: Double?,
        @SerializedName("consensus") val consensus: Double?,
        @SerializedName("previous") val previous: Double?,
        @SerializedName("created") val created: String,
        @SerializedName("country") val country: String,
        @SerializedName("name") val name: String?,
        @SerializedName("html_description") val desc: String?,
        @SerializedName("currency_unit") val currencyUnit: String?,
        @SerializedName("unit") val unit: String?
    )
}
