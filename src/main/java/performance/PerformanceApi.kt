/*
 * Describes the HTTP endpoints of a performance-indicators service and the JSON replies they
 * return, for use with Retrofit and Gson. Retrofit builds an implementation whose suspend methods
 * send GET requests, so they must be called from a coroutine. Every method takes the same two
 * optional query values and returns a Response wrapper. Callers check the status before reading
 * the body, which is null on an unsuccessful reply. Gson fills the nested data classes by matching
 * the SerializedName keys, not the Kotlin property names.
 */
package performance

import com.google.gson.annotations.SerializedName
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The paths are relative, so they resolve against the base URL set on the Retrofit builder.
 */
interface PerformanceApi {

    /**
     * Retrofit leaves a query parameter out of the URL when its argument is null, so the request
     * carries only the account and time range that were actually given.
     */
    @GET("v1/performance/indicators/datamarts/")
    suspend fun getDatamartIndicators(
        @Query("accounts") account: String?,
        @Query("time_range") timeRange: Int?
    ): Response<DatamartIndicators>

    /**
     * Returns current values for equity and unrealized P/L rather than changes over a range.
     */
    @GET("v1/performance/indicators/current/")
    suspend fun getCurrentIndicators(
        @Query("accounts") account: String?,
        @Query("time_range") timeRange: Int?
    ): Response<CurrentIndicators>

    /**
     * All three sections of this reply are nullable, so a body may carry any subset of them.
     */
    @GET("v1/performance/indicators/aggregate/")
    suspend fun getAggregateIndicators(
        @Query("accounts") account: String?,
        @Query("time_range") timeRange: Int?
    ): Response<AggregateIndicators>

    /**
     * Each chart endpoint returns a list of per-interval points, and the order of that list comes
     * from the server because nothing here sorts it.
     */
    @GET("v1/performance/chart/net_profit/")
    suspend fun getNetProfitChart(
        @Query("accounts") account: String?,
        @Query("time_range") timeRange: Int?
    ): Response<ProfitLossStats>

    @GET("v1/performance/chart/trading_volume/")
    suspend fun getTradingVolumeChart(
        @Query("accounts") account: String?,
        @Query("time_range") timeRange: Int?
    ): Response<TradingVolumeStats>

    @GET("v1/performance/chart/orders_number/")
    suspend fun getOrdersNumberChart(
        @Query("accounts") account: String?,
        @Query("time_range") timeRange: Int?
    ): Response<TotalOrdersStats>

    @GET("v1/performance/chart/equity/")
    suspend fun getEquityChart(
        @Query("accounts") account: String?,
        @Query("time_range") timeRange: Int?
    ): Response<EquityStats>

    //region data classes
    data class DatamartIndicators(
        @SerializedName("closed_only") val closedOnly: Boolean,
        @SerializedName("equity") val equity: Equity,
        @SerializedName("timestamp") val timestamp: String
    ) {
        // The property deltaPercent is filled from the JSON key delta_ratio, because the
        // annotation, not the property name, decides which key is read.
        data class Equity(
            @SerializedName("delta_ratio") val deltaPercent: Double,
            @SerializedName("delta_value") val deltaValue: Double
        )
    }

    /**
     * Equity and UnrealizedPl here are separate types from DatamartIndicators.Equity despite the
     * shared name, and each holds only a current value.
     */
    data class CurrentIndicators(
        @SerializedName("closed_only") val closedOnly: Boolean,
        @SerializedName("equity") val equity: Equity,
        @SerializedName("timestamp") val timestamp: String,
        @SerializedName("unrealized_pl") val unrealizedPl: UnrealizedPl
    ) {
        data class Equity(
            @SerializedName("current_value") val currentValue: Double
        )

        data class UnrealizedPl(
            @SerializedName("current_value") val currentValue: Double
        )
    }

