/*
 * Declares Retrofit endpoints that read and write a device's enabled flags at one filters URL.
 * getFilters returns the current seven flags, and setFilters sends seven flags back in the request
 * body with PATCH. Both are suspend functions, so they must be called from a coroutine. Gson maps
 * each Kotlin property to its snake_case JSON key.
 */
package api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.Path
import com.google.gson.annotations.SerializedName

interface FiltersApi {
    @GET("v1/devices/{device_id}/filters/")
    suspend fun getFilters(
        @Path("device_id") deviceId: String
    ): FiltersResponse

    /**
     * Returns Unit, so any response body is ignored; all seven request fields are non-null, so
     * every flag is sent on each call.
     */
    @PATCH("v1/devices/{device_id}/filters/")
    suspend fun setFilters(
        @Path("device_id") deviceId: String,
        @Body request: FiltersRequest
    )

    /**
     * The properties are var, so a fetched response can be changed in place.
     */
    data class FiltersResponse(
        @SerializedName("news_enabled") var newsEnabled: Boolean,
        @SerializedName("calendar_enabled") var calendarEnabled: Boolean,
        @SerializedName("signals_enabled") var signalsEnabled: Boolean,
        @SerializedName("finance_enabled") var financeEnabled: Boolean,
        @SerializedName("trading_enabled") var tradingEnabled: Boolean,
        @SerializedName("push_enabled") var pushEnabled: Boolean,
        @SerializedName("price_enabled") var priceEnabled: Boolean,
    )

    /**
     * Uses the same seven JSON keys as FiltersResponse, so values carry across field by field.
     */
    data class FiltersRequest(
        @SerializedName("news_enabled") val newsEnabled: Boolean,
        @SerializedName("calendar_enabled") val calendarEnabled: Boolean,
        @SerializedName("signals_enabled") val signalsEnabled: Boolean,
        @SerializedName("finance_enabled") val financeEnabled: Boolean,
        @SerializedName("trading_enabled") val tradingEnabled: Boolean,
        @SerializedName("push_enabled") val pushEnabled: Boolean,
        @SerializedName("price_enabled") val priceEnabled: Boolean,
    )
}
