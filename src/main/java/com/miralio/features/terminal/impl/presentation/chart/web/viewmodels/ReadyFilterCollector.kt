/*
 * Forwards only true values downstream and drops every false, so the downstream collector sees
 * only readiness signals.
 */
package com.miralio.features.terminal.impl.presentation.chart.web.viewmodels

import kotlinx.coroutines.flow.FlowCollector

internal class ReadyFilterCollector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            collector.emit(value)
        }
    }
}
