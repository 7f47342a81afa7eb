/*
 * Retrofit description of the benefits endpoints: one summary call plus three paged history calls,
 * with Gson-mapped response models nested inside. The summary returns totals per benefit and two
 * enabled flags. Each history call takes a page size and a cursor, and returns events plus the
 * cursor for the next page. Retrofit leaves a null cursor out of the query, so passing null sends
 * the request with no cursor.
 */
package com.miralio.features.performance.impl.data.api

import com.miralio.core.utils.DataResponse
import com.google.gson.annotations.SerializedName
import java.util.Date
import retrofit2.http.GET
import retrofit2.http.Query

interface BenefitsApi {

    /**
     * from defaults to 0, so callers may omit it; the whole response is nullable.
     */
    @GET("v4/mpso/api/get_benefits")
    suspend fun getBenefits(
        @Query("login") accountId: String,
        @Query("from") from: Long = 0
    ): BenefitsResponse?

    @GET("v4/mpso/api/load_so_actions")
    suspend fun getMSPOCompensationHistory(
        @Query("login") accountId: String,
        @Query("limit") limit: Int,
        @Query("cursor") cursor: Long?
    ): DataResponse<BenefitHistoryEventsResponse>

    /**
     * Same paging shape as the previous call, with a Long cursor matching the response's
     * nextPageCursor.
     */
    @GET("v4/mpso/api/load_nc_actions")
    suspend fun getNullCompensationHistory(
        @Query("login") accountId: String,
        @Query("limit") limit: Int,
        @Query("cursor") cursor: Long?
    ): DataResponse<BenefitHistoryEventsResponse>

    /**
     * Swap-free history pages with a String cursor, unlike the two Long-cursor calls above.
     */
    @GET("v4/mpso/api/swap_free/history")
    suspend fun getSwapFreeHistory(
        @Query("login") accountId: String,
        @Query("limit") limit: Int,
        @Query("cursor") cursor: String?
    ): DataResponse<SwapFreeBenefitHistoryEventsResponse>


    class BenefitsResponse(
        @SerializedName("data") val data: Benefits
    )

    /**
     * Each benefit carries its own totals, while the two enabled flags sit at this level.
     */
    class Benefits(
        @SerializedName("swap") val swap: Benefit,
        @SerializedName("null_compensations") val nullCompensation: Benefit,
        @SerializedName("mpso") val mpso: Benefit,
        @SerializedName("mpso_enabled") val mpsoEnabled: Boolean,
        @SerializedName("null_comp_enabled") val nullCompensationEnabled: Boolean
    )

    /**
     * totalTimes is nullable, so a benefit can report totals without a count.
     */
    class Benefit(
        @SerializedName("total_usd") val totalUsd: Double,
        @SerializedName("total_ratio") val totalRatio: Double,
        @SerializedName("total_times") val totalTimes: Int?
    )

    class BenefitHistoryEventsResponse(
        @SerializedName("events") val events: List<BenefitEvent>,
        @SerializedName("next_page_cursor") val nextPageCursor: Long?
    )

    class BenefitEvent(
        @SerializedName("login") val login: Long,
        @SerializedName("server") val server: String,
        @SerializedName("time") val time: Date,
        @SerializedName("value") val value: Double
    )

    /**
     * The JSON key records maps to events, so this shape matches BenefitHistoryEventsResponse
     * apart from the cursor type.
     */
    class SwapFreeBenefitHistoryEventsResponse(
        @SerializedName("records") val events: List<SwapBenefitEvent>,
        @SerializedName("next_page_cursor") val nextPageCursor: String?
    )

    /**
     * The JSON keys server_type and uncharged_swap are renamed to server and value.
     */
    class SwapBenefitEvent(
        @SerializedName("login") val login: Long,
        @SerializedName("server_type") val server: String,
        @SerializedName("date") val date: Date,
        @SerializedName("symbol") val symbol: String,
        @SerializedName("uncharged_swap") val value: Double
    )
}
