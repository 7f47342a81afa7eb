package app.stats.model

import app.dashboard.indicators.AggregateIndicators
import app.dashboard.indicators.Period
import app.dashboard.indicators.TradingVolumeStats

data class DataModel(
    val period: Period,
    val aggregateIndicators: AggregateIndicators,
    val tvStats: TradingVolumeStats,
    val currency: String = "USD",
)
