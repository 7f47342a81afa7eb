package app.performance.summary

import account4.AccountModel
import app.dashboard.indicators.AggregateIndicators
import app.dashboard.indicators.Period

/**
 * Account may be null, but period and indicators are always present.
 */
data class PerformanceSummaryData(
    val account: AccountModel?,
    val period: Period,
    val aggregateIndicators: AggregateIndicators
)
