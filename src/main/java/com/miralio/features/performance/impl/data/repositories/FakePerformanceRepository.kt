/*
 * Supplies made-up performance data in place of a real source, building every model fresh on each
 * call and keeping no state, so methods can be called in any order. The account and period
 * arguments are ignored. The three summary indicator methods return constant numbers. The four
 * series methods build dated points counting back from now with random values, so repeated calls
 * give different charts. Every model is stamped with the current time.
 */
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

internal class FakePerformanceRepository @Inject constructor() : PerformanceRepository {

    /**
     * Equity 100 and unrealized P/L 50 are fixed; only the timestamp changes between calls.
     */
    override suspend fun getCurrentIndicators(account: String?, period: TimePeriod): CurrentIndicators {
        return CurrentIndicators(
            closedOnly = true,
            equity = CurrentIndicators.Equity(100.0),
            timestamp = Date(),
            unrealizedPl = CurrentIndicators.UnrealizedPl(50.0)
        )
    }

    override suspend fun getDatamartIndicators(account: String?, period: TimePeriod): DatamartIndicators {
        return DatamartIndicators(
            closedOnly = true,
            equity = DatamartIndicators.Equity(0.3, 30.0),
            timestamp = Date()
        )
    }

    override suspend fun getAggregateIndicators(account: String?, period: TimePeriod): AggregateIndicators {
        return AggregateIndicators(
            netProfit = AggregateIndicators.NetProfit(
                closedOnly = true,
                profitData = AggregateIndicators.NetProfit.Data(50.0, 20.0, 0.5, 30.0)
            ),
            ordersNumber = AggregateIndicators.OrdersNumber(
                closedOnly = true,
                ordersData = AggregateIndicators.OrdersNumber.Data(5, 0.6, 6, 11)
            ),
            timestamp = Date(),
            tradingVolume = AggregateIndicators.TradingVolume(
                closedOnly = false,
                volumeData = AggregateIndicators.TradingVolume.Data(100.0, 0.3, 20.0)
            )
        )
    }

    override suspend fun getEquityStats(account: String?, period: TimePeriod): EquityStats {
        return EquityStats(
            statsData = (1..36).reversed().map {
                // A new calendar for each element makes every offset count from now instead of
                // adding up across elements.
                val calendar = Calendar.getInstance()
                calendar.add(Calendar.DAY_OF_YEAR, -it)
                // Values fall in [0, 100) and differ on every call.
                EquityStats.StatsData(
                    timestamp = calendar.time,
                    value = Random.nextDouble(100.0)
                )
            },
            timestamp = Date()
        )
    }

    override suspend fun getProfitLossStats(account: String?, period: TimePeriod): ProfitLossStats {
        return ProfitLossStats(
            closedOnly = true,
            statsData = (1..10).reversed().map {
                val calendar = Calendar.getInstance()
                calendar.add(Calendar.DAY_OF_YEAR, -it * 10)
                val time = calendar.time
                // Arguments are positional, so their order must match the StatsData constructor;
                // the first is in [-100, 0) and the second is in [0, 100).
                ProfitLossStats.StatsData(
                    Random.nextDouble(-100.0, 0.0),
                    Random.nextDouble(100.0),
                    time
                )
            },
            timestamp = Date()
        )
    }

    override suspend fun getTradingVolumeStats(account: String?, period: TimePeriod): TradingVolumeStats {
        return TradingVolumeStats(
            closedOnly = false,
            statsData = (1..10).reversed().map {
                val calendar = Calendar.getInstance()
                calendar.add(Calendar.DAY_OF_YEAR, -it * 10)
                TradingVolumeStats.StatsData(
                    timeInterval = calendar.time,
                    value = Random.nextDouble(100.0)
                )
            },
            timestamp = Date()
        )
    }

    override suspend fun getTotalOrdersStats(account: String?, period: TimePeriod): TotalOrdersStats {
        return TotalOrdersStats(
            closedOnly = true,
            statsData = (1..10).reversed().map {
                val calendar = Calendar.getInstance()
                calendar.add(Calendar.DAY_OF_YEAR, -it * 10)
                val time = calendar.time
                // Both counts fall in 0..9.
                val firstCount = Random.nextInt(10)
                val secondCount = Random.nextInt(10)
                // secondCount fills the first constructor argument and firstCount fills the third,
                // so swapping the variables changes which field each one sets.
                TotalOrdersStats.StatsData(
                    secondCount,
                    time,
                    firstCount
                )
            },
            timestamp = Date()
        )
    }
}
