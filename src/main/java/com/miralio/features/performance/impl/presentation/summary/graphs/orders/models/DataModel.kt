/*
 * Bundles the selected time period, the aggregate indicators and the total order stats fetched for
 * that period into one value that the orders view model publishes.
 */
package com.miralio.features.performance.impl.presentation.summary.graphs.orders.models

import com.miralio.features.performance.impl.domain.models.AggregateIndicators
import com.miralio.android.pa.domain.model.performance.TimePeriod
import com.miralio.features.performance.impl.domain.models.TotalOrdersStats

data class DataModel(
    val period: TimePeriod,
    val aggregateIndicators: AggregateIndicators,
    val ordersStats: TotalOrdersStats
)