    /**
     * NetProfit, OrdersNumber and TradingVolume each wrap their figures in their own nested Data
     * class, read from the JSON key data.
     */
    data class AggregateIndicators(
        @SerializedName("net_profit") val netProfit: NetProfit?,
        @SerializedName("orders_number") val ordersNumber: OrdersNumber?,
        @SerializedName("timestamp") val timestamp: String,
        @SerializedName("trading_volume") val tradingVolume: TradingVolume?
    ) {
        data class NetProfit(
            @SerializedName("closed_only") val closedOnly: Boolean,
            @SerializedName("data") val profitData: Data
        ) {
            data class Data(
                @SerializedName("delta_loss_value") val deltaLossValue: Double,
                @SerializedName("delta_profit_value") val deltaProfitValue: Double,
                @SerializedName("delta_ratio") val deltaRatio: Double,
                @SerializedName("delta_value") val deltaValue: Double
            )
        }

        data class OrdersNumber(
            @SerializedName("closed_only") val closedOnly: Boolean,
            @SerializedName("data") val ordersData: Data
        ) {
            /**
             * The counts are Int while deltaRatio is Double, so a fractional count in the JSON
             * cannot be read into these fields.
             */
            data class Data(
                @SerializedName("delta_profitable_value") val deltaProfitableValue: Int,
                @SerializedName("delta_ratio") val deltaRatio: Double,
                @SerializedName("delta_unprofitable_value") val deltaUnprofitableValue: Int,
                @SerializedName("delta_value") val deltaValue: Int
            )
        }

        data class TradingVolume(
            @SerializedName("closed_only") val closedOnly: Boolean,
            @SerializedName("data") val volumeData: Data
        ) {
            data class Data(
                @SerializedName("current_value") val currentValue: Double,
                @SerializedName("delta_ratio") val deltaRatio: Double,
                @SerializedName("delta_value") val deltaValue: Double
            )
        }
    }

    data class ProfitLossStats(
        @SerializedName("closed_only") val closedOnly: Boolean,
        @SerializedName("stats_data") val statsData: List<StatsData>,
        @SerializedName("timestamp") val timestamp: String
    ) {
        /**
         * Profit and loss are kept as two separate values per interval, and timeInterval stays a
         * raw string that nothing here parses.
         */
        data class StatsData(
            @SerializedName("loss_value") val lossValue: Double,
            @SerializedName("profit_value") val profitValue: Double,
            @SerializedName("time_interval") val timeInterval: String
        )
    }

    data class TradingVolumeStats(
        @SerializedName("closed_only") val closedOnly: Boolean,
        @SerializedName("stats_data") val statsData: List<StatsData>,
        @SerializedName("timestamp") val timestamp: String
    ) {
        data class StatsData(
            @SerializedName("time_interval") val timeInterval: String,
            @SerializedName("value") val value: Double
        )
    }

    data class TotalOrdersStats(
        @SerializedName("closed_only") val closedOnly: Boolean,
        @SerializedName("stats_data") val statsData: List<StatsData>,
        @SerializedName("timestamp") val timestamp: String
    ) {
        /**
         * Splits each interval's order count into a profitable part and an unprofitable part.
         */
        data class StatsData(
            @SerializedName("profitable_value") val profitableValue: Int,
            @SerializedName("time_interval") val timeInterval: String,
            @SerializedName("unprofitable_value") val unprofitableValue: Int
        )
    }

    /**
     * Unlike the other chart replies, this one has no closed_only flag.
     */
    data class EquityStats(
        @SerializedName("stats_data") val statsData: List<StatsData>,
        @SerializedName("timestamp") val timestamp: String
    ) {
        /**
         * Because value is nullable, a point can have a timestamp but no equity figure, and code
         * drawing the chart has to handle those gaps.
         */
        data class StatsData(
            @SerializedName("timestamp") val timestamp: String,
            @SerializedName("value") val value: Double?
        )
    }
    //endregion
}
