/*
 * Declares three Retrofit GETs for swap data together with the Gson models they return.
 * getBenefits returns totals directly, while the two history calls are cursor-paged and wrapped in
 * ApiResponse; NcActions pages use a Long cursor and swap-free history pages a String cursor, each
 * returned as nextPageCursor. The models have private setters, so callers only read them while
 * Gson fills the fields by reflection.
 */
package performance

import dividends.api.ApiResponse
import retrofit2.http.Query
import java.util.Date
import retrofit2.http.GET
import com.google.gson.annotations.SerializedName

public interface SwapApi {

    /**
     * from is a Long, so the caller supplies the start as a number rather than as a date string.
     */
    @GET("v4/mpso/api/get_benefits")
    public suspend fun getBenefits(
        @Query("login") accountId: String,
        @Query("from") from: Long
    ): BenefitsResponse

    /**
     * Retrofit leaves a null cursor out of the query; to continue, pass the nextPageCursor of the
     * previous NcActionsPage.
     */
    @GET("v4/mpso/api/load_nc_actions")
    public suspend fun loadNcActions(
        @Query("login") accountId: String,
        @Query("limit") limit: Int,
        @Query("cursor") cursor: Long?
    ): ApiResponse<NcActionsPage>

    @GET("v4/mpso/api/swap_free/history")
    public suspend fun getSwapFreeHistory(
        @Query("login") accountId: String,
        @Query("limit") limit: Int,
        @Query("cursor") cursor: String?
    ): ApiResponse<SwapHistoryPage>

    /**
     * A lateinit property the JSON lacks stays uninitialised, and reading it throws
     * UninitializedPropertyAccessException.
     */
    public class BenefitsResponse {
        @SerializedName("data")
        public lateinit var data: BenefitsData
            private set
    }

    public class BenefitsData {
        @SerializedName("swap")
        public lateinit var swap: SwapTotals
            private set
        @SerializedName("null_compensations")
        public lateinit var nullCompensations: SwapTotals
            private set
        @SerializedName("mpso")
        public lateinit var mpso: SwapTotals
            private set
        /**
         * Primitive fields keep their initial false or 0.0 when the key is absent, since these
         * classes have no-argument constructors that run the initialisers.
         */
        @SerializedName("mpso_enabled")
        public var mpsoEnabled: Boolean = false
            private set
        @SerializedName("null_comp_enabled")
        public var nullCompEnabled: Boolean = false
            private set
    }

    public class SwapTotals {
        @SerializedName("total_usd")
        public var totalUsd: Double = 0.0
            private set
        @SerializedName("total_ratio")
        public var totalRatio: Double = 0.0
            private set
        /**
         * Nullable, so a missing count stays null instead of becoming 0.
         */
        @SerializedName("total_times")
        public var totalTimes: Int? = null
            private set
    }

    public class NcActionsPage {
        @SerializedName("events")
        public lateinit var events: List<SwapHistoryRecord>
            private set
        @SerializedName("next_page_cursor")
        public var nextPageCursor: Long? = null
            private set
    }

    public class SwapHistoryRecord {
        @SerializedName("login")
        public var login: Long = 0L
            private set
        @SerializedName("server")
        public lateinit var server: String
            private set
        @SerializedName("time")
        public lateinit var time: Date
            private set
        @SerializedName("value")
        public var value: Double = 0.0
            private set
    }

    public class SwapHistoryPage {
        @SerializedName("records")
        public lateinit var records: List<SwapChargeRecord>
            private set
        /**
         * A String cursor here, unlike the Long cursor of NcActionsPage; it goes back as the
         * cursor argument of getSwapFreeHistory.
         */
        @SerializedName("next_page_cursor")
        public var nextPageCursor: String? = null
            private set
    }

    public class SwapChargeRecord {
        @SerializedName("login")
        public var login: Long = 0L
            private set
        @SerializedName("server_type")
        public lateinit var serverType: String
            private set
        @SerializedName("date")
        public lateinit var date: Date
            private set
        @SerializedName("symbol")
        public lateinit var symbol: String
            private set
        @SerializedName("uncharged_swap")
        public var unchargedSwap: Double = 0.0
            private set
    }
}
