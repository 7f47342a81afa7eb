package com.miralio.performance.domain.repositories

import com.miralio.performance.domain.models.AggregateIndicators
import com.miralio.performance.domain.models.CurrentIndicators
import com.miralio.performance.domain.models.DatamartIndicators
import com.miralio.performance.domain.models.EquityStats
import com.miralio.performance.domain.models.ProfitLossStats
import com.miralio.android.pa.domain.model.performance.TimePeriod
import com.miralio.performance.domain.models.TotalOrdersStats
import com.miralio.performance.domain.models.TradingVolumeStats
import java.text.ParseException

/**
 * Domain repository interface for performance data.
 */
interface PerformanceRepository {
    
    /**
     * Gets the current value indicators for the specified account and period.
     * 
     * @param account The account number
     * @param period The time period for which to get data
     * @return The current value indicators
     */
    @Throws(ParseException::class)
    suspend fun getCurrentIndicators(
        account: String?,
        period: TimePeriod
    ): CurrentIndicators

    /**
     * Gets the equity stats for a specific time period.
     * @param account The account number
     * @param period The time period
     * @return The equity stats for the given period
     */
    @Throws(ParseException::class)
    suspend fun getEquityStats(
        account: String?,
        period: TimePeriod
    ): EquityStats

    /**
     * Gets the profit and loss stats for a specific time period.
     * @param account The account number
     * @param period The time period
     * @return The profit and loss stats for the given period
     */
    @Throws(ParseException::class)
    suspend fun getProfitLossStats(
        account: String?,
        period: TimePeriod
    ): ProfitLossStats

    /**
     * Gets the trading volume stats for a specific time period.
     * @param account The account number
     * @param period The time period
     * @return The trading volume stats for the given period
     */
    @Throws(ParseException::class)
    suspend fun getTradingVolumeStats(
        account: String?,
        period: TimePeriod
    ): TradingVolumeStats

    /**
     * Gets the total orders stats for a specific time period.
     * @param account The account number
     * @param period The time period
     * @return The total orders stats for the given period
     */
    @Throws(ParseException::class)
    suspend fun getTotalOrdersStats(
        account: String?,
        period: TimePeriod
    ): TotalOrdersStats

    /**
     * Gets the aggregate indicators for a specific time period.
     * @param account The account number
     * @param period The time period
     * @return The aggregate indicators for the given period
     */
    @Throws(ParseException::class)
    suspend fun getAggregateIndicators(
        account: String?,
        period: TimePeriod
    ): AggregateIndicators

    @Throws(ParseException::class)
    suspend fun getDatamartIndicators(
        account: String?,
        period: TimePeriod
    ): DatamartIndicators
}
