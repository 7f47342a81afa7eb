/*
 * Wraps a downstream collector so that upstream prices 1.5, null, 2.0 reach it as a single null
 * emission.
 */
package com.miralio.features.terminal.impl.presentation.order.create.viewmodels

import kotlinx.coroutines.flow.FlowCollector

class PendingPriceFilterCollector(private val collector: FlowCollector<Double?>) : FlowCollector<Double?> {

    override suspend fun emit(value: Double?) {
        // Only cleared (null) prices are passed on
        if (value == null) {
            collector.emit(null)
        }
    }
}
