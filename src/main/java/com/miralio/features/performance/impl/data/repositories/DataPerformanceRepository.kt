/*
 * Exposes account performance metrics for a chosen time period. Each method sends its query to the
 * remote performance API and converts the returned DTO with the matching DataMapper overload. The
 * class keeps no state beyond the injected API, so calls are independent and can run in any order.
 * Every method passes the account through unchanged, including null, and sends the period as its
 * day count.
 */
package com.miralio.features.performance.impl.data.repositories

import com.miralio.features.performance.impl.data.api.PerformanceApi
import com.miralio.features.performance.impl.data.mappers.DataMapper
import com.miralio.features.performance.impl.domain.models.AggregateIndicators
import com.miralio.features.performance.impl.domain.models.CurrentIndicators
import com.miralio.features.performance.impl.domain.models.DatamartIndicators
import com.miralio.features.performance.impl.domain.models.EquityStats
import com.miralio.features.performance.impl.domain.models.ProfitLossStats
import com.miralio.android.pa.domain.model.performance.TimePeriod
import com.miralio.features.performance.impl.domain.models.TotalOrdersStats
import com.miralio.features.performance.impl.domain.models.TradingVolumeStats
import com.miralio.features.performance.impl.domain.repositories.PerformanceRepository

import javax.inject.Inject

/**
 * Unlike the dividends repository, this class forwards a null account as it is instead of
 * replacing it with "0".
 */
internal class DataPerformanceRepository @Inject constructor(
    private val performanceApi: PerformanceApi
) : PerformanceRepository {

    override suspend fun getAggregateIndicators(
        account: String?,
        period: TimePeriod
    ): AggregateIndicators {
        // The API receives the period only as period.days, so two periods with the same day count
        // produce identical requests.
        val aggregateIndicatorsDto = performanceApi.getAggregateIndicators(account, period.days)
        // DataMapper.map is overloaded per DTO type, so the static type of the DTO picks which
        // conversion runs; if an API method's return type changes, the mapper used changes with
        // it.
        return DataMapper.map(aggregateIndicatorsDto)
    }

    override suspend fun getCurrentIndicators(account: String?, period: TimePeriod): CurrentIndicators {
        val currentIndicatorsDto = performanceApi.getCurrentIndicators(account, period.days)
        return DataMapper.map(currentIndicatorsDto)
    }

    override suspend fun getDatamartIndicators(account: String?, period: TimePeriod): DatamartIndicators {
        val datamartIndicatorsDto = performanceApi.getDatamartIndicators(account, period.days)
        return DataMapper.map(datamartIndicatorsDto)
    }

    override suspend fun getEquityStats(account: String?, period: TimePeriod): EquityStats {
        val equityStatsDto = performanceApi.getEquityStats(account, period.days)
        return DataMapper.map(equityStatsDto)
    }

    override suspend fun getProfitLossStats(account: String?, period: TimePeriod): ProfitLossStats {
        val performanceProfitLossStatsDto = performanceApi.getProfitLossStats(account, period.days)
        return DataMapper.map(performanceProfitLossStatsDto)
    }

    override suspend fun getTotalOrdersStats(account: String?, period: TimePeriod): TotalOrdersStats {
        val totalOrdersStatsDto = performanceApi.getTotalOrdersStats(account, period.days)
        return DataMapper.map(totalOrdersStatsDto)
    }

    override suspend fun getTradingVolumeStats(account: String?, period: TimePeriod): TradingVolumeStats {
        val tradingVolumeStatsDto = performanceApi.getTradingVolumeStats(account, period.days)
        return DataMapper.map(tradingVolumeStatsDto)
    }
}
