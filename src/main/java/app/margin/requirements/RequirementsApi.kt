/*
 * Retrofit interface for one GET call, with Gson data classes that map the snake_case JSON fields
 * onto Kotlin properties.
 */
package app.margin.requirements

import retrofit2.http.GET
import com.google.gson.annotations.SerializedName

interface RequirementsApi {

    @GET("v2/forex-news/margin/today/")
    suspend fun fetchRequirements(): Requirements

    /**
     * The response holds a status code and a list of periods.
     */
    data class Requirements(
        @SerializedName("hmr_status")
        val status: Int,
        @SerializedName("hmr_periods")
        val periods: List<Period>
    )

    /**
     * Each period gives a leverage, a list of symbols and start and end values.
     */
    data class Period(
        @SerializedName("id")
        val id: Long,
        @SerializedName("is_flexible")
        val isFlexible: Boolean,
        @SerializedName("symbols")
        val symbols: List<String>,
        @SerializedName("leverage")
        val leverage: Int,
        @SerializedName("start")
        val start: Long,
        @SerializedName("end")
        val end: Long
    )
}
