package com.miralio.features.terminal.impl.presentation.chart.base.presenters

import com.miralio.android.pa.api.utils.Optional
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Map flow of prices of double to optionals of price
 */
internal class OptionalPriceFlow(
    private val source: Flow<Double?>
) : Flow<Optional<Double>> {

    /**
     * Each collect re-collects source and emits one Optional per price, nulls included, without
     * skipping repeats.
     */
    override suspend fun collect(collector: FlowCollector<Optional<Double>>) {
        source.collect(OptionalPriceCollector(collector))
    }
}
