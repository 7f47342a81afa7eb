/*
 * Declares the HTTP GET endpoints for performance charts and indicators, plus the response shapes
 * they return. Retrofit builds the implementation, and Gson fills the nested data classes by
 * matching each @SerializedName key to a JSON field. Every endpoint takes the same pair of
 * accounts and time_range query parameters, so callers can pass one filter to all of them. Because
 * the methods are suspend functions, they must be called from a coroutine. A failed HTTP status
 * makes Retrofit throw instead of returning a body.
 */
package com.miralio.features.performance.impl.data.api

import com.google.gson.annotations.SerializedName
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * When account or timeRange is null, Retrofit leaves that query parameter out of the URL, so the
 * server applies its own default for it.
 */
interface PerformanceApi {

    // Charts data

    @GET("v1/performance/chart/equity/")
    suspend fun getEquityStats(
        @Query("accounts") account: String?,
        @Query("time_range") timeRange: Int?,
    ): EquityStats

    /**
     * Each chart entry holds a separate profit_value and loss_value, grouped by a time_interval
     * string rather than a point timestamp.
     */
    @GET("v1/performance/chart/net_profit/")
    suspend fun getProfitLossStats(
        @Query("accounts") account: String?,
        @Query("time_range") timeRange: Int?,
    ): ProfitLossStats

    /**
     * Returns a single value for each time_interval, unlike the two-sided profit/loss chart.
     */
    @GET("v1/performance/chart/trading_volume/")
    suspend fun getTradingVolumeStats(
        @Query("accounts") account: String?,
        @Query("time_range") timeRange: Int?,
    ): TradingVolumeStats

    /**
     * Counts are whole numbers, split into profitable and unprofitable orders for each interval.
     */
    @GET("v1/performance/chart/orders_number/")
    suspend fun getTotalOrdersStats(
        @Query("accounts") account: String?,
        @Query("time_range") timeRange: Int?,
    ): TotalOrdersStats

    // Indicators

    @GET("v1/performance/indicators/aggregate/")
    suspend fun getAggregateIndicators(
        @Query("accounts") account: String?,
        @Query("time_range") timeRange: Int?,
    ): AggregateIndicators

    /**
     * Returns point-in-time values (equity and unrealized_pl current_value) rather than deltas.
     */
    @GET("v1/performance/indicators/current/")
    suspend fun getCurrentIndicators(
        @Query("accounts") account: String?,
        @Query("time_range") timeRange: Int?,
    ): CurrentIndicators

    /**
     * Returns only the equity change, as a ratio and an absolute value.
     */
    @GET("v1/performance/indicators/datamarts/")
    suspend fun getDatamartIndicators(
        @Query("accounts") account: String?,
        @Query("time_range") timeRange: Int?,
    ): DatamartIndicators

    // Stats data

    data class EquityStats(
        @SerializedName("stats_data") val statsData: List<StatsData>,
        @SerializedName("timestamp") val timestamp: String,
    ) {
        /**
         * Each point is keyed by its own timestamp string. The value is nullable, so a point can
         * arrive with no number and callers must handle the gap.
         */
        data class StatsData(
            @SerializedName("timestamp") val timestamp: String,
            @SerializedName("value") val value: Double?,
        )
    }

    /**
     * closed_only is echoed back in the response body; it is not a query parameter of the matching
     * request.
     */
    data class ProfitLossStats(
        @SerializedName("closed_only") val closedOnly: Boolean,
        @SerializedName("stats_data") val statsData: List<StatsData>,
        @SerializedName("timestamp") val timestamp: String,
    ) {
        /**
         * Loss and profit are separate non-null doubles; any net figure has to be derived by the
         * caller.
         */
        data class StatsData(
            @SerializedName("loss_value") val lossValue: Double,
            @SerializedName("profit_value") val profitValue: Double,
            @SerializedName("time_interval") val timeInterval: String,
        )
    }

