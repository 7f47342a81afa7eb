package com.miralio.features.performance.impl.presentation.summary.graphs.equity.models

import com.miralio.features.performance.impl.domain.models.CurrentIndicators
import com.miralio.features.performance.impl.domain.models.DatamartIndicators
import com.miralio.features.performance.impl.domain.models.EquityStats
import com.miralio.android.pa.domain.model.performance.TimePeriod
import java.util.Date

/**
 * Data for the equity graph.
 *
 * @property datamartIndicators Datamart indicators
 * @property period Current period
 * @property linesData Graph data
 * @property currentIndicators Current indicators
 * @property lastUpdated Update datetime
 * @property currency Trading currency
 */
internal data class DataModel(
    val period: TimePeriod,
    val datamartIndicators: DatamartIndicators,
    val linesData: List<EquityStats.StatsData>,
    val currentIndicators: CurrentIndicators,
    val lastUpdated: Date,
    val currency: String = "USD"
)
