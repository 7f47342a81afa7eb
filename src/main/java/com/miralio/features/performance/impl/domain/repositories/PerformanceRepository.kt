/*
 * Declares queries for performance figures, with one suspend method for each kind of indicator or
 * statistic. Every method takes a nullable account and a TimePeriod. Every method is annotated as
 * throwing ParseException, which puts the exception into the signature that Java callers see.
 */
package com.miralio.features.performance.impl.domain.repositories

import com.miralio.features.performance.impl.domain.models.AggregateIndicators
import com.miralio.features.performance.impl.domain.models.CurrentIndicators
import com.miralio.features.performance.impl.domain.models.DatamartIndicators
import com.miralio.features.performance.impl.domain.models.EquityStats
import com.miralio.features.performance.impl.domain.models.ProfitLossStats
import com.miralio.android.pa.domain.model.performance.TimePeriod
import com.miralio.features.performance.impl.domain.models.TotalOrdersStats
import com.miralio.features.performance.impl.domain.models.TradingVolumeStats
import java.text.ParseException

internal interface PerformanceRepository {
    /**
     * Kotlin does not force callers to catch ParseException, so a caller that must recover from a
     * parse failure needs its own try/catch.
     */
    @Throws(ParseException::class)
    suspend fun getCurrentIndicators(
        account: String?,
        period: TimePeriod,
    ): CurrentIndicators

    @Throws(ParseException::class)
    suspend fun getAggregateIndicators(
        account: String?,
        period: TimePeriod,
    ): AggregateIndicators
    @Throws(ParseException::class)
    suspend fun getProfitLossStats(
        account: String?,
        period: TimePeriod,
    ): ProfitLossStats

    @Throws(ParseException::class)
    suspend fun getEquityStats(
        account: String?,
        period: TimePeriod,
    ): EquityStats

    /**
     * The account argument is nullable here as in every other method, and the meaning of a null
     * account is left to the implementation.
     */
    @Throws(ParseException::class)
    suspend fun getDatamartIndicators(
        account: String?,
        period: TimePeriod,
    ): DatamartIndicators

    @Throws(ParseException::class)
    suspend fun getTradingVolumeStats(
        account: String?,
        period: TimePeriod,
    ): TradingVolumeStats

    @Throws(ParseException::class)
    suspend fun getTotalOrdersStats(
        account: String?,
        period: TimePeriod,
    ): TotalOrdersStats

}
