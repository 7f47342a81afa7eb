/*
 * Hands every Boolean it receives straight to the wrapped collector, suspending until that
 * collector's emit returns.
 */
package com.miralio.features.terminal.impl.presentation.order.open.details.viewmodels

import kotlinx.coroutines.flow.FlowCollector

internal class FilteringCollector(private val collector: FlowCollector<Boolean>) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        collector.emit(value)
    }
}
