/*
 * Wraps an upstream Boolean flow so that each collection routes upstream values through a
 * FilteringCollector around the downstream collector.
 */
package com.miralio.features.terminal.impl.presentation.order.open.details.viewmodels

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class FilteredFlow(private val upstream: Flow<Boolean>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(FilteringCollector(collector))
    }
}
