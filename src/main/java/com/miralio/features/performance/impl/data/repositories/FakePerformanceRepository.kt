package com.miralio.features.performance.impl.data.repositories

import com.miralio.features.performance.impl.domain.models.AggregateIndicators
import com.miralio.features.performance.impl.domain.models.CurrentIndicators
import com.miralio.features.performance.impl.domain.models.DatamartIndicators
import com.miralio.features.performance.impl.domain.models.EquityStats
import com.miralio.features.performance.impl.domain.models.ProfitLossStats
import com.miralio.android.pa.domain.model.performance.TimePeriod
import com.miralio.features.performance.impl.domain.models.TotalOrdersStats
import com.miralio.features.performance.impl.domain.models.TradingVolumeStats
import com.miralio.features.performance.impl.domain.repositories.PerformanceRepository
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import kotlin.random.Random

/**
 * Returns fixed or random sample data; every method ignores account and period, and random values
 * change on each call.
 */
internal class FakePerformanceRepository @Inject constructor() : PerformanceRepository {

    override suspend fun getCurrentIndicators(account: String?, period: TimePeriod): CurrentIndicators {
        return CurrentIndicators(
            isVisible = true,
            equity = CurrentIndicators.Equity(100.0),
            equityUpdateTime = Date(),
            unrealizedPl = CurrentIndicators.UnrealizedPl(50.0)
        )
    }

    override suspend fun getDatamartIndicators(account: String?, period: TimePeriod): DatamartIndicators {
        return DatamartIndicators(
            isVisible = true,
            equity = DatamartIndicators.Equity(0.3, 30.0),
            dateTo = Date()
        )
    }

    override suspend fun getAggregateIndicators(account: String?, period: TimePeriod): AggregateIndicators {
        return AggregateIndicators(
            netProfit = AggregateIndicators.NetProfit(
                isVisible = true,
                data = AggregateIndicators.NetProfit.Data(50.0, 20.0, 0.5, 30.0)
            ),
            ordersNumber = AggregateIndicators.OrdersNumber(
                isVisible = true,
                data = AggregateIndicators.OrdersNumber.Data(5, 0.6, 6, 11)
            ),
            dateTo = Date(),
            volume = AggregateIndicators.TradingVolume(
                isVisible = false,
                data = AggregateIndicators.TradingVolume.Data(100.0, 0.3, 20.0)
            )
        )
    }

    override suspend fun getEquityStats(account: String?, period: TimePeriod): EquityStats {
        return EquityStats(
            statsData = (1..36).reversed().map {
                // A new Calendar per item keeps each offset relative to now instead of
                // accumulating.
                val calendar = Calendar.getInstance()
                calendar.add(Calendar.DAY_OF_YEAR, -it)
                EquityStats.StatsData(
                    period = calendar.time,
                    data = Random.nextDouble(100.0)
                )
            },
            updateTime = Date()
        )
    }

    override suspend fun getProfitLossStats(account: String?, period: TimePeriod): ProfitLossStats {
        return ProfitLossStats(
            isVisible = true,
            data = (1..10).reversed().map {
                val calendar = Calendar.getInstance()
                // Ten points spaced ten days apart, from 100 days ago to 10 days ago, oldest
                // first.
                calendar.add(Calendar.DAY_OF_YEAR, -it * 10)
                val time = calendar.time
                ProfitLossStats.StatsData(
                    Random.nextDouble(-100.0, 0.0),
                    Random.nextDouble(100.0),
                    time
                )
            },
            updateTime = Date()
        )
    }

    override suspend fun getTradingVolumeStats(account: String?, period: TimePeriod): TradingVolumeStats {
        return TradingVolumeStats(
            isVisible = false,
            data = (1..10).reversed().map {
                val calendar = Calendar.getInstance()
                calendar.add(Calendar.DAY_OF_YEAR, -it * 10)
                TradingVolumeStats.StatsData(
                    period = calendar.time,
                    data = Random.nextDouble(100.0)
                )
            },
            updateTime = Date()
        )
    }

    override suspend fun getTotalOrdersStats(account: String?, period: TimePeriod): TotalOrdersStats {
        return TotalOrdersStats(
            isVisible = true,
            data = (1..10).reversed().map {
                val calendar = Calendar.getInstance()
                calendar.add(Calendar.DAY_OF_YEAR, -it * 10)
                val time = calendar.time
                // Each count is in 0..9. Arguments are positional: secondCount goes first and
                // firstCount last.
                val firstCount = Random.nextInt(10)
                val secondCount = Random.nextInt(10)
                TotalOrdersStats.StatsData(
                    secondCount,
                    time,
                    firstCount
                )
            },
            updateTime = Date()
        )
    }
}