    data class TradingVolumeStats(
        @SerializedName("closed_only") val closedOnly: Boolean,
        @SerializedName("stats_data") val statsData: List<StatsData>,
        @SerializedName("timestamp") val timestamp: String,
    ) {
        data class StatsData(
            @SerializedName("time_interval") val timeInterval: String,
            @SerializedName("value") val value: Double,
        )
    }

    data class TotalOrdersStats(
        @SerializedName("closed_only") val closedOnly: Boolean,
        @SerializedName("stats_data") val statsData: List<StatsData>,
        @SerializedName("timestamp") val timestamp: String,
    ) {
        data class StatsData(
            @SerializedName("profitable_value") val profitableValue: Int,
            @SerializedName("time_interval") val timeInterval: String,
            @SerializedName("unprofitable_value") val unprofitableValue: Int,
        )
    }

    // Indicators

    data class AggregateIndicators(
        @SerializedName("net_profit") val netProfit: NetProfit?,
        @SerializedName("orders_number") val ordersNumber: OrdersNumber?,
        @SerializedName("timestamp") val timestamp: String,
        @SerializedName("trading_volume") val tradingVolume: TradingVolume?,
    ) {
        /**
         * The parent field is nullable, so the aggregate response may omit this block entirely.
         */
        data class NetProfit(
            @SerializedName("closed_only") val closedOnly: Boolean,
            @SerializedName("data") val profitData: Data,
        ) {
            /**
             * The delta_value, delta_profit_value, delta_loss_value and delta_ratio fields are all
             * changes over the requested time_range.
             */
            data class Data(
                @SerializedName("delta_loss_value") val deltaLossValue: Double,
                @SerializedName("delta_profit_value") val deltaProfitValue: Double,
                @SerializedName("delta_ratio") val deltaRatio: Double,
                @SerializedName("delta_value") val deltaValue: Double,
            )
        }

        data class OrdersNumber(
            @SerializedName("closed_only") val closedOnly: Boolean,
            @SerializedName("data") val ordersData: Data,
        ) {
            /**
             * The delta_ratio field is a double, while the three delta counts are integers.
             */
            data class Data(
                @SerializedName("delta_profitable_value") val deltaProfitableValue: Int,
                @SerializedName("delta_ratio") val deltaRatio: Double,
                @SerializedName("delta_unprofitable_value") val deltaUnprofitableValue: Int,
                @SerializedName("delta_value") val deltaValue: Int,
            )
        }

        data class TradingVolume(
            @SerializedName("closed_only") val closedOnly: Boolean,
            @SerializedName("data") val volumeData: Data,
        ) {
            /**
             * The only aggregate block that also carries a current_value alongside its deltas.
             */
            data class Data(
                @SerializedName("current_value") val currentValue: Double,
                @SerializedName("delta_ratio") val deltaRatio: Double,
                @SerializedName("delta_value") val deltaValue: Double,
            )
        }
    }

    data class DatamartIndicators(
        @SerializedName("closed_only") val closedOnly: Boolean,
        @SerializedName("equity") val equity: Equity,
        @SerializedName("timestamp") val timestamp: String,
    ) {
        /**
         * The property deltaPercent is filled from the JSON key delta_ratio, not from a key named
         * percent.
         */
        data class Equity(
            @SerializedName("delta_ratio") val deltaPercent: Double,
            @SerializedName("delta_value") val deltaValue: Double,
        )
    }

    /**
     * Unlike the aggregate response, the equity and unrealized_pl fields here are declared
     * non-null.
     */
    data class CurrentIndicators(
        @SerializedName("closed_only") val closedOnly: Boolean,
        @SerializedName("equity") val equity: Equity,
        @SerializedName("timestamp") val timestamp: String,
        @SerializedName("unrealized_pl") val unrealizedPl: UnrealizedPl,
    ) {
        /**
         * Separate from DatamartIndicators.Equity: this one holds current_value, while that one
         * holds the delta fields.
         */
        data class Equity(
            @SerializedName("current_value") val currentValue: Double,
        )

        /**
         * Has the same one-field shape as Equity but maps a different JSON object, unrealized_pl.
         */
        data class UnrealizedPl(
            @SerializedName("current_value") val currentValue: Double,
        )
    }
}
