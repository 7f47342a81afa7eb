/*
 * Bundles one period's aggregate indicators and trading volume statistics for the volume graph.
 */
package com.miralio.features.performance.impl.presentation.summary.graphs.volume.models

import com.miralio.features.performance.impl.domain.models.AggregateIndicators
import com.miralio.android.pa.domain.model.performance.TimePeriod
import com.miralio.features.performance.impl.domain.models.TradingVolumeStats

data class DataModel(
    val period: TimePeriod,
    val aggregateIndicators: AggregateIndicators,
    val tvStats: TradingVolumeStats,
    val currency: String = "USD"
)
