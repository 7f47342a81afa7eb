package performance

import dividends.api.ApiResponse
import i52.t_2
import java.util.Date

/**
 * Each cursor parameter takes the nextPageCursor of the previous page, and its type follows that
 * page: Long for nc actions, String for swap-free history.
 */
public interface SwapApi {

    /**
     * Unlike the other two calls, this response is not wrapped in ApiResponse.
     */
    @i52.f_2("v4/mpso/api/get_benefits")
    public suspend fun getBenefits(
        @t_2("login") accountId: String,
        @t_2("from") from: Long
    ): BenefitsResponse

    @i52.f_2("v4/mpso/api/load_nc_actions")
    public suspend fun loadNcActions(
        @t_2("login") accountId: String,
        @t_2("limit") limit: Int,
        @t_2("cursor") cursor: Long?
    ): ApiResponse<NcActionsPage>

    @i52.f_2("v4/mpso/api/swap_free/history")
    public suspend fun getSwapFreeHistory(
        @t_2("login") accountId: String,
        @t_2("limit") limit: Int,
        @t_2("cursor") cursor: String?
    ): ApiResponse<SwapHistoryPage>

    /**
     * Setters are private, so outside code can read these values but never change them.
     */
    public class BenefitsResponse {
        // Reading a lateinit field before it is set throws UninitializedPropertyAccessException.
        @xw1.b_2("data")
        public lateinit var data: BenefitsData
            private set
    }

    public class BenefitsData {
        @xw1.b_2("swap")
        public lateinit var swap: SwapTotals
            private set
        @xw1.b_2("null_compensations")
        public lateinit var nullCompensations: SwapTotals
            private set
        @xw1.b_2("mpso")
        public lateinit var mpso: SwapTotals
            private set
        /**
         * Unlike the lateinit fields, these start at false or 0.0; totalTimes alone may be null.
         */
        @xw1.b_2("mpso_enabled")
        public var mpsoEnabled: Boolean = false
            private set
        @xw1.b_2("null_comp_enabled")
        public var nullCompEnabled: Boolean = false
            private set
    }

    public class SwapTotals {
        @xw1.b_2("total_usd")
        public var totalUsd: Double = 0.0
            private set
        @xw1.b_2("total_ratio")
        public var totalRatio: Double = 0.0
            private set
        @xw1.b_2("total_times")
        public var totalTimes: Int? = null
            private set
    }

    public class NcActionsPage {
        @xw1.b_2("events")
        public lateinit var events: List<SwapHistoryRecord>
            private set
        @xw1.b_2("next_page_cursor")
        public var nextPageCursor: Long? = null
            private set
    }

    public class SwapHistoryRecord {
        /**
         * login is a Long here, though the request sends it as a String.
         */
        @xw1.b_2("login")
        public var login: Long = 0L
            private set
        @xw1.b_2("server")
        public lateinit var server: String
            private set
        @xw1.b_2("time")
        public lateinit var time: Date
            private set
        @xw1.b_2("value")
        public var value: Double = 0.0
            private set
    }

    public class SwapHistoryPage {
        @xw1.b_2("records")
        public lateinit var records: List<SwapChargeRecord>
            private set
        @xw1.b_2("next_page_cursor")
        public var nextPageCursor: String? = null
            private set
    }

    public class SwapChargeRecord {
        @xw1.b_2("login")
        public var login: Long = 0L
            private set
        @xw1.b_2("server_type")
        public lateinit var serverType: String
            private set
        @xw1.b_2("date")
        public lateinit var date: Date
            private set
        @xw1.b_2("symbol")
        public lateinit var symbol: String
            private set
        @xw1.b_2("uncharged_swap")
        public var unchargedSwap: Double = 0.0
            private set
    }
}
