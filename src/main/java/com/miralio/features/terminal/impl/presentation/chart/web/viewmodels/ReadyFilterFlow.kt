/*
 * Wraps a Boolean flow so that each collector receives only its true values, by routing them
 * through ReadyFilterCollector.
 */
package com.miralio.features.terminal.impl.presentation.chart.web.viewmodels

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ReadyFilterFlow(
    private val flow: Flow<Boolean>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(ReadyFilterCollector(collector))
    }
}
