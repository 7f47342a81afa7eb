/*
 * Holds one period's aggregate indicators and profit/loss stats for the profit graph.
 */
package com.miralio.features.performance.impl.presentation.summary.graphs.profit.models

import com.miralio.features.performance.impl.domain.models.AggregateIndicators
import com.miralio.features.performance.impl.domain.models.ProfitLossStats
import com.miralio.android.pa.domain.model.performance.TimePeriod

/**
 * ProfitLossViewModel never passes a currency, so it always keeps its USD default there.
 */
data class DataModel(
    val period: TimePeriod,
    val aggregateIndicators: AggregateIndicators,
    val profitLossStats: ProfitLossStats,
    val currency: String = "USD"
)
