/*
 * Wraps each nullable price with Optional.ofNullable and emits the result downstream, one Optional
 * per received value, nulls included.
 */
package com.miralio.features.terminal.impl.presentation.chart.base.presenters

import com.miralio.android.pa.api.utils.Optional
import kotlinx.coroutines.flow.FlowCollector

internal class OptionalPriceCollector(
    private val collector: FlowCollector<Optional<Double>>
) : FlowCollector<Double?> {

    override suspend fun emit(value: Double?) {
        collector.emit(Optional.ofNullable(value))
    }
}
