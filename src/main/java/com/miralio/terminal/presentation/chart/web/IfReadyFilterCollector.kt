/*
 * Wraps a Boolean collector and forwards only true values, so every false emission is dropped.
 */
package com.miralio.terminal.presentation.chart.web

import kotlinx.coroutines.flow.FlowCollector

class IfReadyFilterCollector(
    private val collector: FlowCollector<Boolean>,
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        if (value) {
            collector.emit(value)
        }
    }
}
