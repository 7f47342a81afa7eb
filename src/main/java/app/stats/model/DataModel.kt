/*
 * Bundles aggregate indicators and trading volume stats for one period; currency defaults to USD
 * unless given.
 */
package app.stats.model

import com.miralio.features.performance.impl.domain.models.AggregateIndicators
import com.miralio.android.pa.domain.model.performance.TimePeriod
import app.dashboard.indicators.TradingVolumeStats

data class DataModel(
    val period: TimePeriod,
    val aggregateIndicators: AggregateIndicators,
    val tvStats: TradingVolumeStats,
    val currency: String = "USD",
)
