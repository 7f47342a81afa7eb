/*
 * Wraps each nullable Double in Optional.ofNullable before forwarding it, so downstream gets one
 * Optional for every upstream value, including null.
 */
package com.miralio.terminal.presentation.chart

import kotlinx.coroutines.flow.FlowCollector

import com.miralio.android.pa.api.utils.Optional

internal class PriceAlertsCollector(
    private val collector: FlowCollector<Optional<Double>>,
) : FlowCollector<Double?> {

    override suspend fun emit(value: Double?) {
        collector.emit(Optional.ofNullable(value))
    }
}
