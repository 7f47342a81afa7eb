/*
 * Unwraps each optional double into a nullable double, so an empty optional is forwarded as null
 * rather than dropped.
 */
package com.miralio.features.terminal.impl.presentation.chart.web.viewmodels

import com.miralio.android.pa.api.utils.Optional
import kotlinx.coroutines.flow.FlowCollector

class PendingOrderMapCollector(
    private val collector: FlowCollector<Double?>
) : FlowCollector<Optional<Double>> {
    override suspend fun emit(value: Optional<Double>) {
        collector.emit(value.orNull)
    }
}
