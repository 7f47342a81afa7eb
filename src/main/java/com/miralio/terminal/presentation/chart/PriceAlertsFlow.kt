/*
 * Adapts a Flow of nullable prices into a Flow of Optional values by collecting the upstream
 * through PriceAlertsCollector, with one wrapped value per emission.
 */
package com.miralio.terminal.presentation.chart

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import com.miralio.android.pa.api.utils.Optional

internal class PriceAlertsFlow(
    private val upstream: Flow<Double?>,
) : Flow<Optional<Double>> {

    override suspend fun collect(collector: FlowCollector<Optional<Double>>) {
        upstream.collect(PriceAlertsCollector(collector))
    }
}
