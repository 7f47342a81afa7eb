/*
 * Immutable summary made of an optional account, a time period and its aggregate indicators.
 */
package app.performance.summary

import account4.AccountModel
import com.miralio.features.performance.impl.domain.models.AggregateIndicators
import com.miralio.android.pa.domain.model.performance.TimePeriod

data class PerformanceSummaryData(
    val account: AccountModel?,
    val period: TimePeriod,
    val aggregateIndicators: AggregateIndicators
)
